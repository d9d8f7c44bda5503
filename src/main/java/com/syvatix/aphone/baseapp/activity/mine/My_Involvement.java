/*
 * Shows a paged list of forum entries from Mine.getInvolvementList under two tabs picked by a
 * radio group. Tapping a row opens a detail screen, and tapping a row's picture opens a
 * full-screen image pager. Every fetch goes through doWork, which picks the request by mDoWork
 * (LOAD, REFRESH or LOADMORE) and queues an HttpItem: its get() runs the request and its update()
 * merges the result into listForum and tmpListForum. The list runs one page ahead: rows fetched
 * but not yet shown wait in tmpListForum, and each successful load-more shows them and buffers the
 * next page. page, tabType and isNoMore are shared by all three request kinds.
 */
package com.syvatix.aphone.baseapp.activity.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.syvatix.aphone.baseapp.R;
import com.syvatix.aphone.baseapp.activity.ThreadActivity;
import com.syvatix.aphone.baseapp.activity.forum.Post_details;
import com.syvatix.aphone.baseapp.activity.home.Welder_Detaile;
import com.syvatix.aphone.baseapp.common.constant.General;
import com.syvatix.aphone.baseapp.common.entity.MessageBag;
import com.syvatix.aphone.baseapp.customview.MyGridView;
import com.syvatix.aphone.baseapp.customview.PullDownView;
import com.syvatix.aphone.baseapp.customview.RefreshableView;
import com.syvatix.aphone.baseapp.customview.ScrollOverListView;
import com.syvatix.aphone.baseapp.dao.mine.Mine;
import com.syvatix.aphone.baseapp.model.common.AffixInfo;
import com.syvatix.aphone.baseapp.model.forum.ForumInfo;
import com.syvatix.aphone.baseapp.net.HttpCallback;
import com.syvatix.aphone.baseapp.net.HttpItem;
import com.syvatix.aphone.baseapp.net.HttpQueue;
import com.syvatix.aphone.baseapp.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers and fields used here but not declared here are inherited from ThreadActivity or above
 * it. These include mHttpQueue, imageLoader, imageOptions, displayHeight, dip2px,
 * showProgressDialog, showDialog, removeCustomDialog and tipMessage.
 */
public class My_Involvement extends ThreadActivity {
    private ImageButton btnReturn;
    private RadioGroup rg;
    private TextView txtShareStatus;
    private TextView txtHelpStatus;
    /**
     * Set as the list's empty view, so it shows whenever listForum has no rows, including after a
     * failed first load.
     */
    private RefreshableView boxEmpty;

    private PullDownView pvList;
    private ScrollOverListView svList;
    private ForumAdapter adapter;
    private GridAdapter gridAdapter;

    /**
     * 0 while rb_share is checked and 1 while rb_help is checked. It is sent with every request,
     * and ForumAdapter reads it to hide the author photo and name on tab 0.
     */
    private int tabType = 0;
    private List<ForumInfo> listForum;
    /**
     * Rows already fetched but not yet shown; the next successful load-more appends them to
     * listForum and refills this buffer with the rows it fetched.
     */
    private List<ForumInfo> tmpListForum;
    /**
     * Becomes true when a response brings no further rows, and is passed to pvList each time a
     * request finishes.
     */
    private boolean isNoMore = false;
    /**
     * Page number the next LOADMORE request asks for. It is set to 2 after a successful LOAD or
     * REFRESH and raised by one after each successful load-more.
     */
    private int page = 0;
    private int pageSize = General.PAGESIZE;
    @SuppressWarnings("unused")
	private final int ADDNEW = 1;

    /**
     * Rows asked for by LOAD and REFRESH; LOADMORE asks for pageSize rows instead.
     */
    private int firstPageSize = 20;
    private Activity mActivity;

    /**
     * The dialog fields below are overwritten on each dialogPicture call. GuidePageChangeListener
     * reads imageViews, so it follows the dots of the latest dialog.
     */
    private ViewGroup main;
    private ViewGroup group;
    private ImageView imageView;
    private ImageView[] imageViews;
    private ViewPager viewPager;
    private ArrayList<View> pageViews;
    /**
     * 事件
     */
    private enum DoWork {
        LOAD, REFRESH, LOADMORE
    }

