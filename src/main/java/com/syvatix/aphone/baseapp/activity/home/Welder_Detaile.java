/*
 * Shows one forum post: its title, counts, author and time, its body in a WebView, avatars of
 * users who liked it, and a paged comment list. A logged-in user can like the post, comment on it,
 * reply to a comment, delete their own comments and share the post through the Umeng social SDK.
 * Every server action goes through doWork. It switches on the mDoWork field, which is set just
 * before each call, and gives HttpItemDownLoad a listener whose onStart makes the Forum request
 * and whose onSuccess updates the views from the returned MessageBag. Reply and delete targets
 * pass from click handlers to doWork in fields such as replyCommentId, creatorID, isComment and
 * cl_postion, so those must be set before mDoWork is changed and doWork is called.
 */
package com.syvatix.aphone.baseapp.activity.home;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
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
import com.syvatix.aphone.baseapp.customview.PullDownView;
import com.syvatix.aphone.baseapp.customview.ScrollOverListView;
import com.syvatix.aphone.baseapp.dao.forum.Forum;
import com.syvatix.aphone.baseapp.model.detaile.CommentBag;
import com.syvatix.aphone.baseapp.model.detaile.CommentInfo;
import com.syvatix.aphone.baseapp.model.detaile.CommunityForumDetail;
import com.syvatix.aphone.baseapp.model.forum.LikeUserList;
import com.syvatix.aphone.baseapp.net.HttpItem;
import com.syvatix.aphone.baseapp.net.HttpQueue;
import com.syvatix.aphone.baseapp.util.DensityUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;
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
 * Reads communityId and contentUrl from the launching Intent. communityId goes into every Forum
 * call and contentUrl is what the WebView loads once the post detail arrives.
 */
