/* Stand-in for the Umeng analytics SDK's utilities. Written from the app's callers; it reads only the app's own metadata. */
package com.umeng.commonsdk.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class UMUtils {
    /** The channel the app declares (meta-data UMENG_CHANNEL), or "" when none. */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object channel = info.metaData.get("UMENG_CHANNEL");
                return channel == null ? "" : channel.toString();
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return "";
    }
}
