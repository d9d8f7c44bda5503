/*
 * Shows one forum post, chosen by the "communityId" intent extra, with its author, text, images,
 * like avatars and a paged comment list. It lets a signed-in user like the post, comment, reply
 * to, adopt or delete comments, delete the post, and share it. Each network action goes through
 * doWork(): a handler sets mDoWork and calls doWork(), which passes a listener to
 * HttpItemDownLoad. That listener's onStart fetches a MessageBag through Forum, and its onSuccess
 * updates views and lists. INIT and MORECOMMENT share the paging state page, commentInfoList and
 * commentInfoListTemp. Click handlers set the reply fields before the comment dialog opens, and
 * the AMENNOUT request reads them.
 */
package com.syvatix.aphone.baseapp.activity.forum;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvatix.aphone.baseapp.R;
import com.syvatix.aphone.baseapp.activity.LoginActivity;
import com.syvatix.aphone.baseapp.activity.ThreadActivity;
import com.syvatix.aphone.baseapp.common.Log;
import com.syvatix.aphone.baseapp.common.constant.General;
import com.syvatix.aphone.baseapp.common.entity.MessageBag;
import com.syvatix.aphone.baseapp.common.entity.UserInfo;
import com.syvatix.aphone.baseapp.customview.AbScrollView;
import com.syvatix.aphone.baseapp.customview.MyGridView;
import com.syvatix.aphone.baseapp.customview.PullDownView;
import com.syvatix.aphone.baseapp.customview.PullDownView.OnPullDownListener;
import com.syvatix.aphone.baseapp.customview.ScrollOverListView;
import com.syvatix.aphone.baseapp.customview.TouchImageView;
import com.syvatix.aphone.baseapp.dao.forum.Forum;
import com.syvatix.aphone.baseapp.model.detaile.CommentBag;
import com.syvatix.aphone.baseapp.model.detaile.CommentInfo;
import com.syvatix.aphone.baseapp.model.detaile.CommunityForumDetail;
import com.syvatix.aphone.baseapp.model.detaile.UpyunUrlList;
import com.syvatix.aphone.baseapp.model.forum.LikeUserList;
import com.syvatix.aphone.baseapp.net.HttpItem.OnDownLoadListener;
import com.syvatix.aphone.baseapp.net.HttpQueue;
import com.syvatix.aphone.baseapp.util.DensityUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;
import com.umeng.socialize.media.QQShareContent;
import com.umeng.socialize.media.QZoneShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.QZoneSsoHandler;
import com.umeng.socialize.sso.UMQQSsoHandler;
import com.umeng.socialize.sso.UMSsoHandler;
import com.umeng.socialize.weixin.controller.UMWXHandler;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns off lint's NewApi and ValidFragment checks for the whole activity, including its nested
 * classes.
 */
@SuppressLint({"NewApi", "ValidFragment"})
public class Post_details extends ThreadActivity {

	private LinearLayout boxHide;// 显示隐藏框
	private ImageView imgPhoto;// 头像
	private TextView txtName;// 用户名
	private TextView txtTitle;// 标题内容
	private TextView txtContent;// 内容
	private LinearLayout boxCommenthide;// 评论点赞容器
	private MyGridView imgGridView;//详情内图片
	private MyGridView photoGridView;//点赞人头像
	private LinearLayout boxGoodhide;//点赞人头像容器
	private ImageView imgGoodhide;//点赞箭头
	private ImageView imgComment;// 评论箭头
	private PullDownView pullDownView;// 评论内容
	private ScrollOverListView listview;
	private TextView txtTilteTime;// 时间
	// Must stay in step with boxCommenthide's visibility. imgComment toggles it, and the like,
	// comment and outside-tap handlers reset it to false.
	private boolean boxIsShown = false;// 点赞评论容器是否显示
	// Read from the intent in initView. Every post-level Forum call (detail, comment list, create,
	// like, share, remove) sends it.
	private String communityId;// 帖子ID
	private TextView txtGood;// 点赞
	private TextView txtCommente;// 评论
	// Passed to pullDownView after each load. True tells it there are no more comments to fetch.
	private boolean isNoMore = false;
	private AbScrollView abScrollView;
	private View viewHide;//点赞中间看不见的分割线
	private TextView txtDelect;//删帖
	private ImageButton imgMore;//更多
	private PopupWindow popWindow;//本地分享框
	private RelativeLayout boxShare;
	private View view_1;//分割线
	private LinearLayout boxShowandhide;//点击隐藏框以外的地方隐藏框
	// 分享平台的布局
	private LinearLayout txwb;//腾讯微博
	private LinearLayout wxhy;//微信好友
	private LinearLayout wxqz;//微信朋友圈
	private LinearLayout qqhy;//QQ好友
	private LinearLayout qqZone;//QQ空间
	private LinearLayout sina;//新浪微博
	
	// This exact list instance is handed to CommentAdapter. Callers change it in place and call
	// notifyDataSetChanged, and never replace it.
	private List<CommentInfo> commentInfoList;//评论列表
	// Holds comments already fetched but not yet shown. Each MORECOMMENT success moves them into
	// commentInfoList and refills this list with the newly fetched page, so the visible list
	// trails the server by one fetch.
	private List<CommentInfo> commentInfoListTemp;//已取回但尚未显示的评论
	private CommentAdapter commentAdapter;

	// Null until the INIT detail request succeeds. The comment click handler, dialogPicture, the
	// popup and the share helpers all read it.
	private CommunityForumDetail communityForumDetail;//帖子详情

	private GridViewApter gridViewApter;// 帖子图片
	private GoodGridViewApter goodGridViewApter;//点赞人头像
	private ArrayList<View> pageViews;// 详情图片
	private ViewPager viewPager;

	private ImageView imageView;
	// One dot per post image. dialogPicture rebuilds the array and GuidePageChangeListener
	// recolours it.
	private ImageView[] imageViews;// 小圆点
	private ViewGroup group;

	// Shared by every share helper: each one sets the media or text on it, and AppPlatform posts
	// it. onActivityResult also looks up SSO handlers through its config.
	final UMSocialService mController = UMServiceFactory.getUMSocialService("com.umeng.share");

	// Chooses the branch doWork runs. Callers, including some onSuccess callbacks, set it right
	// before calling doWork, so it holds the most recently requested action.
	private DoWork mDoWork;
	// Each constant is a doWork case. INIT loads the detail and first comments, AMENNOUT posts a
	// comment, DELEAT deletes a comment, MORECOMMENT loads the next page, GOOD likes, SHARE
	// records a share, CAILA adopts a comment, and DELEATS removes the post.
	private enum DoWork {
		INIT, AMENNOUT, DELEAT, MORECOMMENT, GOOD, SHARE, CAILA,DELEATS, COLLECT
	}