public class Welder_Detaile extends ThreadActivity{
	private WebView webView;
	/**
	 * Size of each later page requested by MORECOMMENT. It is also how many rows of the first
	 * fetch are shown straight away.
	 */
	private int pageSize = General.PAGESIZE;
	/**
	 * The first fetch asks for this many comments. Rows past pageSize, up to this limit, are held
	 * in commentInfoListTemp instead of being shown.
	 */
	private int firstPageSize = 20;
	private List<CommentInfo> commentInfoList;
	/**
	 * Holds one page fetched ahead. MORECOMMENT moves these rows into commentInfoList and refills
	 * this list with the next server page, so what is shown trails what has been fetched by one
	 * page.
	 */
	private List<CommentInfo> commentInfoListTemp;
	private CommunityForumDetail communityForumDetail;
	private String communityId;
	private String conentUrl;
	private TextView txtWeldertitle;
	private TextView txtPl;
	private TextView txtDz;
	private TextView txtLl;
	private TextView txtAuthor;
	private TextView txtTime;
	private ImageView imgComment;
	private TextView txtGood;
	private ImageView imgMore;
	private LinearLayout boxCommenthide;
	private AbScrollView abScrollView;
	private ImageView imgGoodhide;
	private LinearLayout boxGoodhide;
	private LinearLayout boxHide;
	private EditText edtComment;
	/**
	 * Shared by the platform setup methods, the postShare call in AppPlatform and the SSO handler
	 * lookup in onActivityResult.
	 */
	final UMSocialService mController = UMServiceFactory.getUMSocialService("com.umeng.share");
	private GridView photoGridView;
	private ImageButton btnSend;
	private PullDownView pullDownView;
	private View viewHide;
	private TextView txtCommente;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.forumpostdetails);
		initView();
		setListener();
	}

	private void initView() {
		txtWeldertitle = (TextView) findViewById(R.id.txt_weldertitle);
		txtPl = (TextView) findViewById(R.id.txt_pl);
		txtDz = (TextView) findViewById(R.id.txt_dz);
		txtLl = (TextView) findViewById(R.id.txt_ll);
		txtAuthor = (TextView) findViewById(R.id.txt_author);
		txtTime = (TextView) findViewById(R.id.txt_time);
		webView = (WebView) findViewById(R.id.webView);
		imgComment = (ImageView) findViewById(R.id.img_comment);
		txtGood = (TextView) findViewById(R.id.txt_good);
		viewHide=findViewById(R.id.view_hide);
		txtCommente=(TextView)findViewById(R.id.txt_commente);
		boxCommenthide=(LinearLayout)findViewById(R.id.box_commenthide);
		abScrollView=(AbScrollView)findViewById(R.id.abScrollView);
		imgGoodhide=(ImageView)findViewById(R.id.img_goodhide);
		boxGoodhide=(LinearLayout)findViewById(R.id.box_goodhide);
		boxHide=(LinearLayout)findViewById(R.id.box_hide);				
		photoGridView=(GridView)findViewById(R.id.gridview);
		imgMore=(ImageView)findViewById(R.id.img_more);
		pullDownView = (PullDownView)findViewById(R.id.listview);
		// The comment adapter keeps this same list object, so the later add, remove and clear
		// calls, each followed by notifyDataSetChanged, are what refresh the rows.
		commentInfoList=new ArrayList<CommentInfo>();		
		commentInfoListTemp=new ArrayList<CommentInfo>();
		webView.setWebViewClient(new ContractWebViewClient());
		webView.getSettings().setJavaScriptEnabled(true);// 设置HTMLwebView是否支持脚本
		communityId = this.getIntent().getStringExtra("communityId");
		conentUrl = this.getIntent().getStringExtra("contentUrl");
		// Stored before the INIT load so that onResume, which runs right after onCreate, sees no
		// user change and does not load a second time.
		userId=UserInfo.getUserID();
		// Only the bottom of the list is active: pulling down is off and onRefresh is empty, while
		// reaching the end calls onLoadMore, which runs MORECOMMENT.
		pullDownView.enablePullDown(false);
		pullDownView.enableAutoFetchMore(true, 0);
		listview=pullDownView.getListView();
		commentAdapter=new CommentAdapter(Welder_Detaile.this, commentInfoList);
		listview.setAdapter(commentAdapter);
		listview.setDivider(null);
		listview.setIsMaster();
		abScrollView.SetListView(listview);
		mHttpQueue=HttpQueue.getInstance();		
		// page is still 0 here, so the first comment fetch asks for page 0.
		mDoWork=DoWork.INIT;
		doWork();
	}

	private void setListener() {
		findViewById(R.id.btn_return).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						back();
					}
				});
		txtGood.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Closes the comment box before liking, keeping boxIsShown in step with the box's
				// visibility.
				boxIsShown=false;
				boxCommenthide.setVisibility(View.GONE);	
				mDoWork=DoWork.GOOD;
				doWork();
			}
		});
		pullDownView.setOnPullDownListener(new PullDownView.OnPullDownListener() {

			@Override
			public void onRefresh() {
			}

			@Override
			public void onLoadMore() {
				mDoWork=DoWork.MORECOMMENT;
				doWork();
			}
		});
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					final int position, long arg3) {
				// A user id of 0 counts as not logged in here and in the other handlers, which
				// open LoginActivity instead of acting.
				if(UserInfo.getUserID()==0){
					Intent intent=new Intent(Welder_Detaile.this, LoginActivity.class);
					startActivity(intent);
				}else{					
				LayoutInflater mInflater = LayoutInflater.from(Welder_Detaile.this);
				View dialogView = mInflater.inflate(R.layout.find_details_diologcomment, null);				
				TextView txtAdopt=(TextView)dialogView.findViewById(R.id.txt_adopt);
				TextView txtReply = (TextView) dialogView.findViewById(R.id.txt_reply);
				TextView txtDelects = (TextView) dialogView.findViewById(R.id.txt_delects);
				View view1 = dialogView.findViewById(R.id.view_1);
				View view2 = dialogView.findViewById(R.id.view_2);

				txtAdopt.setVisibility(View.GONE);
				view1.setVisibility(View.GONE);
				// An own comment gets the small dialog (id 2, which removeCustomDialog(2) closes
				// later) offering only delete. Anyone else's comment skips that dialog and opens
				// the comment box as a reply to its author.
				if (userId == commentInfoList.get(position).creatorId) {
					showDialog(2, dialogView, 45, 40, true, true, false, true);
					txtReply.setVisibility(View.GONE);
					view2.setVisibility(View.GONE);
					view1.setVisibility(View.GONE);
					txtAdopt.setVisibility(View.GONE);
					txtDelects.setVisibility(View.VISIBLE);
				} else {
					txtDelects.setVisibility(View.GONE);
					txtReply.setVisibility(View.VISIBLE);
					view2.setVisibility(View.GONE);

					// These fields feed AMENNOUT. replyCommentId marks the post as a reply,
					// creatorID names the user being answered, and creatorRealName becomes the
					// input hint and the reply prefix.
					creatorID = commentInfoList.get(position).creatorId;
					creatorRealName = commentInfoList.get(position).creatorRealName;
					replyCommentId = commentInfoList.get(position).id;
					isComment=true;
					showCommentDialog();					
				}
				// This listener is attached in both branches, but the dialog holding it is shown
				// only for own comments. The position is captured so that DELEAT removes that same
				// row after the server confirms.
				txtDelects.setOnClickListener(new View.OnClickListener() {
										
										@Override
										public void onClick(View v) {											
											replyCommentId=commentInfoList.get(position).id;
											cl_postion=position;
											removeCustomDialog(2);		
											mDoWork=DoWork.DELEAT;
											doWork();		
											
										}						
									
				});
		
			}
			}
		});
		imgComment.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if(UserInfo.getUserID()==0){
					Intent intent=new Intent(Welder_Detaile.this, LoginActivity.class);
					startActivity(intent);
				}else{
					// boxIsShown mirrors the box's visibility, so each tap flips both together.
					if(!boxIsShown){						
						boxCommenthide.setVisibility(View.VISIBLE);
						boxIsShown=true;
					}else{
						boxIsShown=false;
						boxCommenthide.setVisibility(View.GONE);	
					}					
				}
			}
		});
		imgMore.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				if(UserInfo.getUserID()==0){
					Intent intent=new Intent(Welder_Detaile.this, LoginActivity.class);
					startActivity(intent);
				}else if(communityForumDetail!=null){
				boxSortPopupWindow(v);
			}
			}
		});
		txtCommente.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				boxIsShown=false;
				boxCommenthide.setVisibility(View.GONE);	
				// Clearing the reply fields makes the next post a top-level comment with an empty
				// hint. isComment false also makes AMENNOUT send creatorID -1.
				creatorRealName="";
				replyCommentId="";
				isComment=false;
				showCommentDialog();
				
			}
		});

	}
	/**
	 * Compared with UserInfo.getUserID() in onResume to detect a change of login, and with each
	 * comment's creatorId to pick out the user's own comments.
	 */
	private long userId=-1;
	private String creatorRealName="";
	private long creatorID=-1;
	private String replyCommentId="";
	private String newCommentContent="";
	private String txtComment="";
	/**
	 * Row of commentInfoList that DELEAT removes once the server confirms the delete.
	 */
	private int cl_postion;
	private boolean isComment=false;
	private boolean isNoMore=false;
	/**
	 * Next page index passed to getCommentList. INIT's comment fetch uses it unchanged (0 after a
	 * reset) and sets it to 2 when comments come back. Each MORECOMMENT success then adds one.
	 */
	private int page=0;
	private boolean boxIsShown;
	private DoWork mDoWork;
	//工作状态暂定
	public enum DoWork{
		/**
		 * doWork has branches only for INIT, GOOD, SHARE, DELEAT, AMENNOUT and MORECOMMENT. Any
		 * other value reaches default and does nothing.
		 */
		INIT,AMENNOUT,DELEAT,MORECOMMENT,GOOD,SHARE,CAILA, DELEATS, COLLECT
	}	
	@Override
	public void doWork() {		
		switch (mDoWork) {		
		case INIT:
			//获取圈子详情
			HttpItemDownLoad(new HttpItem.OnDownLoadListener( ) {

				@Override
				public void onSuccess(MessageBag msgBag) {
					// The cast expects this request's item to be a CommunityForumDetail. The
					// comment-list handler, the popup and the share setups all read this field.
					communityForumDetail=(CommunityForumDetail)msgBag.item;
					txtWeldertitle.setText(communityForumDetail.title);
					txtPl.setText(Integer.toString(communityForumDetail.commentCount));
					txtDz.setText(Integer.toString(communityForumDetail.likeCount));
					txtLl.setText(Integer.toString(communityForumDetail.visitCount));
					txtAuthor.setText("作者:" + communityForumDetail.author);
					txtTime.setText(communityForumDetail.createTime);
					// The body is loaded only after the detail succeeds.
					webView.loadUrl(conentUrl);			
					if(!communityForumDetail.isAddLike){
						txtGood.setVisibility(View.GONE);
						viewHide.setVisibility(View.GONE);
					}
					// The avatar grid is built only when at least one user liked the post;
					// otherwise its box is hidden.
					if(communityForumDetail.likeUserList.size()!=0){
						goodGridViewApter=new GoodGridViewApter(context, communityForumDetail.likeUserList);
						photoGridView.setAdapter(goodGridViewApter);
						goodGridViewApter.notifyDataSetChanged();	
						boxGoodhide.setVisibility(View.VISIBLE);
					}else{					
						boxGoodhide.setVisibility(View.GONE);	
					}
				}
				@Override
				public MessageBag onStart() {
					return new Forum().communityForumDetail(communityId);
				}
				
			});			
			//获取评论列表
			HttpItemDownLoad(new HttpItem.OnDownLoadListener() {
				@Override
				@SuppressLint("NewApi")
				public void onSuccess(MessageBag msgBag) {																	
					// Reads communityForumDetail, which the detail download above sets. With no
					// likes and no comments, the whole area under the post is hidden. Otherwise
					// the divider icon shows, and the comment box shows only when comments exist.
					if(communityForumDetail.likeUserList.size()==0&&msgBag.list.size()==0){												
						boxGoodhide.setVisibility(View.GONE);
						boxHide.setVisibility(View.GONE);
						imgGoodhide.setVisibility(View.GONE);
					}else{
						imgGoodhide.setVisibility(View.VISIBLE);
						if(msgBag.list.size()==0){
							boxHide.setVisibility(View.GONE);
						}else{
							// The first fetch covered up to firstPageSize rows, so MORECOMMENT
							// continues from page 2.
							page = 2;
							boxHide.setVisibility(View.VISIBLE);							
							commentInfoList.clear();
							commentInfoListTemp.clear();	
							if(msgBag.list.size() == 0){
							    pullDownView.setVisibility(View.GONE);
							}else if(msgBag.list.size() > pageSize){
                                for(int i=0; i<pageSize; i++)                               
                                    commentInfoList.add((CommentInfo)msgBag.list.get(i));
                                for(int i=pageSize; i<Math.min(msgBag.list.size(), firstPageSize); i++)
                                    commentInfoListTemp.add((CommentInfo)msgBag.list.get(i));
                                isNoMore = false;
                            }else{                              
                                commentInfoList.addAll(msgBag.list);
                                isNoMore = true;
                            }
						    commentAdapter.notifyDataSetChanged( );
						    pullDownView.notifyDidDataLoad(isNoMore);
						}												
					}					
				}
				@Override
				public MessageBag onStart() {
					return new Forum().getCommentList(communityId, page, firstPageSize);
				}
			} );	
			
			break;	
			
		case GOOD:
			//点赞
			HttpItemDownLoad(new HttpItem.OnDownLoadListener( ) {
				
				@Override
				public void onSuccess(MessageBag msgBag) {
					// A successful like reloads the detail and the first comment page from page 0,
					// so the counts and the avatar grid refresh.
					toastMessage("点赞成功");
					page=0;
					mDoWork=DoWork.INIT;
					doWork();						
				}
				
				@Override
				public MessageBag onStart() {
					return new Forum().likeAdd(communityId);
				}
			});
			break;
		case SHARE:
			// Only tells the server that a share happened; the result is not used.
			HttpItemDownLoad(new HttpItem.OnDownLoadListener() {
				@Override
				public void onSuccess(MessageBag msgBag) {	
				}

				@Override
				public MessageBag onStart() {
					return new Forum().ForumarticleRShare(communityId);
				}
			});
			break;	
		case DELEAT:
			HttpItemDownLoad(new HttpItem.OnDownLoadListener( ) {
				
				@Override
				public void onSuccess(MessageBag msgBag) {
					toastMessage("删除评论成功");	
					// cl_postion was set when delete was chosen. The row leaves the local list
					// only after the server call succeeds.
					commentInfoList.remove(cl_postion);						
					commentAdapter.notifyDataSetChanged();
					listview.setSelection(1);
					// When the last comment is gone the list area is hidden. If nobody liked the
					// post either, the divider icon goes too and paging restarts from 0.
					if(commentInfoList.size()==0){
						pullDownView.setVisibility(View.GONE);	
						boxHide.setVisibility(View.GONE);
						if(communityForumDetail.likeUserList.size()==0){
							page=0;
							imgGoodhide.setVisibility(View.GONE);
						}						
					}
				}
				
				@Override
				public MessageBag onStart() {
					return new Forum().delete(replyCommentId);
				}
			
			});
			break;
		case AMENNOUT:
			HttpItemDownLoad(new HttpItem.OnDownLoadListener( ) {
				
				@Override
				public void onSuccess(MessageBag msgBag) {
					toastMessage("发表成功");
					imgGoodhide.setVisibility(View.VISIBLE);
					pullDownView.setVisibility(View.VISIBLE);
					boxHide.setVisibility(View.VISIBLE);
					imgGoodhide.setVisibility(View.VISIBLE);
					edtComment.setText("");
					// When comments are already shown, the new one is appended locally from the
					// returned CommentBag rather than fetched again. When the list is empty, a
					// full INIT reload builds it from the server. A reply's text is stored as
					// '回复@' plus the author's name, ':' and the typed text.
					if(commentInfoList.size()!=0){
						if(!replyCommentId.equals("")){
							newCommentContent="回复@"
									+ creatorRealName + ":"
									+ txtComment;
						}else{
							newCommentContent = txtComment;
						}	
						 try {
								CommentInfo newcomment = new CommentInfo(
										((CommentBag)msgBag).Id,
										userId,
										UserInfo.getRealName(),
										newCommentContent,
										((CommentBag)msgBag).createTime,
										false, 
										((CommentBag)msgBag).upyunUrl
									    );
								commentInfoList.add(newcomment);
								commentAdapter.notifyDataSetChanged( );	
								
							} catch (Exception e) {
								// Any failure while building the local row, such as msgBag not
								// being a CommentBag, is only printed, and the list stays as it
								// was.
								e.printStackTrace();
							}									
					}else{
						page = 0;
						mDoWork=DoWork.INIT;
						doWork();
					}
				}
				@Override
				public MessageBag onStart() {					
					// Top-level comments send creatorID -1. Replies keep the id set by the item
					// click.
					if(!isComment){
						creatorID=-1;						
					}
					return new Forum().create(communityId, txtComment, replyCommentId, creatorID);
				}
			
			});
			break;			
		case MORECOMMENT:
					HttpItemDownLoad(new HttpItem.OnDownLoadListener( ) {
						
						@Override
						public void onSuccess(MessageBag msgBag) {						
							// page advances before this response is stored, so the next call
							// fetches the following page.
							page++;
							// Rows buffered by the previous fetch become visible now, and this
							// response is buffered for the next scroll. An empty response leaves
							// the buffer empty and sets isNoMore, which goes to notifyDidLoadMore.
							if (commentInfoListTemp.size() > 0) {
								commentInfoList.addAll(commentInfoListTemp);
								commentInfoListTemp.clear(); 
							}
							if (msgBag.list.size() > 0) {
								commentInfoListTemp.addAll(msgBag.list);
								isNoMore = false;
							} else {
								isNoMore = true;								
							}
							commentAdapter.notifyDataSetChanged( );	
							pullDownView.notifyDidLoadMore(isNoMore);
						}
						@Override
						public MessageBag onStart() {
							return new Forum().getCommentList(communityId, page, pageSize);
						}
					});
			break;			
		    default:
		        break;
		    }
	}
	
	@Override
	public void onResume() {
		super.onResume( );
		// A different user id, for example after returning from LoginActivity, reloads everything
		// from page 0 so the own-comment checks use the new user.
		if(userId != UserInfo.getUserID()){
			userId=UserInfo.getUserID();
			page=0;
			mDoWork=DoWork.INIT;
			doWork();
		}
	}	
	
	private LinearLayout txwb; // 腾讯微博布局
	private LinearLayout wxhy; // 微信好友布局
	private LinearLayout wxqz; // 微信朋友圈布局
	private LinearLayout qqhy; // qq好友布局
	private LinearLayout qqZone; // qqzone布局
	private LinearLayout sina; // 新浪微博布局
	private PopupWindow popWindow;
	private RelativeLayout boxShare;
	/**
	 * The popup is built once and then reused. The share entry is hidden when the post's status is
	 * not 1, and that status is checked only at this first build.
	 */
	public void boxSortPopupWindow(View parent) {
		if (popWindow == null) {
			LayoutInflater lay = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
			View v = lay.inflate(R.layout.find_popupwindow, null);
			popWindow = new PopupWindow(v, ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
			boxShare=(RelativeLayout)v.findViewById(R.id.box_share);   		                   
			 //非审核通过的圈子不可以分享
			 if(communityForumDetail.status!=1){
			     boxShare.setVisibility(View.GONE);		        
			 }		    
			 boxShare.setOnClickListener(new View.OnClickListener() {				
					@Override
					public void onClick(View arg0) {
						popWindow.dismiss();
						popWindow.dismiss();
						if(UserInfo.getUserID()==0){
							Intent intent=new Intent(Welder_Detaile.this, LoginActivity.class);
							startActivity(intent);
						}else{						
						LayoutInflater mInflater = LayoutInflater.from(Welder_Detaile.this);
						View dialogView = mInflater.inflate(R.layout.app_dialog_forseller, null);
						// Dialog id 1 is the share sheet. AppPlatform closes it with
						// removeCustomDialog(1) before posting.
						showDialog(1, dialogView, 160, 0, true, true, false, true);
						txwb = (LinearLayout)dialogView.findViewById(R.id.txwb);
						wxhy = (LinearLayout)dialogView.findViewById(R.id.wxhy);
						wxqz = (LinearLayout)dialogView.findViewById(R.id.wxqz);
						qqhy = (LinearLayout)dialogView.findViewById(R.id.qqhy);
						qqZone = (LinearLayout)dialogView.findViewById(R.id.qqzone);
						sina = (LinearLayout)dialogView.findViewById(R.id.sina);
						txwb.setOnClickListener(new View.OnClickListener() {										
							@Override
							public void onClick(View v) {
								// Tencent Weibo and Sina get the plain image and text set by
								// shareMedia rather than a platform content object.
								shareMedia();
								AppPlatform(SHARE_MEDIA.TENCENT);								
							}
						});
						
						wxhy.setOnClickListener(new View.OnClickListener() {											
							@Override
							public void onClick(View v) {
								// The WeChat options register UMWXHandler and set their content
								// before AppPlatform posts.
								mDoWork=DoWork.SHARE;
								doWork();
								WXPlatform();
								AppPlatform(SHARE_MEDIA.WEIXIN);
							}
						});
						wxqz.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								mDoWork=DoWork.SHARE;
								doWork();
								WXQPlatform();
								AppPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
								
							}
						});
						qqhy.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								QQPlatform();
								AppPlatform(SHARE_MEDIA.QQ);
							}
						});
						qqZone.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								QQZonePlatform();
								AppPlatform(SHARE_MEDIA.QZONE);								
							}						
							
						});
						sina.setOnClickListener(new View.OnClickListener() {
							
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
		// On older platform versions a PopupWindow needs a background for setOutsideTouchable to
		// close it on outside touches. The popup drops down below the more icon.
		popWindow.setBackgroundDrawable(new BitmapDrawable());
		popWindow.setOutsideTouchable(true);
		popWindow.showAsDropDown(findViewById(R.id.img_more));
	}
	//跳出对话框
	private void showCommentDialog() {
		// Any earlier dialog fragment under the same tag is removed in the same transaction, so
		// only one comment box is shown.
		FragmentTransaction ft = getFragmentManager().beginTransaction();
		Fragment prev = getFragmentManager().findFragmentByTag("EditNameDialog");
		if(prev!=null){
			ft.remove(prev);
		}
		EditNameDialogFragment newFragment = new EditNameDialogFragment();
		newFragment.show(ft, "EditNameDialog");
	}	
	
	private Dialog mCommentDialog;
	// Android creates fragments from their class, so it must be public static; the activity builds the dialog.
	public static class EditNameDialogFragment extends DialogFragment {
		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {
			// The cast requires the hosting activity to be this class. The dialog is built there
			// so it can use the activity's fields.
			return ((Welder_Detaile) getActivity()).createCommentDialog();
		}
	}
		@SuppressLint("NewApi")
		private Dialog createCommentDialog() {
			// A new dialog is built on every show, and edtComment and btnSend are replaced with
			// its views. AMENNOUT later clears that edtComment.
			final Dialog dialog=new Dialog(this, R.style.Dialog_Comment);
			LayoutInflater mInflater = LayoutInflater.from(this);
			View dialogView = mInflater.inflate(R.layout.details_addmemment_dialog, null);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);	
			dialog.setContentView(dialogView);			
			dialog.setCanceledOnTouchOutside(true);
			Window window=dialog.getWindow();
			final WindowManager.LayoutParams wlp = window.getAttributes();
			// Places the dialog at the bottom of the screen, full width.
			wlp.gravity=Gravity.BOTTOM;
			wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
			window.setAttributes(wlp);		
			
			edtComment=(EditText)dialogView.findViewById(R.id.edt_comment);
			btnSend=(ImageButton)dialogView.findViewById(R.id.btn_send);
			
			btnSend.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// The dialog closes on every press. Empty text only disables the button and
					// posts nothing.
					dialog.dismiss();	
					if(edtComment.getText().toString().equals("")){
						btnSend.setClickable(false);
					}else{
						txtComment = edtComment.getText().toString( );
						mDoWork=DoWork.AMENNOUT;
						doWork();
					}					
				}
			});
			edtComment.addTextChangedListener(new TextWatcher() {
				
				@Override
				public void onTextChanged(CharSequence arg0, int arg1, int arg2,
						int arg3) {
					// Send stays clickable only while the trimmed text is non-empty.
					if(edtComment.getText().toString().trim().length()>0){
						btnSend.setClickable(true);
					}else{
						btnSend.setClickable(false);
					}						
				}
				
				@Override
				public void beforeTextChanged(CharSequence arg0, int arg1,
						int arg2, int arg3) {
				}
				
				@Override
				public void afterTextChanged(Editable arg0) {
				}
			});			
			// Replies show '@' plus the author's name as the hint, and top-level comments show
			// none.
			if(!creatorRealName.equals("")){
				edtComment.setHint("@"+creatorRealName);	
			}else{
				edtComment.setHint(""); 
			}	
			
			return dialog;
		}	
	/** 
	 * 设置dialog的属性(不是Fragment的)
	 *@param dialog  
	 *@param gravity  
	 */
	@SuppressWarnings("deprecation")
	private void setCommentLayoutParams(Dialog dialog,int gravity){
		// requestWindowFeature must run before the dialog gets its content view, so this has to be
		// applied before setContentView.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);	
		Window window=dialog.getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		//窗口位置
		window.setGravity(gravity);				
		// Width comes from the displayWidth field. The height is a fixed 100dp converted to
		// pixels.
		lp.width = displayWidth;
		lp.height=DensityUtil.dip2px(100);
		lp.type=WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
		window.setAttributes(lp);
		//弹出的软键盘形式
		window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		//设置一个动画
		window.setWindowAnimations(R.style.Dialog_Animation);
		dialog.setCanceledOnTouchOutside(true);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	    super.onActivityResult(requestCode, resultCode, data);
	    /**使用SSO授权必须添加如下代码 */
	    UMSsoHandler ssoHandler = mController.getConfig().getSsoHandler(
	    		requestCode);
	    // The null check lets results that have no matching SSO handler pass through without a
	    // callback.
	    if (ssoHandler != null) {
	       ssoHandler.authorizeCallBack(requestCode, resultCode, data);
	    }
	}
	/**
     * 设置微信平台
     * 
     */
    private void WXPlatform() {
        // Registers the WeChat handler with the app id from resources, then builds the content.
        // The title is used as both title and text, the link goes to shareUrl, and the image is
        // the first uploaded one, or the default drawable when there are none.
        String appId = getString(R.string.share_weixin_appid);
        UMWXHandler wxHandler = new UMWXHandler(this, appId);
        wxHandler.addToSocialSDK();

        // 设置微信内容分享

        WeiXinShareContent weixinContent = new WeiXinShareContent();
        weixinContent.setTitle(communityForumDetail.title);// 标题
        weixinContent.setShareContent(communityForumDetail.title);// 内容
        weixinContent.setTargetUrl(communityForumDetail.shareUrl);
        // Image errors are logged, and the content is still handed to mController.
        try{	
        	if(communityForumDetail.upyunUrlList.size()==0){
        		weixinContent.setShareImage(new UMImage(this,R.drawable.more_icon_001));
        	}else{
                weixinContent.setShareImage(new UMImage(this,communityForumDetail.upyunUrlList.get(0).upyunUrl));
        	}
        }catch(Exception ex){
        	Log.write(ex);
        }
        mController.setShareMedia(weixinContent);
    }

    /**
     * 设置微信平台
     * 
     */
    private void WXQPlatform() {
        String appId = getString(R.string.share_weixin_appid);
        UMWXHandler wxCircleHandler = new UMWXHandler(this, appId);
        // Same setup as WXPlatform, but the handler is switched to Moments before it is
        // registered.
        wxCircleHandler.setToCircle(true);
        wxCircleHandler.addToSocialSDK();
        // 设置朋友圈分享的内容
        CircleShareContent circleMedia = new CircleShareContent();
        circleMedia.setTitle(communityForumDetail.title);// 标题
        circleMedia.setShareContent(communityForumDetail.title);// 内容
        circleMedia.setTargetUrl(communityForumDetail.shareUrl);
        try{	
        	if(communityForumDetail.upyunUrlList.size()==0){
        		circleMedia.setShareImage(new UMImage(this,R.drawable.more_icon_001));
        	}else{
        		circleMedia.setShareImage(new UMImage(this,communityForumDetail.upyunUrlList.get(0).upyunUrl));
        	}
        }catch(Exception ex){
        	Log.write(ex);
        }
        mController.setShareMedia(circleMedia);
    }

    /**
     * 设置qqzone平台
     */
    private void QQZonePlatform() {
        QZoneSsoHandler qZoneSsoHandler = new QZoneSsoHandler(this,getString(R.string.share_qq_appid),getString(R.string.share_qq_appkey));
        // 添加QZone平台
        qZoneSsoHandler.addToSocialSDK();
        // 设置QZone的分享内容
        QZoneShareContent qzone = new QZoneShareContent();
        // Here the try also covers the title and text, so a failure there leaves them unset while
        // the target URL below is still applied.
        try{
	        qzone.setTitle(communityForumDetail.title);
	        qzone.setShareContent(communityForumDetail.title);
	        if(communityForumDetail.upyunUrlList.size()==0){
	            qzone.setShareImage(new UMImage(this,R.drawable.more_icon_001));	
	        }else{
	        	 qzone.setShareImage(new UMImage(this,communityForumDetail.upyunUrlList.get(0).upyunUrl));
	        }
        }catch(Exception ex){
        	Log.write(ex);
        }
        // 设置分享内容跳转URL
        qzone.setTargetUrl(communityForumDetail.shareUrl);
        mController.setShareMedia(qzone);
    }
    /**
     * 设置qq平台
     */
    private void QQPlatform() {
        // 用户QQ用户登录，进行分享
        UMQQSsoHandler qqSsoHandler = new UMQQSsoHandler(this,getString(R.string.share_qq_appid),getString(R.string.share_qq_appkey));
        qqSsoHandler.addToSocialSDK();
        // 参数1为当前Activity， 参数2为开发者在QQ互联申请的APP ID，参数3为开发者在QQ互联申请的APP kEY.
        QQShareContent qqShareContent = new QQShareContent();
        try{
	        qqShareContent.setTitle(communityForumDetail.title);
	        qqShareContent.setShareContent(communityForumDetail.title);
	        if(communityForumDetail.upyunUrlList.size()==0){
	            qqShareContent.setShareImage(new UMImage(this,R.drawable.more_icon_001));
	        }else{
	            qqShareContent.setShareImage(new UMImage(this,communityForumDetail.upyunUrlList.get(0).upyunUrl));	
	        }
        }catch(Exception ex){
        	Log.write(ex);
        }
        qqShareContent.setTargetUrl(communityForumDetail.shareUrl);
        mController.setShareMedia(qqShareContent);
        
    }
    //    分享应用到腾讯微博、新浪微博   在微博后面增加内容
    @SuppressLint({ "ResourceAsColor", "NewApi" })
	private void shareMedia() {
    	try{
    		// A default image is set first and then replaced, so it stays in place if reading the
    		// image list throws.
    		mController.setShareMedia(new UMImage(this,R.drawable.more_icon_001));
    		 if(communityForumDetail.upyunUrlList.size()==0){
		            mController.setShareMedia(new UMImage(this,R.drawable.more_icon_001));
		          }else{
		        	   mController.setShareMedia(new UMImage(this,communityForumDetail.upyunUrlList.get(0).upyunUrl));  
		          }    		           	
       		// The text is the title followed directly by shareUrl, with no separator.
       		mController.setShareContent(communityForumDetail.title+communityForumDetail.shareUrl);
       	}catch(Exception ex){
       		Log.write(ex);
       	}
	}
	/**
	 * 设置平台
	 *@param platform SHARE_MEDIA  
	 */
	private void AppPlatform(SHARE_MEDIA platform) {			
		// Order: close the share sheet, report the share to the server, then post to the platform.
		// The listener's callbacks are empty, so the outcome is not acted on.
		removeCustomDialog(1);
		mDoWork=DoWork.SHARE;
		doWork();
		mController.postShare(Welder_Detaile.this, platform,
				new SocializeListeners.SnsPostListener() {
					@Override
					public void onStart() {
						
					}
			
					@Override
					public void onComplete(SHARE_MEDIA platform, int eCode,SocializeEntity entity) {
					}
			});
	}	

	class CommentAdapter extends BaseAdapter {
		Context context;
		private LayoutInflater mInflater;
		private List<CommentInfo> _list;
		public CommentAdapter(Context context, List<CommentInfo> userList) {
			this.context = context;
			mInflater = LayoutInflater.from(context);
			_list = userList;	
			
		}
		@Override
		public int getCount() {
			return _list.size();
		}
		@Override
		public Object getItem(int position) {
			// Rows are read by position from the list directly, so getItem and getItemId return
			// placeholders.
			return null;
		}
		@Override
		public long getItemId(int arg0) {
			return 0;
		}
		@Override
		public View getView( int persion, View convertView, ViewGroup parent) {
			Holder mHolder;
			// A new row is inflated only when there is no view to recycle. Its Holder is kept in
			// the view's tag so reuse skips the findViewById lookups.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.commentitem, null);
				mHolder = new Holder();				
				mHolder.imgPhoto = (ImageView) convertView.findViewById(R.id.img_photo);
				mHolder.txtContent = (TextView)convertView.findViewById(R.id.txt_content);
				mHolder.txtName = (TextView)convertView.findViewById(R.id.txt_name);
				mHolder.txtTime = (TextView)convertView.findViewById(R.id.txt_time);
				convertView.setTag(mHolder);
			} else {
				mHolder = (Holder) convertView.getTag();
			}
			
			CommentInfo commentInfo=_list.get(persion);	
						
			// A creatorId of -1 marks a removed user. The text becomes a notice, and the photo,
			// name and time are cleared so a recycled row shows nothing from its last use.
			if(commentInfo.creatorId == -1){
				mHolder.txtContent.setText("该用户已被删除");
				imageLoader.displayImage(null, mHolder.imgPhoto, imageOptions);
				mHolder.txtName.setText("");
				mHolder.txtTime.setText("");
			}
			else{
				imageLoader.displayImage(commentInfo.upyunUrl, mHolder.imgPhoto,imageOptions);
				mHolder.txtContent.setText(commentInfo.content);
				mHolder.txtName.setText(commentInfo.creatorRealName);
				mHolder.txtTime.setText(commentInfo.createTime);	
			}
			
		    return convertView;		    
		}
		public final class Holder {
			private ImageView imgPhoto;
			private TextView  txtContent;
			private TextView  txtName;
			private TextView  txtTime;			
		}
	}
	
	private GoodGridViewApter goodGridViewApter;
	/**
	 * Fills the like grid with one avatar per entry of likeUserList, using the inherited
	 * imageLoader and imageOptions.
	 */
	class GoodGridViewApter extends BaseAdapter{
		Context context;
		private LayoutInflater mInflater;
		private List<LikeUserList> _list;

		public GoodGridViewApter(Context context, List<LikeUserList> userList) {
			this.context = context;
			mInflater = LayoutInflater.from(context);
			_list = userList;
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
		public View getView(int position, View convertView, ViewGroup parent) {
			Holder mHolder;
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.find_userdetails_gridview_item, null);
				mHolder = new Holder();
				mHolder.imgShow = (ImageView) convertView.findViewById( R.id.img_show);				
				convertView.setTag(mHolder);
			} else {
				mHolder = (Holder) convertView.getTag();
			}
			imageLoader.displayImage(_list.get(position).upyunUrl, mHolder.imgShow,imageOptions);				
			
			return convertView;
		}
		public final class Holder {
			private ImageView imgShow;
			
		}
	}
	
	private class ContractWebViewClient extends WebViewClient { 
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
				// The progress dialog is created on the first page start and reused for later
				// loads.
				if(progressDialog==null){
					progressDialog = new ProgressDialog(Welder_Detaile.this);	
					progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
					progressDialog.setMessage("请稍后...");
					progressDialog.setCancelable(true);
					progressDialog.setCanceledOnTouchOutside(false);
					Window w = progressDialog.getWindow();
					WindowManager.LayoutParams lp = w.getAttributes();
					// A dimAmount of 0 keeps the screen behind the spinner from being darkened.
					lp.dimAmount=0.0f;
					w.setAttributes(lp);	
				}
				progressDialog.show();
		}
		@Override
	    public void onPageFinished(WebView view, String url) {
	      super.onPageFinished(view, url);
	      progressDialog.dismiss();
	    } 
		
		}
	private CommentAdapter commentAdapter;
	private ScrollOverListView listview;
}
