/*
 * Thin static helpers over the app's own activity tracking. The list and the top activity come
 * from YouthAppUtils and AppUtils, and the class checks and finishing are done here by walking
 * that list.
 */
package cn.callerio.news.legacy.blankj.util;

import android.app.Activity;

import java.util.List;

import cn.callerio.news.basic.utils.AppUtils;
import cn.callerio.news.basic.utils.YouthAppUtils;

/**
 * The activity stack (oldest first) as the app's activity tracker records it.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    public static List<Activity> getActivityList() {
        return YouthAppUtils.getActivityList();
    }

    /** The newest activity that is not finishing, or null. */
    public static Activity getTopActivity() {
        return AppUtils.getTopActivity();
    }

    public static boolean isActivityExistsInStack(Class<? extends Activity> clz) {
        for (Activity activity : getActivityList()) {
            // Matches the exact class only, so a subclass of clz does not count, and an instance
            // that is finishing is ignored.
            if (activity.getClass().equals(clz) && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    public static void finishActivity(Class<? extends Activity> clz) {
        for (Activity activity : getActivityList()) {
            // Finishes every instance of exactly clz, including ones already finishing.
            if (activity.getClass().equals(clz)) {
                activity.finish();
            }
        }
    }

    public static void finishAllActivities() {
        AppUtils.finishAllActivities();
    }
}
