/*
 * Screen size and orientation come from the application's resources, so the values follow the
 * current configuration and not a given activity's window.
 */
package cn.callerio.news.legacy.blankj.util;

import android.content.res.Configuration;
import android.util.DisplayMetrics;

import cn.callerio.news.basic.application.BaseApplication;

public final class ScreenUtils {

    private ScreenUtils() {
    }

    /**
     * Read on every call, so a rotation shows in the next result.
     */
    private static DisplayMetrics metrics() {
        return BaseApplication.instance().getResources().getDisplayMetrics();
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    /** The height the app's windows can use. */
    public static int getAppScreenHeight() {
        // Gives the same value as getScreenHeight.
        return metrics().heightPixels;
    }

    public static boolean isLandscape() {
        return BaseApplication.instance().getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;
    }
}
