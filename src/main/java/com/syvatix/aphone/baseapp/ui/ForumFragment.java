/*
 * Shows forum posts for three tabs in a pull-to-refresh list, fetching pages with
 * Forum.getInstance().getForumList through the HttpQueue and reading each response in an
 * HttpCallback. doWork is the single entry point: callers set mDoWork to LOAD, REFRESH or LOADMORE
 * first, and that branch decides which page get() requests and how update() fills listForum, the
 * rows shown, and tmpListForum, a batch fetched but not yet shown. ForumAdapter renders listForum
 * rows, each with a GridAdapter for its attached images. Tapping an image opens a ViewPager dialog
 * with dot indicators. A post published from the edit screen comes back through onActivityResult
 * and is inserted at the top.
 */
package com.syvatix.aphone.baseapp.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.syvatix.aphone.baseapp.R;
import com.syvatix.aphone.baseapp.activity.LoginActivity;
import com.syvatix.aphone.baseapp.activity.forum.Edit_To_Publish;
import com.syvatix.aphone.baseapp.activity.forum.Post_details;
import com.syvatix.aphone.baseapp.common.constant.General;
import com.syvatix.aphone.baseapp.common.entity.MessageBag;
import com.syvatix.aphone.baseapp.common.entity.UserInfo;
import com.syvatix.aphone.baseapp.customview.MyGridView;
import com.syvatix.aphone.baseapp.customview.PullDownView;
import com.syvatix.aphone.baseapp.customview.RefreshableView;
import com.syvatix.aphone.baseapp.customview.ScrollOverListView;
import com.syvatix.aphone.baseapp.dao.forum.Forum;
import com.syvatix.aphone.baseapp.model.common.AffixInfo;
import com.syvatix.aphone.baseapp.model.forum.ForumInfo;
import com.syvatix.aphone.baseapp.net.HttpCallback;
import com.syvatix.aphone.baseapp.net.HttpItem;
import com.syvatix.aphone.baseapp.net.HttpQueue;
import com.syvatix.aphone.baseapp.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class ForumFragment extends ThreadFragment {


	/**
	 * Inflated once and kept across onCreateView calls, so initView and setListener run only the
	 * first time, while the lists and adapter are rebuilt on every call.
	 */
	private View view;
	/**
	 * Tab sent to getForumList and to the publish screen: 1 for rb_share, 2 for rb_help, 3 for any
	 * other checked button.
	 */
	private int tabType = 1;
	/**
	 * True once the last response showed no further rows; passed to each pvList notify call, and
	 * left unchanged when a request fails.
	 */
	private boolean isNoMore = false;
	/**
	 * Page number read by get() on the queue thread: 0 for a first or refresh fetch, 2 after
	 * either succeeds, then one higher after each successful LOADMORE.
	 */
	private int page = 0;
	private int pageSize = General.PAGESIZE;
	/**
	 * Row count asked for by LOAD and REFRESH; anything past pageSize is held back in tmpListForum
	 * rather than shown at once.
	 */
	private int firstPageSize = 20;

	private RadioGroup rg;
	private RadioButton rbShare;
	private TextView txtShareStatus;
	private TextView txtHelpStatus;
	private TextView txtEssenceStatus;
	private RefreshableView mRefreshableView;
	private PullDownView pvList;
	private ScrollOverListView svList;
	private ForumAdapter adapter;
	private GridAdapter gridAdapter;
	/**
	 * Rows the adapter shows; item clicks and getView index it directly.
	 */
	private List<ForumInfo> listForum;
	/**
	 * Rows already fetched but not shown; the next successful LOADMORE moves them into listForum
	 * before buffering its own response here.
	 */
	private List<ForumInfo> tmpListForum;
	private ImageView imgEdit;
	private DoWork mDoWork;
	/**
	 * Request code for the publish screen, matched in onActivityResult.
	 */
	private final int ADDNEW = 1;
	private ViewGroup main;
	private ViewPager viewPager;
	private ViewGroup group;
	private ImageView imageView;
	/**
	 * Dot indicators of the most recent picture dialog, shared with GuidePageChangeListener, which
	 * recolours them on each page change.
	 */
	private ImageView[] imageViews;
	private ArrayList<View> pageViews;

	/**
	 * Set before each doWork call; decides the page requested and whether the response replaces or
	 * extends the lists.
	 */
	private enum DoWork {
		LOAD, REFRESH, LOADMORE
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		// The cached view skips inflation and listener setup on later calls, so listeners are
		// never registered twice.
		if (view == null) {
			view = inflater.inflate(R.layout.forum_fragment, container, false);

			initView();
			setListener();
		}

		// Runs every time, so each call starts from empty lists and a fresh LOAD of the current
		// tabType.
		initData();

		ViewGroup parent = (ViewGroup) view.getParent();

		// A cached view may still sit in its previous container; it is detached so the caller can
		// attach it again.
		if (parent != null) {
			parent.removeView(view);
		}

		return view;
	}

	private void initView() {
		rg = (RadioGroup) view.findViewById(R.id.rg);
		rbShare = (RadioButton) view.findViewById(R.id.rb_share);
		txtShareStatus = (TextView) view.findViewById(R.id.txt_sharestatus);
		txtHelpStatus = (TextView) view.findViewById(R.id.txt_helpstatus);
		txtEssenceStatus = (TextView) view.findViewById(R.id.txt_essencestatus);
		mRefreshableView = (RefreshableView) view.findViewById(R.id.box_empty);
		pvList = (PullDownView) view.findViewById(R.id.forum_pulllist);
		imgEdit = (ImageView) view.findViewById(R.id.img_edit);

		svList = pvList.getListView();
		pvList.enableAutoFetchMore(true, 0);
		pvList.enablePullDown(true);

		// mHttpQueue and the image loader are inherited members that doWork and the adapters
		// depend on, so initView must run before initData.
		mHttpQueue = HttpQueue.getInstance();
		createImageLoaderInstance();
	}

	private void initData() {
		listForum = new ArrayList<ForumInfo>();
		tmpListForum = new ArrayList<ForumInfo>();

		adapter = new ForumAdapter();
		svList.setAdapter(adapter);
		// With no rows, the RefreshableView takes the list's place and offers its own
		// pull-to-refresh.
		svList.setEmptyView(mRefreshableView);

		mDoWork = DoWork.LOAD;
		doWork();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	private void setListener() {
		rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// 选中分享按钮
				if (group.getCheckedRadioButtonId() == R.id.rb_share) {
					txtShareStatus.setBackgroundColor(getResources().getColor(R.color.green));
					txtHelpStatus.setBackgroundColor(getResources().getColor(R.color.white));
					txtEssenceStatus.setBackgroundColor(getResources().getColor(R.color.white));
					imgEdit.setVisibility(View.VISIBLE);
					imgEdit.setImageResource(R.drawable.shareedit);

					// Checking the current tab again only recolours the indicators; a fetch starts
					// only when tabType actually changes.
					if (tabType != 1) {
						tabType = 1;
						mDoWork = DoWork.LOAD;
						doWork();
					}
				}
				// 选中求助按钮
				else if (group.getCheckedRadioButtonId() == R.id.rb_help) {
					txtHelpStatus.setBackgroundColor(getResources().getColor(R.color.green));
					txtShareStatus.setBackgroundColor(getResources().getColor(R.color.white));
					txtEssenceStatus.setBackgroundColor(getResources().getColor(R.color.white));
					imgEdit.setVisibility(View.VISIBLE);
					imgEdit.setImageResource(R.drawable.helpedit);

					if (tabType != 2) {
						tabType = 2;
						mDoWork = DoWork.LOAD;
						doWork();
					}
				}
				// 选中精华按钮
				else {
					txtEssenceStatus.setBackgroundColor(getResources().getColor(R.color.green));
					txtHelpStatus.setBackgroundColor(getResources().getColor(R.color.white));
					txtShareStatus.setBackgroundColor(getResources().getColor(R.color.white));
					imgEdit.setVisibility(View.GONE);

					if (tabType != 3) {
						tabType = 3;
						mDoWork = DoWork.LOAD;
						doWork();
					}
				}
			}
		});

		// 发帖标签编辑按钮
		imgEdit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// A user ID of 0 is treated as not signed in, so the login screen opens instead of
				// the editor.
				if (UserInfo.getUserID() == 0) {
					Intent intent = new Intent(getActivity(), LoginActivity.class);
					startActivity(intent);
				} else {
					Intent intent = new Intent(getActivity(), Edit_To_Publish.class);
					intent.putExtra("type", tabType);
					// The result comes back to onActivityResult under ADDNEW, with the new post as
					// a string extra.
					startActivityForResult(intent, ADDNEW);
				}
			}
		});

		// Forum列表
		pvList.setOnPullDownListener(new PullDownView.OnPullDownListener() {
			@Override
			public void onRefresh() {
				mDoWork = DoWork.REFRESH;
				doWork();
			}

			@Override
			public void onLoadMore() {
				mDoWork = DoWork.LOADMORE;
				doWork();
			}
		});

		mRefreshableView.setRefreshListener(new RefreshableView.RefreshListener() {
			public void onRefresh(RefreshableView view) {
				mDoWork = DoWork.REFRESH;
				doWork();
				// 停止刷新
				handler.sendEmptyMessageDelayed(1, 500);
			}

			// Created along with the listener on the thread running setListener; it ends the empty
			// view's refresh animation 500 ms after the request is queued, whether or not the
			// request has finished.
			Handler handler = new Handler() {
				@Override
				public void handleMessage(Message msg) {
					super.handleMessage(msg);
					mRefreshableView.finishRefresh();
				}
			};
		});
		svList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(getActivity(), Post_details.class);
				intent.putExtra("name", "帖子详情");
				// Positions map one-to-one to listForum, so only shown rows can be opened, never
				// buffered ones.
				intent.putExtra("communityId", listForum.get(position).id);
				startActivity(intent);
			}
		});
	}

	/**
	 * Public, but mDoWork must be set first; each call queues one request, and the matching
	 * update() changes the lists.
	 */
	public void doWork() {

		// Every branch's update() calls updateProgressDialog first, on success and failure alike.
		showProgressDialog("...");
		final HttpItem item = new HttpItem();

		switch (mDoWork) {
			//第一次加载数据
			case LOAD:

				// Resetting page to 0 here is read by get() on the queue thread, so the first page
				// is always requested when the tab changes or the fragment is created. The rows of
				// the tab left behind go now, so a failed load shows none of them under this tab.
				page = 0;
				listForum.clear();
				tmpListForum.clear();
				adapter.notifyDataSetChanged();
				item.callback = new HttpCallback() {

					@Override
					public void update() {
						updateProgressDialog();

						if (item.msgBag.isOk == false) {
							tipMessage(item.msgBag);
						} else {
							listForum.clear();
							tmpListForum.clear();
							// The next LOADMORE asks for page 2. If the response has more than
							// pageSize rows, the first pageSize are shown and the rest are
							// buffered; otherwise all are shown and isNoMore is set. For example,
							// with a pageSize of 10, 20 rows give 10 shown and 10 buffered, while
							// 10 or fewer rows are all shown with isNoMore true.
							page = 2;

							//当加载的条数大于每页条数时分两部分保存
							if (item.msgBag.list.size() > pageSize) {
								//加载前十条数据
								for (int i = 0; i < pageSize; i++) {
									listForum.add((ForumInfo) item.msgBag.list.get(i));
								}

								//加载前十个到二十条数据
								for (int i = pageSize; i < Math.min(item.msgBag.list.size(), firstPageSize); i++) {
									// Math.min caps this loop at index firstPageSize, so rows past
									// that are dropped.
									tmpListForum.add((ForumInfo) item.msgBag.list.get(i));
								}

								isNoMore = false;
							} else {
								listForum.addAll(item.msgBag.list);
								isNoMore = true;
							}
							pvList.notifyDidDataLoad(isNoMore);

							adapter.notifyDataSetChanged();
						}
					}

					public MessageBag get() {
						// Runs on the queue thread and reads tabType and page when it executes,
						// not when doWork was called.
						return Forum.getInstance().getForumList(tabType, page, firstPageSize);
					}
				};
				mHttpQueue.download(item);

				break;

			case REFRESH:
				// A failed refresh keeps the rows on screen, and with them the page they reach.
				final int shownPage = page;
				page = 0;
				item.callback = new HttpCallback() {

					@Override
					public void update() {
						updateProgressDialog();

						if (item.msgBag.isOk == false) {
							// Failure restores the saved page so a later LOADMORE continues after
							// the rows still shown.
							page = shownPage;
							pvList.notifyDidRefresh(isNoMore);
							tipMessage(item.msgBag);
						} else {
							// Success follows the same split as LOAD, but reports through
							// notifyDidRefresh instead of notifyDidDataLoad.
							page = 2;
							listForum.clear();
							tmpListForum.clear();

							adapter.notifyDataSetChanged();
							if (item.msgBag.list.size() > pageSize) {
								for (int i = 0; i < pageSize; i++) {
									listForum.add((ForumInfo) item.msgBag.list.get(i));
								}

								for (int i = pageSize; i < Math.min(item.msgBag.list.size(), firstPageSize); i++) {
									tmpListForum.add((ForumInfo) item.msgBag.list.get(i));
								}

								isNoMore = false;
							} else {
								listForum.addAll(item.msgBag.list);
								isNoMore = true;
							}
							pvList.notifyDidRefresh(isNoMore);

							adapter.notifyDataSetChanged();
						}
					}

					public MessageBag get() {
						return Forum.getInstance().getForumList(tabType, page, firstPageSize);
					}
				};
				mHttpQueue.download(item);

				break;

			case LOADMORE:
				// page is not changed before this request, so get() asks for the current page.
				// Only a successful response advances it, so after a failure the next attempt asks
				// for the same page.
				item.callback = new HttpCallback() {

					@Override
					public void update() {
						updateProgressDialog();

						if (item.msgBag.isOk == false) {
							pvList.notifyDidLoadMore(isNoMore);
							tipMessage(item.msgBag);
						} else {
							page++;

							// Display runs one batch behind the fetch: rows buffered earlier are
							// shown now, and this response is buffered. For example, with 10 rows
							// buffered and 4 returned, the 10 appear and the 4 wait with isNoMore
							// false; a following empty response shows those 4 and sets isNoMore
							// true.
							if (tmpListForum.size() > 0) {

								listForum.addAll(tmpListForum);
								tmpListForum.clear();
							}

							if (item.msgBag.list.size() > 0) {
								tmpListForum.addAll(item.msgBag.list);

								isNoMore = false;
							} else {
								isNoMore = true;
							}
							pvList.notifyDidLoadMore(isNoMore);

							adapter.notifyDataSetChanged();
						}
					}

					public MessageBag get() {
						// Later pages ask for pageSize rows, unlike the firstPageSize rows of LOAD
						// and REFRESH.
						return Forum.getInstance().getForumList(tabType, page, pageSize);
					}
				};
				mHttpQueue.download(item);

				break;
		}

	}

	/**
	 * Binds each listForum row to a recycled tab_list_item view through a ViewHolder kept in the
	 * view's tag.
	 */
	private class ForumAdapter extends BaseAdapter {
		class ViewHolder {
			ImageView imgPhoto;
			ImageView imgStatus;
			TextView txtTitle;
			TextView txtContent;
			TextView txtAuthor;
			TextView txtCreateTime;
			TextView txtCommentCount;
			TextView txtLikeCount;
			TextView txtVisitCount;
			MyGridView gridView;
		}

		@Override
		public int getCount() {
			return listForum.size();
		}

		@Override
		public Object getItem(int position) {
			return listForum.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Ids are just positions, so they shift whenever rows are inserted, as
			// onActivityResult does at index 0.
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {

			ViewHolder holder;

			if (convertView == null) {
				convertView = LayoutInflater.from(getActivity()).inflate(R.layout.tab_list_item, null);

				holder = new ViewHolder();
				holder.imgPhoto = (ImageView) convertView.findViewById(R.id.img_photo);
				holder.txtTitle = (TextView) convertView.findViewById(R.id.txt_tablistname);
				holder.txtContent = (TextView) convertView.findViewById(R.id.txt_tablistdetails);
				holder.gridView = (MyGridView) convertView.findViewById(R.id.gridview);
				holder.txtAuthor = (TextView) convertView.findViewById(R.id.txt_tablistauthorname);
				holder.txtCreateTime = (TextView) convertView.findViewById(R.id.txt_tablisttime);
				holder.txtCommentCount = (TextView) convertView.findViewById(R.id.txt_tablistcommentcount);
				holder.txtLikeCount = (TextView) convertView.findViewById(R.id.txt_tablistpraisecount);
				holder.txtVisitCount = (TextView) convertView.findViewById(R.id.txt_tablistbrowsecount);
				holder.imgStatus = (ImageView) convertView.findViewById(R.id.img_status);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			final ForumInfo item = listForum.get(position);

			imageLoader.displayImage(item.authorUpyunUrl, holder.imgPhoto, getLargeOptions());
			holder.txtTitle.setText(item.title);
			holder.txtContent.setText(item.content);
			holder.txtAuthor.setText(item.authorName);
			holder.txtCreateTime.setText(item.createTime);
			// Counts are turned into strings because setText with an int would look it up as a
			// string resource id.
			holder.txtCommentCount.setText(item.commentCount + "");
			holder.txtLikeCount.setText(item.likeCount + "");
			holder.txtVisitCount.setText(item.visitCount + "");
			// 获取适配器对象
			gridAdapter = new GridAdapter(getActivity(), item.affix);

			// 控制gridview 宽度
			LinearLayout.LayoutParams linearParams2 = (LinearLayout.LayoutParams) holder.gridView.getLayoutParams();
			// Grid width fits the image count: one column of dip2px(80) plus 10, two columns of
			// twice that plus 15, otherwise three columns of three times that plus 20. A post with
			// no images also takes the last branch, but its grid is hidden below.
			if (item.affix.size() == 1) {
				linearParams2.width = dip2px(getActivity(), 80) + 10;
				holder.gridView.setLayoutParams(linearParams2);
				holder.gridView.setNumColumns(1);
			} else if (item.affix.size() == 2) {
				linearParams2.width = dip2px(getActivity(), 80) * 2 + 15;
				holder.gridView.setLayoutParams(linearParams2);
				holder.gridView.setNumColumns(2);
			} else {
				linearParams2.width = dip2px(getActivity(), 80) * 3 + 20;
				holder.gridView.setNumColumns(3);
			}
			holder.gridView.setAdapter(gridAdapter);
			// A fresh GridAdapter is set on every bind, so a recycled row never shows the previous
			// row's images.
			if (item.affix.size() != 0) {
				holder.gridView.setVisibility(View.VISIBLE);
				gridAdapter.notifyDataSetChanged();
			} else {
				holder.gridView.setVisibility(View.GONE);
			}

			// Status 0 shows the status icon and any other value hides it; both cases are set
			// because the view may be recycled from a row that showed it.
			if (item.status == 0) {
				holder.imgStatus.setVisibility(View.VISIBLE);
			} else {
				holder.imgStatus.setVisibility(View.GONE);
			}

			// This inner position is the tapped image within the post, so the dialog opens on that
			// picture of item.affix.
			holder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

					dialogPicture(item.affix, position);
				}
			});

			return convertView;
		}
	}

	/**
	 * Feeds one post's attachment list to its grid; _list holds the same list object as
	 * item.affix, not a copy.
	 */
	public class GridAdapter extends BaseAdapter {

		Context context;
		// 提供从xml文件创建View对象
		private LayoutInflater mInflater;
		private List<AffixInfo> _list;

		public GridAdapter(Context context, List<AffixInfo> affix) {
			this.context = context;
			mInflater = LayoutInflater.from(context);
			_list = affix;

		}

		public int getCount() {
			return _list.size();
		}

		/**
		 * getItem and getItemId return fixed values; clicks are handled by position in
		 * ForumAdapter instead.
		 */
		public Object getItem(int position) {
			return null;
		}

		public long getItemId(int position) {
			return 0;
		}

		public View getView(int position, View convertView, ViewGroup parent) {

			Holder holder;
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.forumlist_gridview_item, null);
				holder = new Holder();
				holder.indexitemImg = (ImageView) convertView
						.findViewById(R.id.check_indexitem_imgone);
				convertView.setTag(holder);
			} else {
				holder = (Holder) convertView.getTag();
			}

			AffixInfo affixInfo = _list.get(position);
			imageLoader.displayImage(affixInfo.path, holder.indexitemImg, imageOptions);
			
			return convertView;
		}

		public final class Holder {
			private ImageView indexitemImg;
		}
	}

	/**
	 * 点击帖子图片时弹出的图片浏览dialog弹窗
	 * 
	 * @param affix 
	 */
	@SuppressWarnings("deprecation")
	private void dialogPicture(List<AffixInfo> affix, int posion) {

		// 设定dialog模版
		int dialogFlag = R.layout.forumlist_gridviewitem_pageview;
		LayoutInflater mInflater = LayoutInflater.from(getActivity());
		View dialogView1 = mInflater.inflate(dialogFlag, null);
		// Dialog height passed to showDialog: the display height run through DensityUtil.px2dip,
		// minus 25.
		int viewHeigth = DensityUtil.px2dip(displayHeight) - 25;

		group = (ViewGroup) dialogView1.findViewById(R.id.viewGroup);
		viewPager = (ViewPager) dialogView1.findViewById(R.id.guidePages2);
		pageViews = new ArrayList<View>();

		// 添加ImageView，将从后台获取的图片设置到view中
		for (int i = 0; i < affix.size(); i++) {

			// One page view per attachment; the size of pageViews sets how many indicator dots are
			// made.
			LinearLayout layout1 = new LinearLayout(getActivity());
			ViewGroup.LayoutParams ltp = new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT,
					ViewGroup.LayoutParams.FILL_PARENT);

			ImageView imageView = new ImageView(getActivity());
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

			imageLoader.displayImage(affix.get(i).path, imageView, imageOptions);
			layout1.addView(imageView, ltp);

			pageViews.add(layout1);

		}

		viewPager.setCurrentItem(posion);
		// 将一个ImageView数组添加进ViewGroup
		imageViews = new ImageView[pageViews.size()];

		// 为每一页生成一个圆点
		LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(10, 10);
		ll.setMargins(5, 7, 5, 0);

		// Dots are 10 by 10 with small margins; the tapped position gets dyn_ico_10 and every
		// other dot dyn_ico_9, matching what onPageSelected does later.
		for (int i = 0; i < pageViews.size(); i++) {
			imageView = new ImageView(getActivity());
			imageView.setLayoutParams(ll);
			imageViews[i] = imageView;

			if (i == posion) {
				imageViews[i].setBackgroundResource(R.drawable.dyn_ico_10);
			} else {
				imageViews[i].setBackgroundResource(R.drawable.dyn_ico_9);
			}
			group.addView(imageViews[i]);
		}

		// Pages come from ImagePagerAdapter, and the current item is set again once the adapter is
		// in place so the pager opens on the tapped image.
		viewPager.setAdapter(new ImagePagerAdapter(affix));
		viewPager.setCurrentItem(posion);
		viewPager.setOnPageChangeListener(new GuidePageChangeListener());

		// Dialog id 2 must match the removeCustomDialog(2) call in ImagePagerAdapter, which closes
		// the dialog on a tap.
		showDialog(2, dialogView1, viewHeigth, 0, true, true, false, true);

	}

	class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int arg0) {
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		@Override
		public void onPageSelected(int arg0) {
			// Marks the dot at arg0 as selected and every other dot as unselected, using the dots
			// of the latest dialog.
			for (int i = 0; i < imageViews.length; i++) {

				imageViews[arg0].setBackgroundResource(R.drawable.dyn_ico_10);
				if (arg0 != i) {
					imageViews[i].setBackgroundResource(R.drawable.dyn_ico_9);
				}

			}

		}

	}

	/**
	 * Pages of the picture dialog; each page is inflated on demand, and its root view serves as
	 * the key object.
	 */
	private class ImagePagerAdapter extends PagerAdapter {

		private List<AffixInfo> images;
		private LayoutInflater inflater;
		private ImageView imageView;

		ImagePagerAdapter(List<AffixInfo> affix) {
			this.images = affix;
			inflater = getActivity().getLayoutInflater();
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Because instantiateItem returns the page view itself, destroyItem can remove the key
			// object directly.
			container.removeView((View) object);
		}

		@Override
		public void finishUpdate(View arg0) {
		}

		@Override
		public int getCount() {
			return images.size();
		}

		@Override
		public Object instantiateItem(ViewGroup view, final int position) {
			View imageLayout = inflater.inflate(R.layout.forumlist_gridview_dialog,
					view, false);

			imageView = (ImageView) imageLayout.findViewById(R.id.image);
			imageLoader.displayImage(images.get(position).path, imageView, imageOptions);
			// PagerAdapter expects instantiateItem to add the page to the container itself before
			// returning its key.
			view.addView(imageLayout);
			
			imageView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Tapping the picture closes the dialog that dialogPicture opened with id 2.
					removeCustomDialog(2);

				}
			});
			return imageLayout;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// An identity check is enough because the key returned by instantiateItem is the page
			// view.
			return view == object;
		}

		@Override
		public Parcelable saveState() {
			return null;
		}

		@Override
		public void startUpdate(View arg0) {
		}

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful return is handled; a cancelled editor leaves the list unchanged.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {

				case ADDNEW:
					// 刷新Fragment数据
					// 帖子标签FragmentTab发帖返回刷新数据
					String forumInfoStr = data.getStringExtra("forumInfo");
					ForumInfo info;

					try {
						// A string that ForumInfo.init cannot parse shows an error tip and leaves
						// the list as it is.
						info = new ForumInfo().init(forumInfoStr);
					} catch (Exception e) {
						tipMessage("获取数据失败");
						break;
					}

					// The new post goes to the top without a refetch, so tmpListForum and page
					// keep their values; the list then scrolls to it.
					listForum.add(0, info);
					adapter.notifyDataSetChanged();
					svList.setSelection(0);

					break;

			}

		}
	}
}
