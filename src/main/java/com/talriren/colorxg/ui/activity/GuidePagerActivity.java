/*
 * Runs an onboarding pager of three GuideFragment pages, each told its index through the "type"
 * argument. While the activity is registered, between onCreate and onDestroy, each GuideEvent
 * posted on the EventBus moves it forward one page.
 */
package com.talriren.colorxg.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talriren.colorxg.R;
import com.talriren.colorxg.ui.adapter.ViewPagerAdapter;
import com.talriren.colorxg.ui.event.GuideEvent;
import com.talriren.colorxg.ui.fragment.GuideFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 引导页
 */
public class GuidePagerActivity extends AppCompatActivity {

  @BindView(R.id.viewPager)
  ViewPager viewPager;

  /**
   * Filled once in onCreate, before the adapter receives it.
   */
  private ArrayList<Fragment> mFragmentArrayList = new ArrayList<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_guide_pager);
    ButterKnife.bind(this);
    // Registered before the pager is built. The subscriber reads viewPager, which ButterKnife.bind
    // has already set.
    EventBus.getDefault().register(this);

    initFragmentList();
    initWidget();
  }

  @Override
  protected void onDestroy() {
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }


  /**
   * 初始化Fragment
   */
  private void initFragmentList() {
    // Builds pages with type 0, 1 and 2, in that order.
    for (int i = 0; i < 3; i++) {
      GuideFragment fragment = new GuideFragment();
      Bundle bundle = new Bundle();
      bundle.putInt("type", i);
      fragment.setArguments(bundle);
      mFragmentArrayList.add(fragment);
    }
  }

  /**
   * 初始化控件
   */

  private void initWidget() {
    ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
    pagerAdapter.setFragmentList(mFragmentArrayList);
    viewPager.setAdapter(pagerAdapter);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onGetMessage(GuideEvent event) {
    // Page 0 goes to 1 and page 1 goes to 2. On page 2, the last page, an event has no effect.
    switch (viewPager.getCurrentItem()) {
      case 0:
        viewPager.setCurrentItem(1);
        break;
      case 1:
        viewPager.setCurrentItem(2);
        break;
    }
  }
}
