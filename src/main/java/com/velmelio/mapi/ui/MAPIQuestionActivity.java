/*
 * Runs a two-tab support screen for filing a question and browsing earlier ones. Tab 0 shows the
 * form (a type picked from a dialog, text and an optional image) and tab 1 shows the history list.
 * Submit, list and remove each show the shared loading dialog before calling CommAPI. Each
 * callback dismisses that dialog, then either updates state or shows a toast built from the status
 * code. Each successful load replaces questionList, which the inner adapter reads directly. Picked
 * or captured images arrive in onActivityResult and stay in selectedBitmap until submit encodes
 * them as base64.
 */
package com.velmelio.mapi.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.androidquery.util.AQUtility;
import com.velmelio.mapi.R;
import com.velmelio.mapi.api.CommAPI;
import com.velmelio.mapi.api.RequestCallback;
import com.velmelio.mapi.api.model.Question;
import com.velmelio.mapi.api.model.ResultModel;
import com.velmelio.mapi.util.CustomDialog;
import com.velmelio.mapi.util.LogHelper;
import com.velmelio.mapi.util.ImageUtils;
import com.velmelio.mapi.util.LoadingDialogHelper;
import com.velmelio.mapi.util.PrefsUtil;
import com.velmelio.mapi.util.ToastUtil;
import com.velmelio.mapi.util.UiUtil;
import com.velmelio.mapi.util.ViewCache;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

