/* Stand-in for the GSYVideoPlayer library copy (cn.callerio.news.video): rotation follows the player only while enabled; no sensor listening. */
package cn.callerio.news.video.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

public class OrientationUtils {
    private final Activity activity;
    private boolean enable = true;
    private boolean landscape = false;

    public OrientationUtils(Activity activity) {
        this.activity = activity;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isEnable() {
        return enable;
    }

    public boolean isLandscape() {
        return landscape;
    }

    /**
     * Turns the screen to landscape, or back to portrait when it already is.
     */
    public void resolveByClick() {
        if (!enable || activity == null) {
            return;
        }
        landscape = !landscape;
        activity.setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void backToProtVideo() {
        if (landscape && activity != null) {
            landscape = false;
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
}
