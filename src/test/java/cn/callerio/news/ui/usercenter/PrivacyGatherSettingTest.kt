/*
 * Checks the privacy settings screen under Robolectric. Permissions are granted on the shadow
 * application, the activity is set up, and each row's texts are searched for its status label. A
 * pause and resume then shows that the rows are read again, and a click shows where a row leads.
 */
package cn.callerio.news.ui.usercenter

import android.Manifest
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.ui.usercenter.activity.PrivacyGatherSettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The personal-information settings: each row tells whether its permissions are granted and opens the app's system page. */
@RunWith(RobolectricTestRunner::class)
class PrivacyGatherSettingTest {

    /**
     * Collects the text of every TextView below view, depth first, so a row's label is found
     * however the row nests it.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun eachRowShowsItsPermissionStatusOnResume() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val controller = Robolectric.buildActivity(PrivacyGatherSettingActivity::class.java).setup()
        val activity = controller.get()
        assertTrue(texts(activity.findViewById(R.id.stvCamera)).contains("已开启"))
        // Only the camera was granted, so the calendar and storage rows show 去设置 instead of 已开启.
        assertTrue(texts(activity.findViewById(R.id.stvCalendar)).contains("去设置"))
        assertTrue(texts(activity.findViewById(R.id.stvStorage)).contains("去设置"))

        // Granted on the system page, then back: the row reads the new state.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        // The calendar grant happens while the screen is up; only the pause and resume make the
        // row read the new state.
        controller.pause().resume()
        assertTrue(texts(activity.findViewById(R.id.stvCalendar)).contains("已开启"))

        activity.findViewById<View>(R.id.stvCalendar).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        // The click starts the system app-details page for this app, given as a package: URI built
        // from the activity's own package name.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened.action)
        assertEquals("package:" + activity.packageName, opened.dataString)
    }
}
