/*
 * Shows a paged list of score or reputation records for the signed-in user, filtered by an
 * optional date range. Types 1 and 2 read PrestigeInfo rows and type 3 reads IntegralInfo rows.
 * Each request goes through doWork, which reads mDoWork and queues an HttpItem: get calls Mine and
 * update fills the lists. The first load or a search asks for firstPageSize rows. It shows
 * pageSize of them and keeps the rest in a tmp list, so each load-more shows the buffered rows and
 * buffers the newly fetched page. BrazeAdapter and the item click handler pick the list to use by
 * type.
 */
package com.syvatix.aphone.baseapp.activity.mine;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvatix.aphone.baseapp.R;
import com.syvatix.aphone.baseapp.activity.ThreadActivity;
import com.syvatix.aphone.baseapp.activity.forum.Post_details;
import com.syvatix.aphone.baseapp.common.constant.General;
import com.syvatix.aphone.baseapp.common.entity.MessageBag;
import com.syvatix.aphone.baseapp.customview.PullDownView;
import com.syvatix.aphone.baseapp.customview.ScrollOverListView;
import com.syvatix.aphone.baseapp.dao.mine.Mine;
import com.syvatix.aphone.baseapp.model.mine.IntegralInfo;
import com.syvatix.aphone.baseapp.model.mine.PrestigeInfo;
import com.syvatix.aphone.baseapp.net.HttpCallback;
import com.syvatix.aphone.baseapp.net.HttpItem;
import com.syvatix.aphone.baseapp.net.HttpQueue;
import com.syvatix.aphone.baseapp.util.StrUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class Mine_Braze extends ThreadActivity{

	/**
	 * Next page index for LOADMORE. LOAD and SEARCH reset it to 0, a successful first response
	 * sets it to 2, and each successful load-more adds 1 after its request has been sent.
	 */
	private int page = 0;//第一频加载页
	/**
	 * Row count for LOAD and SEARCH. Rows past pageSize, up to this limit, go into the tmp buffer
	 * and not onto the screen.
	 */
	private int firstPageSize = 20;// 第一次加载条数，用能预加载下一页(page0 0-20 预加载page1 20-40)
	private int pageSize = General.PAGESIZE;//每页加载的条数
	
	/**
	 * Passed to the PullDownView after every load, so the list knows whether to offer more rows.
	 */
	private boolean isNoMore = false;//是否加载完所有信息
	
	/**
	 * Empty until a search copies the picked dates here. LOAD, SEARCH and LOADMORE all send these
	 * values, so later paging stays inside the last searched range.
	 */
	private String beginTime = "";//开始时间
	private String endTime = "";//结束时间
	
	/**
	 * Scratch values shared by both date pickers. mMonth is 0-based, as DatePicker expects.
	 */
	private int mYear = 0;
	private int mMonth = 0;
	private int mDay = 0;
	/**
	 * Read when a date field does not yet hold a full date, to open the picker on the current day.
	 */
	private Calendar calendar;
	
	private TextView txtTopTitle;
	
	private int type = 0;//默认 1:铎铃江湖 2:江湖威望 3：江湖积分
	
	private LinearLayout boxEmpty;//空数据div标识
	
	private TextView txtBeginTime;//开始时间标识
	
	private TextView txtEndTime;//结束时间标识
	
	private ImageView imgSearch;//搜索标识

	private TextView txtName;//表格第一列标识
	
	private TextView txtIntegral;//表格第二列标识
	
	private Activity mActivity;//当前页面实体
	
	private ImageButton btnProblem;
	
	private ImageButton btnReturn;
	
	private PullDownView pvListView;
	
	private ScrollOverListView svlListView;
	
	private List<IntegralInfo> listIntegral;
	
	/**
	 * Rows already fetched but not yet shown. Each successful load-more moves them into
	 * listIntegral.
	 */
	private List<IntegralInfo> tmpListIntegral;
	
	private List<PrestigeInfo> listPrestige;
	
	private List<PrestigeInfo> tmpListPrestige;
	
	private BrazeAdapter adapter;
	
	/**
	 * Must be set before each doWork call, because doWork branches on it.
	 */
	private DoWork mDoWork;
	
	private enum DoWork {
		LOAD,
		SEARCH,
		LOADMORE;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// initView must run before initData, because initData writes to views and starts the first
		// request.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mine_braze);
		
		initView();
		
		initData();
		
		setListener();
	}

	private void initView(){
		btnReturn = (ImageButton)this.findViewById(R.id.btn_return);
		txtTopTitle = (TextView)this.findViewById(R.id.txt_title);
		btnProblem = (ImageButton)this.findViewById(R.id.btn_problem);
		txtBeginTime = (TextView)findViewById(R.id.braze_txtbegintime);
		txtEndTime = (TextView)findViewById(R.id.braze_txtendtime);
		imgSearch = (ImageView)findViewById(R.id.braze_imgsearch);
		txtName = (TextView)findViewById(R.id.braze_txtname);
		txtIntegral = (TextView)findViewById(R.id.braze_txtintegral);
		boxEmpty = (LinearLayout)findViewById(R.id.box_empty);
		pvListView = (PullDownView)findViewById(R.id.braze_pulllist);
		svlListView = pvListView.getListView();
		// Reaching the list end calls onLoadMore. Pull-to-refresh is off, so no other path reloads
		// the list.
		pvListView.enableAutoFetchMore(true, 0);  
		pvListView.enablePullDown(false);
		pvListView.enableLoadMore(true);
		
		mActivity = this;
		
		mHttpQueue = HttpQueue.getInstance();
	}
	
	private void initData(){
		// A missing extra gives 0, which matches no case below, so neither pair of lists is
		// created.
		type = this.getIntent().getIntExtra("type", 0);
		
		switch(type){
		case 1://铎铃江湖
			txtTopTitle.setText("我的铎铃江湖");
			txtName.setText("威望值:");
			listPrestige = new ArrayList<PrestigeInfo>();
			tmpListPrestige = new ArrayList<PrestigeInfo>();
			break;
		case 2://江湖威望
			txtTopTitle.setText("江湖威望");
			txtName.setText("威望值:");
			listPrestige = new ArrayList<PrestigeInfo>();
			tmpListPrestige = new ArrayList<PrestigeInfo>();
			break;
		case 3://江湖积分
			txtTopTitle.setText("江湖积分");
			txtName.setText("积分:");
			listIntegral = new ArrayList<IntegralInfo>();
			tmpListIntegral = new ArrayList<IntegralInfo>();
			break;
		}
		
		// The adapter reads the lists chosen above, so it must be created after the switch.
		adapter = new BrazeAdapter(this);
		svlListView.setAdapter(adapter);
		svlListView.setEmptyView(boxEmpty);
		// The first load runs with empty beginTime and endTime.
		mDoWork = DoWork.LOAD;
		doWork();
		// The date click handlers read calendar, and they are attached later in setListener.
		calendar = Calendar.getInstance();
	}
	
	private void setListener(){
		//返回
		btnReturn.setOnClickListener(new OnClickListener(){
			public void onClick(View v){
				back();
			}
		});
		//提示
		btnProblem.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				
			}
		});
		
		//日期控件
		txtBeginTime.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				String time = txtBeginTime.getText().toString();
				// Text shorter than a full yyyy-MM-dd (10 characters) counts as no date, and today
				// is used instead.
				if(time.length()<10){
					mYear = calendar.get(Calendar.YEAR);
					mMonth = calendar.get(Calendar.MONTH);
					mDay = calendar.get(Calendar.DAY_OF_MONTH);
				}else{
					mYear = Integer.parseInt(time.substring(0, 4));
					// Text holds a 1-based month, so "03" becomes index 2 for the picker.
					mMonth = Integer.parseInt(time.substring(5, 7))-1;
					mDay = Integer.parseInt(time.substring(8, 10));
				}
				
				new DatePickerDialog(mActivity, new DatePickerDialog.OnDateSetListener(){
					public void onDateSet(DatePicker view, int year,int monthOfYear, int dayOfMonth) {
						mYear = year;
						mMonth = monthOfYear;
						mDay = dayOfMonth;
						// The chosen date is only written to the field. The list reloads only when
						// the search icon is tapped.
						setDateValue(txtBeginTime);
					}
				}, mYear, mMonth, mDay).show();
			}
		});
		
		//日期控件
		txtEndTime.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				String time = txtEndTime.getText().toString();
				if(time.length()<10){
					mYear = calendar.get(Calendar.YEAR);
					mMonth = calendar.get(Calendar.MONTH);
					mDay = calendar.get(Calendar.DAY_OF_MONTH);
				}else{
					mYear = Integer.parseInt(time.substring(0, 4));
					mMonth = Integer.parseInt(time.substring(5, 7))-1;
					mDay = Integer.parseInt(time.substring(8, 10));
				}
				
				new DatePickerDialog(mActivity, new DatePickerDialog.OnDateSetListener(){
					public void onDateSet(DatePicker view, int year,
							int monthOfYear, int dayOfMonth) {
						mYear = year;
						mMonth = monthOfYear;
						mDay = dayOfMonth;
						setDateValue(txtEndTime);
					}
				}, mYear, mMonth, mDay).show();
			}
		});
		
		//搜索标识
		imgSearch.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				// Both dates must be set before searching. The order of the two dates is not
				// checked.
				if(StrUtil.isEmpty(txtBeginTime.getText().toString())){
					toastMessage("请选择开始时间");
				}else if(StrUtil.isEmpty(txtEndTime.getText().toString())){
					toastMessage("请选择截止时间");
				}else{
					beginTime = txtBeginTime.getText().toString();
					endTime = txtEndTime.getText().toString();
					
					mDoWork = DoWork.SEARCH;
					doWork();
				}
			}
		});
		
		//列表监听
		pvListView.setOnPullDownListener(new PullDownView.OnPullDownListener() {
			//刷新列表
			public void onRefresh() {}  
			//加载更多  
			public void onLoadMore() {   
				// The PullDownView calls this at the list end. The request uses the page and times
				// held from the last LOAD or SEARCH.
				mDoWork = DoWork.LOADMORE;
				doWork();
			}  
		});
		
		//点击列表项信息
		svlListView.setOnItemClickListener(new OnItemClickListener(){
			public void onItemClick(AdapterView<?> parent, View v, int position,long id) {
				// Type 1 always opens Braze_Details. Type 3 rows open nothing.
				if(type == 1){//我的铎铃江湖
					Intent i = new Intent(Mine_Braze.this,Braze_Details.class);
					i.putExtra("id", listPrestige.get(position).id);
					startActivity(i);
				}
				else if(type == 2){//江湖威望
					// For type 2, the row's own type picks the screen: 0 opens Braze_Details, and
					// any other value opens Post_details with the id as communityId.
					if(listPrestige.get(position).type == 0){//0:铎铃江湖问答详情 
						Intent i = new Intent(Mine_Braze.this,Braze_Details.class);
						i.putExtra("id", listPrestige.get(position).id);
						startActivity(i);
					}else{//1:论坛帖子详情
						Intent i = new Intent(Mine_Braze.this,Post_details.class);
						i.putExtra("communityId", listPrestige.get(position).id);
						i.putExtra("name", "帖子详情");
						startActivity(i);
					}
				}
			}
		});
	}
	
	/**Set datepickerdialog value**/
	private void setDateValue(TextView txtView){
		// Builds yyyy-MM-dd from the scratch fields, adding 1 to the 0-based month and padding to
		// two digits; for example mMonth 2 and mDay 5 become "03" and "05".
		txtView.setText(new StringBuilder()  
		.append(mYear).append("-")  
        .append(mMonth+1 < 10 ? "0" + (mMonth+1) : (mMonth+1)).append("-")
        .append(mDay < 10 ? "0" + mDay : mDay));
	}
	
	/**
	 * Shows a progress dialog, then queues one HttpItem whose callback is chosen by mDoWork.
	 * update reads the result from item.msgBag, and on failure it only shows the message, leaving
	 * the lists unchanged.
	 */
	public void doWork() {
		showProgressDialog("...");
		final HttpItem item = new HttpItem();
		switch(mDoWork){
		//加载第一页的数量
		case LOAD:
			// Starts over from the first page, discarding any earlier paging position.
			page = 0;
			item.callback = new HttpCallback(){
				public void update() {
					updateProgressDialog();
					if (!item.msgBag.isOk) {
						tipMessage(item.msgBag);
					} else {
						// The response already covers the first two pages, so the next load-more
						// asks for page 2.
						page = 2;
						if(type == 3){
							IntegralInfo integralInfo = (IntegralInfo) item.msgBag.item;
							txtIntegral.setText(" " + integralInfo.integralTotal + "分");
							listIntegral.clear();
							tmpListIntegral.clear();
							//第二页的超出每页显示页数
							if (integralInfo.list.size() > pageSize) {
								// Example with pageSize 10: rows 0 to 9 are shown here, and the
								// next loop buffers rows 10 to 19 of the 20 fetched.
								for (int i = 0; i < pageSize; i++) {
									listIntegral.add(integralInfo.list.get(i));
								}
								// Math.min stops at the returned size or at firstPageSize. If
								// pageSize is not below firstPageSize, nothing is buffered.
								for (int i = pageSize; i < Math.min(integralInfo.list.size(),firstPageSize); i++) {
									tmpListIntegral.add(integralInfo.list.get(i));
								}
								isNoMore = false;
							} else {
								// With pageSize rows or fewer, everything is shown and paging
								// stops.
								listIntegral.addAll(integralInfo.list);
								isNoMore = true;
							}
						}else{
							PrestigeInfo prestigeInfo = (PrestigeInfo) item.msgBag.item;
							txtIntegral.setText(" " + prestigeInfo.prestigeTotal + "分");
							listPrestige.clear();
							tmpListPrestige.clear();
							//第二页的超出每页显示页数
							if (prestigeInfo.list.size() > pageSize) {
								for (int i = 0; i < pageSize; i++) {
									listPrestige.add(prestigeInfo.list.get(i));
								}
								for (int i = pageSize; i < Math.min(prestigeInfo.list.size(),firstPageSize); i++) {
									tmpListPrestige.add(prestigeInfo.list.get(i));
								}
								isNoMore = false;
							} else {
								listPrestige.addAll(prestigeInfo.list);
								isNoMore = true;
							} 
						}
						// The footer state is updated before the adapter redraws the rows.
						pvListView.notifyDidDataLoad(isNoMore);
						adapter.notifyDataSetChanged();
					}
				}
	
				// Types 3, 1 and 2 map to the integral, own-braze and prestige queries, each
				// asking for firstPageSize rows.
				public MessageBag get() {
					return type == 3 ? Mine.getInstance().getIntegralList(page, firstPageSize,beginTime,endTime) 
									: type == 1 ? Mine.getInstance().getMyBrazeList(page, firstPageSize,beginTime, endTime) : Mine.getInstance().getPrestigeList(page, firstPageSize, beginTime, endTime);
				}
			};
			mHttpQueue.download(item);
			break;
		//搜索
		case SEARCH:
			// Works like LOAD, but it sends the beginTime and endTime copied by the search click,
			// and it replaces both the visible and buffered rows.
			page = 0;
			item.callback = new HttpCallback(){
				public void update() {
					updateProgressDialog();
					if (!item.msgBag.isOk) {
						tipMessage(item.msgBag);
					} else {
						page = 2;
						if(type == 3){
							IntegralInfo integralInfo = (IntegralInfo) item.msgBag.item;
							txtIntegral.setText(" " + integralInfo.integralTotal + "分");
							listIntegral.clear();
							tmpListIntegral.clear();
							//第二页的超出每页显示页数
							if (integralInfo.list.size() > pageSize) {
								for (int i = 0; i < pageSize; i++) {
									listIntegral.add(integralInfo.list.get(i));
								}
								for (int i = pageSize; i < Math.min(integralInfo.list.size(),firstPageSize); i++) {
									tmpListIntegral.add(integralInfo.list.get(i));
								}
								isNoMore = false;
							} else {
								listIntegral.addAll(integralInfo.list);
								isNoMore = true;
							}
						}else{
							PrestigeInfo prestigeInfo = (PrestigeInfo) item.msgBag.item;
							txtIntegral.setText(" " + prestigeInfo.prestigeTotal + "分");
							listPrestige.clear();
							tmpListPrestige.clear();
							//第二页的超出每页显示页数
							if (prestigeInfo.list.size() > pageSize) {
								for (int i = 0; i < pageSize; i++) {
									listPrestige.add(prestigeInfo.list.get(i));
								}
								for (int i = pageSize; i < Math.min(prestigeInfo.list.size(),firstPageSize); i++) {
									tmpListPrestige.add(prestigeInfo.list.get(i));
								}
								isNoMore = false;
							} else {
								listPrestige.addAll(prestigeInfo.list);
								isNoMore = true;
							}
						}						
						pvListView.notifyDidDataLoad(isNoMore);
						adapter.notifyDataSetChanged();
					}
				}
	
				public MessageBag get() {
					return type == 3 ? Mine.getInstance().getIntegralList(page, firstPageSize,beginTime,endTime) 
							: type == 1 ? Mine.getInstance().getMyBrazeList(page, firstPageSize,beginTime, endTime) : Mine.getInstance().getPrestigeList(page, firstPageSize, beginTime, endTime);
				}
			};
			mHttpQueue.download(item);
			break;
		//加载更多
		case LOADMORE:
			// Leaves page unchanged until the request succeeds, so a failed load-more asks for the
			// same page again.
			item.callback = new HttpCallback(){
				public void update() {
					updateProgressDialog();
					if (!item.msgBag.isOk) {
						// On failure the footer is reset with the old isNoMore value and no rows
						// change.
						pvListView.notifyDidLoadMore(isNoMore);
						tipMessage(item.msgBag);
					} else {
						// get has already used the old page, so incrementing here points at the
						// following page.
						page++;
						if (type == 3) {
							IntegralInfo integralInfo = (IntegralInfo) item.msgBag.item;
							// The rows buffered by the previous request become visible now, so the
							// display stays one page behind the network.
							if (tmpListIntegral.size() > 0) {
								listIntegral.addAll(tmpListIntegral);
								tmpListIntegral.clear();
							}
							// 加载的list.size不为0
							if (integralInfo.list.size() > 0) {
								// New rows are held back until the next load-more.
								tmpListIntegral.addAll(integralInfo.list);
								isNoMore = false;
							} else {
								// An empty page ends paging, but any buffered rows were already
								// shown above.
								isNoMore = true;
							}
						} else {
							PrestigeInfo prestigeInfo = (PrestigeInfo) item.msgBag.item;
							if (tmpListPrestige.size() > 0) {
								listPrestige.addAll(tmpListPrestige);
								tmpListPrestige.clear();
							}
							// 加载的list.size不为0
							if (prestigeInfo.list.size() > 0) {
								tmpListPrestige.addAll(prestigeInfo.list);
								isNoMore = false;
							} else {
								isNoMore = true;
							}
						}
						pvListView.notifyDidLoadMore(isNoMore);
						adapter.notifyDataSetChanged();
					}
				}
	
				public MessageBag get() {
					// Load-more pages use pageSize, not firstPageSize.
					return type == 3 ? Mine.getInstance().getIntegralList(page, pageSize,beginTime,endTime) 
										: type == 1 ? Mine.getInstance().getMyBrazeList(page, pageSize,beginTime, endTime) : Mine.getInstance().getPrestigeList(page, pageSize,beginTime,endTime);
				}
			};
			mHttpQueue.download(item);
			break;
		}
	}
	
	/**
	 * Binds whichever list matches type: listIntegral for type 3, listPrestige otherwise.
	 */
	private class BrazeAdapter extends BaseAdapter {
		private LayoutInflater inflater;
		private Context context;

		public BrazeAdapter(Context context){
			inflater = LayoutInflater.from(context);
		}
		
		public int getCount() {
			// Only the visible lists count; rows in the tmp buffers are not displayed.
			return type == 3 ? listIntegral.size() : listPrestige.size();
		}

		public Object getItem(int position) {
			return type == 3 ? listIntegral.get(position) : listPrestige.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			
			// Inflates a row only when no recycled view is given, and caches its three TextViews
			// in the tag.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.braze_list_item, null);
				holder = new ViewHolder();
				holder.txtTitle = (TextView) convertView.findViewById(R.id.txt_title);
				holder.txtContent = (TextView) convertView.findViewById(R.id.txt_content);
				holder.txtCreateTime = (TextView) convertView.findViewById(R.id.txt_createtime);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder)convertView.getTag();
			}
			
			// Both record kinds fill the same three fields; only the content field differs between
			// them.
			if(type == 3){
				IntegralInfo module = listIntegral.get(position);
				holder.txtTitle.setText(module.title);
				holder.txtContent.setText(module.integralContent);
				holder.txtCreateTime.setText(module.createTime);
			}else{
				PrestigeInfo module = listPrestige.get(position);
				holder.txtTitle.setText(module.title);
				holder.txtContent.setText(module.prestigeContent);
				holder.txtCreateTime.setText(module.createTime);
			}
			
			return convertView;
		}
		
		/**
		 * Caches the row's views so recycled rows skip findViewById.
		 */
		private class ViewHolder{
			TextView txtTitle;//主题
			TextView txtContent;//内容
			TextView txtCreateTime;//创建日期
		}
	}
			
}
