/*
 * Robolectric tests that drive the home tab of MainActivity (tab 0) and the screens it opens,
 * checking texts, started intents and toasts against the backend that Robo provides. Each test
 * builds its own user and data: Robo.signUp creates and signs in a fresh account, and failNext is
 * armed before a screen starts so that screen's first request to that path fails. home() waits
 * until the tab has loaded before any lookup. list() unwraps a PullDownView into its ListView,
 * tapRow clicks a row by its text, and toast polls the latest toast. Because JUnit builds a new
 * instance for each test, the backend field is fetched again for every test.
 */
package com.syvatix.aphone.baseapp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.syvatix.aphone.baseapp.R;
import com.syvatix.aphone.baseapp.Robo;
import com.syvatix.aphone.baseapp.activity.LoginActivity;
import com.syvatix.aphone.baseapp.activity.MainActivity;
import com.syvatix.aphone.baseapp.activity.forum.FindSearchTag;
import com.syvatix.aphone.baseapp.activity.forum.SearchList;
import com.syvatix.aphone.baseapp.activity.home.RiverSandLakes;
import com.syvatix.aphone.baseapp.activity.home.WelderIndex_More;
import com.syvatix.aphone.baseapp.activity.home.Welder_Detaile;
import com.syvatix.aphone.baseapp.activity.user.Register_ServiceContract;
import com.syvatix.aphone.baseapp.common.entity.UserInfo;
import com.syvatix.aphone.baseapp.customview.AbPlayView;
import com.syvatix.aphone.baseapp.customview.PullDownView;
import com.syvatix.aphone.baseapp.dao.forum.Forum;
import com.syvatix.aphone.baseapp.dao.mine.Mine;
import com.syvatix.aphone.baseapp.model.mine.PrestigeInfo;
import com.syvatix.aphone.baseapp.util.MipcaActivityCapture;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.BackendServer;

