/*
 * Screen for composing a forum post with photos, opened with an int extra "type": 1 hides the
 * reward box, and 2 first fetches the user's points and allowed reward range. Publish copies the
 * inputs into forumInfo through bindInfoByView, checks a type 2 reward against the loaded bounds,
 * then sends the post. On success the returned ForumInfo is filled in locally and sent back as
 * JSON in a RESULT_OK intent. Both requests go through doWork, which reads mDoWork, so that field
 * is set before each call. Photos sit in listAffix, ahead of an empty-path placeholder that acts
 * as the camera button.
 */
package com.syvatix.aphone.baseapp.activity.forum;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.syvatix.aphone.baseapp.R;
import com.syvatix.aphone.baseapp.activity.ThreadActivity;
import com.syvatix.aphone.baseapp.activity.common.AddPhoto;
import com.syvatix.aphone.baseapp.activity.common.IPhotoActivity;
import com.syvatix.aphone.baseapp.common.entity.MessageBag;
import com.syvatix.aphone.baseapp.common.entity.UserInfo;
import com.syvatix.aphone.baseapp.customview.MyGridView;
import com.syvatix.aphone.baseapp.dao.forum.Forum;
import com.syvatix.aphone.baseapp.dao.mine.Mine;
import com.syvatix.aphone.baseapp.model.common.AffixInfo;
import com.syvatix.aphone.baseapp.model.forum.ForumInfo;
import com.syvatix.aphone.baseapp.model.user.UserBaseInfo;
import com.syvatix.aphone.baseapp.net.HttpCallback;
import com.syvatix.aphone.baseapp.net.HttpItem;
import com.syvatix.aphone.baseapp.net.HttpQueue;
import com.syvatix.aphone.baseapp.util.GeneralUtil;
import com.syvatix.aphone.baseapp.util.StrUtil;

import java.util.ArrayList;
import java.util.List;

