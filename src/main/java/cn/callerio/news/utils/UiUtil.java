/*
 * Static resource and size helpers. Colours and strings resolve through the application context.
 * dp2px and getScreenHeight read the display metrics of Resources.getSystem() instead.
 */
package cn.callerio.news.utils;

import android.content.Context;
import android.content.res.Resources;

import androidx.core.content.ContextCompat;

import cn.callerio.news.basic.application.BaseApplication;

/** Resource and screen-size shortcuts on the application context. */
public final class UiUtil {

    private UiUtil() {
    }

    private static Context context() {
        return BaseApplication.getApplication();
    }

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(context(), colorRes);
    }

    public static String getString(int stringRes) {
        return context().getString(stringRes);
    }

    public static int dp2px(float dp) {
        // Adding 0.5 before truncating rounds the result: 10 dp at density 2.75 is 27.5 + 0.5,
        // which gives 28 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(int dp) {
        return dp2px((float) dp);
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
