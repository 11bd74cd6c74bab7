/*
 * Holds app-wide URLs, ad network IDs, on/off switches and a preference key as static fields.
 * getID joins every ad ID into one dash-separated string.
 */
package com.talriren.colorxg.ad.util;

/**
 * @说明: 常量
 */
public class Constants {

    public static final String Url_User_XieYi = "http://short.example/user-agreement";
    public static final String Url_YinSi = "https://short.example/privacy";
    public static final String Url_TUIA = "https://engine.example/index/activity?appKey=APP_KEY_PLACEHOLDER&adslotId=AD_SLOT_ID_PLACEHOLDER";
    public static final String APPID = "APP_ID_PLACEHOLDER";
    /**
     * These switches and the show-order value are not final and can be reassigned at run time, so
     * readers see the latest value.
     */
    public static boolean AD_Tencent_OFF = true;
    public static boolean AD_JRTT_OFF = true;
    public static int AD_SHOW_ORDER = 1;

    /**
     * Preference key that UserPolicyDialog sets to true once the user agrees.
     */
    public static String IS_FIRST_START = "IS_FIRST_START";
    public static String YMD = "10/11/2020";

    public static final String TencentAppId = "TENCENT_APP_ID_PLACEHOLDER";
    //开屏ID
    public static final String Tencent_COOPEN_ID = "TENCENT_COOPEN_ID_PLACEHOLDER";
    //bannerID
    public static final String Tencent_Banner_ID = "TENCENT_BANNER_ID_PLACEHOLDER";
    //全屏广告
    public static final String Tencent_SCREEN_ID = "0";
    //激励广告Id
    public static final String Tencent_VIDEO_ID = "TENCENT_VIDEO_ID_PLACEHOLDER";
    //信息流广告
    public static String Tencent_INFO_FLOW_ID = "TENCENT_INFO_FLOW_ID_PLACEHOLDER";
    public static final String Tencent_INFO_FLOW_LEFT_ID = "TENCENT_INFO_FLOW_ID_PLACEHOLDER";

    public static final String JRTT_APP_ID = "JRTT_APP_ID_PLACEHOLDER";        //APP ID
    /**
     * Unlike the Tencent IDs, every JRTT ID except the app ID is non-final and can be replaced at
     * run time.
     */
    public static String JRTT_COOPEN_ID = "JRTT_COOPEN_ID_PLACEHOLDER";        //开屏
    public static String JRTT_BANNER_ID = "JRTT_BANNER_ID_PLACEHOLDER";        //banner
    public static String JRTT_SCREEN_ID = "0";                                 //全屏
    public static String JRTT_VIDEO_ID = "JRTT_VIDEO_ID_PLACEHOLDER";          //激励
    public static String JRTT_INFO_FLOW_ID = "JRTT_INFO_FLOW_ID_PLACEHOLDER";  //信息流
    public static String JRTT_INFO_FLOW_LEFT_ID = "JRTT_INFO_FLOW_ID_PLACEHOLDER";    //信息流

    /**
     * Concatenates fourteen IDs in a fixed order, seven Tencent then seven JRTT, with a dash
     * between each, giving thirteen dashes. The non-final fields among them are read at call time,
     * so reassigning one changes later results.
     */
    public static String getID() {
        return TencentAppId + "-" + Tencent_COOPEN_ID + "-" + Tencent_Banner_ID + "-" + Tencent_SCREEN_ID + "-" +
                Tencent_VIDEO_ID + "-" + Tencent_INFO_FLOW_ID + "-" + Tencent_INFO_FLOW_LEFT_ID + "-" +
                JRTT_APP_ID + "-" + JRTT_COOPEN_ID + "-" + JRTT_BANNER_ID + "-" + JRTT_SCREEN_ID + "-" +
                JRTT_VIDEO_ID + "-" + JRTT_INFO_FLOW_ID + "-" + JRTT_INFO_FLOW_LEFT_ID;
    }

}
