/*
 * Writes messages at Android's error log level, and only while the static isDebug flag is set.
 */
package com.talriren.colorxg.ad.util;

import android.util.Log;

/**
 * @说明: 日志
 */
public class Logger {
    private static boolean isDebug = true;
    public static void outPut(String TAG, String MSG) {
        if (isDebug) Log.e(TAG, MSG);
    }
}