@SuppressLint("NewApi")
public class MAPIQuestionActivity extends Activity implements
		OnItemClickListener {

	/**
	 * Filled from string resources in every onCreate. The dialog's "which" index becomes
	 * questionType directly, so the position in this array is the type code sent with a new
	 * question.
	 */
	public static String[] questonTypeArray;

	/**
	 * Request codes passed to startActivityForResult; onActivityResult switches on them to tell
	 * the gallery and camera results apart.
	 */
	private static final int PHOTO_PICKED_WITH_DATA = 3021;
	private static final int CAMERA_WITH_DATA = 3023;

	private static final int CROP_WITH_DATA = 3024;

	private ListView listView;
	private CustomListAdapter listAdapter;
	private List<Question> questionList;
	/**
	 * Bound to this activity at field initialisation, but every id lookup through it happens after
	 * setContentView has run.
	 */
	private AQuery aq = new AQuery(this);
	private ImageView selectImageView;
	private File mCurrentPhotoFile;

	/**
	 * Directory under the external storage root that holds captured and copied images; each picker
	 * method creates it on demand.
	 */
	private static final File PHOTO_DIR = new File(
			Environment.getExternalStorageDirectory() + "/tmpPic");

	/**
	 * 0 means the new-question form and 1 means the history list; updateTab reads only these two
	 * values.
	 */
	private int tabIndex = 0;
	/**
	 * -1 means no type chosen yet; submit refuses to send while it is -1, and a successful submit
	 * resets it to -1.
	 */
	private int questionType = -1;
	/**
	 * Formats each row's creation time for the list, to minute precision.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
	private Bitmap selectedBitmap;
	/**
	 * Static, so it outlives this instance. It is set when a question with an unread reply is
	 * opened and cleared by every list-load callback, whether or not the load succeeded.
	 */
	public static boolean needReloadData = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The window feature must be requested before setContentView, which Android enforces by
		// throwing if the order is reversed.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setFinishOnTouchOutside(false);
		setContentView(R.layout.mapi_activity_question_layout);
		questonTypeArray = new String[] {
				getString(R.string.mapi_question_type_0),
				getString(R.string.mapi_question_type_1),
				getString(R.string.mapi_question_type_2),
				getString(R.string.mapi_question_type_3),
				getString(R.string.mapi_question_type_4),
				getString(R.string.mapi_question_type_5),
				getString(R.string.mapi_question_type_6) };
		selectImageView = (ImageView) findViewById(R.id.image_iv);
		// Starts on the form tab; the list is only fetched when the history tab is first opened or
		// needReloadData is set.
		updateTab();

		listView = (ListView) findViewById(R.id.listview);
		listAdapter = new CustomListAdapter();
		listView.setAdapter(listAdapter);
		listView.setOnItemClickListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Returning from the reply screen after opening an unread question lands here with the
		// flag set, so the list refetches and the unread markers update.
		if (needReloadData)
			loadQuestionData();
	}

	/**
	 * Dispatches on the clicked view's id: back, the two tabs, the type selector, the image, and
	 * submit.
	 */
	public void onClick(View v) {
		if (v.getId() == R.id.back_layout) {
			this.finish();
		} else if (v.getId() == R.id.layout_1) {
			tabIndex = 0;
			updateTab();
		} else if (v.getId() == R.id.layout_2) {
			if (tabIndex == 1) {
				// 连续点历史工单时，直接重新加载数据，给出加载反馈
				loadQuestionData();
			} else {
				tabIndex = 1;
				updateTab();

				if (questionList == null)// 如果没有数据，才加载数据
					loadQuestionData();
			}
		} else if (v.getId() == R.id.question_type_layout) {
			showQuestionTypeSelectDialog();
		} else if (v.getId() == R.id.image_iv) {
			doPickPhotoFromGallery();
		} else if (v.getId() == R.id.submit_button) {
			// Validation order is type first, then content; each failure shows one toast and sends
			// nothing.
			if (questionType == -1) {
				ToastUtil.showToast(this,
						getString(R.string.mapi_question_choose_question_type));
				return;
			}
			final String content = aq.id(R.id.input_content_et).getEditText()
					.getText().toString();
			if (TextUtils.isEmpty(content)) {
				ToastUtil.showToast(this, getString(R.string.mapi_question_content_empty_tip));
				return;
			}
			// The image is optional: with no bitmap selected an empty string is sent in its place.
			String img = "";
			if (selectedBitmap != null)
				img = ImageUtils.bitmapToBase64(selectedBitmap);
			String message = getResources()
					.getString(R.string.mapi_tip_loading);
			// Shown before the asynchronous request; the callback dismisses it on both the success
			// and the error branch.
			LoadingDialogHelper.getInstance().show(this, message);
			CommAPI.getInstance().doAddQuestion(questionType, content, img,
					new RequestCallback() {

						@Override
						public void callback(ResultModel rm) {
							LoadingDialogHelper.getInstance().dismiss();
							LogHelper.trace("doAddQuestion ret rm.getStatusCode():"
									+ rm.getStatusCode());
							// Status code 0 means success; any other code is turned into a
							// readable message by UiUtil.
							if (rm.getStatusCode() == 0) {
								onAddNewQuestionSuccessByAutoReply();
							} else {
								ToastUtil.showToast(
										MAPIQuestionActivity.this,
										UiUtil.getErrorMessage(
												getApplicationContext(),
												rm.getStatusCode(), rm.getMsg()));
							}
						}
					});
			// Runs right after the request is issued, before its callback fires.
			LogHelper.trace("@@@@@@@ 1111");
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position,
			long id) {
		LogHelper.trace("### position:" + position + ", questionList:"
				+ questionList.size());
		// Bounds check against the current list, since the list can be replaced between the tap
		// and this call.
		if (position >= 0 && position < questionList.size()) {
			Question q = questionList.get(position);
			// Marks the list for refetch so that onResume reloads it after the reply screen
			// closes.
			if (q.getUnreadReply() == 1)
				needReloadData = true;
			Intent intent = new Intent(this, MAPIQuestionReplyActivity.class);
			// Putting the Question into an extra requires it to be Parcelable or Serializable.
			intent.putExtra("question", q);
			this.startActivity(intent);
		}
	}

	/**
	 * Resets the form to its starting state (no type, empty text, default image, no bitmap),
	 * switches to history and reloads, so the new question shows in the list.
	 */
	private void onAddNewQuestionSuccessByAutoReply() {
		LogHelper.trace("onAddNewQuestionSuccessByAutoReply====");
		ToastUtil.showToastCentered(this, getString(R.string.mapi_auto_reply));
		questionType = -1;
		updateQuesionTypeView();
		aq.id(R.id.input_content_et).getEditText().setText("");

		tabIndex = 1;
		updateTab();
		selectedBitmap = null;
		selectImageView.setImageDrawable(getResources().getDrawable(
				R.drawable.mapi_icon_image));
		loadQuestionData();
	}

	/**
	 * Both indicators are first reset to grey and then the selected one is highlighted. A tabIndex
	 * other than 0 or 1 leaves both grey and visibility unchanged.
	 */
	private void updateTab() {
		aq.id(R.id.selected_line_1).backgroundColor(0xff404040);
		aq.id(R.id.selected_line_2).backgroundColor(0xff404040);
		if (tabIndex == 0) {
			aq.id(R.id.selected_line_1).backgroundColor(0xfffed602);
			aq.id(R.id.new_question_layout).visibility(View.VISIBLE);
			aq.id(R.id.listview).visibility(View.GONE);
		} else if (tabIndex == 1) {
			aq.id(R.id.selected_line_2).backgroundColor(0xfffed602);
			aq.id(R.id.new_question_layout).visibility(View.GONE);
			aq.id(R.id.listview).visibility(View.VISIBLE);
		}
	}

	/**
	 * Bounds check makes -1, or any value past the array, show empty text instead of throwing.
	 */
	private void updateQuesionTypeView() {
		if (questionType >= 0 && questionType < questonTypeArray.length) {
			aq.id(R.id.question_type_tv).text(questonTypeArray[questionType]);
		} else {
			aq.id(R.id.question_type_tv).text("");
		}
	}

	/**
	 * Built non-cancelable, so the back key and outside touches do not close it; choosing an item
	 * stores its index as questionType.
	 */
	private void showQuestionTypeSelectDialog() {
		CustomDialog mDialog = new CustomDialog.DialogBuilder(this).setCancelable(false)
				.setItems(questonTypeArray, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						questionType = which;
						updateQuesionTypeView();
					}
				}).create();
		mDialog.setCanceledOnTouchOutside(false);
		mDialog.show();
	}

	/**
	 * Shared by the tab switch, onResume, the post-submit path and the post-remove path. On
	 * failure questionList keeps its previous contents.
	 */
	private void loadQuestionData() {
		String message = getResources().getString(R.string.mapi_tip_loading);
		LoadingDialogHelper.getInstance().show(this, message);
		CommAPI.getInstance().doGetQuestionList(new RequestCallback() {

			@Override
			public void callback(ResultModel rm) {
				LoadingDialogHelper.getInstance().dismiss();
				needReloadData = false;
				LogHelper.trace("rm.getStatusCode():" + rm.getStatusCode());
				if (rm.getStatusCode() == 0) {
					// Unchecked cast: for a successful list request, the callback treats getData
					// as a List of Question.
					questionList = (List<Question>) rm.getData();
					handleListUpdate();
				} else {
					ToastUtil.showToast(
							MAPIQuestionActivity.this,
							UiUtil.getErrorMessage(getApplicationContext(),
									rm.getStatusCode(), rm.getMsg()));
				}
			}
		});
	}

	/**
	 * The refresh runs as a posted Runnable rather than inside the callback; questionList has
	 * already been replaced by then.
	 */
	private void handleListUpdate() {
		AQUtility.post(new Runnable() {

			@Override
			public void run() {
				listAdapter.notifyDataSetChanged();
			}
		});
	}

	/**
	 * Holds no data of its own. It reads the activity's questionList, so swapping that list and
	 * notifying is the only way the rows change.
	 */
	public class CustomListAdapter extends BaseAdapter {

		public int getCount() {
			// Zero rows until the first successful load.
			return questionList == null ? 0 : questionList.size();
		}

		public Object getItem(int position) {
			return questionList == null ? 0 : questionList.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		/**
		 * Reuses convertView when the list recycles a row and inflates a new one only when none is
		 * given.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			final Question item = questionList.get(position);
			View v = convertView;
			if (v == null)
				v = getLayoutInflater().inflate(
						R.layout.mapi_item_question_list, null);
			ImageView newFlagIV = (ImageView) ViewCache.findCachedView(v,
					R.id.new_flag_iv);
			TextView contentTV = (TextView) ViewCache.findCachedView(v,
					R.id.content_tv);
			TextView dateTV = (TextView) ViewCache
					.findCachedView(v, R.id.time_tv);
			ImageView deleteIV = (ImageView) ViewCache.findCachedView(v,
					R.id.delete_iv);
			TextView statusTV = (TextView) ViewCache.findCachedView(v,
					R.id.status_tv);

			// 设置是否为新回复标志
			if (item.getUnreadReply() == 1) {
				newFlagIV.setVisibility(View.VISIBLE);
			} else {
				newFlagIV.setVisibility(View.GONE);
			}
			contentTV.setText(item.getContent());
			// createTime is passed to Date(long), so it is read as epoch milliseconds.
			dateTV.setText(sdf.format(new Date(item.getCreateTime())));
			String status = "";
			// Status codes 0, 1 and 2 map to labels; any other code leaves the status text empty.
			if (item.getStatus() == 0) {
				status = getString(R.string.mapi_question_status_0);
			} else if (item.getStatus() == 1) {
				status = getString(R.string.mapi_question_status_1);
			} else if (item.getStatus() == 2) {
				status = getString(R.string.mapi_question_status_2);
			}
			statusTV.setText(status);
			// The listener is rebuilt on every bind so that it captures this row's item even when
			// the view is recycled from another row.
			deleteIV.setClickable(true);
			deleteIV.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					showConfirmRemoveDialog(item);
				}
			});
			return v;
		}

	}

	/**
	 * Offers camera or gallery in a light-themed dialog. The camera choice runs only when external
	 * storage is mounted; otherwise it shows a toast and does nothing.
	 */
	private void doPickPhotoAction() {
		Context dialogContext = new ContextThemeWrapper(MAPIQuestionActivity.this,
				android.R.style.Theme_Light);
		String[] choices = new String[] { "拍照", "选择相册" };
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(dialogContext,
				android.R.layout.simple_list_item_1, choices);
		AlertDialog.Builder builder = new AlertDialog.Builder(dialogContext);
		builder.setTitle("选择照片");
		builder.setSingleChoiceItems(adapter, -1,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						switch (which) {
						case 0:
							String status = Environment.getExternalStorageState();
							if (status.equals(Environment.MEDIA_MOUNTED)) {
								doTakePhoto();
							} else {
								ToastUtil.showToast(MAPIQuestionActivity.this,
										"media unmounted");
								return;
							}
							break;
						case 1:
							doPickPhotoFromGallery();
							break;
						}
					}
				});
		builder.setNegativeButton("返回",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		builder.create().show();
	}

	/**
	 * The target path is saved to preferences before launch, so the CAMERA_WITH_DATA branch can
	 * rebuild mCurrentPhotoFile even if this instance's field was lost. EXTRA_OUTPUT makes the
	 * camera write the full image to that file.
	 */
	protected void doTakePhoto() {
		try {
			if (!PHOTO_DIR.exists())
				PHOTO_DIR.mkdirs();
			mCurrentPhotoFile = new File(PHOTO_DIR, getPhotoFileName());
			PrefsUtil.putString(this, "_SETTING_IMG_FILE",
					mCurrentPhotoFile.getAbsolutePath());
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE, null);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mCurrentPhotoFile));
			startActivityForResult(intent, CAMERA_WITH_DATA);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this, "获取不到相册路径", Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Names follow yyyy-MM-dd_HH-mm-ss plus .jpg, so two names made within the same second are
	 * identical.
	 */
	private String getPhotoFileName() {
		Date date = new Date(System.currentTimeMillis());
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss");
		return dateFormat.format(date) + ".jpg";
	}

	/**
	 * Opens an ACTION_GET_CONTENT picker limited to images; the chosen URI returns under
	 * PHOTO_PICKED_WITH_DATA.
	 */
	protected void doPickPhotoFromGallery() {
		try {
			LogHelper.trace("PHOTO_DIR.exists():" + PHOTO_DIR.exists());
			if (!PHOTO_DIR.exists()) {
				boolean res = PHOTO_DIR.mkdirs();
				LogHelper.trace("PHOTO_DIR.mkdirs() result:" + res);
			}
			// Launch picker to choose a photo
			final Intent intent = getPhotoPickIntent();
			startActivityForResult(intent, PHOTO_PICKED_WITH_DATA);
		} catch (final ActivityNotFoundException e) {
			ToastUtil.showToast(this, "can not find gallery path");
		}
	}

	/**
	 * Any failure to start the crop activity is caught and reported with a toast.
	 */
	protected void doCropPhoto(Uri uri) {
		try {
			// Launch gallery to crop the photo
			final Intent intent = getCropImageIntent(uri);
			startActivityForResult(intent, CROP_WITH_DATA);
		} catch (Exception e) {
			Toast.makeText(this, "--doCropPhoto--", Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Requests a square 1:1 crop scaled to 250 by 250 and written to mCurrentPhotoFile, so that
	 * field must already be set before this is called.
	 */
	public Intent getCropImageIntent(Uri uri) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 250);
		intent.putExtra("outputY", 250);
		intent.putExtra("scale", true);
		intent.putExtra("scaleUpIfNeeded", true);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mCurrentPhotoFile));
		return intent;
	}

	/**
	 * Static because it uses no activity state.
	 */
	public static Intent getPhotoPickIntent() {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT, null);
		intent.setType("image/*");
		return intent;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled or failed pick leaves the previous bitmap and preview untouched.
		if (resultCode != RESULT_OK)
			return;
		switch (requestCode) {
		case PHOTO_PICKED_WITH_DATA:
			if (data != null) {
				Uri originalUri = data.getData();
				if (originalUri != null) {
					try {
						// The old bitmap is recycled to free its memory and the field cleared,
						// so a load that throws leaves no recycled bitmap in it.
						if (selectedBitmap != null)
							selectedBitmap.recycle();
						selectedBitmap = null;
						// A sampled load keeps the bitmap small enough to hold in memory and to
						// base64-encode on submit.
						selectedBitmap = ImageUtils.loadSampledBitmapFromUri(
								this.getApplicationContext(), originalUri);
						// A copy of the picked image is written as PNG to a new file under
						// PHOTO_DIR, and its path is stored the same way the camera path is. The
						// quality value 70 has no effect because PNG is lossless.
						mCurrentPhotoFile = new File(PHOTO_DIR,
								getPhotoFileName());
						PrefsUtil.putString(this, "_SETTING_IMG_FILE",
								mCurrentPhotoFile.getAbsolutePath());
						FileOutputStream out = null;
						try {
							out = new FileOutputStream(mCurrentPhotoFile);
							selectedBitmap.compress(Bitmap.CompressFormat.PNG,
									70, out);
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						} finally {
							try {
								if (out != null)// 判断此对象不为空
									out.close();// 关闭此文件流
							} catch (IOException e) {
								e.printStackTrace();
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				// If the URI was null, or loading threw, selectedBitmap is null here and the
				// preview is cleared.
				LogHelper.trace("selectedPath=" + mCurrentPhotoFile);
				selectImageView.setImageBitmap(selectedBitmap);
			}
			break;
		case CAMERA_WITH_DATA:
			// Rebuilds the capture target from the path doTakePhoto saved, instead of relying on
			// the field.
			mCurrentPhotoFile = new File(PrefsUtil.getString(this,
					"_SETTING_IMG_FILE", null));
			System.out.println("mCurrentPhotoFile:" + mCurrentPhotoFile);
			Uri.fromFile(mCurrentPhotoFile);
			if (selectedBitmap != null)
				selectedBitmap.recycle();
			selectedBitmap = null;
			try {
				// A load failure leaves selectedBitmap null, so a later submit sends no image.
				selectedBitmap = ImageUtils
						.loadSampledBitmapFromPath(mCurrentPhotoFile
								.getAbsolutePath());
				selectImageView.setImageBitmap(selectedBitmap);
			} catch (Exception e) {
				e.printStackTrace();
				selectImageView.setImageBitmap(null);
				ToastUtil.showToast(MAPIQuestionActivity.this,
						"image conver error");
			}
			break;
		}

	}

	/**
	 * Removal runs only from the positive button; the negative handler does nothing itself.
	 */
	private void showConfirmRemoveDialog(final Question question) {
		CustomDialog.DialogBuilder builder = new CustomDialog.DialogBuilder(this);
		builder.setTitle(getResources().getString(R.string.mapi_tip_draviza));
		builder.setMessage(getResources().getString(
				R.string.mapi_question_remove_tip));
		builder.setPositiveButton(
				getResources().getString(R.string.mapi_btn_ok),
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						removeQuestion(question);
					}
				});
		builder.setNegativeButton(
				getResources().getString(R.string.mapi_btn_cancel),
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {

					}
				});
		builder.create().show();
	}

	/**
	 * On success the whole list is refetched from the server instead of the item being removed
	 * locally, so the rows match the server's state.
	 */
	private void removeQuestion(Question question) {
		String message = getResources().getString(R.string.mapi_tip_loading);
		LoadingDialogHelper.getInstance().show(this, message);
		CommAPI.getInstance().doRemoveQuestion(question.getId(),
				new RequestCallback() {

					@Override
					public void callback(ResultModel rm) {
						LoadingDialogHelper.getInstance().dismiss();
						LogHelper.trace("rm.getStatusCode():"
								+ rm.getStatusCode());
						if (rm.getStatusCode() == 0) {
							ToastUtil.showToast(
									MAPIQuestionActivity.this,
									getString(R.string.mapi_question_remove_success));
							loadQuestionData();
						} else {
							ToastUtil.showToast(
									MAPIQuestionActivity.this,
									UiUtil.getErrorMessage(
											getApplicationContext(),
											rm.getStatusCode(), rm.getMsg()));
						}
					}
				});
	}
}
