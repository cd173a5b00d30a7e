/*
 * Exercises the question feature end to end under Robolectric: the CommAPI question calls, the
 * question list screen MAPIQuestionActivity and the thread screen MAPIQuestionReplyActivity,
 * against the server whose base URL is the mapi.baseUrl system property. Each screen test logs in
 * a new user, creates questions through the screen or the API, adds service replies by a plain
 * HTTP GET, then checks the rows the adapters build and what the API reports afterwards. Screens
 * are reached the way the app reaches them: a CommAPI call starts an intent on the host activity,
 * and the test builds the activity from that recorded intent. setUp resets the static
 * needReloadData flag, because a static value would otherwise carry from one test into the next.
 */
package com.velmelio.mapi.ui;

import static com.velmelio.mapi.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.velmelio.mapi.R;
import com.velmelio.mapi.TestSupport;
import com.velmelio.mapi.api.CommAPI;
import com.velmelio.mapi.api.model.Question;
import com.velmelio.mapi.api.model.ResultModel;
import com.velmelio.mapi.util.ImageUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The question calls and the two question screens against the game-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class QuestionTest {

	/**
	 * The activity the API is initialized with; doUserQuestion starts the list screen from it, and
	 * its shadow records that intent.
	 */
	private Activity host;
	private CommAPI api;

	@Before
	public void setUp() {
		host = TestSupport.newActivity();
		api = TestSupport.initApi(host);
		// The thread test later waits for this flag to read false, so it must not start from a
		// value an earlier test left behind.
		MAPIQuestionActivity.needReloadData = false;
	}

	private void login() throws Exception {
		// nanoTime in the address makes a new account per call, so questions made by other tests
		// never show up in this user's lists or unread count.
		TestSupport.loginNewUser("q" + System.nanoTime() + "@example.com", "secret123");
	}

	private ActivityController<MAPIQuestionActivity> openQuestions() {
		// doUserQuestion launches the screen instead of returning it, so the intent is read back
		// from the host's shadow and must name MAPIQuestionActivity.
		api.doUserQuestion(host);
		Intent started = shadowOf(host).getNextStartedActivity();
		assertEquals(MAPIQuestionActivity.class.getName(), started.getComponent().getClassName());
		// setup() runs create, start, resume and makes the window visible, so the screen's views
		// can be clicked right away.
		return Robolectric.buildActivity(MAPIQuestionActivity.class, started).setup();
	}

	private static View row(ListView list, int position) {
		// Passing no convertView makes the adapter build a fresh row from its current data, so a
		// row read after a reload shows the new state.
		return list.getAdapter().getView(position, null, list);
	}

	/** Taps the positive button of the dialog on top, after checking its message. */
	private static void confirm(String message) {
		// The latest dialog is the one opened by the click just before, so confirm must follow
		// that click with no other dialog in between.
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(message, text(dialog.getWindow().getDecorView(), R.id.text_message));
		dialog.findViewById(R.id.positiveButton).performClick();
	}

	private void addQuestion(int type, String content, String imgData) {
		// Status code 0 is success; a failed add stops the test here instead of at a later list
		// count.
		assertEquals(0, TestSupport.call(cb -> api.doAddQuestion(type, content, imgData, cb)).getStatusCode());
	}

	@SuppressWarnings("unchecked")
	private List<Question> questions() {
		// The result data is untyped, hence the unchecked cast; the list comes newest first, as
		// the history test shows by finding the first question at index 1.
		return (List<Question>) TestSupport.call(cb -> api.doGetQuestionList(cb)).getData();
	}

	private static void serviceReply(long questionId, String content) throws Exception {
		// Service replies bypass CommAPI and go straight to the serviceReply endpoint; the content
		// is URL-encoded so spaces and commas survive the query string.
		String ret = TestSupport.httpGet(System.getProperty("mapi.baseUrl") + "/app/question/serviceReply?questionId="
				+ questionId + "&content=" + URLEncoder.encode(content, "utf-8"));
		// The raw JSON is searched for statusCode 0, and the reply text is the failure message so
		// the server's answer shows up.
		assertTrue(ret, ret.contains("\"statusCode\":0"));
	}

	@Test
	public void submitQuestionWithTypeTextAndPicture() throws Exception {
		login();
		MAPIQuestionActivity a = openQuestions().get();
		EditText input = (EditText) a.findViewById(R.id.input_content_et);

		// Validation checks the type before the content: with nothing filled in, the type toast
		// appears; only once a type is chosen does the empty-content toast follow.
		a.findViewById(R.id.submit_button).performClick();
		assertEquals(a.getString(R.string.mapi_question_choose_question_type), ShadowToast.getTextOfLatestToast());

		a.findViewById(R.id.question_type_layout).performClick();
		ListView types = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.list_items);
		// Seven types are offered; picking position 2 shows mapi_question_type_2 and the question
		// is stored with type 2, checked against the server at the end.
		assertEquals(7, types.getAdapter().getCount());
		types.performItemClick(row(types, 2), 2, 2);
		assertEquals(a.getString(R.string.mapi_question_type_2), text(a.getWindow().getDecorView(), R.id.question_type_tv));

		a.findViewById(R.id.submit_button).performClick();
		assertEquals(a.getString(R.string.mapi_question_content_empty_tip), ShadowToast.getTextOfLatestToast());

		// the gallery answers with a 1600x1000 picture, which is loaded sampled down to 800x500
		File picked = File.createTempFile("picked", ".png");
		Bitmap big = Bitmap.createBitmap(1600, 1000, Bitmap.Config.ARGB_8888);
		big.eraseColor(Color.RED);
		try (FileOutputStream out = new FileOutputStream(picked)) {
			big.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// A supplier opens a new FileInputStream on every read, so the same URI can be picked
		// twice below; a single registered stream would be used up after the first read.
		Uri uri = Uri.parse("content://media/external/images/media/7");
		shadowOf(a.getApplicationContext().getContentResolver()).registerInputStreamSupplier(uri, () -> {
			try {
				return new FileInputStream(picked);
			} catch (FileNotFoundException e) {
				throw new IllegalStateException(e);
			}
		});
		ImageView image = (ImageView) a.findViewById(R.id.image_iv);
		// a result that carries no picture selects none
		image.performClick();
		// RESULT_OK with an intent that has no data, so there is no URI to load.
		shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
		// With no picture the ImageView still holds a BitmapDrawable, only with a null bitmap.
		assertNull(((BitmapDrawable) image.getDrawable()).getBitmap());
		// a picked file that is no picture leaves no picture selected
		Uri textUri = Uri.parse("content://media/external/file/8");
		shadowOf(a.getApplicationContext().getContentResolver()).registerInputStream(textUri,
				new ByteArrayInputStream("not a picture".getBytes()));
		image.performClick();
		ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
		shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(textUri));
		assertNull(((BitmapDrawable) image.getDrawable()).getBitmap());

		image.performClick();
		pick = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
		shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
		Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
		assertEquals(800, shown.getWidth());
		assertEquals(500, shown.getHeight());
		// a later pick that can't be read leaves no picture, not the recycled one
		image.performClick();
		shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
				new Intent().setData(Uri.fromFile(new File(picked.getParent(), "gone.png"))));
		assertNull(((BitmapDrawable) image.getDrawable()).getBitmap());
		image.performClick();
		// The picture is picked once more so the submitted question carries it.
		shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(uri));

		input.setText("My ship vanished");
		a.findViewById(R.id.submit_button).performClick();
		ListView list = (ListView) a.findViewById(R.id.listview);
		// Submitting is asynchronous; the wait ends once the list adapter holds the new question.
		TestSupport.waitUntil(() -> list.getAdapter().getCount() == 1);

		assertTrue(ShadowToast.showedToast(a.getString(R.string.mapi_auto_reply)));
		// After a successful submit, the form goes back to empty: no type, no text, and a drawable
		// narrower than 800, so not the picked picture.
		assertEquals("", text(a.getWindow().getDecorView(), R.id.question_type_tv));
		assertEquals("", input.getText().toString());
		assertTrue(((ImageView) a.findViewById(R.id.image_iv)).getDrawable().getIntrinsicWidth() < 800);
		assertEquals(View.VISIBLE, list.getVisibility());
		assertEquals(View.GONE, a.findViewById(R.id.new_question_layout).getVisibility());
		assertEquals("My ship vanished", text(row(list, 0), R.id.content_tv));

		// the picture reached the server as a JPEG of the loaded size
		Question q = questions().get(0);
		assertEquals(2, q.getType());
		try (InputStream in = new URL(q.getImgUrl()).openStream()) {
			byte[] jpeg = in.readAllBytes();
			// FF D8 is the JPEG start-of-image marker, so the PNG was re-encoded; width 800 means
			// the sampled-down bitmap was sent, not the 1600-wide file.
			assertEquals((byte) 0xFF, jpeg[0]);
			assertEquals((byte) 0xD8, jpeg[1]);
			assertEquals(800, BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length).getWidth());
		}
	}

	@Test
	public void historyShowsStatusAndNewReplyFlagAndDeletes() throws Exception {
		login();
		addQuestion(0, "first question", "");
		addQuestion(1, "second question", "");
		List<Question> before = questions();
		Question answered = before.get(1);
		assertEquals("first question", answered.getContent());
		// Two replies go to one question, yet the unread count below is 1, so it counts questions
		// with new replies, not replies.
		serviceReply(answered.getId(), "We are looking into it");
		serviceReply(answered.getId(), "Found it");
		assertEquals(1, TestSupport.call(cb -> api.doGetUnReadQuestionCount(cb)).getData());

		MAPIQuestionActivity a = openQuestions().get();
		// layout_2 switches the screen from the new-question form to the history list.
		a.findViewById(R.id.layout_2).performClick();
		ListView list = (ListView) a.findViewById(R.id.listview);
		TestSupport.waitUntil(() -> list.getAdapter().getCount() == 2);

		View second = row(list, 0);
		assertEquals("second question", text(second, R.id.content_tv));
		// Status 0 is shown for a question without replies; the answered one shows status 1 and
		// the new-reply flag.
		assertEquals(a.getString(R.string.mapi_question_status_0), text(second, R.id.status_tv));
		assertEquals(View.GONE, second.findViewById(R.id.new_flag_iv).getVisibility());
		View first = row(list, 1);
		assertEquals(a.getString(R.string.mapi_question_status_1), text(first, R.id.status_tv));
		assertEquals(View.VISIBLE, first.findViewById(R.id.new_flag_iv).getVisibility());
		// The row time is createTime formatted as yyyy-MM-dd HH:mm in the default time zone.
		assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(answered.getCreateTime())),
				text(first, R.id.time_tv));

		// Deleting asks for confirmation first; only the positive button sends the removal, after
		// which the list and the server both hold one question.
		second.findViewById(R.id.delete_iv).performClick();
		confirm(a.getString(R.string.mapi_question_remove_tip));
		TestSupport.waitUntil(() -> list.getAdapter().getCount() == 1);
		assertTrue(ShadowToast.showedToast(a.getString(R.string.mapi_question_remove_success)));
		assertEquals("first question", text(row(list, 0), R.id.content_tv));
		assertEquals(1, questions().size());
	}

	@Test
	public void threadShowsRepliesSendsAndCloses() throws Exception {
		login();
		// A 40x30 blank bitmap is sent as base64 so the thread header has a picture whose width
		// can be checked.
		addQuestion(3, "Where is my gold?", ImageUtils.bitmapToBase64(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)));
		serviceReply(questions().get(0).getId(), "Check your mailbox");

		ActivityController<MAPIQuestionActivity> questions = openQuestions();
		MAPIQuestionActivity a = questions.get();
		a.findViewById(R.id.layout_2).performClick();
		ListView questionList = (ListView) a.findViewById(R.id.listview);
		TestSupport.waitUntil(() -> questionList.getAdapter().getCount() == 1);
		// Tapping a row starts the thread screen with the Question as the serializable extra
		// "question".
		questionList.performItemClick(row(questionList, 0), 0, 0);
		Intent open = shadowOf(a).getNextStartedActivity();
		Question q = (Question) open.getSerializableExtra("question");
		assertEquals("Where is my gold?", q.getContent());
		MAPIQuestionReplyActivity t = Robolectric.buildActivity(MAPIQuestionReplyActivity.class, open).setup().get();
		ListView list = (ListView) t.findViewById(R.id.listview);
		// The thread list holds the question itself as row 0, then one row per reply.
		TestSupport.waitUntil(() -> list.getAdapter().getCount() == 2);

		View header = row(list, 0);
		assertEquals("Where is my gold?", text(header, R.id.content_tv));
		// The type label in the header is wrapped as "[ type ]".
		assertEquals("[ " + t.getString(R.string.mapi_question_type_3) + " ]", text(header, R.id.question_type_tv));
		ImageView image = (ImageView) header.findViewById(R.id.image_iv);
		// The picture loads asynchronously, so the test waits until a BitmapDrawable is set.
		TestSupport.waitUntil(() -> image.getDrawable() instanceof BitmapDrawable);
		assertEquals(40, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
		View service = row(list, 1);
		// Service replies sit on the left, the user's own on the right.
		assertEquals(View.VISIBLE, service.findViewById(R.id.left_layout).getVisibility());
		assertEquals(View.GONE, service.findViewById(R.id.right_layout).getVisibility());
		assertEquals("Check your mailbox", text(service, R.id.left_msg_tv));
		// Opening the thread marks its replies read, so the unread count drops from 1 to 0.
		assertEquals(0, TestSupport.call(cb -> api.doGetUnReadQuestionCount(cb)).getData());

		EditText input = (EditText) t.findViewById(R.id.input_content_et);
		input.setText("Found it, thanks");
		t.findViewById(R.id.send_button).performClick();
		// The sent reply is appended as row 2 and the input is cleared.
		TestSupport.waitUntil(() -> list.getAdapter().getCount() == 3);
		View mine = row(list, 2);
		assertEquals(View.GONE, mine.findViewById(R.id.left_layout).getVisibility());
		assertEquals(View.VISIBLE, mine.findViewById(R.id.right_layout).getVisibility());
		assertEquals("Found it, thanks", text(mine, R.id.right_msg_tv));
		assertEquals("", input.getText().toString());

		assertEquals(View.VISIBLE, t.findViewById(R.id.bottom_layout).getVisibility());
		// Closing needs confirmation; once closed, the bottom reply bar is hidden.
		t.findViewById(R.id.close_button).performClick();
		confirm(t.getString(R.string.mapi_question_close_tip));
		TestSupport.waitUntil(() -> ShadowToast.showedToast(t.getString(R.string.mapi_question_close_success)));
		assertEquals(View.GONE, t.findViewById(R.id.bottom_layout).getVisibility());

		// back on the list, the closed question is reloaded and opens without the reply bar
		t.finish();
		// pause then resume drives the list's resume path; after the wait for needReloadData to
		// read false, the row must show status 2, so the list was reloaded.
		questions.pause().resume();
		TestSupport.waitUntil(() -> !MAPIQuestionActivity.needReloadData);
		assertEquals(a.getString(R.string.mapi_question_status_2), text(row(questionList, 0), R.id.status_tv));
		questionList.performItemClick(row(questionList, 0), 0, 0);
		MAPIQuestionReplyActivity closed = Robolectric.buildActivity(MAPIQuestionReplyActivity.class,
				shadowOf(a).getNextStartedActivity()).setup().get();
		// A closed question opens with neither the reply bar nor the close button.
		assertEquals(View.GONE, closed.findViewById(R.id.bottom_layout).getVisibility());
		assertEquals(View.GONE, closed.findViewById(R.id.close_button).getVisibility());
	}

	@Test
	public void everyQuestionCallNeedsALoggedInUser() {
		// With no logged-in user every question call fails with FAIL_CODE and the same message,
		// even for id 1, which this user never created.
		api.clearLoginUser();
		ResultModel[] results = {
				TestSupport.call(cb -> api.doAddQuestion(0, "text", "", cb)),
				TestSupport.call(cb -> api.doGetQuestionList(cb)),
				TestSupport.call(cb -> api.doGetUnReadQuestionCount(cb)),
				TestSupport.call(cb -> api.doRemoveQuestion(1, cb)),
				TestSupport.call(cb -> api.doCloseQuestion(1, cb)),
				TestSupport.call(cb -> api.doAddQuestionReply(1, "text", cb)),
				TestSupport.call(cb -> api.doGetQuestionReplyList(1, cb)) };
		for (ResultModel rm : results) {
			assertEquals(ResultModel.FAIL_CODE, rm.getStatusCode());
			assertEquals("you must login first", rm.getMsg());
		}
	}
}
