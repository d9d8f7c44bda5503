/*
 * Robolectric walk-through of app start on a tall 400x1600 dp screen. WelcomeActivity must hand
 * over to MainActivity and finish, then each of the three tabs must show expected text from the
 * backend on port 18080. Each screen's visible text is printed through Robo.texts.
 */
package com.syvatix.aphone.baseapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.syvatix.aphone.baseapp.activity.MainActivity;
import com.syvatix.aphone.baseapp.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;


/** The app's start, as a person sees it: the launcher, then the main screen and its three tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class StartApp {

	@Test
	public void launcherOpensMainScreenWithItsThreeTabs() {
		Robo.backend();
		// The backend must already be running before setup.
		WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		System.out.println("== WelcomeActivity ==\n" + Robo.texts(welcome.getWindow().getDecorView()));
		// Runs main-looper tasks due within the next 1.5 s, which must include starting
		// MainActivity.
		ShadowLooper.idleMainLooper(1500, java.util.concurrent.TimeUnit.MILLISECONDS);
		Intent next = shadowOf(welcome).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(welcome.isFinishing());

		// Built from the intent the welcome screen sent, so its extras match a real launch.
		MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		View screen = main.getWindow().getDecorView();
		// Home content arrives from the backend asynchronously, so the test waits for a known
		// title.
		Robo.waitFor(() -> Robo.texts(screen).contains("压力管道焊接质量控制"));
		System.out.println("== MainActivity: 首页 ==\n" + Robo.texts(screen));

		LinearLayout tabs = (LinearLayout) main.findViewById(android.R.id.tabs);
		// Tab 1 is the forum, expected to show its share category.
		tabs.getChildAt(1).performClick();
		Robo.waitFor(() -> Robo.texts(screen).contains("分享"));
		System.out.println("== MainActivity: 论坛 ==\n" + Robo.texts(screen));

		// Tab 2 is the mine page, which shows the sign-in prompt when nobody is signed in.
		tabs.getChildAt(2).performClick();
		Robo.waitFor(() -> Robo.texts(screen).contains("点此登录"));
		System.out.println("== MainActivity: 我的 ==\n" + Robo.texts(screen));
	}
}
