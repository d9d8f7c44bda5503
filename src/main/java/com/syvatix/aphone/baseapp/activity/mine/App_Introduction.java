/*
 * Shows a swipeable set of introduction pages with a row of indicator dots, one dot per page.
 * initView pairs the pager's children with the dot row's children by index and disables the dot of
 * the current page. The pager reports page changes through OnViewChange, and setcurrentPoint moves
 * the disabled state to the new page's dot.
 */
package com.syvatix.aphone.baseapp.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.syvatix.aphone.baseapp.R;
import com.syvatix.aphone.baseapp.activity.ThreadActivity;
import com.syvatix.aphone.baseapp.customview.MyViewPaper;
import com.syvatix.aphone.baseapp.customview.OnViewChangeListener;

//应用介绍
public class App_Introduction extends ThreadActivity implements OnViewChangeListener
{

  private MyViewPaper mScrollLayout;
  private LinearLayout pointLLayout;
  private ImageView[] imgs;
  private int count;
  private int currentItem;

  private ImageButton btnRetun;

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.app_introduction);
    initView();
  }

  private void initView()
  {
    pointLLayout = (LinearLayout) findViewById(R.id.welcome_llayout);
    mScrollLayout = (MyViewPaper) findViewById(R.id.view_scrollLayout);
    btnRetun = (ImageButton)findViewById(R.id.btn_return);
    // The page count comes from the pager, so the dot row must hold at least this many ImageView
    // children, in the same order.
    count = mScrollLayout.getChildCount();
    imgs = new ImageView[count];
    for (int i = 0; i < count; i++)
    {
      imgs[i] = (ImageView) pointLLayout.getChildAt(i);
      imgs[i].setEnabled(true);
      imgs[i].setTag(i);
    }
    currentItem = 0;
    imgs[currentItem].setEnabled(false);
    mScrollLayout.SetOnViewChangeListener(this);
    btnRetun.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        App_Introduction.this.back();
      }
    });
  }

  @Override
  public void OnViewChange(int position)
  {
    setcurrentPoint(position);
  }

  private void setcurrentPoint(int position)
  {
    // Positions outside 0..count-1 and repeats of the current page are ignored; for example, with
    // 4 pages, position 4 leaves the dots as they are.
    if (position < 0 || position > count - 1 || currentItem == position)
    {
      return;
    }
    imgs[currentItem].setEnabled(true);
    imgs[position].setEnabled(false);
    currentItem = position;
  }
}
