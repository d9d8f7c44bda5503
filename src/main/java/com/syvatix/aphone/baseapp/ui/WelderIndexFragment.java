/*
 * Builds a home screen whose header shows a station name, an advert carousel and shortcut boxes,
 * above a paged list of forum posts. Setup runs once the view is inflated: initView wires the
 * widgets and starts the first load, and setListen attaches the handlers. Every network action
 * goes through doWork, which reads the doWork field to choose what to queue on the shared
 * HttpQueue. Callbacks on the queue update the header, the post lists and the pull-down footer.
 * Paging keeps a second list as a one-page cache, so each load-more shows rows fetched by the call
 * before it.
 */
package com.syvatix.aphone.baseapp.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvatix.aphone.baseapp.R;
import com.syvatix.aphone.baseapp.activity.LoginActivity;
import com.syvatix.aphone.baseapp.activity.forum.SearchList;
import com.syvatix.aphone.baseapp.activity.home.RiverSandLakes;
import com.syvatix.aphone.baseapp.activity.home.WelderIndex_More;
import com.syvatix.aphone.baseapp.activity.home.Welder_Detaile;
import com.syvatix.aphone.baseapp.activity.user.Register_ServiceContract;
import com.syvatix.aphone.baseapp.common.BaseConfig;
import com.syvatix.aphone.baseapp.common.constant.General;
import com.syvatix.aphone.baseapp.common.entity.MessageBag;
import com.syvatix.aphone.baseapp.common.entity.UserInfo;
import com.syvatix.aphone.baseapp.customview.AbPlayView;
import com.syvatix.aphone.baseapp.customview.AbPlayView.AbOnItemClickListener;
import com.syvatix.aphone.baseapp.customview.PullDownView;
import com.syvatix.aphone.baseapp.customview.PullDownView.OnPullDownListener;
import com.syvatix.aphone.baseapp.dao.forum.Forum;
import com.syvatix.aphone.baseapp.dao.home.Welderindex;
import com.syvatix.aphone.baseapp.model.forum.ForumHomeInfo;
import com.syvatix.aphone.baseapp.model.home.Advert;
import com.syvatix.aphone.baseapp.model.home.CommunityList;
import com.syvatix.aphone.baseapp.model.home.WelderHomeInfo;
import com.syvatix.aphone.baseapp.net.HttpCallback;
import com.syvatix.aphone.baseapp.net.HttpItem;
import com.syvatix.aphone.baseapp.net.HttpQueue;
import com.syvatix.aphone.baseapp.util.MipcaActivityCapture;

import java.util.ArrayList;
import java.util.List;

public class WelderIndexFragment  extends ThreadFragment {
	/**
	 * Request code passed to the QR scan activity, matched again in onActivityResult.
	 */
	private static final int SCANNIN_GREQUEST_CODE = 1;
	
	//控件
	private PullDownView pullDownView;
	/**
	 * The list is owned by pullDownView and taken from it. Its first position is the header view,
	 * which shifts post indexes by one.
	 */
	private ListView listview;
	private ImageButton imgSearch;
	private AbPlayView mPlayView;
	
	private RelativeLayout boxRanking;
	private LinearLayout boxZjsy;
	private LinearLayout boxHjtd;
	private RelativeLayout boxIslogio; 
	
	private LinearLayout boxEwmCode;
	private LinearLayout boxHide3;
	private TextView txtName;
	
	/**
	 * Backing list of the adapter. It is changed in place and never replaced, because the adapter
	 * keeps this same reference.
	 */
	private List<ForumHomeInfo> forumHomeInfoList;
	private ForumHomeInfoAdapter forumHomeInfoAdapter;
	
	private List<CommunityList> communityLists;
	private WelderHomeInfo welderHomeInfo;
	

	//分页变量
	private List<ForumHomeInfo> forumHomeInfoListTemp;
	/**
	 * Page index sent with the next request. INIT resets it and sets it to 2, and each successful
	 * MORE adds one, so a failed fetch retries the same page.
	 */
	private int page = 0;
	private int pageSize = General.PAGESIZE;
	/**
	 * Size of the first request only. Later pages ask for pageSize rows.
	 */
	private int firstPageSize = 20;
	/**
	 * Passed to pullDownView after each load to say whether another fetch should be offered.
	 */
	private boolean isNoMore = true;
	
