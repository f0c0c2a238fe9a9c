/*
 * Starts the stub back end, opens home, and waits until a HomeFloatWindowView somewhere under the
 * window's decor view is visible. Tapping its lottie view must bring the task-centre fragment,
 * looked up by its class name as tag, to resumed.
 */
package cn.callerio.news.ui.homearticle

import android.view.View
import android.view.ViewGroup
import cn.callerio.news.R
import cn.callerio.news.ui.homearticle.HomeScreens.settle
import cn.callerio.news.ui.taskcenter.fragment.TaskCenterFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/**
 * The float icon of the home page (getActivityConf's entry for page "home_page"): shown over the
 * home tab, a tap opens its target, the task centre. (Its own class: the float view and the
 * window manager are process-wide, bound to the first test's Application.)
 */
@RunWith(RobolectricTestRunner::class)
class HomeFloatIconTest {

    /**
     * Depth-first search: returns the view itself when it is a HomeFloatWindowView, otherwise the
     * first match among a group's children, or null.
     */
    private fun icon(v: View): HomeFloatWindowView? = v as? HomeFloatWindowView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { icon(g.getChildAt(it)) } }

    @Test
    fun theFloatIconOfTheHomePageOpensTheTaskCentre() {
        BackendServer.startForApp()
        val home = HomeScreens.openHome()
        settle { icon(home.window.decorView)?.visibility == View.VISIBLE }
        val float = icon(home.window.decorView)!!
        assertEquals(View.VISIBLE, float.visibility)

        float.findViewById<View>(R.id.lottie_view).performClick()
        // The settle ends early once the fragment is resumed; the assert below still fails if the
        // 30 s wait ran out first.
        settle { home.supportFragmentManager.findFragmentByTag(TaskCenterFragment::class.java.name)?.isResumed == true }

        assertTrue(home.supportFragmentManager.findFragmentByTag(TaskCenterFragment::class.java.name)!!.isResumed)
    }
}
