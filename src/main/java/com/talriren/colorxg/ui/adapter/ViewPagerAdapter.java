/*
 * Serves a replaceable list of fragments to a ViewPager, one page per entry, in list order.
 */
package com.talriren.colorxg.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pages the fragments it is given.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * Starts empty, so the pager has no pages until setFragmentList is called.
     */
    private ArrayList<Fragment> mFragmentList = new ArrayList<>();

    public ViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setFragmentList(ArrayList<Fragment> fragmentList) {
        mFragmentList = fragmentList;
        // Tells the pager that the page count may have changed.
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }
}
