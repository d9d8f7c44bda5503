/*
 * Drives the account screens (login, registration, forgotten password, password change and logout)
 * under Robolectric by typing into fields and clicking views by id. It then checks toasts, whether
 * screens finish, UserInfo, the push alias, the chat user and what the backend records. Before
 * every test, setUp takes the backend from Robo.backend() and the main activity with tab index 2.
 * Most tests first create an account with Robo.signUp(), and some then call UserInfo.clear() so
 * the login screen starts signed out. SMS codes are never read from a message: code() asks the
 * screen for one and takes whatever the backend issued for that mobile.
 */
package com.syvatix.aphone.baseapp.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.easemob.chat.EMChatManager;
import com.syvatix.aphone.baseapp.R;
import com.syvatix.aphone.baseapp.Robo;
import com.syvatix.aphone.baseapp.activity.LoginActivity;
import com.syvatix.aphone.baseapp.activity.MainActivity;
import com.syvatix.aphone.baseapp.activity.mine.Personal_Center;
import com.syvatix.aphone.baseapp.activity.user.ModityPassword;
import com.syvatix.aphone.baseapp.activity.user.Register_ForgetPwd;
import com.syvatix.aphone.baseapp.activity.user.Register_ServiceContract;
import com.syvatix.aphone.baseapp.common.entity.UserInfo;
import com.syvatix.aphone.baseapp.dao.user.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.BackendServer;

