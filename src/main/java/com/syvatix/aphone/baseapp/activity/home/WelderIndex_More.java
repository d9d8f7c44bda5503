/*
 * Shows a paged list of forum posts that loads more as the user reaches the end. The screen title
 * and a "tab" category come from the launching intent, and the category is passed to
 * Forum.getForumList. The list stays one batch ahead: INIT fetches firstPageSize items, shows the
 * first pageSize of them and holds the rest in forumInfoListTemp. Each later MORE request first
 * shows the held items, then holds the newly fetched page. isNoMore is reported to the
 * PullDownView after every load so that it can stop asking for more. Tapping a row opens
 * Welder_Detaile with that post's id, content URL and topic.
 */
package com.syvatix.aphone.baseapp.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.syvatix.aphone.baseapp.R;
import com.syvatix.aphone.baseapp.activity.ThreadActivity;
import com.syvatix.aphone.baseapp.activity.forum.SearchList;
import com.syvatix.aphone.baseapp.common.constant.General;
import com.syvatix.aphone.baseapp.common.entity.MessageBag;
import com.syvatix.aphone.baseapp.customview.PullDownView;
import com.syvatix.aphone.baseapp.dao.forum.Forum;
import com.syvatix.aphone.baseapp.model.forum.ForumInfo;
import com.syvatix.aphone.baseapp.net.HttpCallback;
import com.syvatix.aphone.baseapp.net.HttpItem;
import com.syvatix.aphone.baseapp.net.HttpQueue;

import java.util.ArrayList;
import java.util.List;

public class WelderIndex_More extends ThreadActivity {

	private ListView listView;
	public static enum DoWork {
		INIT, MORE
	}
	private TextView txtName;
	private PullDownView morelistview;
	/**
	 * The next page number to request. INIT requests page 0 and then sets this to 2; each
	 * successful MORE increments it after its request has used it.
	 */
	private int page = 0;
	private int pageSize = General.PAGESIZE;
	private int firstPageSize = 20;
	/**
	 * Set by each successful response and passed back to the PullDownView; a failed MORE reports
	 * the previous value.
	 */
	private boolean isNoMore = true;
	private List<ForumInfo> forumInfoList;
	/**
	 * Items already fetched but not yet shown; they are moved into forumInfoList at the next
	 * successful MORE.
	 */
	private List<ForumInfo> forumInfoListTemp;
	private ForumAdpter forumAdpter;
	private DoWork doWork;
	private int tab;
	private ImageButton imgSearch;

	/*
	 * (非Javadoc)
	 * 
	 * @see
	 * com.syvatix.aphone.baseapp.activity.ThreadActivity#onCreate(android
	 * .os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.welderindex_more);
		createImageLoaderInstance();
		initView();
		setListen();

	}

	private void initView() {

		txtName = (TextView) findViewById(R.id.txt_name);
		morelistview = (PullDownView) findViewById(R.id.morelistview);
		imgSearch = (ImageButton) findViewById(R.id.img_search);

		txtName.setText(this.getIntent().getStringExtra("name"));
		this.tab = this.getIntent().getIntExtra("tab", -1);
		// Only the extras 11 and 12 are mapped, to 5 and 4; any other value, including a missing
		// extra, becomes -1.
		if (this.getIntent().getIntExtra("tab", -1) == 11) {
			this.tab = 5;
		} else if (this.getIntent().getIntExtra("tab", -1) == 12) {
			this.tab = 4;
		} else {
			this.tab = -1;
		}

		forumInfoList = new ArrayList<ForumInfo>();
		forumInfoListTemp = new ArrayList<ForumInfo>();
		forumAdpter = new ForumAdpter(this, forumInfoList);
		// onRefresh below has an empty body, so onLoadMore is the only listener callback that
		// starts a request.
		morelistview.enablePullDown(false);
		morelistview.enableAutoFetchMore(true, 0);
		listView = morelistview.getListView();
		listView.setAdapter(forumAdpter);
		// setDivider(null) resets the divider height to 0, so setDividerHeight must come after it
		// for the 25-pixel gap to hold.
		listView.setDivider(null);
		listView.setDividerHeight(25);

		mHttpQueue = HttpQueue.getInstance();
		this.doWork = DoWork.INIT;
		doWork();
	}

	private void setListen() {

		findViewById(R.id.btn_return).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						back();
					}
				});

		imgSearch.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				// Forwards the raw "tab" extra, not the mapped value held in this.tab.
				intent.putExtra("tab", getIntent().getIntExtra("tab", -1));
				intent.setClass(WelderIndex_More.this, SearchList.class);
				startActivity(intent);
			}
		});

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				Intent intent = new Intent();
				intent.setClass(WelderIndex_More.this, Welder_Detaile.class);
				// arg2 is used directly as the index into forumInfoList, the list the adapter
				// draws from.
				intent.putExtra("communityId", forumInfoList.get(arg2).id);
				intent.putExtra("contentUrl", forumInfoList.get(arg2).contentUrl);
				intent.putExtra("topic", forumInfoList.get(arg2).topic);
				startActivity(intent);
			}
		});

		morelistview.setOnPullDownListener(new PullDownView.OnPullDownListener() {

			@Override
			public void onRefresh() {
			}

			@Override
			public void onLoadMore() {
				doWork = DoWork.MORE;
				doWork();
			}
		});
	}

	@Override
	public void doWork() {
		// 显示线程执行框
		showProgressDialog("处理进程...");
		switch (this.doWork) {
		case INIT: {
			final HttpItem item = new HttpItem();
			item.callback = new HttpCallback() {

				@Override
				public void update() {
					// 隐藏线程执行框
					updateProgressDialog();
					if (!item.msgBag.isOk) {
						tipMessage(item.msgBag.message);
					} else {
						page = 2;
						forumInfoList.clear();
						forumInfoListTemp.clear();
						// If pageSize were 10 and 20 items came back, items 0 to 9 would be shown,
						// items 10 to 19 held, and isNoMore set to false. With pageSize or fewer
						// items, everything is shown and isNoMore is true.
						if (item.msgBag.list.size() > pageSize) {
							for (int i = 0; i < pageSize; i++) {
								forumInfoList.add((ForumInfo) item.msgBag.list.get(i));
							}
							for (int j = pageSize; j < item.msgBag.list.size(); j++) {
								forumInfoListTemp.add((ForumInfo) item.msgBag.list
										.get(j));
							}
							isNoMore = false;
						} else {
							forumInfoList.addAll(item.msgBag.list);
							isNoMore = true;
						}
						forumAdpter.notifyDataSetChanged();
						morelistview.notifyDidDataLoad(isNoMore);
					}
				}

				@Override
				public MessageBag<?> get() {
					Forum forum = new Forum();
					return forum.getForumList(tab, page, firstPageSize);
				}

			};
			this.mHttpQueue.download(item);
		}
			break;
		case MORE: {
			final HttpItem item = new HttpItem();
			item.callback = new HttpCallback() {

				@Override
				public void update() {
					// 隐藏线程执行框
					updateProgressDialog();
					if (!item.msgBag.isOk) {
						morelistview.notifyDidLoadMore(isNoMore);
						tipMessage(item.msgBag.message);
					} else {
						// The request for this batch has already used the old page value, so the
						// increment only affects the next MORE. On failure page stays the same and
						// the same page is requested again.
						page++;
						if (forumInfoListTemp.size() > 0) {
							forumInfoList.addAll(forumInfoListTemp);
							forumInfoListTemp.clear();
						}
						// An empty page ends loading, but the held items moved in just above are
						// still shown first.
						if (item.msgBag.list.size() > 0) {
							forumInfoListTemp.addAll(item.msgBag.list);
							isNoMore = false;
						} else {
							isNoMore = true;
						}
						forumAdpter.notifyDataSetChanged();
						morelistview.notifyDidLoadMore(isNoMore);
					}
				}

				@Override
				public MessageBag<?> get() {
					Forum forum = new Forum();
					return forum.getForumList(tab, page, pageSize);
				}

			};
			this.mHttpQueue.download(item);
		}
			break;
		default:
			break;
		}
	}

	/**
	 * Wraps the activity's forumInfoList as _list, so notifyDataSetChanged after changing that
	 * list redraws the rows.
	 */
	class ForumAdpter extends BaseAdapter {
		Context context;

