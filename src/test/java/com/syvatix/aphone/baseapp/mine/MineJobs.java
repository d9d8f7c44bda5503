/*
 * Robolectric tests that drive the mine tab of MainActivity (tab 2), signed out and signed in.
 * They cover the records lists, my posts, the personal centre, feedback, the about screens, and
 * how a push notification is handled. Data is set up before the screens open, through the DAO
 * classes (Forum, Welderindex, User) and Robo.publish. Robo.signUp or User.login switches
 * accounts, and the screens then show the account that is signed in. Shared helpers: clickRow
 * opens a record row and returns the started intent, pickPhoto answers the photo dialog and
 * supplies a new picture from Robo.picture, and turn changes a NumberPicker so its listener fires.
 */
package com.syvatix.aphone.baseapp.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSONObject;
import com.easemob.chatuidemo.activity.ChatActivity;
import com.easemob.chatuidemo.activity.ChatHistoryActivity;
import com.syvatix.aphone.baseapp.R;
import com.syvatix.aphone.baseapp.Robo;
import com.syvatix.aphone.baseapp.activity.LoginActivity;
import com.syvatix.aphone.baseapp.activity.MainActivity;
import com.syvatix.aphone.baseapp.activity.WelcomeActivity;
import com.syvatix.aphone.baseapp.activity.forum.Post_details;
import com.syvatix.aphone.baseapp.activity.mine.About_App;
import com.syvatix.aphone.baseapp.activity.mine.App_Introduction;
import com.syvatix.aphone.baseapp.activity.mine.Braze_Details;
import com.syvatix.aphone.baseapp.activity.mine.Feedback;
import com.syvatix.aphone.baseapp.activity.mine.Mine_Braze;
import com.syvatix.aphone.baseapp.activity.mine.More_MyCode;
import com.syvatix.aphone.baseapp.activity.mine.My_Involvement;
import com.syvatix.aphone.baseapp.activity.mine.Personal_Center;
import com.syvatix.aphone.baseapp.activity.mine.Service_Agreement;
import com.syvatix.aphone.baseapp.activity.user.ModityPassword;
import com.syvatix.aphone.baseapp.common.entity.UserInfo;
import com.syvatix.aphone.baseapp.customview.PullDownView;
import com.syvatix.aphone.baseapp.dao.forum.Forum;
import com.syvatix.aphone.baseapp.dao.home.Welderindex;
import com.syvatix.aphone.baseapp.dao.user.User;
import com.syvatix.aphone.baseapp.model.forum.ForumInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.util.Arrays;

import stubserver.BackendServer;

