/*
 * Stand-in for the ad SDK's banner helper (com.by.zhangying.adhelper), which no registry serves:
 * it puts one plain labelled placeholder into the container.
 */
package com.by.zhangying.adhelper.helper;

import android.app.Activity;
import android.widget.FrameLayout;

import com.by.zhangying.adhelper.ADHelper;

public class BannerHelper {

    public static BannerHelper create(Activity activity) {
        return new BannerHelper();
    }

    public void showBannerAD(FrameLayout container, Activity activity) {
        ADHelper.showPlaceholder(activity, container, "广告位");
    }
}
