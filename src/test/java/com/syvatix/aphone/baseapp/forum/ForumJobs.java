/*
 * Robolectric tests of the forum tab in MainActivity and its post pages against the backend on
 * port 18080. They cover listing and opening posts, publishing with a gallery photo, liking,
 * commenting, replying, adopting, deleting, sharing, author-only actions, reward limits, refresh
 * failure with paging, and empty input. Users and posts are made through the User and Forum DAOs
 * with Robo.signUp and Robo.publish; signUp also signs in, so the latest signUp or signIn decides
 * who acts in the UI. Screens are checked by visible text, with Robo.waitFor wherever data arrives
 * from the HTTP queue.
 */
package com.syvatix.aphone.baseapp.forum;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.syvatix.aphone.baseapp.R;
import com.syvatix.aphone.baseapp.Robo;
import com.syvatix.aphone.baseapp.activity.LoginActivity;
import com.syvatix.aphone.baseapp.activity.MainActivity;
import com.syvatix.aphone.baseapp.activity.forum.Edit_To_Publish;
import com.syvatix.aphone.baseapp.activity.forum.Post_details;
import com.syvatix.aphone.baseapp.common.entity.UserInfo;
import com.syvatix.aphone.baseapp.customview.PullDownView;
import com.syvatix.aphone.baseapp.customview.ScrollOverListView;
import com.syvatix.aphone.baseapp.dao.forum.Forum;
import com.syvatix.aphone.baseapp.dao.mine.Mine;
import com.syvatix.aphone.baseapp.dao.user.User;
import com.syvatix.aphone.baseapp.model.forum.ForumInfo;
import com.syvatix.aphone.baseapp.model.user.UserBaseInfo;

import stubserver.BackendServer;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

