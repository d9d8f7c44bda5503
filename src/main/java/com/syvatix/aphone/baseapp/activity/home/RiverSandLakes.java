/*
 * Shows a ranking screen: a header with the user's own standing and a list of ranked entries, all
 * filled from one network request. onCreate builds the views and then starts the INIT request
 * through doWork(). That request is an HttpItem handed to the shared HttpQueue; its get() returns
 * the message bag from Welderindex, and its update() reads item.msgBag. On success, update()
 * stores the response in stationSortList, copies its entries into the list the adapter holds, and
 * fills the header. The login box opens a page with the response's url, so it does nothing until a
 * response has arrived.
 */
package com.syvatix.aphone.baseapp.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.syvatix.aphone.baseapp.R;
import com.syvatix.aphone.baseapp.activity.ThreadActivity;
import com.syvatix.aphone.baseapp.activity.user.Register_ServiceContract;
import com.syvatix.aphone.baseapp.common.entity.MessageBag;
import com.syvatix.aphone.baseapp.common.entity.UserInfo;
import com.syvatix.aphone.baseapp.dao.home.Welderindex;
import com.syvatix.aphone.baseapp.model.home.StationSortList;
import com.syvatix.aphone.baseapp.model.home.StationSortLists;
import com.syvatix.aphone.baseapp.net.HttpCallback;
import com.syvatix.aphone.baseapp.net.HttpItem;
import com.syvatix.aphone.baseapp.net.HttpQueue;

import java.util.ArrayList;
import java.util.List;

public class RiverSandLakes extends ThreadActivity {

	private ListView listview;
	private TextView txtName, txtPaiming, txtwwz;
	/**
	 * Null until a successful INIT response; the box click listener and the adapter's getView both
	 * read it.
	 */
	private StationSortList stationSortList;
	private DoWork doWork;
	private LinearLayout boxIslogin;
	private View boxHide2;
	private RiverAndLakesAdper riverAndLakesAdper;
	/**
	 * The same instance is passed to the adapter, so adding to it here and calling
	 * notifyDataSetChanged is how rows appear.
	 */
	List<StationSortLists> stationSortLists;

