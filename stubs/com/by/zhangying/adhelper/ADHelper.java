/*
 * Stand-in for the ad SDK com.by.zhangying.adhelper, which no registry serves. It shows no ads:
 * banner and info ads put one plain labelled placeholder into their container, and the video ad
 * reports itself watched at once.
 */
package com.by.zhangying.adhelper;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class ADHelper {

    public static ADHelper createPageFactory(Activity activity) {
        return new ADHelper();
    }

    public void showBannerAD(Activity activity, FrameLayout container) {
        showPlaceholder(activity, container, "广告位");
    }

    public void showInfoAD(Activity activity, FrameLayout container, int index) {
        showPlaceholder(activity, container, "信息流广告位");
    }

    public void showVideoAD(Activity activity, OnVideoListener listener) {
        listener.onVideoComplete();
    }

    public static void showPlaceholder(Activity activity, FrameLayout container, String label) {
        TextView view = new TextView(activity);
        view.setText(label);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 24, 0, 24);
        view.setTextColor(Color.DKGRAY);
        view.setBackgroundColor(Color.LTGRAY);
        container.removeAllViews();
        container.addView(view, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
    }

    public interface OnVideoListener {
        void onVideoComplete();
    }
}
