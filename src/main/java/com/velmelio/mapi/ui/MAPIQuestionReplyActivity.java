/*
 * Shows one question with its thread of replies, and lets the user add a reply or close the
 * question. onCreate takes the Question from the intent, builds a list header that describes it,
 * attaches an adapter over replyList, and then starts loading the replies. Every server call shows
 * the shared loading dialog and dismisses it first thing in its callback. A posted reply clears
 * the input and reloads the whole list from the server. A successful close hides the input area
 * and sets a static flag on MAPIQuestionActivity. The adapter reads the replyList field directly,
 * so replacing that field and notifying the adapter is how fresh data reaches the screen.
 */
package com.velmelio.mapi.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.androidquery.util.AQUtility;
import com.velmelio.mapi.R;
import com.velmelio.mapi.api.CommAPI;
import com.velmelio.mapi.api.RequestCallback;
import com.velmelio.mapi.api.model.Question;
import com.velmelio.mapi.api.model.QuestionReply;
import com.velmelio.mapi.api.model.ResultModel;
import com.velmelio.mapi.util.CustomDialog;
import com.velmelio.mapi.util.LoadingDialogHelper;
import com.velmelio.mapi.util.LogHelper;
import com.velmelio.mapi.util.ToastUtil;
import com.velmelio.mapi.util.UiUtil;
import com.velmelio.mapi.util.ViewCache;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressLint("NewApi")
public class MAPIQuestionReplyActivity extends Activity implements AdapterView.OnItemClickListener{
	
	private AQuery aq = new AQuery(this);
	private ListView listView;
	private CustomListAdapter listAdapter;
	/**
	 * Starts empty so the adapter reports zero rows before the first load. The load callback
	 * replaces the whole reference and never appends to it.
	 */
	private List<QuestionReply> replyList = new ArrayList<QuestionReply>();
	private View headerView;
	private Question question;
	
	/**
	 * The header uses the full date with year; reply rows use sdf2, which drops the year.
	 */
	private SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd HH:mm");
	private SimpleDateFormat sdf2= new SimpleDateFormat("MM-dd HH:mm");
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Touching outside this activity's window does not finish it.
		setFinishOnTouchOutside(false);
		setContentView(R.layout.mapi_activity_question_reply_layout);
		
		Intent intent=getIntent();
		if (intent!=null) {
			// A missing question extra shows a toast and finishes; the return stops the rest of
			// setup from running with no question.
			question=(Question) intent.getSerializableExtra("question");
			if (question==null) {
				ToastUtil.showToast(this, "invalid data");
				finish();
				return;
			}
		}
		
		listView=(ListView) findViewById(R.id.listview);
		// The header goes in before the adapter, as older ListViews require.
		initHeaderView();
		listAdapter=new CustomListAdapter();
		listView.setAdapter(listAdapter);
		listView.setOnItemClickListener(this);
		
		// a closed question accepts no more replies
		if (question.getStatus()==2) {
			aq.id(R.id.bottom_layout).gone();
			aq.id(R.id.close_button).gone();
		}
		