/** The home tab's jobs, each reached from the main screen against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class HomeJobs {
	/**
	 * Only the sharing test reads this directly, to count the shares the backend has recorded for
	 * an article.
	 */
	private final BackendServer backend = Robo.backend();

	/**
	 * Waits for a header text from the tab's first load, so later findViewById and list lookups
	 * see the loaded content rather than an empty layout.
	 */
	private MainActivity home() {
		MainActivity main = Robo.tab(0).get();
		Robo.waitFor(() -> Robo.texts(main.getWindow().getDecorView()).contains("压力管道焊接质量控制"));
		return main;
	}

	/**
	 * Throws ClassCastException if the id is not a PullDownView, which points straight at a wrong
	 * id in a test.
	 */
	private static ListView list(Activity a, int id) {
		return ((PullDownView) a.findViewById(id)).getListView();
	}

	/** Taps the first row whose texts contain the word. */
	private static void tapRow(ListView l, String word) {
		// Only rows laid out as children are searched, so a row scrolled out of view is not found
		// and the method throws; the tall screen set in @Config leaves more rows laid out.
		for (int i = 0; i < l.getChildCount(); i++) {
			if (Robo.texts(l.getChildAt(i)).contains(word)) {
				// The adapter position is the first visible position plus the child index. For
				// example, first visible 3 and child 2 give position 5, the value the list's item
				// listener receives.
				int pos = l.getFirstVisiblePosition() + i;
				l.performItemClick(l.getChildAt(i), pos, 0);
				return;
			}
		}
		// Failing here, rather than silently clicking nothing, means a missing row shows up as an
		// error that names the row's text.
		throw new AssertionError(word + " not in list");
	}

	private static void toast(String text) {
		// String.valueOf turns a null (no toast yet) into "null", so contains never throws while
		// polling; the match is on a substring.
		Robo.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains(text));
	}

	@Test
	public void homeTabShowsStationBannerAndPostsThenLoadsToTheEnd() {
		Robo.signUp();
		MainActivity main = home();
		ListView l = list(main, R.id.listview);
		// The first page gives twelve adapter entries, two more than the ten page rows, because
		// the count includes entries that are not posts.
		Robo.waitFor(() -> l.getAdapter().getCount() == 10 + 2);
		// Selecting row 10 scrolls to the end, which makes the list request its next page; two
		// more rows then raise the count to 14.
		l.setSelection(10);
		Robo.waitFor(() -> l.getAdapter().getCount() == 12 + 2);
		assertEquals("初入江湖", ((TextView) main.findViewById(R.id.txt_name)).getText().toString());
		// The load-more footer text is gone once the last page has arrived.
		assertFalse(Robo.texts(main.findViewById(R.id.listview)).contains("上拉加载更多"));

		// The banner's URL must end in this user's id and token, so both values are read after
		// signUp.
		String id = Long.toString(UserInfo.getUserID());
		AbPlayView banner = (AbPlayView) main.findViewById(R.id.index_playview);
		((android.view.ViewGroup) banner.getChildAt(0)).getChildAt(0).performClick();
		Intent ad = Robo.next(main, Register_ServiceContract.class);
		assertEquals("扫码送积分", ad.getStringExtra("title"));
		assertTrue(ad.getStringExtra("url").endsWith("user=" + id + "&token=" + UserInfo.getTOKEN()));

		tapRow(l, "焊接安全防护要点");
		Intent article = Robo.next(main, Welder_Detaile.class);
		// The detail URL is built from the community id that is passed in the same intent.
		assertTrue(article.getStringExtra("contentUrl").endsWith("/page/community/" + article.getStringExtra("communityId")));
	}

	@Test
	public void columnListShowsItsArticlesAndOpensOne() {
		MainActivity main = home();
		Intent it = Robo.next(main, R.id.box_indexnew, WelderIndex_More.class);
		// The column button passes tab 11; the list screen uses it to choose its column, so an
		// article from another column must be missing.
		assertEquals(11, it.getIntExtra("tab", 0));
		WelderIndex_More more = Robo.start(WelderIndex_More.class, it);
		ListView l = list(more, R.id.morelistview);
		// Six articles plus one extra adapter entry.
		Robo.waitFor(() -> l.getAdapter().getCount() == 6 + 1);
		assertEquals("专家视野", ((TextView) more.findViewById(R.id.txt_name)).getText().toString());
		assertFalse(Robo.texts(l).contains("手工电弧焊入门"));
		tapRow(l, "焊接机器人在车间的应用");
		assertTrue(Robo.next(more, Welder_Detaile.class).getStringExtra("contentUrl").contains("/page/community/"));
	}

	@Test
	public void articleDetailLikesCommentsRepliesDeletesAndShares() {
		Robo.signUp();
		// The first user's name is kept because replying to this user's comment later shows it as
		// the dialog hint.
		String first = UserInfo.getRealName();
		MainActivity main = home();
		tapRow(list(main, R.id.listview), "焊条的烘干与保管");
		Intent it = Robo.next(main, Welder_Detaile.class);
		String id = it.getStringExtra("communityId");
		// The comment is created through the DAO as the first user, before signUp switches to a
		// second user, so the reply and the delete run as different accounts.
		assertTrue(new Forum().create(id, "烘干温度记住了", "", -1).isOk);
		Robo.signUp();
		// The first detail screen gets the failed response; tapping its more button must not
		// throw. The second screen then loads normally.
		Robo.backend().failNext("/v2_0/community/forum/detail");
		Robo.start(Welder_Detaile.class, it).findViewById(R.id.img_more).performClick();
		Welder_Detaile d = Robo.start(Welder_Detaile.class, it);
		View screen = d.getWindow().getDecorView();
		Robo.waitFor(() -> Robo.texts(screen).contains("烘干温度记住了"));
		assertTrue(Robo.texts(screen).contains("作者:赵师傅"));
		// The WebView shows exactly the contentUrl from the intent.
		assertEquals(it.getStringExtra("contentUrl"), shadowOf((WebView) d.findViewById(R.id.webView)).getLastLoadedUrl());

		d.findViewById(R.id.img_comment).performClick();
		d.findViewById(R.id.txt_good).performClick();
		// The like is confirmed by a toast, and then the hidden box becomes visible.
		toast("点赞成功");
		Robo.waitFor(() -> d.findViewById(R.id.box_goodhide).getVisibility() == View.VISIBLE);

		// Tapping another user's comment opens the dialog in reply mode; the hint "@" plus the
		// author's name proves which comment is being answered.
		tapRow(list(d, R.id.listview), "烘干温度记住了");
		assertEquals("@" + first, send(d, "多谢"));
		toast("发表成功");
		Robo.waitFor(() -> Robo.texts(screen).contains("回复@" + first + ":多谢"));

		// This button opens the dialog for a plain comment. Tapping the user's own new comment
		// then shows a dialog with a delete action.
		d.findViewById(R.id.txt_commente).performClick();
		send(d, "收藏了");
		Robo.waitFor(() -> Robo.texts(screen).contains("收藏了"));
		tapRow(list(d, R.id.listview), "收藏了");
		ShadowDialog.getLatestDialog().findViewById(R.id.txt_delects).performClick();
		toast("删除评论成功");
		assertFalse(Robo.texts(screen).contains("收藏了"));

		d.findViewById(R.id.img_more).performClick();
		shadowOf(d.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.box_share).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.wxhy).performClick();
		// The backend must count two shares for the article before the test checks the medium that
		// the share SDK recorded last.
		Robo.waitFor(() -> backend.shareCount(id) == 2);
		assertEquals(SHARE_MEDIA.WEIXIN, UMServiceFactory.getUMSocialService("com.umeng.share").getLastShare());
	}

	/** Types into the comment dialog and sends; returns the hint it showed. */
	private static String send(Welder_Detaile d, String text) {
		// The fragment manager shows the dialog fragment later, so the test waits for the tag
		// before it reads the dialog.
		Robo.waitFor(() -> d.getFragmentManager().findFragmentByTag("EditNameDialog") != null);
		android.app.Dialog dialog = ((DialogFragment) d.getFragmentManager().findFragmentByTag("EditNameDialog")).getDialog();
		EditText edit = (EditText) dialog.findViewById(R.id.edt_comment);
		edit.setText(text);
		dialog.findViewById(R.id.btn_send).performClick();
		// The hint is read after sending; String.valueOf gives "null" when no hint was set.
		return String.valueOf(edit.getHint());
	}

	@Test
	public void signedOutUserIsSentToLogin() {
		MainActivity main = home();
		// Signed out, the ranking entry is hidden, and the ranking screen opened from another box
		// hides its login box.
		assertEquals(View.GONE, main.findViewById(R.id.box_ranking).getVisibility());
		Robo.next(main, R.id.box_ewmcode, LoginActivity.class);
		RiverSandLakes r = Robo.open(main, R.id.box_islogio, RiverSandLakes.class);
		assertEquals(View.GONE, r.findViewById(R.id.box_islogin).getVisibility());

		tapRow(list(main, R.id.listview), "铝合金焊接的难点");
		Welder_Detaile d = Robo.start(Welder_Detaile.class, Robo.next(main, Welder_Detaile.class));
		Robo.waitFor(() -> Robo.texts(d.getWindow().getDecorView()).contains("作者:张焊工"));
		// Both the comment and the more buttons on an article send a signed-out user to login.
		Robo.next(d, R.id.img_comment, LoginActivity.class);
		Robo.next(d, R.id.img_more, LoginActivity.class);
	}

	@Test
	public void stationRankingListsEveryoneAndOpensTheGuide() {
		Robo.signUp();
		Robo.backend().failNext("/v2_0/welder/station/sort/list");
		// The failed ranking load must show the server error toast. After that, tapping the guide
		// box starts nothing, as checked by the null next activity.
		RiverSandLakes failed = Robo.start(RiverSandLakes.class, new Intent());
		toast("服务器错误，请稍后再试");
		failed.findViewById(R.id.box_islogin).performClick();
		assertNull(shadowOf(failed).getNextStartedActivity());
		MainActivity main = home();
		RiverSandLakes r = Robo.open(main, R.id.box_ranking, RiverSandLakes.class);
		ListView l = (ListView) r.findViewById(R.id.listview);
		// More than eight rows must load; the first and fourth rows are then checked for name and
		// rank.
		Robo.waitFor(() -> l.getAdapter().getCount() > 8);
		assertEquals("王师傅:一代宗师", ((TextView) l.getChildAt(0).findViewById(R.id.txt_name)).getText().toString());
		assertEquals("4", ((TextView) l.getChildAt(3).findViewById(R.id.txt_paiming)).getText().toString());
		assertEquals("我的江湖地位:初入江湖", ((TextView) r.findViewById(R.id.txt_name)).getText().toString());
		Intent guide = Robo.next(r, R.id.box_islogin, Register_ServiceContract.class);
		assertEquals("进阶攻略", guide.getStringExtra("title"));
		assertTrue(guide.getStringExtra("url").endsWith("/page/guide"));
	}

	@Test
	public void scanSendsTheCodeShowsTheAnswerAndRecordsIt() {
		Robo.signUp();
		MainActivity main = home();
		Intent it = Robo.next(main, R.id.box_ewmcode, MipcaActivityCapture.class);
		MipcaActivityCapture scanner = Robo.start(MipcaActivityCapture.class, it);
		((EditText) scanner.findViewById(R.id.edt_content)).setText("HC-J507-0001");
		scanner.findViewById(R.id.btn_send).performClick();
		// Robolectric does not pass the scanner's result back by itself, so the scanner's result
		// intent is delivered to main by hand.
		shadowOf(main).receiveResult(it, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
		toast("扫码成功，威望+3，积分+6");
		// The scan is recorded: the newest row from the DAO's record list (page 0, size 20)
		// carries the scanned product's title.
		PrestigeInfo records = (PrestigeInfo) new Mine().getMyBrazeList(0, 20, "", "").item;
		assertEquals("扫码：J507焊条 3.2mm", records.list.get(0).title);

		// A second result with the same code, under the "result" extra, must be refused as already
		// scanned.
		shadowOf(main).receiveResult(Robo.next(main, R.id.box_ewmcode, MipcaActivityCapture.class), Activity.RESULT_OK,
				new Intent().putExtra("result", "HC-J507-0001"));
		toast("该二维码已被扫描过");
	}

	@Test
	public void searchFindsArticlesNotPostsAndRefusesAnEmptyKey() {
		Robo.signUp();
		// A post whose title contains the key is published first, so the test can check that
		// search returns articles only, not forum posts.
		Robo.publish(1, "氩弧焊枪漏气怎么办", 0, true);
		MainActivity main = home();
		SearchList search = Robo.open(main, R.id.img_search, SearchList.class);
		// Searching with an empty key shows a toast and starts no activity.
		search.findViewById(R.id.img_search).performClick();
		assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(search).getNextStartedActivity());
		((EditText) search.findViewById(R.id.edit_key)).setText("氩弧焊");
		FindSearchTag found = Robo.open(search, R.id.img_search, FindSearchTag.class);
		ListView l = list(found, R.id.listview);
		// Two matching articles plus one extra adapter entry.
		Robo.waitFor(() -> l.getAdapter().getCount() == 2 + 1);
		String texts = Robo.texts(l);
		assertTrue(!texts.contains("氩弧焊枪漏气怎么办") && texts.contains("氩弧焊焊接不锈钢") && texts.contains("铝合金焊接的难点"));
		tapRow(l, "氩弧焊焊接不锈钢");
		// A search result opens the detail screen with a name extra, not the home list's extras.
		assertEquals("知识详情", Robo.next(found, Welder_Detaile.class).getStringExtra("name"));
	}
}
