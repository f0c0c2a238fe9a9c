/*
 * Checks the app's activity lifecycle monitor by driving activities by hand and idling the main
 * looper. Subscriptions on RxStickyBus record the foreground and background events in order, and
 * SensorsUtils.events holds the page-view events. The first test goes from a plain activity to the
 * search page opened by the router and expects one foreground event at each start of a lone
 * activity and one background event at each stop. The second expects a recreate to post nothing.
 * Both dispose their subscriptions at the end.
 */
package cn.callerio.news.utils

import android.app.Activity
import android.os.Looper
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.model.event.AppBackgroundEvent
import cn.callerio.news.model.event.AppForegroundEvent
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.ui.homearticle.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/**
 * The lifecycle monitor MyApp registers: the app going to the background and back is posted on
 * the bus, and a tracked page's view and exit are sent as analytics events.
 */
@RunWith(RobolectricTestRunner::class)
class YouthActivityLifecycleImplTest {

    @Test
    fun leavingAndReturningIsPostedAndATrackedPageIsReported() {
        BackendServer.startForApp()
        // analytics start as LauncherHelper starts them once the user agreement is accepted
        SensorsUtils.init(RuntimeEnvironment.getApplication())
        val seen = ArrayList<String>()
        val subscriptions = listOf(
            RxStickyBus.getInstance().register(AppForegroundEvent::class.java) { seen.add("foreground") },
            RxStickyBus.getInstance().register(AppBackgroundEvent::class.java) { seen.add("background") })

        val from = Robolectric.buildActivity(Activity::class.java).setup()
        NavHelper.nav(from.get(), NavInfo.getNativeInfo("search_page"))
        // Robolectric records the start instead of launching the activity. The intent is kept, and
        // the search screen is built from it below, so the routing and the page's own tracking are
        // checked separately.
        val intent = shadowOf(from.get()).nextStartedActivity
        // Stopping the only started activity counts as leaving the app, so the background event
        // follows the foreground posted at setup.
        from.pause().stop()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("foreground", "background"), seen)

        // the search page, as the router opens it, is a tracked page
        val search = Robolectric.buildActivity(SearchActivity::class.java, intent).setup()
        // The router's intent names SearchActivity as its target class.
        assertEquals(SearchActivity::class.java.name, intent.component?.className)
        shadowOf(Looper.getMainLooper()).idle()
        // last takes the newest page-view event, so any earlier events in the list do not matter.
        val view = SensorsUtils.events.last { it.name == "AppViewScreen" }
        assertEquals("home_search_page", view.properties.get("page_name").asString)

        search.pause().stop()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("foreground", "background", "foreground", "background"), seen)
        val exit = SensorsUtils.events.last { it.name == "AppViewScreenEnd" }
        assertEquals("home_search_page", exit.properties.get("page_name").asString)
        // The bus is a shared instance, so disposing the subscriptions keeps later tests from
        // appending to this list.
        subscriptions.forEach { it.dispose() }
    }

    @Test
    fun rotatingTheOnlyScreenIsNoLeavingAndReturning() {
        BackendServer.startForApp()
        val seen = ArrayList<String>()
        val subscriptions = listOf(
            RxStickyBus.getInstance().register(AppForegroundEvent::class.java) { seen.add("foreground") },
            RxStickyBus.getInstance().register(AppBackgroundEvent::class.java) { seen.add("background") })

        val screen = Robolectric.buildActivity(Activity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // Setting up the first activity counts as arriving in the foreground.
        assertEquals(listOf("foreground"), seen)

        // a rotation recreates the activity: the app stays in the foreground
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // recreate stops and destroys the activity and builds a new one, yet neither event is
        // posted.
        assertEquals(listOf("foreground"), seen)

        screen.pause().stop()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("foreground", "background"), seen)
        subscriptions.forEach { it.dispose() }
    }
}
