/*
 * Wraps the private preferences file "colorxg" in one lazily made instance that reads and writes
 * boolean keys.
 */
package com.talriren.colorxg.ad.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.talriren.colorxg.ad.application.App;

/**
 * @说明: SharedPreferences 工具
 */
public class SharedPreUtils {
    private static SharedPreUtils instance;
    private final SharedPreferences sharedPreferences;

    /**
     * Needs App.onCreate to have run, since the file is opened through App.getContext().
     */
    private SharedPreUtils() {
        sharedPreferences = App.getContext().getSharedPreferences("colorxg", Context.MODE_PRIVATE);
    }

    public static synchronized SharedPreUtils getInstance() {
        if (instance == null) {
            instance = new SharedPreUtils();
        }
        return instance;
    }

    public void putBoolean(String key, boolean value) {
        // apply() updates memory at once and writes to disk in the background.
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sharedPreferences.getBoolean(key, defValue);
    }
}