/** The forum tab's jobs, from the tab in MainActivity, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class ForumJobs {
	/**
	 * Every user from Robo.signUp has the password abc123.
	 */
	static void signIn(String mobile) {
		assertTrue(new User().login(mobile, "abc123").isOk);
	}

	static void clickRow(AdapterView<?> list, int pos) {
		// Builds the row view through the adapter and clicks it, so rows that are not laid out
		// work too; the id equals the position.
		list.performItemClick(list.getAdapter().getView(pos, null, list), pos, pos);
	}

	static String text(View v) {
		// Covers only the view's own window, so text in a dialog's separate window is left out.
		return Robo.texts(v.getRootView());
	}

	static ScrollOverListView listOf(Activity a, int id) {
		// Lists sit inside a PullDownView; callers need the inner list.
		return ((PullDownView) a.findViewById(id)).getListView();
	}

	@Test
	public void forumTabListsPostsAndOpensThem() throws Exception {
		Robo.backend();
		// Before sign-in, the edit button leads to LoginActivity.
		MainActivity main = Robo.tab(1).get();
		Robo.next(main, R.id.img_edit, LoginActivity.class);

		Robo.signUp();
		// Both posts are approved; the share post carries two photos.
		ForumInfo share = Robo.publish(1, "焊缝照片分享", 0, true, Robo.picture(), Robo.picture());
		Robo.publish(2, "求助：气孔怎么办", 5, true);
		// Reopens the tab so the new posts load.
		main = Robo.tab(1).get();
		View screen = main.getWindow().getDecorView();
		Robo.waitFor(() -> Robo.texts(screen).contains("焊缝照片分享"));
		// The default category lists shares, so the help post stays absent until rb_help is
		// picked.
		assertFalse(Robo.texts(screen).contains("气孔"));
		ScrollOverListView list = listOf(main, R.id.forum_pulllist);
		// The photo grid of the first row. Tapping photo 1 opens a viewer on that page, out of
		// two.
		AdapterView<?> grid = (AdapterView<?>) list.getChildAt(0).findViewById(R.id.gridview);
		assertEquals(2, grid.getCount());
		clickRow(grid, 1);
		View viewer = ShadowDialog.getLatestDialog().findViewById(R.id.guidePages2);
		assertEquals(1, ((ViewPager) viewer).getCurrentItem());
		assertEquals(2, ((ViewPager) viewer).getAdapter().getCount());

		clickRow(list, 0);
		Intent open = Robo.next(main, Post_details.class);
		// The post id travels as the communityId extra.
		assertEquals(share.id, open.getStringExtra("communityId"));

		main.findViewById(R.id.rb_help).performClick();
		Robo.waitFor(() -> Robo.texts(screen).contains("求助：气孔怎么办") && !Robo.texts(screen).contains("焊缝照片分享"));
		Intent write = Robo.next(main, R.id.img_edit, Edit_To_Publish.class);
		// The editor opened from the help category gets type 2.
		assertEquals(2, write.getIntExtra("type", 0));
		main.findViewById(R.id.rb_essence).performClick();
		// The essence category hides the edit button, and its list lacks the help post.
		assertEquals(View.GONE, main.findViewById(R.id.img_edit).getVisibility());
		Robo.waitFor(() -> !Robo.texts(screen).contains("求助：气孔怎么办"));
	}

	@Test
	public void publishWithGalleryPhotoPutsPostOnTopOfTab() throws Exception {
		Robo.backend();
		String me = Robo.signUp();
		MainActivity main = Robo.tab(1).get();
		Intent write = Robo.next(main, R.id.img_edit, Edit_To_Publish.class);
		Edit_To_Publish editor = Robo.start(Edit_To_Publish.class, write);
		((EditText) editor.findViewById(R.id.edt_content)).setText("电流很稳");
		AdapterView<?> grid = (AdapterView<?>) editor.findViewById(R.id.gv_piclist);
		clickRow(grid, 0);
		// Item 1 of the photo-source dialog is the gallery. Its result is fed back as the picked
		// file's URI.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(Robo.picture()))));
		// One picked photo brings the grid to two entries.
		assertEquals(2, grid.getCount());
		editor.findViewById(R.id.txt_publish).performClick();
		// The title is checked before anything is uploaded.
		assertEquals("请填写标题", ShadowToast.getTextOfLatestToast());
		((EditText) editor.findViewById(R.id.edt_title)).setText("新焊机试用");
		editor.findViewById(R.id.txt_publish).performClick();
		// The editor finishes after a successful publish.
		Robo.waitFor(() -> editor.isFinishing());

		// Hands the editor's result to the tab, which must reload with the new post first.
		shadowOf(main).receiveResult(write, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
		View screen = main.getWindow().getDecorView();
		Robo.waitFor(() -> Robo.texts(screen).contains("新焊机试用"));
		ScrollOverListView list = listOf(main, R.id.forum_pulllist);
		ForumInfo top = (ForumInfo) list.getAdapter().getItem(0);
		assertEquals("新焊机试用", top.title);
		assertEquals(1, top.affix.size());
		// The row shows the author's mobile.
		assertTrue(Robo.texts(list.getChildAt(0)).contains(me));
		String url = top.affix.get(0).path;
		// The uploaded image must match, byte for byte, the img_ file the editor wrote to its
		// cache.
		File[] saved = editor.getCacheDir().listFiles((d, name) -> name.startsWith("img_"));
		InputStream in = new URL(url).openStream();
		assertArrayEquals(Files.readAllBytes(saved[0].toPath()), in.readAllBytes());
		in.close();
	}

	/**
	 * Switches category, waits for the title, opens row 0 and starts Post_details from the
	 * captured intent. The title must be in row 0.
	 */
	static Post_details openPost(MainActivity main, int tab, String title) {
		View screen = main.getWindow().getDecorView();
		main.findViewById(tab).performClick();
		Robo.waitFor(() -> Robo.texts(screen).contains(title));
		ScrollOverListView list = listOf(main, R.id.forum_pulllist);
		clickRow(list, 0);
		Post_details post = Robo.start(Post_details.class, Robo.next(main, Post_details.class));
		Robo.waitFor(() -> text(post.findViewById(R.id.txt_title)).contains(title));
		return post;
	}

	/** Opens the comment dialog from the like/comment box and sends the words. */
	static void comment(Post_details post, String words) {
		post.findViewById(R.id.img_comment).performClick();
		post.findViewById(R.id.txt_commente).performClick();
		send(post, words);
	}

	/** Types the words into the open comment dialog and taps send. */
	static void send(Post_details post, String words) {
		// The dialog is shown through a fragment transaction; running it now lets
		// findFragmentByTag find it.
		post.getFragmentManager().executePendingTransactions();
		DialogFragment f = (DialogFragment) post.getFragmentManager().findFragmentByTag("EditNameDialog");
		((EditText) f.getDialog().findViewById(R.id.edt_comment)).setText(words);
		f.getDialog().findViewById(R.id.btn_send).performClick();
	}

	@Test
	public void postDetailsLikeCommentReplyAdoptDeleteShare() throws Exception {
		Robo.backend();
		String asker = Robo.signUp();
		// The asker posts a 10-point help request; the helper then signs up and acts in the UI.
		ForumInfo help = Robo.publish(2, "求助：焊缝开裂", 10, true, Robo.picture());
		String helper = Robo.signUp();
		Post_details post = openPost(Robo.tab(1).get(), R.id.rb_help, "求助：焊缝开裂");
		View screen = post.getWindow().getDecorView();
		clickRow((AdapterView<?>) post.findViewById(R.id.imggridview), 0);
		assertEquals(1, ((ViewPager) ShadowDialog.getLatestDialog().findViewById(R.id.guidePages2)).getAdapter().getCount());
		post.findViewById(R.id.img_comment).performClick();
		// Liking makes the like box visible with one entry.
		post.findViewById(R.id.txt_good).performClick();
		Robo.waitFor(() -> post.findViewById(R.id.box_goodhide).getVisibility() == View.VISIBLE);
		assertEquals(1, ((AdapterView<?>) post.findViewById(R.id.gridview)).getCount());
		comment(post, "先预热再焊");
		Robo.waitFor(() -> Robo.texts(screen).contains("先预热再焊"));

		// The asker signs in again to act as the post's author.
		signIn(asker);
		Post_details mine = openPost(Robo.tab(1).get(), R.id.rb_help, "求助：焊缝开裂");
		View s2 = mine.getWindow().getDecorView();
		Robo.waitFor(() -> Robo.texts(s2).contains("先预热再焊"));
		ScrollOverListView comments = listOf(mine, R.id.listview);
		clickRow(comments, 0);
		// Opens reply on the helper's comment from the comment dialog.
		ShadowDialog.getLatestDialog().findViewById(R.id.txt_reply).performClick();
		send(mine, "谢谢");
		// The reply text starts with the replied-to user's mobile.
		Robo.waitFor(() -> Robo.texts(s2).contains("回复@" + helper + ":谢谢"));
		clickRow(comments, 0);
		// The author adopts the helper's comment.
		ShadowDialog.getLatestDialog().findViewById(R.id.txt_adopt).performClick();
		Robo.waitFor(() -> "采纳成功".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(Robo.texts(s2).contains("已采纳"));
		// Row 1 holds the reply here; deleting it removes 谢谢.
		clickRow(comments, 1);
		ShadowDialog.getLatestDialog().findViewById(R.id.txt_delects).performClick();
		Robo.waitFor(() -> !Robo.texts(s2).contains("谢谢"));

		mine.findViewById(R.id.img_more).performClick();
		// Share sits in the popup behind the more button; qqhy picks QQ.
		shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.box_share).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.qqhy).performClick();
		// The backend counts the share, and the social service records QQ as the last target.
		Robo.waitFor(() -> Robo.backend().shareCount(help.id) == 1);
		assertEquals(SHARE_MEDIA.QQ, UMServiceFactory.getUMSocialService("com.umeng.share").getLastShare());
		// After the adopted reward, the asker's points read 10; after switching, the helper's read
		// 30.
		assertEquals(10, ((UserBaseInfo) Mine.getInstance().getUserInfo().item).integral, 0);
		signIn(helper);
		assertEquals(30, ((UserBaseInfo) Mine.getInstance().getUserInfo().item).integral, 0);
	}

	static Post_details open(ForumInfo f) {
		// Opens a post directly by id, skipping the list, so pending posts open too.
		Post_details post = Robo.start(Post_details.class, new Intent().putExtra("communityId", f.id));
		Robo.waitFor(() -> text(post.findViewById(R.id.txt_title)).contains(f.title));
		return post;
	}

	/** The comment dialog's choices for row 0: adopt, reply, delete (visible or not). */
	static String choices(Post_details post) {
		// Waits until the comment list box shows before clicking row 0.
		Robo.waitFor(() -> post.findViewById(R.id.box_hide).getVisibility() == View.VISIBLE);
		clickRow(listOf(post, R.id.listview), 0);
		// Only visible choices are collected, so hidden ones drop out of the string.
		return Robo.texts(ShadowDialog.getLatestDialog().findViewById(R.id.txt_adopt).getRootView());
	}

	@Test
	public void onlyTheAuthorDeletesOrAdopts() {
		Robo.backend();
		String asker = Robo.signUp();
		ForumInfo approved = Robo.publish(2, "求助：已审核", 5, true), pending = Robo.publish(2, "求助：待审核", 5, false);
		// Clears the signed-in user, so the comment button demands login.
		UserInfo.clear();
		Post_details post = open(approved);
		Robo.next(post, R.id.img_comment, LoginActivity.class);

		Robo.signUp();
		assertTrue(new Forum().create(approved.id, "我的回答", "", -1).isOk);
		post = open(approved);
		// A commenter who is not the author sees only delete on their own comment.
		assertEquals("删除\n", choices(post));
		// They get no post-delete button, even on the pending post.
		assertEquals(View.GONE, open(pending).findViewById(R.id.txt_delect).getVisibility());

		signIn(asker);
		post = open(approved);
		// The author can adopt and reply but not delete the comment, and gets no delete button on
		// the approved post.
		assertEquals("采纳\n回复\n", choices(post));
		assertEquals(View.GONE, post.findViewById(R.id.txt_delect).getVisibility());
		post = open(pending);
		assertEquals(View.VISIBLE, post.findViewById(R.id.txt_delect).getVisibility());
		post.findViewById(R.id.txt_delect).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Robo.waitFor(() -> "删除帖子成功".equals(ShadowToast.getTextOfLatestToast()));
		// The deleted post's detail request then fails.
		assertFalse(new Forum().communityForumDetail(pending.id).isOk);
	}

	@Test
	public void rewardMustBeWithinBoundsAndOwnPoints() {
		Robo.backend();
		Robo.signUp();
		Edit_To_Publish editor = Robo.start(Edit_To_Publish.class, new Intent().putExtra("type", 2));
		// The rule text must load before the checks start.
		Robo.waitFor(() -> text(editor.findViewById(R.id.txt_rule)).contains("悬赏分数在1-100积分之内"));
		((EditText) editor.findViewById(R.id.edt_title)).setText("求助");
		((EditText) editor.findViewById(R.id.edt_content)).setText("焊条受潮怎么办");
		// 0 and a value too large for an int break the 1–100 range. 50 is in range but more than
		// the fresh user owns, while 20 is accepted, so the new user holds between 20 and 49
		// points.
		for (String[] c : new String[][] { { "0", "悬赏分数在1-100积分之内" }, { "99999999999", "悬赏分数在1-100积分之内" },
				{ "50", "悬赏积分不能超过用户现有积分" } }) {
			((EditText) editor.findViewById(R.id.edt_integral)).setText(c[0]);
			editor.findViewById(R.id.txt_publish).performClick();
			assertEquals(c[1], ShadowToast.getTextOfLatestToast());
		}
		((EditText) editor.findViewById(R.id.edt_integral)).setText("20");
		editor.findViewById(R.id.txt_publish).performClick();
		Robo.waitFor(() -> editor.isFinishing());
	}

	@Test
	public void failedRefreshKeepsItsRowsAndLoadMoreGoesOnWithoutRepeats() {
		BackendServer server = Robo.backend();
		Robo.signUp();
		// Twelve posts, so the 10-row first page leaves more to load.
		for (int i = 0; i < 12; i++) {
			Robo.publish(1, "翻页" + i, 0, true);
		}
		// The total the list must reach, read directly through the DAO with a 1000-row page.
		int all = new Forum().getForumList(1, 0, 1000).list.size();
		PullDownView pv = (PullDownView) Robo.tab(1).get().findViewById(R.id.forum_pulllist);
		ListView l = pv.getListView();
		Adapter rows = ((HeaderViewListAdapter) l.getAdapter()).getWrappedAdapter();
		// The first page holds 10 rows.
		Robo.waitFor(() -> rows.getCount() == 10);
		// The next call to the list endpoint fails. The pull refresh must show the server error,
		// clear its refreshing label and keep the 10 rows.
		server.failNext("/v2_0/community/forum/home/info");
		Robo.pull(pv);
		Robo.waitFor(() -> "服务器错误，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(Robo.texts(pv).contains("正在刷新..."));
		assertEquals(10, rows.getCount());
		// Each scroll to the last row loads one more page, and all/10 + 2 rounds cover every page,
		// e.g. 12 posts give 3 rounds for 2 pages. The exact total checks that the extra rounds
		// add no repeats.
		for (int i = 0; i < all / 10 + 2; i++) {
			l.setSelection(rows.getCount() - 1);
			Robo.waitFor(() -> !Robo.texts(pv).contains("正在加载..."));
		}
		assertEquals(all, rows.getCount());
	}

	@Test
	public void emptyTextIsRefused() {
		Robo.backend();
		Robo.signUp();
		Post_details post = open(Robo.publish(1, "空评论", 0, true));
		// The empty comment is not sent and shows no empty-text toast; the next comment is sent.
		comment(post, "");
		comment(post, "有用");
		Robo.waitFor(() -> text(post.findViewById(R.id.listview)).contains("有用"));
		assertFalse(ShadowToast.showedToast("评论内容不能为空"));

		Edit_To_Publish editor = Robo.start(Edit_To_Publish.class, new Intent().putExtra("type", 1));
		// An empty title is reported first, then empty content, and the editor stays open.
		editor.findViewById(R.id.txt_publish).performClick();
		assertEquals("请填写标题", ShadowToast.getTextOfLatestToast());
		((EditText) editor.findViewById(R.id.edt_title)).setText("标题");
		editor.findViewById(R.id.txt_publish).performClick();
		assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());
		assertFalse(editor.isFinishing());
	}
}