/** The mine tab's jobs, each reached from the tab as the app joins them, against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class MineJobs {

	@Test
	public void signedOutMineTabSendsToLogin() {
		BackendServer server = Robo.backend();
		MainActivity main = Robo.tab(2).get();
		// The login prompt must be visible before any click, so the taps act on the loaded
		// signed-out layout.
		Robo.waitFor(() -> Robo.texts(main.getWindow().getDecorView()).contains("点此登录"));
		// Every one of these controls must start LoginActivity when signed out; Robo.next is
		// checked for each id in turn.
		for (int id : new int[] { R.id.btn_notice, R.id.box_mine, R.id.box_value, R.id.box_score, R.id.box_involvement, R.id.box_center,
				R.id.box_feedback, R.id.img_avatar, R.id.box_userinfo }) {
			Robo.next(main, id, LoginActivity.class);
		}
		Service_Agreement guide = Robo.open(main, R.id.box_strategy, Service_Agreement.class);
		// The guide page is open to signed-out users and loads the backend's base URL plus
		// /page/guide.
		Robo.waitFor(() -> (server.baseUrl() + "/page/guide").equals(shadowOf((WebView) guide.findViewById(R.id.webview)).getLastLoadedUrl()));

	}

	@Test
	public void recordsShowScansPrestigeAndIntegralWithDetailsAndLoadMore() {
		Robo.backend();
		String asker = Robo.signUp();
		// The asker publishes a help post with a reward of 5, so that adopting an answer to it
		// later creates a prestige record for the answerer.
		ForumInfo help = Robo.publish(2, "焊缝有气孔怎么办", 5, true);
		String me = Robo.signUp();
		assertTrue(new Welderindex().qrucodeScan("HC-A102-0001").isOk);
		// As the second user, the test scans a code and answers the help post; the comment id is
		// kept so the asker can adopt it.
		String commentId = new Forum().create(help.id, "先清理坡口", "", -1).Id;
		for (int i = 0; i < 9; i++) {
			Robo.publish(2, "求助" + i, 1, false);
		}
		// Logging back in with the password these tests use for signUp accounts switches the
		// session to the asker for the adoption, then back to the answerer.
		new User().login(asker, "abc123");
		assertTrue(new Forum().communityForumAdoptAdd(commentId).isOk);
		new User().login(me, "abc123");

		MainActivity main = Robo.tab(2).get();
		Mine_Braze scans = Robo.open(main, R.id.box_mine, Mine_Braze.class);
		// Texts are joined with newlines, so the title and its "+3" must be adjacent lines of the
		// same row.
		Robo.waitFor(() -> Robo.texts(scans.getWindow().getDecorView()).contains("扫码：A102不锈钢焊条 3.2mm\n+3\n"));
		Braze_Details details = Robo.start(Braze_Details.class, clickRow(scans, 0, Braze_Details.class));
		Robo.waitFor(() -> Robo.texts(details.getWindow().getDecorView()).contains("8分\n威望：\n3分\n物料编码：\nA102-32"));

		Mine_Braze prestige = Robo.open(main, R.id.box_value, Mine_Braze.class);
		// The prestige total is 13: 3 from the scan plus 10 from the adopted answer.
		Robo.waitFor(() -> Robo.texts(prestige.getWindow().getDecorView()).contains(" 13分\n回答被采纳\n+10"));
		// Row 0 is the adoption, which opens the help post; row 1 is the scan, which opens the
		// scan details.
		Intent post = clickRow(prestige, 0, Post_details.class);
		assertEquals(help.id, post.getStringExtra("communityId"));
		clickRow(prestige, 1, Braze_Details.class);

		// 12 rows: the first page shows 10, scrolling to its end shows the last two
		Mine_Braze integral = Robo.open(main, R.id.box_score, Mine_Braze.class);
		// DOTALL lets the pattern span lines: the total, then the adoption row, then the
		// registration reward followed by a date row.
		Robo.waitFor(() -> Robo.texts(integral.getWindow().getDecorView()).matches("(?s).* 24分\n回答被采纳.*注册奖励\n\\+20\n\\d{4}-.*"));
		((TextView) integral.findViewById(R.id.braze_txtbegintime)).setText("2099-01-01");
		((TextView) integral.findViewById(R.id.braze_txtendtime)).setText("2099-12-31");
		integral.findViewById(R.id.braze_imgsearch).performClick();
		Robo.waitFor(() -> integral.findViewById(R.id.box_empty).getVisibility() == View.VISIBLE);
	}

	@Test
	public void myPostsListOwnAndJoinedPostsWithPhotos() throws Exception {
		Robo.backend();
		Robo.signUp();
		ForumInfo other = Robo.publish(2, "立焊怎么控制熔池", 5, true);
		Robo.signUp();
		// The share post carries a picture, so its row has a grid of photos that can be tapped
		// apart from the row.
		ForumInfo mine = Robo.publish(1, "我的焊缝照片", 0, false, Robo.picture());
		assertTrue(new Forum().create(other.id, "摆动要匀", "", -1).isOk);

		My_Involvement posts = Robo.open(Robo.tab(2).get(), R.id.box_involvement, My_Involvement.class);
		View screen = posts.getWindow().getDecorView();
		Robo.waitFor(() -> Robo.texts(screen).contains("【分享】我的焊缝照片"));
		ListView list = ((PullDownView) posts.findViewById(R.id.forum_pulllist)).getListView();
		GridView grid = (GridView) list.getChildAt(0).findViewById(R.id.gridview);
		// Tapping a photo in the grid opens a dialog instead of the post; tapping the row itself
		// opens the post detail.
		grid.performItemClick(grid.getChildAt(0), 0, 0);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		list.performItemClick(list.getChildAt(0), 0, 0);
		Intent detail = Robo.next(posts, Post_details.class);
		assertEquals(mine.id, detail.getStringExtra("communityId"));

		((RadioButton) posts.findViewById(R.id.rb_help)).setChecked(true);
		Robo.waitFor(() -> Robo.texts(screen).contains("【求助】立焊怎么控制熔池\n立焊怎么控制熔池的内容\n浏览 \n0\n 赞 \n0\n 评论 \n1"));
	}

	@Test
	public void myPostsRecoverFromAFailedLoadMoreAndDropTheLeftTabOnAFailedSwitch() {
		String path = "/v2_0/community/forum/article/mine/list";
		BackendServer server = Robo.backend();
		Robo.signUp();
		for (int i = 0; i < 11; i++) {
			Robo.publish(1, "我的分享" + i, 0, false);
		}
		My_Involvement posts = Robo.open(Robo.tab(2).get(), R.id.box_involvement, My_Involvement.class);
		ListView list = ((PullDownView) posts.findViewById(R.id.forum_pulllist)).getListView();
		// The wrapped adapter counts only post rows, without the header and footer that
		// HeaderViewListAdapter adds, so 11 posts give 10 and then 11.
		Adapter rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
		Robo.waitFor(() -> rows.getCount() == 10);
		server.failNext(path);
		// Resetting toasts first makes showedToast see only the error from this failed load.
		ShadowToast.reset();
		list.setSelection(9);
		Robo.waitFor(() -> ShadowToast.showedToast("服务器错误，请稍后再试"));
		// Scrolling back to the top and then to the end again retries the page that failed; the
		// second attempt succeeds and adds the 11th post.
		list.setSelection(0);
		Robo.waitFor(() -> list.getFirstVisiblePosition() == 0);
		list.setSelection(9);
		Robo.waitFor(() -> rows.getCount() == 11);

		server.failNext(path);
		ShadowToast.reset();
		((RadioButton) posts.findViewById(R.id.rb_help)).setChecked(true);
		Robo.waitFor(() -> ShadowToast.showedToast("服务器错误，请稍后再试"));
		// When the tab switch fails, no rows remain, so the old tab's posts are not left on screen
		// under the new tab.
		assertEquals(0, rows.getCount());
	}

	@Test
	public void personalCentreEditsTheProfileWithAvatarAndShowsMyCode() throws Exception {
		Robo.backend();
		String mobile = Robo.signUp();
		Personal_Center centre = Robo.open(Robo.tab(2).get(), R.id.box_center, Personal_Center.class);
		EditText name = (EditText) centre.findViewById(R.id.edt_name);
		EditText sign = (EditText) centre.findViewById(R.id.edt_sign);
		// A new account's name field starts as the mobile number that signUp returned.
		Robo.waitFor(() -> name.getText().toString().equals(mobile));
		// A one-letter name breaks the 2 to 15 character rule, so saving only shows the toast.
		name.setText("张");
		centre.findViewById(R.id.btn_save).performClick();
		assertEquals("您的姓名不能低于2个字，不能超于15个字", ShadowToast.getTextOfLatestToast());
		name.setText("张师傅");
		// A 141-character signature, one over the limit: 141 NUL characters replaced by one letter
		// each.
		sign.setText(new String(new char[141]).replace('\0', '焊'));
		centre.findViewById(R.id.btn_save).performClick();
		assertEquals("你的签名不能超过140字", ShadowToast.getTextOfLatestToast());

		sign.setText("专注氩弧焊");
		((EditText) centre.findViewById(R.id.edt_email)).setText("zhang@example.com");
		centre.findViewById(R.id.rad_woman).performClick();
		centre.findViewById(R.id.txt_birth).performClick();
		DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// The month is zero-based, so 2 means March, giving the expected birthday 1990-03-15.
		date.updateDate(1990, 2, 15);
		date.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
		// Runs the posted work from the dialog button, so the birthday has reached the screen
		// before the next step.
		ShadowLooper.idleMainLooper();
		centre.findViewById(R.id.txt_region).performClick();
		View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		// turn is used on the state and city wheels so their listeners refill the wheels below.
		// The region wheel only needs its value set.
		turn((NumberPicker) picker.findViewById(R.id.statewheel), 3);
		turn((NumberPicker) picker.findViewById(R.id.citywheel), 1);
		((NumberPicker) picker.findViewById(R.id.regionwheel)).setValue(2);
		picker.findViewById(R.id.distance_pop_lay_confirm).performClick();
		centre.findViewById(R.id.img_avatar).performClick();
		// Item 1 is the gallery; the returned picture becomes the avatar that is uploaded on save.
		pickPhoto(centre, 1);
		centre.findViewById(R.id.btn_save).performClick();
		Robo.waitFor(() -> "保存个人信息成功".equals(ShadowToast.getTextOfLatestToast()));
		// The profile is fetched again from the backend, so the check covers what was saved, not
		// only the screen's local state.
		assertTrue(new User().getBasicUserInfo(UserInfo.getUserID(), true).isOk);
		assertEquals("张师傅 false 1990-03-15 广东省 深圳市 南山区 zhang@example.com 专注氩弧焊", UserInfo.getRealName() + " " + UserInfo.getSex() + " "
				+ UserInfo.getBirthday() + " " + UserInfo.getLocation() + " " + UserInfo.getEmail() + " " + UserInfo.getSignature());
		// read() returns -1 only at the end of the stream, so a value of 0 or more means the
		// avatar URL serves at least one byte.
		assertTrue(new URL(UserInfo.getAvatar()).openStream().read() >= 0);

		More_MyCode code = Robo.open(centre, R.id.box_mycode, More_MyCode.class);
		// The code image counts as shown once a BitmapDrawable has replaced the placeholder.
		Robo.waitFor(() -> ((ImageView) code.findViewById(R.id.img_mycode)).getDrawable() instanceof BitmapDrawable);
		Robo.next(centre, R.id.box_modifypassword, ModityPassword.class);
	}

	@Test
	public void feedbackSendsTextMobileAndPhotos() throws Exception {
		BackendServer server = Robo.backend();
		Robo.signUp();
		Feedback feedback = Robo.open(Robo.tab(2).get(), R.id.box_feedback, Feedback.class);
		EditText content = (EditText) feedback.findViewById(R.id.edt_content);
		EditText phone = (EditText) feedback.findViewById(R.id.edt_phoneno);
		feedback.findViewById(R.id.txt_submit).performClick();
		assertEquals("请填写您的意见！", ShadowToast.getTextOfLatestToast());
		content.setText("扫码后积分没到账");
		// Five digits is not a valid mobile number, so submit stops at the toast.
		phone.setText("12345");
		feedback.findViewById(R.id.txt_submit).performClick();
		assertEquals("请填写有效的手机号码", ShadowToast.getTextOfLatestToast());

		// After three photos the add button is hidden, since there are only three photo slots.
		for (int i = 0; i < 3; i++) {
			feedback.findViewById(R.id.img_add).performClick();
			pickPhoto(feedback, 1);
		}
		assertEquals(View.GONE, feedback.findViewById(R.id.img_add).getVisibility());
		// Tapping an existing photo opens the same dialog: item 1 replaces it and item 2 deletes
		// it. After one delete, two photos remain, the third slot hides and add reappears.
		feedback.findViewById(R.id.img_two).performClick();
		pickPhoto(feedback, 1);
		feedback.findViewById(R.id.img_one).performClick();
		pickPhoto(feedback, 2);
		assertEquals(View.GONE, feedback.findViewById(R.id.img_three).getVisibility());
		assertEquals(View.VISIBLE, feedback.findViewById(R.id.img_add).getVisibility());

		// blank text passes the screen's check; the server refuses it and the spinner must close
		content.setText("   ");
		phone.setText("");
		feedback.findViewById(R.id.txt_submit).performClick();
		Robo.waitFor(() -> "请输入反馈内容".equals(ShadowToast.getTextOfLatestToast()));
		// The progress dialog must close on the server's refusal, not only on success.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());

		content.setText("扫码后积分没到账");
		phone.setText("13800000000");
		feedback.findViewById(R.id.txt_submit).performClick();
		Robo.waitFor(() -> "意见反馈成功！".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(feedback.isFinishing());
		JSONObject sent = server.lastFeedback();
		// Content, mobile and the photo count are checked together: two photos remain after the
		// delete.
		assertEquals("扫码后积分没到账 13800000000 2", sent.get("content") + " " + sent.get("mobile") + " " + sent.getJSONArray("pictureUrls").size());
		// The second uploaded photo must be readable from its URL, by the same read() >= 0 test
		// used for the avatar.
		assertTrue(new URL(sent.getJSONArray("pictureUrls").getString(1)).openStream().read() >= 0);
	}

	@Test
	public void aboutShowsVersionUpdateHotlineChatIntroductionAndAgreement() {
		BackendServer server = Robo.backend();
		// The server reports version 2, so the installed 1.0 shows the new-version label and the
		// update dialog later offers version 2.
		server.setVersion(2);
		About_App about = Robo.open(Robo.tab(2).get(), R.id.box_about, About_App.class);
		Robo.waitFor(() -> Robo.texts(about.getWindow().getDecorView()).contains("焊工社区android版\n检查更新\n有新版本\n版本1.0"));
		Robo.waitFor(() -> Robo.texts(about.getWindow().getDecorView()).contains("400-000-0000\n服务时间：\n周一至周五 9:00-18:00"));
		// Signed out, the service button leads to login.
		Robo.next(about, R.id.box_appkefu, LoginActivity.class);
		Robo.signUp();
		server.failNext("/v2_0/client/service/about/phone");
		// A second about screen gets the failed phone request. Its service and phone taps then
		// start nothing, because it has no answer to act on.
		About_App unanswered = Robo.start(About_App.class, new Intent());
		Robo.waitFor(() -> ShadowToast.showedToast("服务器错误，请稍后再试"));
		unanswered.findViewById(R.id.box_appkefu).performClick();
		unanswered.findViewById(R.id.txt_phonenum).performClick();
		assertNull(shadowOf(unanswered).getNextStartedActivity());
		// The first screen was opened signed out, yet after signUp its service button opens the
		// chat. The sign-in is therefore checked on each tap, not when the screen opens.
		assertEquals("900", Robo.next(about, R.id.box_appkefu, ChatActivity.class).getStringExtra("userId"));
		about.findViewById(R.id.txt_phonenum).performClick();
		assertEquals("tel:400-000-0000", shadowOf(about).getNextStartedActivity().getDataString());

		about.findViewById(R.id.box_version).performClick();
		Robo.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.update_dialog_btnsubmit) != null);
		View offer = ShadowDialog.getLatestDialog().findViewById(R.id.update_dialog_btnsubmit);
		assertTrue(Robo.texts(offer.getRootView()).startsWith("发现新版本(2)"));
		offer.performClick();
		// The download runs before the installer starts, so the test waits for a started activity;
		// the APK MIME type identifies the installer intent.
		Robo.waitFor(() -> shadowOf(about).peekNextStartedActivity() != null);
		assertEquals("application/vnd.android.package-archive", shadowOf(about).getNextStartedActivity().getType());
		server.setVersion(1);
		about.findViewById(R.id.box_version).performClick();
		Robo.waitFor(() -> "已经是最新版本了".equals(ShadowToast.getTextOfLatestToast()));
		// Version 2 is restored so the introduction and agreement steps run with the same server
		// state as before.
		server.setVersion(2);

		App_Introduction intro = Robo.open(about, R.id.box_introduction, App_Introduction.class);
		View pager = intro.findViewById(R.id.view_scrollLayout);
		// A swipe from x 300 to x 50 moves the pager by one page. Afterwards the first dot is
		// enabled and the second is not.
		pager.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 100, 0));
		pager.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100, 100, 0));
		pager.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 50, 100, 0));
		LinearLayout dots = (LinearLayout) intro.findViewById(R.id.welcome_llayout);
		assertTrue(dots.getChildAt(0).isEnabled());
		assertFalse(dots.getChildAt(1).isEnabled());

		Service_Agreement agreement = Robo.open(about, R.id.box_agreement, Service_Agreement.class);
		// The agreement is a bundled asset, not a backend page.
		assertEquals("file:///android_asset/servicecontract.html", shadowOf((WebView) agreement.findViewById(R.id.webview)).getLastLoadedUrl());
	}

	@Test
	public void pushOpensTheAppAndKeepsItsCounts() {
		Application app = RuntimeEnvironment.getApplication();
		Intent push = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).putExtra(JPushInterface.EXTRA_EXTRA, "{\"noud\":1,\"noun\":2}");
		// All MainActivity instances are destroyed, so the first broadcast arrives while the app
		// has no screen and must start WelcomeActivity.
		Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
		app.sendBroadcast(push);
		ShadowLooper.idleMainLooper();
		assertEquals(WelcomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

		Robo.signUp();
		ActivityController<MainActivity> c = Robo.tab(2);
		// the app is in the background: the launcher's task is the most recent one
		ActivityManager.RecentTaskInfo launcher = new ActivityManager.RecentTaskInfo();
		// The launcher's package on the base intent is how the app can tell that it is not in the
		// foreground.
		launcher.baseIntent = new Intent(Intent.ACTION_MAIN).setPackage("com.android.launcher");
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setRecentTasks(Arrays.asList(launcher));
		app.sendBroadcast(push);
		ShadowLooper.idleMainLooper();
		assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		// The notification's JSON extra is stored, and its noun value 2 is then readable through
		// UserInfo.
		assertEquals(2, UserInfo.getNoun());
		// Pausing and resuming makes the tab refresh, so the badge shows the stored count.
		c.pause().resume();
		// The badge is the second child of the notice button's parent.
		TextView badge = (TextView) ((ViewGroup) c.get().findViewById(R.id.btn_notice).getParent()).getChildAt(1);
		assertEquals("... " + View.VISIBLE, badge.getText() + " " + badge.getVisibility());
		Robo.next(c.get(), R.id.btn_notice, ChatHistoryActivity.class);
		// the tab's own request must end here, or its answer reaches the next test's screens
		Robo.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
	}

	/**
	 * The position is passed as both the position and the id, so the list's listener sees the same
	 * value either way.
	 */
	static Intent clickRow(Mine_Braze a, int position, Class<?> cls) {
		ListView list = ((PullDownView) a.findViewById(R.id.braze_pulllist)).getListView();
		list.performItemClick(list.getChildAt(position), position, position);
		return Robo.next(a, cls);
	}

	/** Answers the photo dialog with the item (1: gallery, 2: delete); the gallery returns a new picture. */
	static void pickPhoto(Activity a, int item) throws Exception {
		// clickOnItem selects the given item in the latest alert dialog. Item 2 only deletes, so
		// no activity result follows it.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
		if (item == 1) {
			// The gallery is started for a result; Robolectric does not answer it, so a file URI
			// for a new picture is delivered here.
			Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
			shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(Robo.picture()))));
		}
	}

	/** Turns the wheel as a finger would, so its listener hears of it. */
	static void turn(NumberPicker wheel, int value) {
		// NumberPicker.setValue does not notify the OnValueChangeListener, so the test calls the
		// listener itself, with 0 as the old value.
		wheel.setValue(value);
		shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, 0, value);
	}
}