public class Edit_To_Publish extends ThreadActivity implements
		IPhotoActivity {

	/** 图片展示列表 */
	private MyGridView gridView;
	/** 适配器 */
	private GridAdapter adapter;
	/** 附件List集合 */
	private List<AffixInfo> listAffix;
	
	/** 标题输入框 */
	private EditText edtArticleTitle;
	/** 帖子/文章内容输入框 */
	private EditText edtContent;
	/***** ---悬赏表头--- *****/
	/** 悬赏积分显示框 */
	private LinearLayout boxIntegral;
	/** 悬赏积分输入框 */
	private EditText edtIntegral;
	/** 悬赏积分提示:剩余积分数 */
	private TextView txtIntegral;
	/***** ---开启界面分类--- *****/
	/** 读取开启界面时的Type值 */
	private int type;
	/***** ---头部信息--- *****/
	/** 返回按钮 */
	private ImageButton btnReturn;
	/** 发布按钮 */
	private TextView txtPublish;
	/** 顶部标题栏 */
	private TextView txtTopTitle;
	/***** ---数据--- *****/
	/** 本地保存的帖子/文章信息 */
	private ForumInfo forumInfo;
	/** 新建活动对象 */
	private Activity mActivity;
	/***** ---网络请求--- *****/
	/** 当前执行的事务枚举 */
	private DoWork mDoWork;
	/** 用户基本信息 */
	private UserBaseInfo info;
	/**
	 * Shows the allowed reward range once the type 2 user info has loaded.
	 */
	private TextView txtRule;
	
	/** 网络请求方式枚举 */
	private enum DoWork {
		/** 悬赏积分查阅 **/
		LOADINTEGRAL, 
		/** 提交帖子/文章 **/
        PUBLISH};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.edit_to_publish);
		this.initView();
		this.initData();
		this.setListener();
	}

	/** 初始化view */
	private void initView() {
		this.btnReturn = (ImageButton) this.findViewById(R.id.btn_return);
		this.txtPublish = (TextView) this.findViewById(R.id.txt_publish);
		this.txtTopTitle = (TextView) this.findViewById(R.id.txt_title);
		this.edtArticleTitle = (EditText) this.findViewById(R.id.edt_title);
		this.boxIntegral = (LinearLayout) this.findViewById(R.id.box_integral);
		this.edtIntegral = (EditText) this.findViewById(R.id.edt_integral);
		this.txtIntegral = (TextView) this.findViewById(R.id.txt_hint);
		this.edtContent = (EditText) this.findViewById(R.id.edt_content);
		this.txtRule = (TextView) this.findViewById(R.id.txt_rule);
		this.gridView = (MyGridView) this.findViewById(R.id.gv_piclist);

		this.mActivity = this;
		// mHttpQueue and the image loader must exist before initData, since type 2 fires a request
		// and the adapter uses the loader.
		this.mHttpQueue = HttpQueue.getInstance();
		this.createImageLoaderInstance();
	}

	/** 初始化data */
	private void initData() {
		// Missing extra gives 0, which matches no case, so the title is left as is and the reward
		// box stays visible.
		this.type = this.getIntent().getIntExtra("type", 0);

		this.forumInfo = new ForumInfo();
		switch (this.type) {
		case 1:
			this.txtTopTitle.setText("分享");
			this.boxIntegral.setVisibility(View.GONE);
			break;
		case 2:
			this.txtTopTitle.setText("求助");
			// A fresh UserBaseInfo keeps the publish checks from reading null before the reply
			// arrives; a successful reply replaces it.
			this.info = new UserBaseInfo();
			this.mDoWork = DoWork.LOADINTEGRAL;
			this.doWork();
			break;
		default:
			break;
		}

		this.listAffix = new ArrayList<AffixInfo>();
		// Placeholder entry: the empty path makes a tap start AddPhoto, and getView draws the last
		// entry as the camera icon.
		this.listAffix.add(new AffixInfo(-1, ""));
		this.adapter = new GridAdapter(Edit_To_Publish.this);
		this.gridView.setAdapter(this.adapter);
	}

	/** 设置相关Listener */
	private void setListener() {
		this.btnReturn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Edit_To_Publish.this.back();
			}
		});
		this.txtPublish.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {	
				// bindInfoByView returns the result of forumInfo.checkData, so nothing is sent
				// when the title, content or images fail that check.
				if(Edit_To_Publish.this.bindInfoByView()){					
					if(Edit_To_Publish.this.type==2){
						// The range check only runs for help posts; for example with lower 5 and
						// upper 50, an entry of 100, or unparsable text stored as
						// Integer.MAX_VALUE, is rejected here.
						if(forumInfo.integral<info.lower||forumInfo.integral>info.upper){
							toastMessage("悬赏分数在"+ GeneralUtil.doubleDeal(info.lower) +"-"+GeneralUtil.doubleDeal(info.upper)+"积分之内");
							return;
						}
						// Checked after the range, so a reward inside the range is still refused
						// when it exceeds the points loaded into info.integral.
						if(forumInfo.integral>info.integral){
							tipMessage("悬赏积分不能超过用户现有积分");
							return;
						}
					}
					Edit_To_Publish.this.mDoWork=DoWork.PUBLISH;
					Edit_To_Publish.this.doWork();
				}
			}
		});
		this.gridView
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							final int position, long id) {
						AffixInfo affixInfo = Edit_To_Publish.this.listAffix.get(position);
						// Only the placeholder has an empty path, because loadImage stores the
						// picked image path.
						if (affixInfo.path.equals("")) {
							AddPhoto.take(Edit_To_Publish.this.mActivity, true);
						} else {
							AlertDialog dialog = new AlertDialog.Builder(
									Edit_To_Publish.this.mActivity).setTitle("提示")
									.setMessage("是否删除该图片")
									.setPositiveButton("确定", new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog,
												int which) {
											// position is the tapped index, captured as final; the
											// placeholder never reaches this dialog, so it always
											// stays last.
											Edit_To_Publish.this.listAffix.remove(position);
											Edit_To_Publish.this.adapter
													.notifyDataSetChanged();
											dialog.dismiss();
										}
									}).setNegativeButton("取消", new DialogInterface.OnClickListener() {

										@Override
										public void onClick(DialogInterface dialog,
												int which) {
											dialog.dismiss();
										}
									}).create();
							dialog.show();
						}
					}
				});
	}
	
	/**根据输入框内容绑定帖子/文章信息*/
	private boolean bindInfoByView(){
		this.forumInfo.title=this.edtArticleTitle.getText().toString();
		this.forumInfo.content=this.edtContent.getText().toString();
		// An empty reward box counts as 0, which is also the value sent for share posts where the
		// box is hidden.
		if(StrUtil.isEmpty(this.edtIntegral.getText().toString())){
			forumInfo.integral=0;
		}else{
		    // Text beyond the int range, or not a whole number, is past every reward bound.
		    try {
		        forumInfo.integral=Integer.parseInt(this.edtIntegral.getText().toString());
		    } catch (NumberFormatException e) {
		        forumInfo.integral=Integer.MAX_VALUE;
		    }
		}
		// Only entries with a non-empty path are copied, so the camera placeholder is skipped.
		// add(i, ...) uses the index in listAffix, so it needs the affix list to be no shorter
		// than i. affix is cleared first, so a second publish attempt after a failed check does
		// not append the images again.
		forumInfo.affix.clear();
		for (int i = 0; i < this.listAffix.size(); i++) {
			if(!StrUtil.isEmpty(this.listAffix.get(i).path)){
				forumInfo.affix.add(i, this.listAffix.get(i));
			}
		}

		return forumInfo.checkData(this);
	}

	/** 网络请求 */
	@Override
	public void doWork() {
		// Both cases open the progress dialog here, and each update() closes it with
		// updateProgressDialog before handling the result.
		this.showProgressDialog("...");
		HttpItem item = new HttpItem();
		switch (this.mDoWork) {
		case LOADINTEGRAL:
			// get() makes the request, and update() reads its outcome from item.msgBag.
			item.callback = new HttpCallback() {
				@Override
				public void update() {
					Edit_To_Publish.this.updateProgressDialog();
					if (!item.msgBag.isOk) {
						Edit_To_Publish.this.tipMessage(item.msgBag);
					} else {
						// The loaded info supplies the balance and the bounds used later by the
						// publish checks.
						info = (UserBaseInfo) item.msgBag.item;
						String str="当前剩余<font color='#FF5000'>"+GeneralUtil.doubleDeal(info.integral)+"</font>积分";
						txtIntegral.setText(Html.fromHtml(str));
						txtRule.setText("悬赏分数在"+GeneralUtil.doubleDeal(info.lower) +"-"+GeneralUtil.doubleDeal(info.upper)+"积分之内");
					}
				}
				@Override
				public MessageBag get() {
					return Mine.getInstance().getUserInfo();
				}
			};
			mHttpQueue.download(item);
			break;
		case PUBLISH:
			item.callback = new HttpCallback() {
				@Override
				public void update() {
					Edit_To_Publish.this.updateProgressDialog();
					if (!item.msgBag.isOk) {
						Edit_To_Publish.this.tipMessage(item.msgBag);
					} else {
						// The returned ForumInfo replaces the local one; title, content, author
						// and zeroed counters are then set from the screen so the caller gets a
						// complete new post.
						Edit_To_Publish.this.forumInfo = (ForumInfo) item.msgBag.item;
						Edit_To_Publish.this.forumInfo.title=Edit_To_Publish.this.edtArticleTitle.getText().toString();
						Edit_To_Publish.this.forumInfo.content=Edit_To_Publish.this.edtContent.getText().toString();
						Edit_To_Publish.this.forumInfo.authorName=UserInfo.getRealName();
						Edit_To_Publish.this.forumInfo.commentCount=0;
						Edit_To_Publish.this.forumInfo.likeCount=0;
						Edit_To_Publish.this.forumInfo.visitCount=0;
						Edit_To_Publish.this.forumInfo.status=0;
						Intent intent=new Intent();
						// forumInfo here is the field just replaced, serialized with fastjson
						// under the key "forumInfo".
						intent.putExtra("forumInfo", JSON.toJSONString(forumInfo));
						Edit_To_Publish.this.setResult(RESULT_OK, intent);
						Edit_To_Publish.this.toastMessage("发表成功");
						Edit_To_Publish.this.back();						
					}
				}
				@Override
				public MessageBag get() {
					// type is passed so the server knows whether this is a share or a help post.
					return Forum.getInstance().publishForun(type,forumInfo);
				}
			};
			mHttpQueue.download(item);
			break;
		default:
			break;
		}
	}

	@Override
	public void cropPhoto(Intent data, int requestCode) {
		// The picker or camera result goes to AddPhoto.GetImage with its request code; the cropped
		// image later returns with code 21003.
		AddPhoto.GetImage(this.mActivity, data, requestCode, 0);
	}

	@Override
	public void setPicture(Intent data) {
		// A null intent adds nothing, leaving the list unchanged.
		if (data != null) {
			this.loadImage(data);
		}
	}

	/** 加载图片 */
	private void loadImage(Intent data) {
		String imgPath = data.getStringExtra("imagePath");
		// 新图片插在最前，末尾的拍照入口保持不动
		this.listAffix.add(0, new AffixInfo(-1, imgPath));
		this.adapter.notifyDataSetChanged();
	} 

	/** 处理选图、拍照及裁剪结果 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Cancelled or failed results are ignored for all three request codes.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			// 21001 and 21002 both lead to cropping; only 21003 delivers the final image path.
			case 21001:
			case 21002:
				this.cropPhoto(data, requestCode);
				break;
			case 21003:
				this.setPicture(data);
				break;
			default:
				break;
			}
		}
	}
	/** 图片加载适配器 */
	public class GridAdapter extends BaseAdapter {
		private LayoutInflater inflater;
		private Context context;

		public GridAdapter(Context context) {
			super();
			this.context = context;
			this.inflater = LayoutInflater.from(context);
		}

		/**
		 * The count includes the placeholder, so an empty selection still shows one cell.
		 */
		public int getCount() {
			return Edit_To_Publish.this.listAffix.size();
		}

		public Object getItem(int position) {
			return Edit_To_Publish.this.listAffix.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// Cells are reused: a new view gets a ViewHolder stored as its tag, and a recycled
			// view reads it back.
			if (convertView == null) {
				convertView = this.inflater.inflate(
						R.layout.forumlist_gridview_item, null);
				holder = new ViewHolder();
				holder.indexitemImg = (ImageView) convertView
						.findViewById(R.id.check_indexitem_imgone);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			AffixInfo affixInfo = Edit_To_Publish.this.listAffix.get(position);
			// The last position is always the placeholder, so it gets the camera drawable instead
			// of a file image.
			if (Edit_To_Publish.this.listAffix.size() - 1 == position) {
				Edit_To_Publish.this.imageLoader.displayImage("",
						holder.indexitemImg,
						Edit_To_Publish.this.imageOptions);
				// Setting the resource after the display call leaves the camera icon in place even
				// when the view was recycled from a photo cell.
				holder.indexitemImg.setImageResource(R.drawable.camera);
			} else {
				// Every other entry holds a local path, shown through the image loader as a file
				// URI.
				Edit_To_Publish.this.imageLoader.displayImage("file://"
						+ affixInfo.path, holder.indexitemImg,
						Edit_To_Publish.this.imageOptions);
			}
			return convertView;
		}

		private class ViewHolder {
			ImageView indexitemImg;
		}
	}
}