/** The account jobs, from the mine tab and the login screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class AccountTest {

	/**
	 * Queried only for the SMS code it issued to a mobile.
	 */
	private BackendServer server;
	/**
	 * Kept as a controller so tests can pause and resume the main activity before reading its
	 * texts after a login or logout.
	 */
	private ActivityController<MainActivity> main;

	@Before
	public void setUp() {
		server = Robo.backend();
		main = Robo.tab(2);
	}

	/**
	 * Builds an 11-digit mobile from "139" and eight digits of the current microsecond count,
	 * zero-padded. For example, nanoTime 123456789012345 gives 123456789012 microseconds, and
	 * modulo 100000000 that is 56789012, so the result is "13956789012". Two calls in the same
	 * microsecond give the same number.
	 */
	private static String fresh() {
		return "139" + String.format("%08d", (System.nanoTime() / 1000) % 100000000);
	}

	/**
	 * Throws ClassCastException if the id names a view that is not a TextView (EditText is one).
	 */
	private static void type(Activity a, int id, String text) {
		((TextView) a.findViewById(id)).setText(text);
	}

	private static void waitToast(String text) {
		// The expected text is the receiver, so a missing toast (null) just reads as not yet
		// shown.
		Robo.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	private LoginActivity loginScreen() {
		// Reached from the main activity's box_center view, the same way the tests that open
		// Personal_Center use it.
		return Robo.open(main.get(), R.id.box_center, LoginActivity.class);
	}

	/** Asks for the SMS code on a screen and returns the code the stand-in issued. */
	private String code(Activity a, int mobileId, String mobile) {
		// The steps run in order: type the mobile, ask for a code, then wait for the countdown
		// label to become visible. Only after that label appears is the code read from the
		// backend, so the request for it has been handled by then.
		type(a, mobileId, mobile);
		a.findViewById(R.id.btn_getcode).performClick();
		Robo.waitFor(() -> a.findViewById(R.id.txt_timeleft).getVisibility() == View.VISIBLE);
		assertTrue(((TextView) a.findViewById(R.id.txt_timeleft)).getText().toString().endsWith("秒重发验证码"));
		return server.lastCode(mobile);
	}

	@Test
	public void logInFromMineTabShowsTheSignedInUser() throws Exception {
		// The password typed below is abc123; forgottenPasswordReplacesTheOldOne also relies on
		// Robo.signUp giving accounts that password.
		String mobile = Robo.signUp();
		UserInfo.clear();
		LoginActivity login = loginScreen();
		type(login, R.id.edt_loginmobiles, mobile);
		type(login, R.id.edt_loginpwd, "abc123");
		login.findViewById(R.id.txt_login).performClick();
		Robo.waitFor(login::isFinishing);

		// A successful login must hand the same user id to the push alias and to the chat login,
		// and must store the mobile in the passwordFile preferences.
		String uid = Long.toString(UserInfo.getUserID());
		assertEquals(uid, JPushInterface.getAlias());
		assertEquals(uid, EMChatManager.getInstance().getCurrentUser());
		assertEquals(mobile, login.getSharedPreferences("passwordFile", 0).getString("mobile", ""));
		// The tab is read only after a pause and resume, and only once the text 江湖排名第 has
		// appeared, before the mobile is looked for.
		main.pause().resume();
		Robo.waitFor(() -> Robo.texts(main.get().getWindow().getDecorView()).contains("江湖排名第"));
		assertTrue(Robo.texts(main.get().getWindow().getDecorView()).contains(mobile));
	}

	@Test
	public void logInRejectsBadInputAndWrongPassword() {
		String mobile = Robo.signUp();
		UserInfo.clear();
		LoginActivity login = loginScreen();
		// Captured before any click; the assertSame below shows that neither invalid input opened
		// a new dialog.
		Dialog shown = ShadowDialog.getLatestDialog();
		type(login, R.id.edt_loginmobiles, "12345");
		login.findViewById(R.id.txt_login).performClick();
		// Asserted without waiting because the mobile and password format checks give their toasts
		// at once; only the wrong password needs the backend, hence the waitToast.
		assertEquals("请输入有效手机号码", ShadowToast.getTextOfLatestToast());
		type(login, R.id.edt_loginmobiles, mobile);
		type(login, R.id.edt_loginpwd, "abc");
		login.findViewById(R.id.txt_login).performClick();
		assertEquals("请输入数字和字母组成的密码(长度为6至12位)", ShadowToast.getTextOfLatestToast());
		assertSame(shown, ShadowDialog.getLatestDialog());

		type(login, R.id.edt_loginpwd, "abc999");
		login.findViewById(R.id.txt_login).performClick();
		waitToast("手机号或密码错误");
		assertFalse(login.isFinishing());
		assertEquals(0, UserInfo.getUserID());
	}

	/** Destroys the finished screen, whose SMS observer must go with it. */
	private static void assertReleasedAtDestroy(ActivityController<?> screen) {
		screen.destroy();
		assertTrue(shadowOf(screen.get().getContentResolver()).getContentObservers(Uri.parse("content://sms/")).isEmpty());
	}

	@Test
	public void registerCreatesAUserWhoCanLogInWithTheSameChatPassword() {
		LoginActivity login = loginScreen();
		// Built through a controller, rather than with Robo.open, so the test can destroy the
		// screen afterwards.
		ActivityController<Register_ForgetPwd> screen = Robolectric
				.buildActivity(Register_ForgetPwd.class, Robo.next(login, R.id.txt_register, Register_ForgetPwd.class)).setup();
		Register_ForgetPwd reg = screen.get();
		assertEquals("注册", ((TextView) reg.findViewById(R.id.txt_title)).getText().toString());
		String mobile = fresh();
		type(reg, R.id.edt_code, code(reg, R.id.edt_loginmobile, mobile));
		type(reg, R.id.edt_setpwd, "pass1234");
		reg.findViewById(R.id.txt_submit).performClick();
		Robo.waitFor(reg::isFinishing);
		assertReleasedAtDestroy(screen);
		// A finished registration also finishes the login screen that opened it.
		assertTrue(login.isFinishing());
		String uid = Long.toString(UserInfo.getUserID());
		assertEquals(uid, EMChatManager.getInstance().getCurrentUser());

		// the chat stand-in refuses a second login with another password than the first
		LoginActivity again = Robo.start(LoginActivity.class, new Intent());
		type(again, R.id.edt_loginmobiles, mobile);
		type(again, R.id.edt_loginpwd, "pass1234");
		again.findViewById(R.id.txt_login).performClick();
		// EMChatManager keeps the first password given for a user, so this login reaches the same
		// chat user only if the app derives the same chat password as it did at registration.
		Robo.waitFor(again::isFinishing);
		assertEquals(uid, EMChatManager.getInstance().getCurrentUser());
		assertFalse(String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("启动聊天服务失败"));
	}

	@Test
	public void registerRefusesAWrongCodeAndAnExistingMobile() {
		Register_ForgetPwd reg = Robo.open(loginScreen(), R.id.txt_register, Register_ForgetPwd.class);
		String mobile = fresh();
		code(reg, R.id.edt_loginmobile, mobile);
		// Any code other than the one issued will do: "000000", or "111111" if "000000" happened
		// to be issued.
		type(reg, R.id.edt_code, "000000".equals(server.lastCode(mobile)) ? "111111" : "000000");
		type(reg, R.id.edt_setpwd, "pass1234");
		reg.findViewById(R.id.txt_submit).performClick();
		waitToast("验证码错误");
		assertFalse(reg.isFinishing());
		assertEquals(0, UserInfo.getUserID());

		// An existing mobile is already refused when the code is requested, before anything is
		// submitted.
		type(reg, R.id.edt_loginmobile, Robo.signUp());
		reg.findViewById(R.id.btn_getcode).performClick();
		waitToast("该手机号已注册");
	}

	@Test
	public void forgottenPasswordReplacesTheOldOne() {
		String mobile = Robo.signUp();
		UserInfo.clear();
		Register_ForgetPwd forgot = Robo.open(loginScreen(), R.id.txt_frogetpwd, Register_ForgetPwd.class);
		assertEquals("忘记密码", ((TextView) forgot.findViewById(R.id.txt_title)).getText().toString());
		type(forgot, R.id.edt_code, code(forgot, R.id.edt_loginmobile, mobile));
		type(forgot, R.id.edt_setpwd, "new1234");
		forgot.findViewById(R.id.txt_submit).performClick();
		Robo.waitFor(forgot::isFinishing);
		assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
		// User.login is called directly, without the UI, to check that the old password abc123 no
		// longer works and the new one does.
		assertFalse(new User().login(mobile, "abc123").isOk);
		assertTrue(new User().login(mobile, "new1234").isOk);
	}

	@Test
	public void serviceContractOpensFromRegistrationWithItsTitle() {
		Register_ForgetPwd reg = Robo.open(loginScreen(), R.id.txt_register, Register_ForgetPwd.class);
		reg.findViewById(R.id.txt_sevicves).performClick();
		// In Robolectric the click only records the intent, so the next screen is started by hand
		// from that intent.
		Intent next = shadowOf(reg).getNextStartedActivity();
		assertEquals("服务协议", next.getStringExtra("title"));
		Register_ServiceContract page = Robo.start(Register_ServiceContract.class, next);
		assertEquals("服务协议", ((TextView) page.findViewById(R.id.txt_next)).getText().toString());
		assertEquals("file:///android_asset/servicecontract.html",
				shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
	}

	@Test
	public void changePasswordFromPersonalCenter() {
		String mobile = Robo.signUp();
		Personal_Center center = Robo.open(main.get(), R.id.box_center, Personal_Center.class);
		ActivityController<ModityPassword> screen = Robolectric
				.buildActivity(ModityPassword.class, Robo.next(center, R.id.box_modifypassword, ModityPassword.class)).setup();
		ModityPassword modity = screen.get();
		assertEquals("修改密码", ((TextView) modity.findViewById(R.id.txt_title)).getText().toString());
		// This screen uses its own ids for the mobile and code fields, so they are passed to
		// code() explicitly.
		type(modity, R.id.edt_verification_code, code(modity, R.id.edt_phonen, mobile));
		type(modity, R.id.edt_pw, "new1234");
		modity.findViewById(R.id.txt_submit).performClick();
		Robo.waitFor(modity::isFinishing);
		assertReleasedAtDestroy(screen);
		assertEquals("密码修改成功！", ShadowToast.getTextOfLatestToast());
		assertTrue(new User().login(mobile, "new1234").isOk);
	}

	@Test
	public void logOutFromPersonalCenterShowsTheSignedOutMineTab() {
		Robo.signUp();
		Personal_Center center = Robo.open(main.get(), R.id.box_center, Personal_Center.class);
		center.findViewById(R.id.txt_exit).performClick();
		((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Robo.waitFor(center::isFinishing);
		assertEquals(0, UserInfo.getUserID());
		// Logout must clear the chat user to null and set the push alias to "", not null.
		assertNull(EMChatManager.getInstance().getCurrentUser());
		assertEquals("", JPushInterface.getAlias());
		main.pause().resume();
		// After a pause and resume, the main activity must show 点此登录 again.
		assertTrue(Robo.texts(main.get().getWindow().getDecorView()).contains("点此登录"));
	}
}
