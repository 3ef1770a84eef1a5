// Replacement for XUpdate (not served here): the app's version code, through utilcode's AppUtils.
package com.xuexiang.xupdate.utils;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;

public final class UpdateUtils {
    private UpdateUtils() {
    }

    /** -1 when the package is not found. */
    public static int getVersionCode(Context context) {
        return AppUtils.getAppVersionCode(context.getPackageName());
    }
}