	/**
	 * Selects the branch doWork() takes; INIT is its only value.
	 */
	public static enum DoWork {
		INIT
	}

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
		setContentView(R.layout.riversandlakeslist);
		createImageLoaderInstance();
		// initView must run before setListen, because setListen attaches a listener to boxIslogin,
		// which initView assigns.
		initView();
		setListen();
	}

	private void initView() {
		this.findViewById(R.id.btn_return).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						back();
					}
				});

		txtName = (TextView) findViewById(R.id.txt_name);
		txtPaiming = (TextView) findViewById(R.id.txt_paiming);
		listview = (ListView) findViewById(R.id.listview);
		boxIslogin = (LinearLayout) findViewById(R.id.box_islogin);
		boxHide2 = findViewById(R.id.box_hide2);
		txtwwz = (TextView) findViewById(R.id.txt_wwz);
		stationSortLists = new ArrayList<StationSortLists>();
		riverAndLakesAdper = new RiverAndLakesAdper(this, stationSortLists);
		listview.setAdapter(riverAndLakesAdper);
		listview.setDivider(null);
		// A user ID of 0 hides both boxes, so a user with that ID never sees the header stats or
		// the tappable box.
		if (UserInfo.getUserID() == 0) {
			boxHide2.setVisibility(View.GONE);
			boxIslogin.setVisibility(View.GONE);
		} else {
			boxHide2.setVisibility(View.VISIBLE);
			boxIslogin.setVisibility(View.VISIBLE);
		}
		// doWork() uses mHttpQueue, so it must be set before the call below.
		mHttpQueue = HttpQueue.getInstance();
		this.doWork = DoWork.INIT;
		doWork();
	}

	private void setListen() {
		boxIslogin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// stationSortList is only set by a successful INIT response, so a tap before that
				// response arrives, or after it fails, does nothing.
				if (stationSortList == null) {
					return;
				}
				Intent it = new Intent();
				it.putExtra("url", stationSortList.url);
				it.putExtra("title", "进阶攻略");
				it.setClass(RiverSandLakes.this, Register_ServiceContract.class);
				startActivity(it);
				overridePendingTransition(R.anim.push_right_in,
						R.anim.push_left_out);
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
					// On failure only a message is shown; the list stays empty and stationSortList
					// stays null.
					if (!item.msgBag.isOk) {
						tipMessage(item.msgBag.message);
					} else {
						stationSortList = (StationSortList) item.msgBag.item;
						// The entries are added once into a list created empty in initView, so
						// after one INIT it holds the same elements as the response's list.
						if (stationSortList.stationSortList.size() > 0) {
							stationSortLists
									.addAll(stationSortList.stationSortList);
						}
						txtName.setText("我的江湖地位:" + stationSortList.stationName);
						txtPaiming.setText("排名:" + stationSortList.rank);
						txtwwz.setText("威望值:" + stationSortList.prestige);
						riverAndLakesAdper.notifyDataSetChanged();
					}
				}

				@Override
				public MessageBag<?> get() {
					return new Welderindex().stationSortList();
				}

			};
			this.mHttpQueue.download(item);
		}
			break;
		default:
			break;
		}
	}

	private class RiverAndLakesAdper extends BaseAdapter {
		List<StationSortLists> stationSortLists;
		Context context;

		public RiverAndLakesAdper(Context context,
				List<StationSortLists> stationSortLists) {
			this.context = context;
			this.stationSortLists = stationSortLists;
		}

		@Override
		public int getCount() {
			return this.stationSortLists.size();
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
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (convertView == null) {
				holder = new ViewHolder();
				LayoutInflater inflaterGroup = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = inflaterGroup.inflate(
						R.layout.riversandlakeslist_item, null);
				holder.imgPmtb = (ImageView) convertView
						.findViewById(R.id.img_pmtb);
				holder.txtJifen = (TextView) convertView
						.findViewById(R.id.txt_jifen);
				holder.txtName = (TextView) convertView
						.findViewById(R.id.txt_name);
				holder.txtPaiming = (TextView) convertView
						.findViewById(R.id.txt_paiming);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			// Positions 0 to 2 show the no1 to no3 badge drawables in place of the rank number;
			// later positions show position + 1, so position 3 reads "4". Every branch sets both
			// visibilities because a recycled row from the top three can be reused further down.
			if (position == 0) {
				holder.imgPmtb.setBackgroundResource(R.drawable.no1);
				holder.imgPmtb.setVisibility(View.VISIBLE);
				holder.txtPaiming.setVisibility(View.GONE);
			} else if (position == 1) {
				holder.imgPmtb.setBackgroundResource(R.drawable.no2);
				holder.imgPmtb.setVisibility(View.VISIBLE);
				holder.txtPaiming.setVisibility(View.GONE);
			} else if (position == 2) {
				holder.imgPmtb.setBackgroundResource(R.drawable.no3);
				holder.imgPmtb.setVisibility(View.VISIBLE);
				holder.txtPaiming.setVisibility(View.GONE);
			} else {
				holder.imgPmtb.setVisibility(View.GONE);
				holder.txtPaiming.setVisibility(View.VISIBLE);
				holder.txtPaiming.setText(String.valueOf(position + 1));
			}
			// Row text is read by position from stationSortList's own list, while getCount uses
			// the adapter's list; after one INIT both lists have the same size and order.
			holder.txtJifen.setText(String
					.valueOf(stationSortList.stationSortList.get(position).prestige));
			holder.txtName
					.setText(stationSortList.stationSortList.get(position).realName
							+ ":"
							+ stationSortList.stationSortList.get(position).stationName);
			return convertView;
		}

		class ViewHolder {
			private TextView txtName;
			private TextView txtPaiming;
			private ImageView imgPmtb;
			private TextView txtJifen;
		}

	}

}
