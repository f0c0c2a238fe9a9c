/*
 * Reads the activity list from the app's package info and keeps the classes in the filler
 * packages. It launches each one through Robolectric and checks that its content view holds
 * exactly one FrameLayout. The final count catches activities that drop out of the manifest or the
 * pattern.
 */
package cn.callerio.news.filler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The filler screens, as the manifest registers them, each open and show their own layout. */
@RunWith(RobolectricTestRunner.class)
public class FillerScreensTest {

    @Test
    public void everyRegisteredFillerScreenShowsItsLayout() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        ActivityInfo[] activities = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        int opened = 0;
        for (ActivityInfo info : activities) {
            // matches() needs the whole name to fit, and \w+ does not match a dot. So only classes
            // directly in the listed packages are kept, and subpackages are skipped.
            if (!info.name.matches("cn\\.callerio\\.news\\.(aicynt19|benchmark|clock\\w*|ddcaey24|demo\\d*"
                    + "|diagnostics2?|filler|harqrg6|probes|samples?\\d?|showcase|timing2?)\\.\\w+")) {
                continue;
            }
            Class<?> type = Class.forName(info.name);
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.buildActivity((Class<? extends Activity>) type).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            // android.R.id.content holds what setContentView added.
            assertEquals(info.name, 1, content.getChildCount());
            assertTrue(info.name, content.getChildAt(0) instanceof FrameLayout);
            opened++;
        }
        // The expected number of matching activities; it has to change whenever one is added or
        // removed.
        assertEquals(75, opened);
    }
}