	//var
	private View view;
	private View viewHeader;
	/**
	 * Selects the branch doWork runs. Callers must set it before each call.
	 */
	private DoWork doWork;
	private String content="";
	
	
	/**
	 * INIT loads the header and first posts, CODE sends a scanned QR result, and MORE fetches the
	 * next page.
	 */
	public enum DoWork {
		INIT, CODE, MORE
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The image loader is created before initView, because header and row images are loaded
		// through it.
		super.onCreateView(inflater, container, savedInstanceState);
		//初始化ImageLoader
		createImageLoaderInstance();

		view = inflater.inflate(R.layout.welderindex, container, false);
		initView();
		setListen();
		return view;
	}

	private void initView() {
		pullDownView = (PullDownView) view.findViewById(R.id.listview);
		
		forumHomeInfoList = new ArrayList<ForumHomeInfo>();
		forumHomeInfoListTemp= new ArrayList<ForumHomeInfo>();
		
		forumHomeInfoAdapter = new ForumHomeInfoAdapter(getActivity(), forumHomeInfoList);

		//禁用下拉刷新，上拉自动加载更多
		pullDownView.enablePullDown(false);
		// Loading more is triggered by scrolling to the end of the list, which calls onLoadMore.
		pullDownView.enableAutoFetchMore(true, 0);
		
		listview = pullDownView.getListView();
		listview.setDivider(null);
		listview.setAdapter(forumHomeInfoAdapter);
		
		viewHeader = LayoutInflater.from(getActivity()).inflate(R.layout.welderindexheader, null);
		// Passing false makes the header unselectable. Because it is still counted as position 0,
		// item clicks subtract one.
		listview.addHeaderView(viewHeader, null, false);
		
		//获取控件
		boxZjsy=(LinearLayout)viewHeader.findViewById(R.id.box_indexnew);
		boxHjtd=(LinearLayout)viewHeader.findViewById(R.id.box_hotnews);
		boxEwmCode=(LinearLayout)viewHeader.findViewById(R.id.box_ewmcode);
		boxRanking=(RelativeLayout)viewHeader.findViewById(R.id.box_ranking);
		mPlayView = (AbPlayView)viewHeader.findViewById(R.id.index_playview);
		txtName= (TextView)viewHeader.findViewById(R.id.txt_name);
		boxHide3=(LinearLayout)viewHeader.findViewById(R.id.box_hide3);
		imgSearch = (ImageButton)view.findViewById(R.id.img_search);
		boxIslogio=(RelativeLayout)viewHeader.findViewById(R.id.box_islogio);
		
		// A user ID of 0 counts as signed out. The ranking box is then hidden and the other box is
		// shown in its place.
		if (UserInfo.getUserID() == 0) {
			boxRanking.setVisibility(View.GONE);
			boxIslogio.setVisibility(View.VISIBLE);
		} else{
			boxRanking.setVisibility(View.VISIBLE);
			boxIslogio.setVisibility(View.GONE);
		}
		
		mPlayView.setOnItemClickListener(new AbOnItemClickListener(){
            @Override
            public void onClick(int position) {
            	advertClick(position);
            } 
        });
		
		mPlayView.setPageLineHorizontalGravity(Gravity.CENTER);
		// The carousel keeps a 16:6 shape. For example, a displayWidth of 1080 gives a height of
		// 1080 * 6 / 16 = 405.
		LinearLayout.LayoutParams  lp  =  new LinearLayout.LayoutParams(displayWidth,displayWidth  * 6  / 16 );
		mPlayView.setLayoutParams(lp);
		
		communityLists = new ArrayList<CommunityList>();
		
		//初始化变量
		page = 0;
		mHttpQueue = HttpQueue.getInstance();
		doWork = DoWork.INIT;
		// The first load starts here, before setListen runs, so its callbacks must not depend on
		// the listeners.
		doWork();
	}
	
