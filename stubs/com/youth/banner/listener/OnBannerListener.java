/*
 * Stand-in for the banner widget's click listener (com.youth.banner, 1.4 API): the stand-in Banner
 * calls it with the shown slide's position.
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
