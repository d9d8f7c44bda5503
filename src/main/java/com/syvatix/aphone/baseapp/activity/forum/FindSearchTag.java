/*
 * Runs a forum search for a keyword and tab received from the previous screen and shows the
 * matching posts in a list that loads more as the user scrolls. doWork() sends one of two requests
 * through the shared HttpQueue, chosen by the doWork field: INIT replaces the results and MORE
 * appends to them. Both requests call Forum.getSearchCommunuty. The callbacks fill two lists.
 * forumInfoList is what the adapter shows, and forumInfoListTemp holds items already fetched but
 * not yet shown, so the display stays one fetch behind the network. Tapping a row opens
 * Welder_Detaile for that post.
 */
package com.syvatix.aphone.baseapp.activity.forum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.syvatix.aphone.baseapp.R;
import com.syvatix.aphone.baseapp.activity.ThreadActivity;
import com.syvatix.aphone.baseapp.activity.home.Welder_Detaile;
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

public class FindSearchTag extends ThreadActivity{
	private DoWork doWork;
	/**
	 * Picks which request doWork() builds, so callers must set it right before each doWork() call.
	 */
	public enum DoWork {
		INIT, MORE
	};
	private EditText  editKey;
	private ImageButton imgSearch;
	private PullDownView morelistview;
	private ListView listView;
	private  List<ForumInfo> forumInfoList;
	/**
	 * Holds results that were fetched but are not shown yet; the next successful load-more shows
	 * them before buffering the new response.
	 */
	private  List<ForumInfo> forumInfoListTemp;
	private ForumAdpter forumAdpter;
	private String key="";
	private int tab;
	/**
	 * Page number sent with each request: a new search resets it to 0, a successful INIT sets it
	 * to 2, and each successful MORE adds one.
	 */
	private int page = 0;
	private int pageSize = General.PAGESIZE;
	/**
	 * INIT asks for this many items so that the first pageSize of them can be shown and the rest
	 * buffered for the first load-more.
	 */
	private int firstPageSize = 20;
	/**
	 * Passed to the PullDownView after each load to say whether more data may follow; true when
	 * the last response gave nothing beyond what is shown.
	 */
	private boolean isNoMore = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.find_search_list);
		createImageLoaderInstance(true);
		initView();
		setListener();
	}
	
	private void initView() {	
		editKey=(EditText) findViewById(R.id.edit_key);
		imgSearch=(ImageButton) findViewById(R.id.img_search);
		morelistview = (PullDownView) findViewById(R.id.listview);
		// The initial search uses the key and tab from the launching intent; tab is -1 when the
		// extra is absent and is passed unchanged to the server.
		key=getIntent().getStringExtra("key");
		tab=getIntent().getIntExtra("tab", -1);
	     
		forumInfoList = new ArrayList<ForumInfo>();
		forumInfoListTemp = new ArrayList<ForumInfo>();
		// The adapter keeps this same list object, so the callbacks' clear/add calls change what
		// is displayed once notifyDataSetChanged() runs.
		forumAdpter = new ForumAdpter(FindSearchTag.this, forumInfoList);
		
		// Pull-to-refresh is off and automatic fetch-more is on, so onLoadMore is the only
		// listener path that loads data.
		morelistview.enablePullDown(false);
		morelistview.enableAutoFetchMore(true, 0);
		listView = morelistview.getListView();
		listView.setAdapter(forumAdpter);
		listView.setDivider(null);
		listView.setDividerHeight(25);
		mHttpQueue = HttpQueue.getInstance();
		doWork = DoWork.INIT;
		doWork();
	}
	
	private void setListener(){
		findViewById(R.id.btn_return).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				back();
			}
		});
		morelistview.setOnPullDownListener(new PullDownView.OnPullDownListener() {
			// Left empty because pull-down is disabled above.
			@Override
			public void onRefresh() {				
			}
			@Override
			public void onLoadMore() {
				doWork = DoWork.MORE;
				doWork();
			}
		});
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,
					long arg3) {
				Intent intent = new Intent();
				intent.setClass(FindSearchTag.this, Welder_Detaile.class);
				// The click position is used as a direct index into the displayed list.
				intent.putExtra("communityId", forumInfoList.get(position).id);
				intent.putExtra("contentUrl", forumInfoList.get(position).contentUrl);
				intent.putExtra("topic", forumInfoList.get(position).topic);
				intent.putExtra("name", "知识详情");
				startActivity(intent);
			}
		} );
		imgSearch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A new search starts from page 0 with the typed key; the INIT callback clears
				// both lists, so old results and any buffered ones are discarded.
				page=0;
				key=editKey.getText().toString();
				doWork = DoWork.INIT;
				doWork();
			}
		});
	}
	
	@Override
	public void doWork() {
		// Each request opens a progress dialog here, and every callback calls
		// updateProgressDialog() before anything else.
		showProgressDialog("处理进程...");
		switch (doWork) {
		// 初始化数据
		case INIT: {
			HttpItem item = new HttpItem();
			item.callback = new HttpCallback() {
				@Override
				public void update() {
					updateProgressDialog();
					if (!item.msgBag.isOk) {
						tipMessage(item.msgBag.message);
					} else {
						// Setting 2 here, not 1, makes the first load-more skip the page numbers
						// the first request already covered, since firstPageSize items were
						// fetched.
						page = 2;
						forumInfoList.clear();
						forumInfoListTemp.clear();
						// For example, if 20 items return and pageSize is 10, items 0–9 are shown
						// and 10–19 are buffered; with pageSize items or fewer, everything is
						// shown and no more is expected.
						if (item.msgBag.list.size() > pageSize) {
							for (int i = 0; i < pageSize; i++) {
								forumInfoList.add((ForumInfo) item.msgBag.list
										.get(i));
							}
							for (int i = pageSize; i < item.msgBag.list.size(); i++) {
								forumInfoListTemp.add((ForumInfo) item.msgBag.list
										.get(i));
							}
							isNoMore = false;
						} else {
							forumInfoList.addAll(item.msgBag.list);
							isNoMore = true;
						}

						// The empty view is attached only after a successful search, so it can
						// appear when the result list is empty.
						listView.setEmptyView(
								findViewById(R.id.box_empty));
						forumAdpter.notifyDataSetChanged();
						morelistview.notifyDidDataLoad(isNoMore);
					}
				}

				@Override
				public MessageBag<?> get() {
					// get() reads page and key when the queue runs it, not when the item is built.
					return new Forum().getSearchCommunuty(tab, page, firstPageSize, key);
				}
			};
			mHttpQueue.download(item);
		}
			break;

		// 上拉刷新更多数据
		case MORE: {
			HttpItem moreItem = new HttpItem();
			moreItem.callback = new HttpCallback() {
				@Override
				public void update() {
					updateProgressDialog();
					if (!moreItem.msgBag.isOk) {
						// Even on failure, the list view is told that loading ended, reusing the
						// previous isNoMore value.
						morelistview.notifyDidLoadMore(isNoMore);
						tipMessage(moreItem.msgBag.message);
					} else {
						page++;
						// The buffer is moved into view first and then refilled with this
						// response, so new items appear one load-more later; an empty response
						// shows the last buffered batch and ends paging.
						if (forumInfoListTemp.size() > 0) {
							forumInfoList.addAll(forumInfoListTemp);
							forumInfoListTemp.clear();
						}
						if (moreItem.msgBag.list.size() > 0) {
							forumInfoListTemp.addAll(moreItem.msgBag.list);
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
					return new Forum().getSearchCommunuty(tab, page, pageSize, key);
				}
			};
			mHttpQueue.download(moreItem);
		}	
			break;

		default:
			break;
		}
	}
	
	/**
	 * Renders rows from the shared result list, reusing recycled row views through the Holder
	 * stored in each view's tag.
	 */
	class ForumAdpter extends BaseAdapter {
		Context context;
		private List<ForumInfo> _list;
		private LayoutInflater mInflater;

		public ForumAdpter(Context context, List<ForumInfo> list) {
			this.context = context;
			this.mInflater = LayoutInflater.from(context);
			this._list = list;
		}

		@Override
		public int getCount() {
			return _list.size();
		}

		@Override
		public Object getItem(int arg0) {
			return null;
		}

		@Override
		public long getItemId(int arg0) {
			return 0;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			Holder holder = null;
			if (convertView == null) {
				convertView = mInflater.inflate(
						R.layout.welderindex_item_item, null);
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
			holder.txtVisitCount.setText(Integer.toString(_list.get(position).visitCount));
			holder.txtCommentCount.setText(Integer.toString(_list.get(position).commentCount));
			holder.txtLikeCount.setText(Integer.toString(_list.get(position).likeCount));
			// Recycled rows may still show an image from an earlier post, so the image view is
			// always made visible with the first attachment's path or else hidden.
			if(forumInfo.affix.size()!=0){
				imageLoader.displayImage(forumInfo.affix.get(0).path, holder.imgNewsimg, imageOptions);
				holder.imgNewsimg.setVisibility(View.VISIBLE);
			}
			else{
				holder.imgNewsimg.setVisibility(View.GONE);
			}
			holder.txtNewscontent.setText(_list.get(position).content);
			holder.txtNewstime.setText(_list.get(position).createTime);
			holder.txtNewstitle.setText(_list.get(position).title);
			holder.txtNewstype.setText(_list.get(position).author);
			return convertView;
		}

		public final class Holder {
			
			private ImageView imgNewsimg;
			private TextView txtCommentCount;
			private TextView txtLikeCount;
			private TextView txtNewscontent;
			private TextView txtNewstime;
			private TextView txtNewstitle;
			private TextView txtNewstype;
			private TextView txtVisitCount;
		}
	
	}
}