	private void setListen() {
		
		boxEwmCode.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0)
			{
				// Signed-out users are sent to login instead of the scanner. The scanner result
				// then comes back through onActivityResult with SCANNIN_GREQUEST_CODE.
				if (UserInfo.getUserID() == 0) {
					Intent intent=new Intent(getActivity(),LoginActivity.class);
		            startActivity(intent);
				} else {
					Intent intent = new Intent();
					intent.setClass(getActivity(), MipcaActivityCapture.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivityForResult(intent, SCANNIN_GREQUEST_CODE);
				}
			}
		});
		
		pullDownView.setOnPullDownListener(new OnPullDownListener() {
			@Override
			public void onRefresh() {
				
			}

			@Override
			public void onLoadMore() {
				// Each scroll to the bottom queues one MORE request with the current page.
				doWork = DoWork.MORE;
				doWork();
			}
		});
		
		imgSearch.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent=new Intent();
				intent.putExtra("tab",1);
				intent.setClass(getActivity(), SearchList.class);
				startActivity(intent);
			}
		});
		boxIslogio.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent it = new Intent();
				it.setClass(getActivity(),RiverSandLakes.class);
				startActivity(it);
			}
		});
		
		listview.setOnItemClickListener(new OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				Intent it = new Intent();
				it.setClass(getActivity(), Welder_Detaile.class);
				// arg2 counts the header row, so arg2 - 1 is the index in forumHomeInfoList. A tap
				// on post 0 arrives as position 1.
				it.putExtra("communityId", forumHomeInfoList.get(arg2 - 1).id);
				it.putExtra("contentUrl", forumHomeInfoList.get(arg2 - 1).contentUrl);
				it.putExtra("topic", forumHomeInfoList.get(arg2 - 1).topic);
				startActivity(it);
			}
			
		});
		
		boxRanking.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent it = new Intent();
				it.setClass(getActivity(), RiverSandLakes.class);
				startActivity(it);
			}
		});
		
		boxZjsy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
				Intent it = new Intent();
				it.setClass(getActivity(),WelderIndex_More.class);
				// The same WelderIndex_More screen serves both boxes. The extras give its title
				// and a tab number, 11 here and 12 below.
				it.putExtra("name", "专家视野");
				it.putExtra("tab", 11);
				startActivity(it);
            }
        });
		
		boxHjtd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
				Intent it = new Intent();
				it.setClass(getActivity(),WelderIndex_More.class);
				it.putExtra("name", "焊接天地");
				it.putExtra("tab", 12);
				startActivity(it);
            }
        });
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case SCANNIN_GREQUEST_CODE:
			if (resultCode == Activity.RESULT_OK) {
				// The scanner returns its decoded text in the "result" extra. That text is kept in
				// content for the CODE request to send.
				Bundle bundle = data.getExtras();

				content = bundle.getString("result");

				doWork = DoWork.CODE;
				doWork();
			}
			break;
		}
	}
	
	@Override
	public void doWork() {
		// A single dialog is shown for all branches. Each callback then calls updateProgressDialog
		// when its response arrives.
		showProgressDialog("处理进程...");
		switch (doWork) {
		case INIT:
			HttpItem item = new HttpItem();
			item.callback = new HttpCallback() {
				@Override
				public void update() {
					updateProgressDialog();
					if (!item.msgBag.isOk) {
						tipMessage(item.msgBag.message);
					} else {
						// The cast depends on collegeHomeInfo returning a WelderHomeInfo in
						// msgBag.item when isOk is true.
						welderHomeInfo = (WelderHomeInfo)item.msgBag.item;
						txtName.setText(welderHomeInfo.stationName);
						if(welderHomeInfo.communityList.size() > 0){
							communityLists.addAll(welderHomeInfo.communityList);
						}
						if(welderHomeInfo.advertList.size() > 0){
							// With no adverts the carousel is hidden. Otherwise its pages are
							// rebuilt.
							addPlayView();
						}else{
							mPlayView.setVisibility(TextView.GONE);
						}
					}
				}

				@Override
				public MessageBag<?> get() {
					// get runs on the queue to fetch the data, and update is then called with
					// item.msgBag filled.
					return new Welderindex().collegeHomeInfo();
				}
			};
			
			HttpItem item2 = new HttpItem();
			item2.callback = new HttpCallback() {
				@Override
				public void update() {
					updateProgressDialog();
					if (!item2.msgBag.isOk) {
						tipMessage(item2.msgBag);
					} else {
						//刷新列表
						forumHomeInfoList.addAll(item2.msgBag.list);
						page = 2;
						// Both lists are emptied, so only this response's rows stay, split between
						// display and cache below.
						forumHomeInfoList.clear();
						forumHomeInfoListTemp.clear();//清空临时文件
			
						//计算是否到底
						if(item2.msgBag.list.size() > pageSize ){
							//第一页显示
							for(int i = 0; i < pageSize; i++){
								forumHomeInfoList.add((ForumHomeInfo) item2.msgBag.list.get(i));
							}
							//第二页缓存
							for(int i = pageSize; i < item2.msgBag.list.size(); i++){
								forumHomeInfoListTemp.add((ForumHomeInfo) item2.msgBag.list.get(i));
							}
							isNoMore = false;
						}else {
							forumHomeInfoList.addAll(item2.msgBag.list);
							isNoMore = true;
						}

						forumHomeInfoAdapter.notifyDataSetChanged();
						
						// This tells pullDownView the first load is done, and whether to keep the
						// more footer.
						pullDownView.notifyDidDataLoad(isNoMore);
					}
				}

				@Override
				public MessageBag<?> get() {
					// The first request uses the value of page at the time get runs, and asks for
					// firstPageSize rows. The 7 is sent as given.
					return new Forum().getForumHomeInfo(7, page, firstPageSize);
				}
			};
			
			mHttpQueue.download(item);
			mHttpQueue.download(item2);
			break;
			
		case CODE:
			HttpItem item4 = new HttpItem();
			item4.callback = new HttpCallback() {
				@Override
				public void update() {
					updateProgressDialog();
					// The server's message is shown whether the scan succeeded or failed.
					tipMessage(item4.msgBag.message);
				}

				@Override
				public MessageBag<?> get() {
					// Sends the text captured from the scanner result.
					return new Welderindex().qrucodeScan(content);
				}
			};
			mHttpQueue.download(item4);
			break;
		case MORE:
			
			HttpItem item1 = new HttpItem();
			item1.callback = new HttpCallback() {
				@Override
				public void update() {
					updateProgressDialog();
					if (!item1.msgBag.isOk) {
						// On failure the footer is still released with the previous isNoMore, so
						// the list can try again.
						pullDownView.notifyDidLoadMore(isNoMore);
						tipMessage(item1.msgBag.message);
					} else {
						page = page + 1;
						// Rows cached by the previous call are shown now. This call's rows go into
						// the cache, so the screen stays one page behind the fetches.
						if(forumHomeInfoListTemp.size() > 0){//显示缓存文件
							forumHomeInfoList.addAll(forumHomeInfoListTemp);
							forumHomeInfoListTemp.clear();
						}
						// An empty page ends paging. Rows already cached were shown just above, so
						// nothing is lost.
						if(item1.msgBag.list.size() > 0){//计算是否到底
							forumHomeInfoListTemp.addAll(item1.msgBag.list);//缓存
							isNoMore = false;
						}else {
							isNoMore = true;
						}
						
						forumHomeInfoAdapter.notifyDataSetChanged();
						pullDownView.notifyDidLoadMore(isNoMore);
					}
				}

				@Override
				public MessageBag<?> get() {
					// This is the page number before the increment done in update.
					return new Forum().getForumHomeInfo(7, page, pageSize);
				}
			};
			mHttpQueue.download(item1);
			break;
		}
	}
	
	private void addPlayView() {
		// Old pages are removed first, so building the carousel again does not stack duplicate
		// images.
		if (welderHomeInfo.advertList.size() != 0) {
			mPlayView.removeAllViews();
			mPlayView.setVisibility(TextView.VISIBLE);
			for (Advert info : welderHomeInfo.advertList) {
				ImageView mView = new ImageView(getActivity());
				mView.setScaleType(ImageView.ScaleType.FIT_XY);
				// Each advert's image is loaded into its own ImageView with the large options.
				// Adapter positions line up with advertList indexes.
				imageLoader.displayImage(info.upyunUrl, mView, getLargeOptions());
				mPlayView.addView(mView);  
			}
		}
		
		mPlayView.startPlay();                 
	}
	
	private void advertClick(int position) {
		// Position comes from the carousel and indexes advertList directly. Only adverts of type 0
		// open a page, and other types do nothing.
		Advert info = welderHomeInfo.advertList.get(position);
		switch (info.type) {
		case 0:// 网页
		{
			Intent intent = new Intent();
			intent.putExtra("title", info.name);
			// Placeholder words in the advert URL are replaced before it is opened. appunique gets
			// the app key, and userunique and usertoken get the user's ID and token. For a
			// signed-out user those two are removed.
			String url = info.url.replace("appunique", BaseConfig.getAppKey());
			if (UserInfo.getUserID() == 0) {
				url = url.replace("userunique", "").replace("usertoken", "");
			} else {
				url = url.replace("userunique", Long.toString(UserInfo.getUserID())).replace("usertoken", UserInfo.getTOKEN());
			}
			intent.putExtra("url", url);
			intent.putExtra("adId", info.adId);
			intent.setClass(getActivity(), Register_ServiceContract.class);
			startActivity(intent);
		}
			break;
		}
	}
	
	/**
	 * Inner class, so it can use the fragment's imageLoader, imageOptions and forumHomeInfoList.
	 * Its _list is that same list.
	 */
	public class ForumHomeInfoAdapter extends BaseAdapter {

		 Context context;
	        private LayoutInflater mInflater;
	        private List<ForumHomeInfo> _list;

	        
	        public ForumHomeInfoAdapter(Context context, List<ForumHomeInfo> list) {
	            this.context = context;
	            mInflater = LayoutInflater.from(context);
	            _list = list;
	        }
	        
			@Override
			public int getCount() {
				// The count follows the shared list, so changes made by the fragment appear after
				// notifyDataSetChanged.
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

			@Override
			public View getView(int arg0, View convertView, ViewGroup arg2) {
				Holder holder;
				// Recycled rows reuse the views found once and stored in the tag, so findViewById
				// runs only for new rows.
				if (convertView == null) {
					 convertView = mInflater.inflate(R.layout.forum_item, null);
					holder = new Holder();
					holder.imgTitle = (ImageView)convertView.findViewById(R.id.img_title);
					holder.txtCommentCount = (TextView)convertView.findViewById(R.id.txt_commentCount);
					holder.txtLikeCount = (TextView)convertView.findViewById(R.id.txt_likeCount);
					holder.txtTitle = (TextView)convertView.findViewById(R.id.txt_title);
					holder.txtTopic = (TextView)convertView.findViewById(R.id.txt_topic);
					holder.txtType = (TextView)convertView.findViewById(R.id.txt_type);
					holder.txtVisitCount = (TextView)convertView.findViewById(R.id.txt_visitCount);

					convertView.setTag(holder);
				} else {
					holder = (Holder)convertView.getTag();
				}

				holder.txtCommentCount.setText(Integer.toString(_list.get(arg0).commentCount));
				holder.txtLikeCount.setText(Integer.toString(_list.get(arg0).likeCount));
				holder.txtVisitCount.setText(Integer.toString(_list.get(arg0).visitCount));
				holder.txtTopic.setText(_list.get(arg0).content);
				holder.txtType.setText(_list.get(arg0).author);
				holder.txtTitle.setText(forumHomeInfoList.get(arg0).title);
				// Only the first image URL is shown. Posts without images hide the image view,
				// which also clears a recycled row's old image.
				if(_list.get(arg0).upyunUrlList.size() != 0){
					imageLoader.displayImage(_list.get(arg0).upyunUrlList.get(0).upyunUrl, holder.imgTitle, imageOptions);
					holder.imgTitle.setVisibility(ImageView.VISIBLE);
				}else{
					holder.imgTitle.setVisibility(ImageView.GONE);
				}

			
				return convertView;
			}
			
			/**
			 * Caches one row's child views, and is stored as that row's tag.
			 */
			public final class Holder {
				private ImageView imgTitle;
				private TextView txtTitle;
				private TextView txtTopic;
				private TextView txtLikeCount;
				private TextView txtVisitCount;
				private TextView txtCommentCount;
				private TextView txtType;
				
			}
			
	}
}