		public ForumAdpter(Context context, List<ForumInfo> list) {
			this.mInflater = LayoutInflater.from(context);
			this._list = list;
			this.context = context;
		}

		@Override
		public int getCount() {
			return _list.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			// Each new row's Holder is stored as the view's tag, so recycled rows skip the
			// findViewById lookups.
			Holder holder = null;
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.welderindex_item_item, null);
				holder = new Holder();
				holder.imgNewsimg = (ImageView) convertView
						.findViewById(R.id.img_newsimg);
				holder.txtCommentCount = (TextView) convertView
						.findViewById(R.id.txt_commentCount);
				holder.txtLikeCount = (TextView) convertView
						.findViewById(R.id.txt_likeCount);
				holder.txtNewscontent = (TextView) convertView
						.findViewById(R.id.txt_newscontent);
				holder.txtNewstime = (TextView) convertView
						.findViewById(R.id.txt_newstime);
				holder.txtNewstitle = (TextView) convertView
						.findViewById(R.id.txt_newstitle);
				holder.txtNewstype = (TextView) convertView
						.findViewById(R.id.txt_newstype);
				holder.txtVisitCount = (TextView) convertView
						.findViewById(R.id.txt_visitCount);
				convertView.setTag(holder);
			} else {
				holder = (Holder) convertView.getTag();
			}

			ForumInfo forumInfo = _list.get(position);
			holder.txtVisitCount.setText(Integer.toString((_list.get(position)).visitCount));
			holder.txtCommentCount.setText(Integer.toString((_list.get(position)).commentCount));
			holder.txtLikeCount.setText(Integer.toString((_list.get(position)).likeCount));
			// Only the first affix's path is loaded. The image is hidden when there is no affix,
			// so a recycled row does not keep an earlier post's picture.
			if (forumInfo.affix.size() != 0) {
				imageLoader.displayImage(forumInfo.affix.get(0).path,
						holder.imgNewsimg, imageOptions);
				holder.imgNewsimg.setVisibility(View.VISIBLE);
			} else {
				holder.imgNewsimg.setVisibility(View.GONE);
			}

			holder.txtNewscontent.setText(_list.get(position).content);
			holder.txtNewstime.setText(_list.get(position).createTime);
			holder.txtNewstitle.setText(_list.get(position).title);
			// The type field shows the post's author, not a category.
			holder.txtNewstype.setText(_list.get(position).author);
			return convertView;
		}

		private LayoutInflater mInflater;
		private List<ForumInfo> _list; // 数据

		public final class Holder {
			private TextView txtNewstitle;
			private ImageView imgNewsimg;
			private TextView txtVisitCount;
			private TextView txtLikeCount;
			private TextView txtCommentCount;
			private TextView txtNewscontent;
			private TextView txtNewstype;
			private TextView txtNewstime;
		}
	}

}