	// Page index sent to getCommentList. The first INIT load sends 0; INIT success with comments
	// sets it to 2; each MORECOMMENT success increments it. GOOD, onResume and some delete paths
	// reset it to 0.
	private int page = 0;// 页数
	// Number of comments shown after the first load, and the size of every MORECOMMENT request.
	private int pageSize = General.PAGESIZE;// 每页数量
	// Size of the INIT request. Any rows beyond pageSize, up to this many, are held in
	// commentInfoListTemp. For example, if pageSize were 10 and 20 rows came back, 10 would be
	// shown and 10 held.
	private int firstPageSize = 20;//第一次进来的数量，计算是否显示下拉刷新
	// Compared with comment and post creator ids to decide which actions to offer. An id of 0 from
	// UserInfo is treated as signed out. onResume reloads the page when UserInfo reports a
	// different id.
	private long userId =-1;//用户Id
	// Name of the comment being replied to. An empty value means a top-level comment: the dialog
	// hint stays blank and the locally added row gets no reply prefix.
	private String creatorRealName = "";//评论人名称

	// Id of the user being replied to. The AMENNOUT request forces it to -1 whenever isComment is
	// false.
	private long creatorID = -1;//被回复人的ID
	// Id of the target comment. AMENNOUT sends it as the reply target (empty for a top-level
	// comment), and DELEAT and CAILA send it as the comment to delete or adopt.
	private String replyCommentId = "";// 回复的id
	// Reassigned each time createCommentDialog builds a dialog. AMENNOUT's onSuccess clears the
	// text of the most recent one.
	private EditText edtComment;//评论框
	private ImageButton btnSend;
	// Text of the row added locally after a successful post. It is txtComment, prefixed with
	// "回复@name:" when replying.
	private String newCommentContent = "";
	// Text sent by the AMENNOUT request, copied from edtComment when send is pressed.
	private String txtComment = "";//评论
	// True once a reply target has been picked. The top-level comment button sets it back to
	// false.
	private boolean isComment = false;
	// Index in commentInfoList of the comment being deleted or adopted. It is set on click and
	// read again in onSuccess to remove or move that row.
	private int cl_postion;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.userpostdetail);
		createImageLoaderInstance(true);
		// initView must run before setListener. It assigns listview from pullDownView, which
		// setListener then attaches a click listener to, and it starts the INIT load.
		initView();
		setListener();
	}

	private void initView() {
		imgPhoto = (ImageView) findViewById(R.id.img_photo);
		txtName = (TextView) findViewById(R.id.txt_name);
		txtTitle = (TextView) findViewById(R.id.txt_title);
		txtContent = (TextView) findViewById(R.id.txt_content);
		boxCommenthide = (LinearLayout) findViewById(R.id.box_commenthide);
		imgGridView = (MyGridView)findViewById(R.id.imggridview);
		photoGridView = (MyGridView)findViewById(R.id.gridview);
		imgComment = (ImageView) findViewById(R.id.img_comment);
		pullDownView = (PullDownView) findViewById(R.id.listview);
		txtTilteTime = (TextView) findViewById(R.id.txt_time);
		communityId = getIntent().getStringExtra("communityId");
		txtGood = (TextView) findViewById(R.id.txt_good);// 点赞
		txtCommente = (TextView) findViewById(R.id.txt_commente);// 评论
		abScrollView = (AbScrollView) findViewById(R.id.abScrollView);
		viewHide = findViewById(R.id.view_hide);
		txtDelect = (TextView) findViewById(R.id.txt_delect);
		imgMore = (ImageButton) findViewById(R.id.img_more);
		boxShowandhide = (LinearLayout) findViewById(R.id.box_showandhide);
		commentInfoList = new ArrayList<CommentInfo>();
		commentInfoListTemp = new ArrayList<CommentInfo>();
		imgGoodhide = (ImageView) findViewById(R.id.img_goodhide);
		boxGoodhide = (LinearLayout)findViewById(R.id.box_goodhide);
		boxHide = (LinearLayout)findViewById(R.id.box_hide);
		userId = UserInfo.getUserID();
		// Pull-down refresh is turned off and automatic fetch-more turned on, so reaching the list
		// end triggers onLoadMore.
		pullDownView.enablePullDown(false);
		pullDownView.enableAutoFetchMore(true, 0);
		listview = pullDownView.getListView();
		// The adapter is built on commentInfoList itself, so later changes to that list show up
		// after notifyDataSetChanged.
		commentAdapter = new CommentAdapter(Post_details.this, commentInfoList);
		listview.setAdapter(commentAdapter);
		listview.setDivider(null);
		listview.setIsMaster();
		

		abScrollView.SetListView(listview);
		
		mHttpQueue = HttpQueue.getInstance();
		// The first load starts only after the adapter is attached, because the INIT callbacks
		// notify it.
		mDoWork = DoWork.INIT;
		doWork();
	}
	private void setListener() {
		// 返回
		findViewById(R.id.btn_return).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				back();
			}
		});
		// 监听下拉提示
		pullDownView.setOnPullDownListener(new OnPullDownListener() {

			// Pull-down was disabled in initView, so only onLoadMore drives loading.
			@Override
			public void onRefresh() {

			}

			@Override
			public void onLoadMore() {
				// Fetches the next comment page. onSuccess shows the previously held rows and
				// holds the new ones.
				mDoWork = DoWork.MORECOMMENT;
				doWork();

			}
		});
			
			//评论回复
			listview.setOnItemClickListener(new OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						final int position, long id) {
					// A signed-out user is sent to LoginActivity. onResume reloads the page on
					// return if the signed-in id changed.
					if (UserInfo.getUserID() == 0) {
						Intent intent = new Intent(Post_details.this, LoginActivity.class);
						startActivity(intent);
					} else {
						LayoutInflater mInflater = LayoutInflater.from(Post_details.this);
						View dialogView = mInflater.inflate(R.layout.find_details_diologcomment, null);
						TextView txtAdopt = (TextView)dialogView.findViewById(R.id.txt_adopt);
						TextView txtReply = (TextView)dialogView.findViewById(R.id.txt_reply);
						TextView txtDelects = (TextView)dialogView.findViewById(R.id.txt_delects);
						View view1 = dialogView.findViewById(R.id.view_1);
						View view2 = dialogView.findViewById(R.id.view_2);

						// Three cases. The viewer's own comment opens a small dialog with only
						// delete. A post that already has an adopted comment goes straight to the
						// reply composer. Otherwise reply is offered, and adopt is added only for
						// the post's author.
						if(userId == commentInfoList.get(position).creatorId){
							showDialog(2, dialogView, 45, 40, true, true, false, true);
							txtReply.setVisibility(View.GONE);
							view2.setVisibility(View.GONE);
							view1.setVisibility(View.GONE);
							txtAdopt.setVisibility(View.GONE);
							txtDelects.setVisibility(View.VISIBLE);
						}else if(communityForumDetail.isAccept){
							txtAdopt.setVisibility(View.GONE);
							view1.setVisibility(View.GONE);
							// The reply target must be set before showCommentDialog, because
							// createCommentDialog reads creatorRealName for the hint.
							creatorID = commentInfoList.get(position).creatorId;
							creatorRealName = commentInfoList.get(position).creatorRealName;
							replyCommentId = commentInfoList.get(position).id;
							isComment = true;
							showCommentDialog();
						}else{
							txtDelects.setVisibility(View.GONE);
							txtReply.setVisibility(View.VISIBLE);
							view2.setVisibility(View.GONE);
							if(userId == communityForumDetail.userId){
								// Adopt is offered only when the post's integral is above 0 and
								// its status is 1. If not, the author gets the plain reply
								// composer like anyone else.
								if(communityForumDetail.integral> 0 && communityForumDetail.status == 1){
									txtAdopt.setVisibility(View.VISIBLE);
									view1.setVisibility(View.VISIBLE);
									showDialog(2, dialogView, 90, 40, true, true, false, true);
								}else{
									txtAdopt.setVisibility(View.GONE);
									view1.setVisibility(View.GONE);
									creatorID = commentInfoList.get(position).creatorId;
									creatorRealName = commentInfoList.get(position).creatorRealName;
									replyCommentId = commentInfoList.get(position).id;
									isComment = true;
									showCommentDialog();
								}
							}else{
								txtAdopt.setVisibility(View.GONE);
								view1.setVisibility(View.GONE);
								creatorID = commentInfoList.get(position).creatorId;
								creatorRealName = commentInfoList.get(position).creatorRealName;
								replyCommentId = commentInfoList.get(position).id;
								isComment = true;
								showCommentDialog();
							}
						
						}
						txtAdopt.setOnClickListener(new OnClickListener() {
							
							@Override
							public void onClick(View v) {
								// Closes dialog 2 and records the comment's id and index. CAILA's
								// onSuccess then marks that row adopted and moves it to the top.
								removeCustomDialog(2);
								replyCommentId = commentInfoList.get(position).id;
								cl_postion = position;
								mDoWork = DoWork.CAILA;
								doWork();
							}
						});
						// Sets the reply target from the tapped row, then swaps the action dialog
						// for the comment composer.
						txtReply.setOnClickListener(new OnClickListener() {
							
							@Override
							public void onClick(View v) {
								creatorID = commentInfoList.get(position).creatorId;
								creatorRealName = commentInfoList.get(position).creatorRealName;
								replyCommentId = commentInfoList.get(position).id;
								isComment = true;
								removeCustomDialog(2);
								showCommentDialog();
							
							}
						});
						// Closes the action dialog, then deletes the tapped comment. DELEAT's
						// onSuccess removes the row at cl_postion.
						txtDelects.setOnClickListener(new OnClickListener() {
							
							@Override
							public void onClick(View v) {
								replyCommentId = commentInfoList.get(position).id;
								cl_postion = position;
								removeCustomDialog(2);
								mDoWork = DoWork.DELEAT;
								doWork();
							}
						});
				
						
					}

				}
			});
			
			//删帖子
			txtDelect.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					AlertDialog.Builder builder = new AlertDialog.Builder(Post_details.this);
					builder.setTitle("提示");
					// setCancelable(false) means only the two buttons can close this confirmation.
					builder.setMessage("确认要删除?").setCancelable(false)
					     .setPositiveButton("确认", new DialogInterface.OnClickListener() {
					          public void onClick(DialogInterface dialog, int id) {
					                    dialog.cancel();
					                    // The activity is finished first and the DELEATS request
					                    // is started afterwards. That branch's onSuccess toasts
					                    // and calls back().
					                    finish();
					                    mDoWork = DoWork.DELEATS;
					    				doWork();
					                   }
					          })
					           .setNegativeButton("取消", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int id) {
					                    dialog.cancel();
					               }
					          });
					    AlertDialog alertDialog = builder.create();
					    alertDialog.show();
				
				}
			});
			
			//点赞
			txtGood.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Closes the action box before liking. GOOD's onSuccess reloads the whole page
					// so the like avatars refresh.
					boxIsShown = false;
					boxCommenthide.setVisibility(View.GONE);
					mDoWork = DoWork.GOOD;
					doWork();
				
				}
			});
			
			//评论
			txtCommente.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					boxIsShown = false;
					boxCommenthide.setVisibility(View.GONE);
					// Clears the reply target so the composer hint is blank. The AMENNOUT request
					// then sends creatorID -1, because isComment is false.
					creatorRealName ="";
					replyCommentId="";
					isComment = false;
					showCommentDialog();
				}
			});
			
			//更多
			imgMore.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if (UserInfo.getUserID() == 0) {// 登陆
						Intent intent = new Intent(Post_details.this,LoginActivity.class);
						startActivity(intent);
					} else if (communityForumDetail != null) {
						boxSortPopupWindow(v);
					}
				}
			});
			
			//下拉框
			imgComment.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (UserInfo.getUserID() == 0) {// 登陆
						Intent intent = new Intent(Post_details.this,LoginActivity.class);
						startActivity(intent);
					
					} else {
						// Toggles the like/comment action box and keeps boxIsShown in step with
						// it.
						if (!boxIsShown) {
							boxCommenthide.setVisibility(View.VISIBLE);
							boxIsShown = true;
						} else {
							boxIsShown = false;
							boxCommenthide.setVisibility(View.GONE);
						}
					}
					
					
				}
			});
			//隐藏下拉框
			boxShowandhide.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Tapping the surrounding area hides the action box.
					boxIsShown = false;
					boxCommenthide.setVisibility(View.GONE);
					
				}
			});
			imgGridView.setOnItemClickListener(new OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					// Opens the full-size image pager at the tapped picture's index.
					dialogPicture(position);
				}
			});
	}


	// ======================================方法区域========================================

	// 按当前任务发起请求
	@Override
	public void doWork() {

		switch (mDoWork) {
		case INIT:

			// INIT starts two downloads: the post detail, then the first comment page. The second
			// onSuccess reads communityForumDetail.likeUserList, so the detail response must have
			// been handled before it.
			HttpItemDownLoad(new OnDownLoadListener() {

				@Override
				public void onSuccess(MessageBag msgBag) {

					// msgBag.item is cast straight to CommunityForumDetail. Every view below is
					// filled from it.
					communityForumDetail = (CommunityForumDetail) msgBag.item;
					imageLoader.displayImage(communityForumDetail.photoUrl,
							imgPhoto, imageOptions);
					txtName.setText(communityForumDetail.author);
					txtTitle.setText(communityForumDetail.title);
					txtContent.setText(communityForumDetail.content);
					txtTilteTime.setText(communityForumDetail.createTime);
					
					/*
					 * 是否显示删帖
					 */
					if(userId == communityForumDetail.userId){
						// Only the post's author reaches this branch. They see the delete button
						// only while the post's status is not 1.
						if(communityForumDetail.status == 1){
							txtDelect.setVisibility(View.GONE);
						}else{
							txtDelect.setVisibility(View.VISIBLE);
						}
						
					}else{
						txtDelect.setVisibility(View.GONE);
					}
					
					/*
					 * 显示点赞
					 */
					if(communityForumDetail.isAddLike == false){
						// When isAddLike is false, the like button and its divider are hidden.
						// Nothing here shows them again on a later reload.
						txtGood.setVisibility(View.GONE);
						viewHide.setVisibility(View.GONE);
					}
					// The image grid gets a new adapter on each load and is shown only when the
					// post has images.
					if (communityForumDetail.upyunUrlList.size() != 0) {
						gridViewApter = new GridViewApter(Post_details.this,
								communityForumDetail.upyunUrlList);
						imgGridView.setAdapter(gridViewApter);
						gridViewApter.notifyDataSetChanged();
						imgGridView.setVisibility(View.VISIBLE);
					}else{
						imgGridView.setVisibility(View.GONE);
					}
					// Like avatars appear only when likeUserList is not empty; otherwise their
					// container is hidden.
					if(communityForumDetail.likeUserList.size() != 0){
						goodGridViewApter = new GoodGridViewApter(Post_details.this,
								communityForumDetail.likeUserList);
						photoGridView.setAdapter(goodGridViewApter);
						goodGridViewApter.notifyDataSetChanged();
						boxGoodhide.setVisibility(View.VISIBLE);
					}else{
						boxGoodhide.setVisibility(View.GONE);
					}
					
				}

				@Override
				public MessageBag onStart() {
					
					return new Forum().communityForumDetail( communityId);
				}
			});
			
		
			
			// Requests the first comment page with firstPageSize rather than pageSize.
			HttpItemDownLoad(new OnDownLoadListener() {

				@Override
				public void onSuccess(MessageBag msgBag) {
					// No likes and no comments hides the whole lower area, including the arrow.
					// Likes without comments keep the arrow but hide the comment box.
					if(communityForumDetail.likeUserList.size() == 0 && msgBag.list.size() ==0){
						boxGoodhide.setVisibility(View.GONE);
						boxHide.setVisibility(View.GONE);
						imgGoodhide.setVisibility(View.GONE);
					}else{
						imgGoodhide.setVisibility(View.VISIBLE);
						if(msgBag.list.size() ==0){
							boxHide.setVisibility(View.GONE);
						}else{
							boxHide.setVisibility(View.VISIBLE);
							// The next MORECOMMENT request will ask for page 2.
							page = 2;
							// Both lists are cleared first, so a reload after a like or a sign-in
							// replaces the rows instead of appending to them.
							commentInfoList.clear();
							commentInfoListTemp.clear();
							if (msgBag.list.size() == 0) {// 刷新时隐藏listview
								pullDownView.setVisibility(View.GONE);
							} else if (msgBag.list.size() > pageSize) {
								// 当一页拿回来的远远大于需要展示的页数时只显示前一部分
								for (int i = 0; i < pageSize; i++) {
									// Shows the first pageSize rows of the response.
									commentInfoList.add((CommentInfo) msgBag.list.get(i));
								}
								// Holds rows pageSize up to min(response size, firstPageSize) for
								// the next load-more. With pageSize 10 and 20 rows returned, rows
								// 10 to 19 are held.
								for (int i = pageSize; i < Math.min(msgBag.list.size(), firstPageSize); i++) {
									commentInfoListTemp.add((CommentInfo) msgBag.list.get(i));
								}

								// More rows were returned than are shown, so load-more stays
								// enabled.
								isNoMore = false;

							} else {
								// Everything returned fits on screen, so isNoMore becomes true and
								// fetch-more stops.
								commentInfoList.addAll(msgBag.list);
								isNoMore = true;
							}
							// Refreshes the list, then tells pullDownView whether further loads
							// are possible.
							commentAdapter.notifyDataSetChanged();
							pullDownView.notifyDidDataLoad(isNoMore);
						}
					}
				}
				@Override
				public MessageBag onStart() {
					// Uses the current page, which is 0 on entry and after any reset.
					return new Forum().getCommentList(communityId, page,
							firstPageSize);
				}
			});
			
			
			break;
		case AMENNOUT:

			HttpItemDownLoad(new OnDownLoadListener() {

				@Override
				public void onSuccess(MessageBag msgBag) {
		
					// A successful post makes the comment area visible again and clears the input
					// field.
					toastMessage("发表成功");
					imgGoodhide.setVisibility(View.VISIBLE);
					pullDownView.setVisibility(View.VISIBLE);
					boxHide.setVisibility(View.VISIBLE);
					imgGoodhide.setVisibility(View.VISIBLE);
					edtComment.setText("");
					// If comments are already listed, a row is built locally from the response's
					// id, time and avatar URL and appended. If the list is empty, the page is
					// reloaded through INIT from page 0 instead.
					if (commentInfoList.size() != 0) {
						if (!replyCommentId.equals("")) {
							newCommentContent = "回复@" + creatorRealName + ":"
									+ txtComment;
						} else {
							newCommentContent = txtComment;
						}
						// The response is cast to CommentBag. If the cast or the constructor
						// throws, the trace is printed and no row is added.
						try {
							CommentInfo info = new CommentInfo(((CommentBag) msgBag).Id, 
									userId,UserInfo.getRealName(), 
									newCommentContent,((CommentBag) msgBag).createTime, false, 
									((CommentBag) msgBag).upyunUrl);
							commentInfoList.add(info);
							commentAdapter.notifyDataSetChanged();
						} catch (Exception e) {
							e.printStackTrace();
						}

					} else {
						page = 0;
						mDoWork = DoWork.INIT;
						doWork();
					}

				}

				@Override
				public MessageBag onStart() {
					// A top-level comment always sends creatorID -1, even if an earlier reply left
					// another id in the field.
					if (isComment == false) {
						creatorID = -1;
					}
					// Sends the post id, the text, the reply comment id (empty for a top-level
					// comment) and the replied-to user id.
					return new Forum().create(communityId,txtComment,replyCommentId,creatorID);

				}
			});
			break;
		case DELEAT:
			
			HttpItemDownLoad(new OnDownLoadListener() {

				@Override
				public void onSuccess(MessageBag msgBag) {
					toastMessage("删除评论成功");
					// Removes the row at the index saved on click, then moves the list selection
					// to position 1.
					commentInfoList.remove(cl_postion);
					commentAdapter.notifyDataSetChanged();
					listview.setSelection(1);
					// When the last comment is gone, the list and its container are hidden. If
					// there are also no likes, the arrow is hidden and page goes back to 0.
					if(commentInfoList.size() == 0){
						pullDownView.setVisibility(View.GONE);
						boxHide.setVisibility(View.GONE);
						if(communityForumDetail.likeUserList.size() == 0){
							imgGoodhide.setVisibility(View.GONE);
							page = 0;
						}
					
					}

				}

				@Override
				public MessageBag onStart() {
					return new Forum().delete(replyCommentId);
				}
			});
			
			break;
		case MORECOMMENT:
			HttpItemDownLoad(new OnDownLoadListener() {

				@Override
				public void onSuccess(MessageBag msgBag) {
					// page is incremented only after a successful response, so a failed request is
					// retried with the same page.
					++page;

					// Held rows become visible first; the page just fetched is then held in their
					// place.
					if (commentInfoListTemp.size() > 0) {
						commentInfoList.addAll(commentInfoListTemp);
						commentInfoListTemp.clear();
					}
					// An empty page means the end was reached, so isNoMore stops further fetching.
					// Any held rows were still moved into view.
					if (msgBag.list.size() > 0) {
						commentInfoListTemp.addAll(msgBag.list);
						isNoMore = false;// 继续刷新
					} else {
						isNoMore = true;// 不刷新
					}
					commentAdapter.notifyDataSetChanged();
					pullDownView.notifyDidLoadMore(isNoMore);

				}

				@Override
				public MessageBag onStart() {
					// Later pages use pageSize, unlike the first INIT request.
					return new Forum().getCommentList(communityId, page,
							pageSize);
				}
			});
			break;
		case GOOD:
			HttpItemDownLoad(new OnDownLoadListener() {

				@Override
				public void onSuccess(MessageBag msgBag) {
					toastMessage("点赞成功");
					// Resets paging and reruns INIT, so the like avatars and comments reload
					// together.
					page = 0;
					mDoWork = DoWork.INIT;
					doWork();
				}

				@Override
				public MessageBag onStart() {
					return new Forum().likeAdd(communityId);
				}
			});
			break;

		case SHARE:
			// Only records the share with the server; its result is not used.
			HttpItemDownLoad(new OnDownLoadListener() {

				@Override
				public void onSuccess(MessageBag msgBag) {
				}

				@Override
				public MessageBag onStart() {

					return new Forum().ForumarticleRShare(communityId);
				}
			});
			break;
		case CAILA:
			HttpItemDownLoad(new OnDownLoadListener() {

				@Override
				public void onSuccess(MessageBag msgBag) {
					// Marks the row adopted and sets isAccept, so later taps on comments skip the
					// adopt option.
					commentInfoList.get(cl_postion).isAdopt = true;
					communityForumDetail.isAccept = true;
					// Moves the adopted comment to index 0. For example, with cl_postion 3, row 3
					// is removed and reinserted at the top.
					CommentInfo commentInfo = commentInfoList.remove(cl_postion);
					commentInfoList.add(0,commentInfo);
					commentAdapter.notifyDataSetChanged();
					toastMessage("采纳成功");
				}

				@Override
				public MessageBag onStart() {
					return new Forum().communityForumAdoptAdd(replyCommentId);
				}
			});
			break;
		case DELEATS:
			
			HttpItemDownLoad(new OnDownLoadListener() {

				@Override
				public void onSuccess(MessageBag msgBag) {
					// After the server removes the post, the toast is shown and back() leaves the
					// screen.
					toastMessage("删除帖子成功");
					back();
				}

				@Override
				public MessageBag onStart() {
					return new Forum().ForumarticleRemove(communityId);
				}
			});
			
		break;
		}

	}
	// 弹出大图
	private void dialogPicture(int posion) {
		
		// Builds a swipeable dialog of all post images, opened at the tapped index, with a row of
		// dots for the current page.
		LayoutInflater mInflater = LayoutInflater.from(this);
		View dialogView1 = mInflater.inflate(R.layout.check_indexitem_pageview, null);
		
		//获取手机像素
		int dialogHeight = DensityUtil.px2dip(displayHeight) - 25;
	
		group = (ViewGroup) dialogView1.findViewById(R.id.viewGroup);
		viewPager = (ViewPager) dialogView1.findViewById(R.id.guidePages2);

		// One layout per post image. Only this list's size is read below, to size the dots array;
		// the pages themselves come from ImagePagerAdapter.
		pageViews = new ArrayList<View>();

		// Loops over every post image, so the page count matches upyunUrlList.
		for (int i = 0; i < communityForumDetail.upyunUrlList.size(); i++) {
			
			LinearLayout layout = new LinearLayout(this);
			final ViewGroup.LayoutParams ltp = new ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.FILL_PARENT,
					android.view.ViewGroup.LayoutParams.FILL_PARENT);
			ImageView imageView = new ImageView(this);
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			layout.addView(imageView, ltp);
			pageViews.add(layout);
		}

		viewPager.setCurrentItem(posion);
		imageViews = new ImageView[pageViews.size()];
		// 小圆点
		android.widget.LinearLayout.LayoutParams ll = new android.widget.LinearLayout.LayoutParams(
				15, 15);
		// Every dot shares these 15-by-15 layout params and margins.
		ll.setMargins(5, 7, 5, 0);
		for (int i = 0; i < pageViews.size(); i++) {
			// Each dot is a new view; the imageView field ends up holding the last one.
			imageView = new ImageView(this);
			imageView.setLayoutParams(ll);

			imageViews[i] = imageView;

			// The tapped image's dot uses dyn_ico_10 and the others dyn_ico_9, the same pair
			// GuidePageChangeListener switches between.
			if (i == posion) {
				imageViews[i].setBackgroundResource(R.drawable.dyn_ico_10);
			} else {
				imageViews[i].setBackgroundResource(R.drawable.dyn_ico_9);
			}
			group.addView(imageViews[i]);
		}
		// The adapter gets the same upyunUrlList, so page i matches dot i. The tapped page is then
		// selected.
		viewPager.setAdapter(new ImagePagerAdapter(communityForumDetail.upyunUrlList));
		viewPager.setCurrentItem(posion);
		viewPager.setOnPageChangeListener(new GuidePageChangeListener());
		// dialogHeight is the screen height converted to dip, minus 25. It goes to showDialog as
		// dialog 2, which a tap on any image closes through removeCustomDialog(2).
		showDialog(2, dialogView1, dialogHeight, 0, true, true, false, true);
	}

	// 弹出评论框

	private void showCommentDialog() {
		// Any existing fragment tagged "EditNameDialog" is removed in the same transaction, so at
		// most one comment dialog with that tag exists.
		FragmentTransaction ft = getFragmentManager().beginTransaction();
	    Fragment prev = getFragmentManager().findFragmentByTag("EditNameDialog");
	    if (prev != null) {
	        ft.remove(prev);
	    }
		// Create and show the dialog.
		EditNameDialogFragment editNameDialog = new EditNameDialogFragment();
		// show() adds the fragment and commits the transaction. Its onCreateDialog then asks the
		// activity for the dialog.
		editNameDialog.show(ft, "EditNameDialog");

}

	// Android creates fragments from their class, so it must be public static; the activity builds the dialog.
	public static class EditNameDialogFragment extends DialogFragment {
	    @Override
	    public Dialog onCreateDialog(Bundle savedInstanceState) {
	    	// The host activity must be a Post_details. The dialog is built by the activity, so it
	    	// reads the current reply fields.
	    	return ((Post_details) getActivity()).createCommentDialog();
	    }
	}

	    // Builds a title-less comment dialog pinned to the bottom at full width, and wires its
	    // send button and text watcher to the activity's fields.
	    private Dialog createCommentDialog() {
	    	Dialog dialog = new Dialog(this,R.style.Dialog_Comment);
	    	LayoutInflater mInflater = LayoutInflater.from(this);
			View dialogView = mInflater.inflate(R.layout.details_addmemment_dialog, null);
			// The no-title feature has to be requested before the content view is set.
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(dialogView);
			dialog.setCanceledOnTouchOutside(true);
			// Changes the window attributes in place, then writes them back so gravity and width
			// take effect.
			Window window = dialog.getWindow();
			WindowManager.LayoutParams wlp = window.getAttributes();
			wlp.gravity = Gravity.BOTTOM;
			wlp.width =ViewGroup.LayoutParams.FILL_PARENT;
			window.setAttributes(wlp);
			//选择框内容
			edtComment = (EditText) dialogView.findViewById(R.id.edt_comment);
			// edtComment and btnSend are activity fields, so later code such as AMENNOUT's
			// onSuccess works on this dialog's views.
			btnSend = (ImageButton) dialogView.findViewById(R.id.btn_send);
			btnSend.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The dialog closes on every press. Empty text only disables the button and
					// sends nothing.
					dialog.dismiss();
					if(edtComment.getText().toString().equals("")){
						btnSend.setClickable(false);
					}else{
						// The text is copied into txtComment because the AMENNOUT request reads
						// that field, not the EditText.
						txtComment = edtComment.getText().toString();
						mDoWork = DoWork.AMENNOUT;
						doWork();
					}
					
				}
			});
			edtComment.addTextChangedListener(new TextWatcher() {

				@Override
				public void onTextChanged(CharSequence s, int start,
						int before, int count) {
					// Send is clickable only while the trimmed text is not empty. For example,
					// typing only spaces disables it.
					if (edtComment.getText().toString().trim().length() > 0) {
						btnSend.setClickable(true);
					} else {
						btnSend.setClickable(false);
					}

				}

				@Override
				public void beforeTextChanged(CharSequence s, int start,
						int count, int after) {


				}

				@Override
				public void afterTextChanged(Editable s) {

				}
			});
			// When replying, the hint shows "@" plus the target's name; otherwise the hint is
			// cleared.
			if(!creatorRealName.equals("")){
				edtComment.setHint("@"+creatorRealName);
			}else{
				edtComment.setHint("");
			}
			
	        return dialog;
	      
	    }

	// 设置Dialog属性
	private void setCommentLayoutParams(Dialog dialog, int gravity) {
		// Sets up a title-less dialog at the given gravity, screen-wide and 100dp high converted
		// to pixels, with the soft keyboard shown. The feature request has to come before content
		// is added.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		Window window = dialog.getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		window.setGravity(gravity);
		lp.width = displayWidth;
		lp.height = DensityUtil.dip2px(100);
		lp.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
		window.setAttributes(lp);
		window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		window.setWindowAnimations(R.style.Dialog_Animation);
		dialog.setCanceledOnTouchOutside(true);
	}

	public void boxSortPopupWindow(View parent) {

		// The popup is built once and cached. The share row's visibility, which depends on status,
		// is therefore decided from the detail loaded when it is first opened.
		if (popWindow == null) {
			LayoutInflater lay = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View v = lay.inflate(R.layout.find_popupwindow, null);
			popWindow = new PopupWindow(v, android.widget.RadioGroup.LayoutParams.WRAP_CONTENT,
					android.widget.RadioGroup.LayoutParams.WRAP_CONTENT);

			boxShare = (RelativeLayout) v.findViewById(R.id.box_share);
			view_1 = v.findViewById(R.id.view_1);
			// Sharing is offered only when the post's status is 1; otherwise the share row and its
			// divider are hidden.
			if(communityForumDetail.status != 1){
				boxShare.setVisibility(View.GONE);
				view_1.setVisibility(View.GONE);
			}
			
			boxShare.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					popWindow.dismiss();
					// Signed-out users are sent to login; signed-in users get the share dialog
					// with id 1.
					if (UserInfo.getUserID() == 0) {// 登陆
						Intent intent = new Intent(Post_details.this,LoginActivity.class);
						startActivity(intent);
					} else {
						LayoutInflater mInflater = LayoutInflater.from(Post_details.this);
						View dialogView = mInflater.inflate(R.layout.app_dialog_forseller, null);
							// Dialog 1 is closed by AppPlatform before the share is posted.
							showDialog(1, dialogView,160, 0, true,true,
								false, true);
							txwb = (LinearLayout)dialogView.findViewById(R.id.txwb);
							wxhy = (LinearLayout)dialogView.findViewById(R.id.wxhy);
							wxqz = (LinearLayout)dialogView.findViewById(R.id.wxqz);
							qqhy = (LinearLayout)dialogView.findViewById(R.id.qqhy);
							qqZone = (LinearLayout)dialogView.findViewById(R.id.qqzone);
							sina = (LinearLayout)dialogView.findViewById(R.id.sina);
							
							txwb.setOnClickListener(new OnClickListener() {
								
								@Override
								public void onClick(View v) {
									// TENCENT and SINA use shareMedia's single image and text. The
									// other targets use platform-specific content objects.
									shareMedia();
									AppPlatform(SHARE_MEDIA.TENCENT);

								}
							});
							wxhy.setOnClickListener(new OnClickListener() {
								
								@Override
								public void onClick(View v) {
									// WEIXIN and WEIXIN_CIRCLE issue a SHARE request here as well
									// as through AppPlatform.
									mDoWork = DoWork.SHARE;
									doWork();
									WXPlatform();
									AppPlatform(SHARE_MEDIA.WEIXIN);

								}
							});
							wxqz.setOnClickListener(new OnClickListener() {
								
								@Override
								public void onClick(View v) {
									mDoWork = DoWork.SHARE;
									doWork();
									WXQPlatform();
									AppPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);

								}
							});
							qqhy.setOnClickListener(new OnClickListener() {
								
								@Override
								public void onClick(View v) {
									QQPlatform();
									AppPlatform(SHARE_MEDIA.QQ);

								}
							});
							qqZone.setOnClickListener(new OnClickListener() {
								
								@Override
								public void onClick(View v) {
									QQZonePlatform();
									AppPlatform(SHARE_MEDIA.QZONE);

								}
							});
							sina.setOnClickListener(new OnClickListener() {
								
								@Override
								public void onClick(View v) {
									shareMedia();
									AppPlatform(SHARE_MEDIA.SINA);
								}
							});
					}

					
				
				}
			});
		
			
		}

		// 设置SelectPicPopupWindow弹出窗体可点击
		popWindow.setBackgroundDrawable(new BitmapDrawable());
		// With the background set above, outside touches reach the popup, so tapping elsewhere
		// dismisses it. Not being focusable leaves key focus with the activity.
		popWindow.setOutsideTouchable(true);
		// The popup opens below the img_more button.
		popWindow.setFocusable(false);
		// 显示窗口
		popWindow.showAsDropDown(findViewById(R.id.img_more));
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		/**
		 * SSO授权回调
		 */	
		UMSsoHandler ssoHandler = mController.getConfig().getSsoHandler(requestCode) ;
		if(ssoHandler != null){
			ssoHandler.authorizeCallBack(requestCode, resultCode, data);
		}
	}
	// 微信好友
	private void WXPlatform(){
		//参数1为当前Activity， 参数2为开发者在微信开放平台注册的appId
		String appId = getString(R.string.share_weixin_appid);
		// The WeChat handler is registered on every share, using the app id from resources.
		UMWXHandler wxHandler = new UMWXHandler(this,appId);
		wxHandler.addToSocialSDK();
		
		//分享内容参数
		WeiXinShareContent weixinContent = new WeiXinShareContent();
		weixinContent.setTitle(communityForumDetail.title);
		weixinContent.setShareContent(communityForumDetail.content);
		weixinContent.setTargetUrl(communityForumDetail.shareUrl);
		try {
			// Uses the post's first image, or a bundled drawable when there is none. Failures are
			// logged and the share content is still set.
			if(communityForumDetail.upyunUrlList.size() == 0){
				weixinContent.setShareImage(new UMImage(this, R.drawable.more_icon_001));
			}else{
				weixinContent.setShareImage(new UMImage(this, communityForumDetail.upyunUrlList.get(0).upyunUrl));
			}
		} catch (Exception ex) {
			Log.write(ex);
		}
		mController.setShareMedia(weixinContent);
		
	}
	//微信朋友圈
	private void WXQPlatform(){

		//参数1为当前Activity， 参数2为开发者在微信开放平台注册的appId
		String appId = getString(R.string.share_weixin_appid);
		UMWXHandler wxCircleHandler = new UMWXHandler(this,appId);
		// setToCircle(true) is what sends this handler's share to the circle rather than to a
		// single friend.
		wxCircleHandler.setToCircle(true);
		wxCircleHandler.addToSocialSDK();
	
		CircleShareContent circleMedia = new CircleShareContent();
		circleMedia.setTitle(communityForumDetail.title);
		circleMedia.setShareContent(communityForumDetail.content);
		circleMedia.setTargetUrl(communityForumDetail.shareUrl);
		
		try {
			if(communityForumDetail.upyunUrlList.size() == 0){
				circleMedia.setShareImage(new UMImage(this, R.drawable.more_icon_001));
			}else{
				circleMedia.setShareImage(new UMImage(this, communityForumDetail.upyunUrlList.get(0).upyunUrl));
			}
		} catch (Exception ex) {
			Log.write(ex);
		}
		mController.setShareMedia(circleMedia);

		
	}
	// QQ空间
	private void QQZonePlatform(){
		//参数1为当前Activity，参数2为开发者在QQ互联申请的APP ID，参数3为开发者在QQ互联申请的APP kEY.
		QZoneSsoHandler qZoneSsoHandler = new QZoneSsoHandler(this,getString(R.string.share_qq_appid),
				 getString(R.string.share_qq_appkey));
		// Registers the QZone handler with the QQ app id and key from resources before the content
		// is set.
		qZoneSsoHandler.addToSocialSDK();
		QZoneShareContent qzone = new QZoneShareContent();
		//设置分享内容
		try {
			qzone.setTitle(communityForumDetail.title);
			qzone.setShareContent(communityForumDetail.content);
			//设置分享图片
			if(communityForumDetail.upyunUrlList.size() == 0){
				qzone.setShareImage(new UMImage(this, R.drawable.more_icon_001));
			}else{
				qzone.setShareImage(new UMImage(this, communityForumDetail.upyunUrlList.get(0).upyunUrl));
			}
		} catch (Exception ex) {
			Log.write(ex);
		}
		qzone.setTargetUrl(communityForumDetail.shareUrl);
		mController.setShareMedia(qzone);
		
	
	}
	private void QQPlatform(){
		
		//参数1为当前Activity， 参数2为开发者在QQ互联申请的APP ID，参数3为开发者在QQ互联申请的APP kEY
		UMQQSsoHandler qqSsoHandler = new UMQQSsoHandler(this,getString(R.string.share_qq_appid),
				 getString(R.string.share_qq_appkey));
		// Registers the QQ handler the same way. The content then takes the title, text, first
		// image or fallback, and share URL.
		qqSsoHandler.addToSocialSDK();
		
		
		QQShareContent qqShareContent = new QQShareContent();
		//设置分享文字
		try {
			qqShareContent.setTitle(communityForumDetail.title);
			qqShareContent.setShareContent(communityForumDetail.content);
			//设置分享图片
			if(communityForumDetail.upyunUrlList.size() == 0){
				qqShareContent.setShareImage(new UMImage(this, R.drawable.more_icon_001));
			}else{
				qqShareContent.setShareImage(new UMImage(this, communityForumDetail.upyunUrlList.get(0).upyunUrl));
			}
		} catch (Exception ex) {
			Log.write(ex);
		}
		//设置点击分享内容的跳转链接
		qqShareContent.setTargetUrl(communityForumDetail.shareUrl);
		mController.setShareMedia(qqShareContent);
		
	
		
	}
	private void shareMedia(){
		// Sets the fallback image first, then replaces it with the first post image if there is
		// one. Any exception is logged and the rest is skipped.
		try {
			// 新浪微博 腾讯微博
			mController.setShareMedia(new UMImage(this, R.drawable.more_icon_001));
			if(communityForumDetail.upyunUrlList.size() == 0){
				mController.setShareMedia(new UMImage(this, R.drawable.more_icon_001));
			}else{
				mController.setShareMedia(new UMImage(this, communityForumDetail.upyunUrlList.get(0).upyunUrl));
			}
			// The text is the content joined directly to shareUrl, or the title when content is
			// null. For example, content "abc" and URL "u" give "abcu".
			if (communityForumDetail.content != null) {
				mController.setShareContent(communityForumDetail.content +communityForumDetail.shareUrl);
			} else {
				mController.setShareContent(communityForumDetail.title +communityForumDetail.shareUrl);
			}
		} catch (Exception ex) {
			Log.write(ex);
		}
	}
	
	//记录分享并发起分享
	private void AppPlatform(SHARE_MEDIA platform){
		// Closes share dialog 1, records the share through SHARE, then posts to the chosen
		// platform. The listener's callbacks are empty, so the share result is not shown.
		removeCustomDialog(1);
		mDoWork = DoWork.SHARE;
		doWork();
		mController.postShare(this, platform, new SnsPostListener() {
			
			@Override
			public void onStart() {
				
				
			}
			
			@Override
			public void onComplete(SHARE_MEDIA arg0, int arg1, SocializeEntity arg2) {
				
			}
		});
	}
	
	
	//帖子图片列表
		class GridViewApter extends BaseAdapter {
		/**
		 * Kept from the constructor; getView uses only the inflater and the image loader.
		 */
		Context context;
		@SuppressWarnings("unused")
		public GridViewApter(Context context,List<UpyunUrlList> list) {
			this.context = context;
			mInflater = LayoutInflater.from(context);
			_list = list;

		}

		private LayoutInflater mInflater;

		private List<UpyunUrlList> _list;

		/**
		 * One cell per post image URL.
		 */
		public int getCount() {
			return _list.size();
		}

		/**
		 * Returns null and id 0. The grid's click listener uses only the position.
		 */
		public Object getItem(int arg0) {

			return null;
		}

		public long getItemId(int arg0) {
			return 0;
		}

		/**
		 * Cells are recycled through Holder tags. The image is loaded on every call, so a reused
		 * cell shows the new URL.
		 */
		@SuppressWarnings("static-access")
		public View getView(int position, View convertView, ViewGroup parent) {
			Holder holder = null;

			if (convertView == null) {

				convertView = mInflater.inflate(R.layout.welder_gridview_item,null);

				holder = new Holder();
				holder.imgShow = (ImageView) convertView.findViewById(R.id.img_show);

				convertView.setTag(holder);

			} else {
				holder = (Holder) convertView.getTag();
			}
			
			// Loads the image URL at this position into the cell.
			imageLoader.displayImage(_list.get(position).upyunUrl, holder.imgShow,
					imageOptions);
			return convertView;
		}

		public final class Holder {
			private ImageView imgShow;
		}

	}

	// 点赞
	class GoodGridViewApter extends BaseAdapter {
		Context context;
		@SuppressWarnings("unused")
		public GoodGridViewApter(Context context,List<LikeUserList> list) {
			this.context = context;
			mInflater = LayoutInflater.from(context);
			_list = list;

		}

		private LayoutInflater mInflater;

		private List<LikeUserList> _list;

		/**
		 * One avatar per entry in likeUserList.
		 */
		public int getCount() {
			return _list.size();
		}

		public Object getItem(int arg0) {

			return null;
		}

		public long getItemId(int arg0) {
			return 0;
		}

		/**
		 * Same recycling as the image grid, using the avatar layout.
		 */
		@SuppressWarnings("static-access")
		public View getView(int position, View convertView, ViewGroup parent) {
			Holder holder = null;

			if (convertView == null) {

				convertView = mInflater.inflate(R.layout.find_userdetails_gridview_item,null);

				holder = new Holder();
				holder.imgShow = (ImageView) convertView.findViewById(R.id.img_show);

				convertView.setTag(holder);

			} else {
				holder = (Holder) convertView.getTag();
			}
			imageLoader.displayImage(_list.get(position).upyunUrl, holder.imgShow,
					imageOptions);
			return convertView;
		}

		public final class Holder {
			private ImageView imgShow;
		}

	}
	
	
	// 评论
	class CommentAdapter extends BaseAdapter {
		Context context;

		/**
		 * _list is the activity's commentInfoList, so changes made there appear after
		 * notifyDataSetChanged.
		 */
		public CommentAdapter(Context context, List<CommentInfo> list) {
			this.context = context;
			mInflater = LayoutInflater.from(context);
			_list = list;

		}

		private LayoutInflater mInflater;

		/**
		 * Never replaced, only read.
		 */
		private List<CommentInfo> _list;

		public int getCount() {
			return _list.size();
		}

		public Object getItem(int arg0) {

			return null;
		}

		public long getItemId(int arg0) {
			return 0;
		}

		/**
		 * Recycles rows through Holder. Every field is set on each call, so a reused row keeps
		 * nothing from its previous comment.
		 */
		@SuppressWarnings("static-access")
		public View getView(int position, View convertView, ViewGroup parent) {
			Holder holder = null;

			if (convertView == null) {

				convertView = mInflater.inflate(R.layout.commentitem, null);

				holder = new Holder();
				holder.imgPhoto = (ImageView) convertView.findViewById(R.id.img_photo);
				holder.txtContent = (TextView) convertView.findViewById(R.id.txt_content);
				holder.txtName = (TextView) convertView.findViewById(R.id.txt_name);
				holder.txtTime = (TextView) convertView.findViewById(R.id.txt_time);
				holder.txtCaina = (TextView)convertView.findViewById(R.id.txt_caina);

				convertView.setTag(holder);

			} else {
				holder = (Holder) convertView.getTag();
			}
			// Reads the row straight from the shared list, so position must be within
			// commentInfoList.
			CommentInfo commentInfo = _list.get(position);
			// A creator ID of -1 marks a removed user. Such a row shows only the placeholder text;
			// what a recycled row showed before is cleared.
			if(commentInfo.creatorId == -1){
				holder.txtContent.setText("该用户已被删除");
				imageLoader.displayImage(null, holder.imgPhoto, imageOptions);
				holder.txtName.setText("");
				holder.txtTime.setText("");
				holder.txtCaina.setVisibility(View.GONE);
			}else{
				imageLoader.displayImage(commentInfo.upyunUrl, holder.imgPhoto,
						imageOptions);
				holder.txtContent.setText(commentInfo.content);

				holder.txtName.setText(commentInfo.creatorRealName);
				holder.txtTime.setText(commentInfo.createTime);
				// The adopted marker is shown only for rows with isAdopt set. CAILA sets it on the
				// row it moves to the top.
				if (_list.get(position).isAdopt) {// 是否已采纳
					holder.txtCaina.setVisibility(View.VISIBLE);

				} else {
					holder.txtCaina.setVisibility(View.GONE);
				}
			}
			

			return convertView;
		}

		public final class Holder {
			private ImageView imgPhoto;
			private TextView txtContent;
			private TextView txtName;
			private TextView txtTime;
			private TextView txtCaina;

		}

	}
	// 弹出框切换监听
	class GuidePageChangeListener implements OnPageChangeListener {

		public void onPageScrollStateChanged(int arg0) {

		}

		public void onPageScrolled(int arg0, float arg1, int arg2) {

		}

		/**
		 * Lights the dot for the selected page and resets every other dot. With 3 dots and page 1
		 * selected, dot 1 gets dyn_ico_10 and dots 0 and 2 get dyn_ico_9.
		 */
		public void onPageSelected(int arg0) {
			for (int i = 0; i < imageViews.length; i++) {

				// Rewritten on each pass, so the selected dot stays lit whichever order the others
				// are reset in.
				imageViews[arg0]
						.setBackgroundResource(R.drawable.dyn_ico_10);

				if (arg0 != i) {
					imageViews[i].setBackgroundResource(R.drawable.dyn_ico_9);
				}

			}

		}
	}

	// 右滑图层
	private class ImagePagerAdapter extends PagerAdapter {

		/**
		 * Taken from the activity in the constructor.
		 */
		private LayoutInflater inflater;
		private List<UpyunUrlList> images;
		/**
		 * Overwritten for each page built; the click listener attached in instantiateItem keeps
		 * working independently of it.
		 */
		private TouchImageView imageView;

		/**
		 * The image list drives both the page count and which URL each page loads.
		 */
		ImagePagerAdapter(List<UpyunUrlList> affix) {
			this.images = affix;
			inflater = getLayoutInflater();
		}

		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);

		}

		@Override
		public void finishUpdate(View container) {
		}

		public int getCount() {
			return images.size();
		}

		/**
		 * Inflates a page without attaching it, adds it to the container, and returns the same
		 * view as the page key. isViewFromObject and destroyItem rely on that identity.
		 */
		public Object instantiateItem(ViewGroup view, int position) {
			View imageLayout = inflater.inflate(R.layout.safty_index_item_dialog, view, false);
		
			imageView = (TouchImageView) imageLayout.findViewById(R.id.image);
			imageLoader.displayImage(images.get(position).upyunUrl,imageView, imageOptions);
			view.addView(imageLayout);
		
			//点击关闭大图
			imageView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					
					// Tapping any full-size image closes dialog 2, the pager dialog.
					removeCustomDialog(2);
				}
			});
			

			return imageLayout;
		}

		/**
		 * A page matches its key only when they are the same view object.
		 */
		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public void startUpdate(View container) {
		}

		/**
		 * Returns no saved state, so nothing is restored for the pager.
		 */
		@Override
		public Parcelable saveState() {
			return null;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// initView already stored the current id, so the first onResume does not reload. A
		// different id, for example after signing in from LoginActivity, triggers a full reload.
		if(userId != UserInfo.getUserID()){
			userId = UserInfo.getUserID();
			// Paging restarts from 0 so INIT requests the first page again.
			page = 0;
			mDoWork = DoWork.INIT;
			doWork();
		}
		
	}
}