		// Runs after the adapter is attached, so the notify in handleListUpdate has an adapter to
		// refresh.
		loadQuestionReplyData();
	}
	
	/**
	 * Handles taps for back, send and close, told apart by view id.
	 */
	public void onClick(View view){
		if (view.getId()==R.id.back_layout) {
			finish();
		}
		else if (view.getId()==R.id.send_button) {
			String content=aq.id(R.id.input_content_et).getEditText().getText().toString();
			// TextUtils.isEmpty only catches "" (or null), so text made only of spaces is still
			// sent.
			if (TextUtils.isEmpty(content)) {
				ToastUtil.showToast(this, getString(R.string.mapi_question_content_empty_tip));
			}
			else {
				String	loadingText = getResources().getString(R.string.mapi_tip_loading);
				LoadingDialogHelper.getInstance().show(this, loadingText);
				
				// The raw input text is sent under this question's id. The callback always
				// dismisses the loading dialog before it checks the result.
				CommAPI.getInstance().doAddQuestionReply(question.getId(), content, new RequestCallback() {
					
					@Override
					public void callback(ResultModel rm) {

						LoadingDialogHelper.getInstance().dismiss();
						
						LogHelper.trace("rm.getStatusCode():"+rm.getStatusCode());
						
						// A status code of 0 means success. Any other code is turned into text by
						// UiUtil.getErrorMessage together with the server message.
						if (rm.getStatusCode()==0) {

							onAddNewQuestionReplySuccess();
						}
						else {
							ToastUtil.showToast(MAPIQuestionReplyActivity.this, UiUtil.getErrorMessage( MAPIQuestionReplyActivity.this.getApplicationContext(),rm.getStatusCode(),rm.getMsg()));
						}
					}
				});			
				
			}
		}
		else if (view.getId()==R.id.close_button) {
			showConfirmCloseDialog();
		}
	}
	
	/**
	 * Asks for confirmation before closing. Only the positive button calls closeQuestion; the
	 * negative listener is empty.
	 */
	private void showConfirmCloseDialog() {
		CustomDialog.DialogBuilder builder = new CustomDialog.DialogBuilder(this);

		builder.setTitle(getResources().getString(R.string.mapi_tip_draviza));
		builder.setMessage(getResources().getString(R.string.mapi_question_close_tip));
		builder.setPositiveButton(getResources().getString(R.string.mapi_btn_ok),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						
						closeQuestion();
					}
				});

		builder.setNegativeButton(getResources().getString(R.string.mapi_btn_cancel),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						
					}
				});
		
		CustomDialog dialog = builder.create();
		dialog.show();
	}
	
	private void closeQuestion(){
		if (question!=null) {
			String	loadingText = getResources().getString(R.string.mapi_tip_loading);
			LoadingDialogHelper.getInstance().show(this, loadingText);
			
			CommAPI.getInstance().doCloseQuestion(question.getId(), new RequestCallback() {
				
				@Override
				public void callback(ResultModel rm) {

					LoadingDialogHelper.getInstance().dismiss();
					
					LogHelper.trace("rm.getStatusCode():"+rm.getStatusCode());
					
					// On success the input area is hidden so no more replies can be typed here.
					if (rm.getStatusCode()==0) {
						ToastUtil.showToast(MAPIQuestionReplyActivity.this, getString(R.string.mapi_question_close_success));
						aq.id(R.id.bottom_layout).gone();
						// Static flag on MAPIQuestionActivity, set only after the server confirms
						// the close.
						MAPIQuestionActivity.needReloadData = true;
					}
					else {
						ToastUtil.showToast(MAPIQuestionReplyActivity.this, UiUtil.getErrorMessage( MAPIQuestionReplyActivity.this.getApplicationContext(),rm.getStatusCode(),rm.getMsg()));
					}
				}
			});
		}
	}
	
	/**
	 * The input is cleared and the list is fetched again, so the new reply appears as the server
	 * returns it instead of being added locally.
	 */
	private void onAddNewQuestionReplySuccess(){
		aq.id(R.id.input_content_et).getEditText().setText("");
		loadQuestionReplyData();
	}
	
	private void loadQuestionReplyData(){
		
		String	loadingText = getResources().getString(R.string.mapi_tip_loading);
		LoadingDialogHelper.getInstance().show(this, loadingText);
		
		CommAPI.getInstance().doGetQuestionReplyList(question.getId(), new RequestCallback() {
			
			@Override
			public void callback(ResultModel rm) {
				LoadingDialogHelper.getInstance().dismiss();
				
				LogHelper.trace("rm.getStatusCode():"+rm.getStatusCode());
				
				if (rm.getStatusCode()==0) {
					
					// Unchecked cast of the payload. The adapter reads this field, so it sees the
					// new list once it is notified.
					replyList = (List<QuestionReply>) rm.getData();
					
					handleListUpdate();
				}
				else {
					ToastUtil.showToast(MAPIQuestionReplyActivity.this, UiUtil.getErrorMessage( MAPIQuestionReplyActivity.this.getApplicationContext(),rm.getStatusCode(),rm.getMsg()));
				}
			}
		});
		
	}
	
	private void handleListUpdate(){
		// AQUtility.post runs the refresh on the main thread, because adapter and ListView changes
		// must not come from a network callback thread.
		AQUtility.post(new Runnable() {
			
			@Override
			public void run() {
				listAdapter.notifyDataSetChanged();
				// The header takes position 0 and shifts every reply by one, so this targets the
				// last reply.
				listView.setSelection(replyList.size());
			}
		});
	}

	/**
	 * Rows have no click action; the empty handler only satisfies the listener interface.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long l) {
		
	}
    
    private void initHeaderView(){
    	// Inflated with no parent and added as the list's first row.
    	headerView = getLayoutInflater().inflate(R.layout.mapi_view_head_question_reply_list, null);
		if (headerView!=null) {
			AQuery laq=new AQuery(headerView);
			
			String typeName="";
			// A type is only used as an index when it lies inside questonTypeArray. For example,
			// with three names, type 1 gives the second name, while -1 or 3 gives "unknow".
			if (question.getType()>=0 && question.getType()<MAPIQuestionActivity.questonTypeArray.length) {
				typeName=MAPIQuestionActivity.questonTypeArray[question.getType()];
			}
			else {
				typeName="unknow";
			}
			
			laq.id(R.id.content_tv).text(question.getContent());
			laq.id(R.id.question_type_tv).text("[ "+typeName+" ]");
			// createTime is taken as milliseconds since the epoch.
			laq.id(R.id.time_tv).text(sdf.format(new Date(question.getCreateTime())));
			
			// An empty or null image URL hides the image view. Otherwise AQuery loads the URL into
			// it.
			if (TextUtils.isEmpty(question.getImgUrl())) {
				laq.id(R.id.image_iv).visibility(View.GONE);
			}else {
				laq.id(R.id.image_iv).visibility(View.VISIBLE);
				laq.id(R.id.image_iv).image(question.getImgUrl());
			}
			
			
			listView.addHeaderView(headerView);
		}
    }
	
	/**
	 * One row per reply. The header is not counted here; ListView wraps this adapter and adds the
	 * header itself.
	 */
	public class CustomListAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return replyList.size();
		}

		@Override
		public Object getItem(int position) {
			// Returns the position boxed as an Integer, not the QuestionReply.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// This position indexes replyList directly, because ListView has already removed the
			// header's offset.
			QuestionReply qr=replyList.get(position);
			
			// Recycled rows are reused; new ones are inflated with the application context and no
			// parent.
			if (convertView==null) {
				convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.mapi_item_question_replay_list, null);
			}
			
			RelativeLayout left_layout=(RelativeLayout) ViewCache.findCachedView(convertView, R.id.left_layout);
			TextView left_msg_tv = (TextView) ViewCache.findCachedView(convertView, R.id.left_msg_tv);
			RelativeLayout right_layout=(RelativeLayout) ViewCache.findCachedView(convertView, R.id.right_layout);
			TextView right_msg_tv = (TextView) ViewCache.findCachedView(convertView, R.id.right_msg_tv);
			
			TextView left_time_tv = (TextView) ViewCache.findCachedView(convertView, R.id.left_time_tv);
			TextView right_time_tv = (TextView) ViewCache.findCachedView(convertView, R.id.right_time_tv);
			
			
			// replies sent by the user are shown on the right side
			if (qr.getFromUser()==1) {
				// Both sides are set on every call, because a recycled row may last have shown a
				// reply from the other side.
				left_layout.setVisibility(View.GONE);
				right_layout.setVisibility(View.VISIBLE);
				right_msg_tv.setText(qr.getContent());
				// DateFormat.format(Object) accepts either a Date or a Number of epoch
				// milliseconds, so the raw create time can be passed straight in.
				right_time_tv.setText(sdf2.format(qr.getCreateTime()));
			}
			else {
				left_layout.setVisibility(View.VISIBLE);
				right_layout.setVisibility(View.GONE);
				left_msg_tv.setText(qr.getContent());
				left_time_tv.setText(sdf2.format(qr.getCreateTime()));
			}
			
			return convertView;
		}
	}

}