    /**
     * Must be set before each doWork call, which switches on it to choose the request and its
     * merge rules.
     */
    private DoWork mDoWork;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_involvement);
        // initView must run first, because initData sets the adapter and empty view on svList and
        // starts the first load; listeners are attached last.
        initView();
        initData();
        setListener();
    }

    private void initView() {
        btnReturn = (ImageButton) super.findViewById(R.id.btn_return);
        rg = (RadioGroup) super.findViewById(R.id.rg);
        txtShareStatus = (TextView) super.findViewById(R.id.txt_sharestatus);
        txtHelpStatus = (TextView) super.findViewById(R.id.txt_helpstatus);
        boxEmpty = (RefreshableView) super.findViewById(R.id.box_empty);
        pvList = (PullDownView) super.findViewById(R.id.forum_pulllist);

        // svList is the list inside pvList; the adapter, the empty view and row clicks all go on
        // it.
        svList = pvList.getListView();
        pvList.enableAutoFetchMore(true, 0);
        pvList.enablePullDown(true);
        // Every request made by doWork is queued on this shared queue.
        mHttpQueue = HttpQueue.getInstance();
        createImageLoaderInstance();
        // Context used by both adapters and by dialogPicture for inflating views and building
        // image views.
        mActivity = My_Involvement.this;
    }

    private void initData() {
        tabType = 0;
        listForum = new ArrayList<ForumInfo>();
        tmpListForum = new ArrayList<ForumInfo>();
        adapter = new ForumAdapter();
        svList.setAdapter(adapter);
        svList.setEmptyView(boxEmpty);

        // First load of tab 0, asking for page 0.
        mDoWork = DoWork.LOAD;
        doWork();
    }

    private void setListener() {
        btnReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each tab change recolours the two indicator bars. A reload starts only when
                // tabType actually changes, so re-selecting the current tab fetches nothing.
                if (group.getCheckedRadioButtonId() == R.id.rb_share) {
                    txtShareStatus.setBackgroundColor(getResources().getColor(R.color.green));
                    txtHelpStatus.setBackgroundColor(getResources().getColor(R.color.white));
                    if (tabType != 0) {
                        tabType =0;
                        mDoWork = DoWork.LOAD;
                        doWork();
                    }
                } else if (group.getCheckedRadioButtonId() == R.id.rb_help) {
                    txtHelpStatus.setBackgroundColor(getResources().getColor(R.color.green));
                    txtShareStatus.setBackgroundColor(getResources().getColor(R.color.white));
                    if (tabType != 1) {
                        tabType =1;
                        mDoWork = DoWork.LOAD;
                        doWork();
                    }
                }
            }
        });

        // Pulling down starts a REFRESH, and reaching the end of the list starts a LOADMORE.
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

        svList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows with classType 1 open Welder_Detaile with id, contentUrl and topic; every
                // other row opens Post_details with its id only. The click position indexes
                // listForum directly, so it must line up with adapter positions.
                if(listForum.get(position).classType == 1){//课程 
                    Intent intent = new Intent(My_Involvement.this, Welder_Detaile.class);
                    intent.putExtra("name", "知识详情");
                    intent.putExtra("communityId", listForum.get(position).id);
                    intent.putExtra("contentUrl", listForum.get(position).contentUrl);
                    intent.putExtra("topic", listForum.get(position).topic);
                    startActivity(intent);
                }else{//其它
                    Intent intent = new Intent(My_Involvement.this,Post_details.class);
                    intent.putExtra("name","帖子详情");
                    intent.putExtra("communityId", listForum.get(position).id);
                    startActivity(intent);   
                }
            }

        });
    }

    public void doWork() {

        // Shown for every request kind; each update() closes it through updateProgressDialog
        // before anything else.
        showProgressDialog("...");

        // A fresh HttpItem is built per call. Its callback's get() builds the request's
        // MessageBag, and update() reads the outcome from item.msgBag.
        HttpItem item = new HttpItem();
        switch (mDoWork) {
        case LOAD:
            // Reset before the request so get() asks for the first page; get() runs later on the
            // queue and reads page and tabType at that moment. The rows of the tab left behind go
            // now, so a failed load shows none of them under this tab.
            page = 0;
            listForum.clear();
            tmpListForum.clear();
            adapter.notifyDataSetChanged();
            item.callback = new HttpCallback() {
                public void update() {
                    updateProgressDialog();
                    // On failure only a message is shown; the lists stay empty and page stays 0.
                    if (!item.msgBag.isOk) {
                        tipMessage(item.msgBag);
                    } else {
                        // Cleared again so the result replaces whatever the lists hold when the
                        // response arrives.
                        listForum.clear();
                        tmpListForum.clear();
                        page = 2;
                        // Example with pageSize 10: 20 rows returned puts rows 0–9 on screen,
                        // buffers rows 10–19, sets page to 2 and leaves isNoMore false. If only 7
                        // rows come back, all 7 are shown and isNoMore becomes true.
                        if (item.msgBag.list.size() > pageSize) {
                            for (int i = 0; i < pageSize; i++) {
                                listForum.add((ForumInfo) item.msgBag.list.get(i));
                            }
                            // The upper bound keeps the buffer within the firstPageSize rows that
                            // were asked for.
                            for (int i = pageSize; i < Math.min(item.msgBag.list.size(), firstPageSize); i++) {
                                tmpListForum.add((ForumInfo) item.msgBag.list.get(i));
                            }
                            isNoMore = false;
                        } else {
                            listForum.addAll(item.msgBag.list);
                            isNoMore = true;
                        }
                        // Tells pvList whether more rows can be fetched, which decides whether it
                        // keeps offering load-more.
                        pvList.notifyDidDataLoad(isNoMore);
                        adapter.notifyDataSetChanged();
                    }
                }

                public MessageBag get() {
                    return Mine.getInstance().getInvolvementList(tabType, page, firstPageSize);
                }
            };

            mHttpQueue.download(item);
            break;

        case REFRESH:
            // A failed refresh keeps the rows on screen, and with them the page they reach.
            final int shownPage = page;
            // Resetting page makes get() ask for page 0 when the queue runs it.
            page = 0;
            item.callback = new HttpCallback() {
                public void update() {
                    updateProgressDialog();
                    if (!item.msgBag.isOk) {
                        page = shownPage;
                        // Called on failure as well, so the pull-down ends either way.
                        pvList.notifyDidRefresh(isNoMore);
                        tipMessage(item.msgBag);
                    } else {
                        // The merge below repeats LOAD's split into shown and buffered rows; the
                        // only difference is that the list is told through notifyDidRefresh.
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
                    return Mine.getInstance().getInvolvementList(tabType, page, firstPageSize);
                }
            };

            mHttpQueue.download(item);
            break;

        case LOADMORE:
            // Nothing is reset before the request, so get() asks for whatever page holds when the
            // queue runs it.
            item.callback = new HttpCallback() {
                public void update() {
                    updateProgressDialog();
                    if (!item.msgBag.isOk) {
                        // A failed load-more leaves page and both lists unchanged, so the next
                        // attempt asks for the same page again.
                        pvList.notifyDidLoadMore(isNoMore);
                        tipMessage(item.msgBag);
                    } else {
                        // Example after a first load with pageSize 10 (page 2, 10 rows buffered):
                        // a reply of 10 rows sets page to 3, shows the 10 buffered rows and
                        // buffers the new ones. An empty reply still shows the buffered rows and
                        // sets isNoMore, so the last rows appear on the call that finds nothing
                        // more.
                        page += 1;
                        if (tmpListForum.size() > 0) {
                            listForum.addAll(tmpListForum);
                            tmpListForum.clear();
                        }
                        // isNoMore depends only on whether the reply is empty, so a short page
                        // still allows one more request.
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
                    // Asks for pageSize rows, not firstPageSize.
                    return Mine.getInstance().getInvolvementList(tabType, page, pageSize);
                }
            };

            mHttpQueue.download(item);

            break;

        }
    }

    /**
     * Renders listForum rows and reuses inflated rows through ViewHolder, so every view must be
     * reset on each bind.
     */
    private class ForumAdapter extends BaseAdapter {

        @SuppressWarnings("deprecation")
		@Override
        public View getView(int position, View convertView, ViewGroup viewgroup) {

            ViewHolder holder;

            // A row is inflated and looked up only once; recycled rows return their cached holder
            // from the tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(mActivity).inflate(R.layout.tab_list_item, null);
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
            String titleStr = "";
            // Types 21 and 22 get a coloured bracketed prefix; other types show the plain title.
            // The whole string, title included, is rendered through Html.fromHtml, so markup in a
            // title is interpreted.
            if (item.type == 21) {
                titleStr = "<font color='#FF5000'>" + "【分享】" + "</font>" + item.title;
            } else if (item.type == 22) {
                titleStr = "<font color='#FF5000'>" + "【求助】" + "</font>" + item.title;
            } else {
                titleStr = item.title;
            }
            // The status image is shown only for rows whose status is 0, and it is hidden again on
            // recycled rows.
            if(item.status == 0){
                holder.imgStatus.setVisibility(View.VISIBLE);
            }else{
                holder.imgStatus.setVisibility(View.GONE);
            }
            // On tab 0 the author photo and name are hidden; the photo is still loaded below
            // either way.
            if(tabType == 0){
                holder.imgPhoto.setVisibility(View.GONE);
                holder.txtAuthor.setVisibility(View.GONE);
            }else{
                holder.imgPhoto.setVisibility(View.VISIBLE);
                holder.txtAuthor.setVisibility(View.VISIBLE);
            }

            imageLoader.displayImage(item.authorUpyunUrl, holder.imgPhoto, getLargeOptions());
            holder.txtTitle.setText(Html.fromHtml(titleStr));
            holder.txtContent.setText(item.topic);
            holder.txtAuthor.setText(item.realName);
            holder.txtCreateTime.setText(item.createTime);
            holder.txtCommentCount.setText(item.commentCount + "");
            holder.txtLikeCount.setText(item.likeCount + "");
            holder.txtVisitCount.setText(item.visitCount + "");
            // A new GridAdapter is built per bind, so the gridAdapter field only holds the one for
            // the most recently bound row.
            gridAdapter = new GridAdapter(mActivity, item.affix);
            LinearLayout.LayoutParams linearParams2 = (LinearLayout.LayoutParams) holder.gridView.getLayoutParams();

            // The grid width follows the picture count, using 80dp tiles converted to pixels. One
            // picture gives one tile plus 10, two give two tiles plus 15, and any other count
            // (zero included) gives three columns and three tiles plus 20.
            if (item.affix.size() == 1) {// 只有一张图片时更改宽度
                linearParams2.width = dip2px(mActivity, 80) + 10;
                holder.gridView.setLayoutParams(linearParams2);
                holder.gridView.setNumColumns(1);

            } else if (item.affix.size() == 2) {
                linearParams2.width = dip2px(mActivity, 80) * 2 + 15;
                holder.gridView.setLayoutParams(linearParams2);
                holder.gridView.setNumColumns(2);

            } else {
                linearParams2.width = dip2px(mActivity, 80) * 3 + 20;
                holder.gridView.setNumColumns(3);

            }

            holder.gridView.setAdapter(gridAdapter);
            if (item.affix.size() != 0) {
                gridAdapter.notifyDataSetChanged();
            }

            // The listener is replaced on every bind so it captures this row's item rather than
            // the one a recycled view last showed.
            holder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                    // Opens the pager at the tapped picture's position within this row's affix
                    // list.
                    dialogPicture(item.affix, arg2);
                }
            });
            return convertView;
        }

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
        public Object getItem(int location) {
            return listForum.get(location);
        }

        @Override
        public long getItemId(int position) {
            // The id is just the position; rows carry no stable id.
            return position;
        }
    }

    /**
     * Shows one thumbnail per AffixInfo of a single row. getItem returns null and getItemId
     * returns 0, so callers must work from positions, as the grid click listener does.
     */
    public class GridAdapter extends BaseAdapter {
        private LayoutInflater mInflater;

        Context context;

        public GridAdapter(Context context, List<AffixInfo> affix) {
            this.context = context;
            mInflater = LayoutInflater.from(context);
            // Keeps the row's own affix list, not a copy of it.
            _list = affix;
        }

        private List<AffixInfo> _list;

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

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Holder holder = null;
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.forumlist_gridview_item, null);

                holder = new Holder();

                holder.indexitemImg = (ImageView) convertView.findViewById(R.id.check_indexitem_imgone);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }
            AffixInfo affixinfo = _list.get(position);

            // Loads the picture at affixinfo.path into the reused image view, replacing whatever a
            // recycled view showed.
            imageLoader.displayImage(affixinfo.path, holder.indexitemImg, imageOptions);

            return convertView;

        }

        public final class Holder {
            private ImageView indexitemImg;
        }
    }

    /**
     * 显示图片
     */
    private void dialogPicture(List<AffixInfo> affix, int posion) {

        // Builds a fresh dialog view on each call; the dots and pager below belong to it.
        LayoutInflater mInflater = LayoutInflater.from(mActivity);
        View dialogView1 = mInflater.inflate(R.layout.forumlist_gridviewitem_pageview, null);

        // Dialog height: displayHeight passed through px2dip, minus 25.
        int height = DensityUtil.px2dip(displayHeight) - 25;

        group = (ViewGroup) dialogView1.findViewById(R.id.viewGroup);
        viewPager = (ViewPager) dialogView1.findViewById(R.id.guidePages2);

        // These page views are only used to size the dot array; the pager itself gets its pages
        // from ImagePagerAdapter.
        pageViews = new ArrayList<View>();

        // One page view per picture, each loading its image into a centre-cropped view.
        for (int i = 0; i < affix.size(); i++) {
            LinearLayout layout1 = new LinearLayout(mActivity);
            ViewGroup.LayoutParams ltp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            ImageView imageView = new ImageView(mActivity);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageLoader.displayImage(affix.get(i).path, imageView, imageOptions);
            layout1.addView(imageView, ltp);
            pageViews.add(layout1);
        }
        viewPager.setCurrentItem(posion);
        // 创建imageviews数组，大小是要显示的图片的数量

        imageViews = new ImageView[pageViews.size()];

        // A single LayoutParams instance, 10 by 10 pixels with margins, is shared by every dot.
        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(10, 10);
        ll.setMargins(5, 7, 5, 0);

        for (int i = 0; i < pageViews.size(); i++) {
            imageView = new ImageView(mActivity);

            imageView.setLayoutParams(ll);

            imageViews[i] = imageView;

            // The tapped picture's dot gets dyn_ico_10 and the rest get dyn_ico_9; onPageSelected
            // keeps this rule as the user swipes.
            if (i == posion) {
                imageViews[i].setBackgroundResource(R.drawable.dyn_ico_10);
            } else {
                imageViews[i].setBackgroundResource(R.drawable.dyn_ico_9);
            }

            group.addView(imageViews[i]);

        }
        // 设置Adapter

        viewPager.setAdapter(new ImagePagerAdapter(affix));
        // Called after the adapter is set, so the pager opens at the tapped picture.
        viewPager.setCurrentItem(posion);
        // 设置监听，主要是设置点点的背景
        viewPager.setOnPageChangeListener(new GuidePageChangeListener());

        // Shown as dialog 2, the same id that tapping a page passes to removeCustomDialog to close
        // it.
        showDialog(2, dialogView1, height, 0, true, true, false, true);

    }

    /**
     * Reacts only to page selection, moving the highlighted dot; scroll callbacks do nothing.
     */
    class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int arg0) {
            // Example with 3 dots and page 1 selected: dot 1 gets dyn_ico_10 and dots 0 and 2 get
            // dyn_ico_9. The selected dot is set on every pass, which gives the same result.
            for (int i = 0; i < imageViews.length; i++) {
                imageViews[arg0].setBackgroundResource(R.drawable.dyn_ico_10);

                if (arg0 != i) {
                    imageViews[i].setBackgroundResource(R.drawable.dyn_ico_9);
                }
            }
        }

    }

    /**
     * 图片展示适配器.
     */
    private class ImagePagerAdapter extends PagerAdapter {
        private List<AffixInfo> images;
        private LayoutInflater inflater;
        /**
         * Holds only the view of the page instantiated most recently.
         */
        private ImageView imageView;

        ImagePagerAdapter(List<AffixInfo> affix) {
            this.images = affix;

            inflater = mActivity.getLayoutInflater();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem added; this works because instantiateItem
            // returns that view as its key.
            container.removeView((View) object);
        }

        @Override
        public void finishUpdate(View container) {
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object instantiateItem(ViewGroup view, int position) {
            // Inflated without attaching, then added to the container explicitly so it is added
            // only once.
            View imageLayout = inflater.inflate(R.layout.forumlist_gridview_dialog, view, false);
            imageView = (ImageView) imageLayout.findViewById(R.id.image);
            imageLoader.displayImage(images.get(position).path, imageView, imageOptions);
            view.addView(imageLayout);
            // Tapping any picture closes dialog 2.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    removeCustomDialog(2);
                }
            });
            return imageLayout;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity check that pairs with instantiateItem returning the page view itself.
            return view == object;
        }

        @Override
        public Parcelable saveState() {
            // No pager state is saved, so a restored pager starts with nothing kept.
            return null;
        }

        @Override
        public void startUpdate(View container) {
        }
    }

}
