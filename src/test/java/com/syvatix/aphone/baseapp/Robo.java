package com.syvatix.aphone.baseapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvatix.aphone.baseapp.activity.MainActivity;
import com.syvatix.aphone.baseapp.common.entity.MessageBag;
import com.syvatix.aphone.baseapp.dao.forum.Forum;
import com.syvatix.aphone.baseapp.dao.user.User;
import com.syvatix.aphone.baseapp.model.common.AffixInfo;
import com.syvatix.aphone.baseapp.model.forum.ForumInfo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import stubserver.BackendServer;

/** Test helpers: the backend stand-in, the app's HTTP queue, and the steps several test classes share. */
public final class Robo {
	/**
	 * Each sign-up takes a new mobile for the run: 13900000001, then 13900000002, and so on.
	 */
	private static int users;

	public static BackendServer backend() {
		try {
			// Checked IOException becomes AssertionError, so callers need not declare it.
			return BackendServer.start(18080);
		} catch (java.io.IOException e) {
			throw new AssertionError(e);
		}
	}

	/** Runs the main looper until the condition holds (the queue's worker thread answers meanwhile). */
	public static void waitFor(BooleanSupplier done) {
		// Cap of 15 s. Each pass runs queued main-thread work such as HttpCallback.update(), then
		// sleeps 20 ms so the worker thread can post more.
		long end = System.currentTimeMillis() + 15000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	public static <T extends Activity> T start(Class<T> cls, Intent intent) {
		// setup() drives the activity through create, start and resume before returning it.
		ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
		return c.get();
	}

	/** Opens MainActivity and taps its tab: 0 home, 1 forum, 2 mine. */
	public static ActivityController<MainActivity> tab(int index) {
		// Taps the tab header child directly, so index follows the order the tabs were added in.
		ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
		((LinearLayout) c.get().findViewById(android.R.id.tabs)).getChildAt(index).performClick();
		return c;
	}

	/** Takes the next activity the screen started, which must be the given one. */
	public static Intent next(Activity a, Class<?> cls) {
		// If nothing was started, it is null and getComponent() throws NullPointerException.
		Intent it = shadowOf(a).getNextStartedActivity();
		assertEquals(cls.getName(), it.getComponent().getClassName());
		return it;
	}

	/** Taps the view, then takes the activity that it started, which must be the given one. */
	public static Intent next(Activity a, int id, Class<?> cls) {
		a.findViewById(id).performClick();
		return next(a, cls);
	}

	/** Taps the view and starts the activity that it opened, which must be the given one. */
	public static <T extends Activity> T open(Activity a, int id, Class<T> cls) {
		return start(cls, next(a, id, cls));
	}

	/** Registers a fresh user with the password abc123 through the User DAO, which signs them in; returns the mobile. */
	public static String signUp() {
		String mobile = String.format("139%08d", ++users);
		assertTrue(new User().getValidateCode(mobile, 0).isOk);
		// lastCode reads the code the backend just sent, so the sign-up needs no SMS.
		assertTrue(new User().AddUser(mobile, "abc123", backend().lastCode(mobile)).isOk);
		return mobile;
	}

	/** Publishes a post through the Forum DAO (type 1 share, 2 help with the reward); approved posts show in the forum lists. */
	public static ForumInfo publish(int type, String title, int integral, boolean approve, String... photos) {
		ForumInfo f = new ForumInfo();
		f.title = title;
		f.content = title + "的内容";
		f.integral = integral;
		for (String p : photos) {
			f.affix.add(new AffixInfo(-1, p));
		}
		MessageBag b = new Forum().publishForun(type, f);
		// On failure the server's message becomes the assertion text.
		assertTrue(b.message, b.isOk);
		if (approve) {
			backend().approve(f.id);
		}
		return f;
	}

	/** A small picture file in the cache dir, as a camera or gallery would leave it; returns its path. */
	public static String picture() throws IOException {
		// nanoTime keeps the names apart when two pictures are made back to back.
		File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "p" + System.nanoTime() + ".png");
		try (FileOutputStream out = new FileOutputStream(f)) {
			// A real 40x30 PNG, so decoders and uploads get valid image bytes.
			Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return f.getPath();
	}

	/** Drags down from the top of a pull-to-refresh view and lets go, which starts a refresh. */
	public static void pull(View v) {
		// Down at y=10, move to y=900, then up: an 890 px drag across 20 ms of event time.
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 10, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100, 900, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 100, 900, 0));
	}

	/** Every visible text below the view, one line each. */
	public static String texts(View v) {
		StringBuilder sb = new StringBuilder();
		collect(v, sb);
		return sb.toString();
	}

	private static void collect(View v, StringBuilder sb) {
		// A hidden or gone view is skipped along with all its children.
		if (v.getVisibility() != View.VISIBLE) {
			return;
		}
		// Empty texts add no line.
		if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
			sb.append(((TextView) v).getText()).append('\n');
		}
		if (v instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++) {
				collect(g.getChildAt(i), sb);
			}
		}
	}
}
