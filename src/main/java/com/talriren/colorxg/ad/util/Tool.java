package com.talriren.colorxg.ad.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * @说明: 工具
 */
public class Tool {
    /**
     * The manifest's versionCode, or 0 when the package cannot be read.
     */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
