package com.syvatix.aphone.baseapp.customview;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图: addView/removeAllViews增删的是轮播页, 每页下方有一个圆点, startPlay后自动翻页
 */
public class AbPlayView extends FrameLayout {
	private static final int PLAY_DELAY = 3000;
	private ViewPager viewPager;
	private LinearLayout pageLine;
	private List<View> pages = new ArrayList<View>();
	private AbOnItemClickListener onItemClickListener;

	public interface AbOnItemClickListener {
		void onClick(int position);
	}

	private PagerAdapter adapter = new PagerAdapter() {
		@Override
		public int getCount() {
			return pages.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			container.addView(pages.get(position));
			return pages.get(position);
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public int getItemPosition(Object object) {
			return POSITION_NONE;
		}
	};

	private Runnable play = new Runnable() {
		@Override
		public void run() {
			if (pages.size() > 1) {
				viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % pages.size());
			}
			postDelayed(this, PLAY_DELAY);
		}
	};

	public AbPlayView(Context context, AttributeSet attrs) {
		super(context, attrs);
		viewPager = new ViewPager(context);
		viewPager.setAdapter(adapter);
		viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				selectPoint(position);
			}
		});
		super.addView(viewPager, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		pageLine = new LinearLayout(context);
		super.addView(pageLine, -1, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.RIGHT));
	}

	public void setOnItemClickListener(AbOnItemClickListener listener) {
		onItemClickListener = listener;
	}

	/** 圆点的水平位置 */
	public void setPageLineHorizontalGravity(int gravity) {
		((LayoutParams) pageLine.getLayoutParams()).gravity = Gravity.BOTTOM | gravity;
		pageLine.requestLayout();
	}

	/** 添加一页轮播 */
	@Override
	public void addView(View view) {
		final int position = pages.size();
		pages.add(view);
		view.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onItemClickListener != null) {
					onItemClickListener.onClick(position);
				}
			}
		});
		int size = (int) (8 * getResources().getDisplayMetrics().density);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
		lp.setMargins(size / 2, size, size / 2, size);
		pageLine.addView(new View(getContext()), lp);
		adapter.notifyDataSetChanged();
		selectPoint(viewPager.getCurrentItem());
	}

	/** 清空轮播页 */
	@Override
	public void removeAllViews() {
		pages.clear();
		pageLine.removeAllViews();
		adapter.notifyDataSetChanged();
	}

	private void selectPoint(int position) {
		for (int i = 0; i < pageLine.getChildCount(); i++) {
			pageLine.getChildAt(i).setBackgroundColor(i == position ? 0xffffffff : 0x80ffffff);
		}
	}

	/** 开始自动播放 */
	public void startPlay() {
		removeCallbacks(play);
		postDelayed(play, PLAY_DELAY);
	}

	@Override
	protected void onDetachedFromWindow() {
		removeCallbacks(play);
		super.onDetachedFromWindow();
	}
}
