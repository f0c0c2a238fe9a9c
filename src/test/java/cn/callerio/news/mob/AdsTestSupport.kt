/*
 * Shared setup and waiting for the ad-screen tests. start must run before any screen opens. It
 * starts the back end, makes Lottie's remote fetches fail, signs the user up by SMS code and
 * initialises YouthMobMedia with offline fill on. It then returns the back end's record of that
 * user, and stop undoes the sign-in. Network replies arrive on other threads, so waitUntil and
 * settle alternate between advancing the main looper's clock and short real sleeps.
 */
package cn.callerio.news.mob

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.callerio.news.mob.constants.ModuleMediaConstants
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.utils.UserUtil
import com.airbnb.lottie.Lottie
import com.airbnb.lottie.LottieConfig
import com.bytedance.sdk.openadsdk.TTAdNative
import com.youth.mob.basic.bean.params.PlatformInitialParams
import com.youth.mob.media.YouthMobMedia
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer
import stubs.backend.Store
import java.net.UnknownServiceException
import java.time.Duration

/**
 * What the ad-screen and wall tests share: the replacement back end with a signed-up user, the
 * mob SDK started with the offline mediation stand-in, and waiting on the main looper.
 */
internal object AdsTestSupport {

    /** Starts the back end and the mob SDK; signs up a new account by SMS code (the back end keeps state). */
    fun start(phone: String): Store.User {
        BackendServer.startForApp()
        // The screens name their own animation host; no test reaches it: a remote animation fails.
        Lottie.initialize(LottieConfig.Builder().setNetworkFetcher { throw UnknownServiceException("no remote animation in tests: $it") }.build())
        // Sign-in starts from a signed-out state, whatever an earlier test left behind.
        UserUtil.clearUserInfo()
        ApiService.instance.sendSms(phone, "login", "sms", "1").blockingFirst()
        // The code the back end recorded for the SMS request just sent.
        val code = BackendServer.get().store().lastSmsCode(phone)
        UserUtil.setUserInfo(ApiService.instance.loginByPhone(phone, null, code, null, null).blockingFirst().items)
        // Initialised here, after sign-in and before any screen asks for an ad.
        YouthMobMedia.initialize("test-app", PlatformInitialParams())
        TTAdNative.setOfflineFill(true)
        // The store's record of the user, so tests can compare its score before and after.
        return BackendServer.get().store().userByMobile(phone)
    }

    fun stop() {
        // Errors are ignored, so teardown never fails a test.
        ApiService.instance.logout("").blockingSubscribe({}, {})
        UserUtil.clearUserInfo()
    }

    /** Runs the main looper (and its clock) until [done] holds or 10 s pass; requests run on other threads. */
    fun waitUntil(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        // done() is checked first, so a condition that already holds returns without idling.
        while (!done() && System.currentTimeMillis() < end) {
            // idleFor moves the looper clock 100 ms and runs what falls due, including delayed
            // posts. The sleep gives worker threads real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        // A last idle runs work posted by the final step. done() is then checked again, so a
        // condition met right at the deadline still counts.
        shadowOf(Looper.getMainLooper()).idle()
        return done()
    }

    /** Lets [seconds] of main-looper time pass in small steps, giving other threads a moment each. */
    fun settle(seconds: Long = 1) {
        // Ten 100 ms steps per second: the default of 1 gives 10 steps, 1 s of looper time and
        // about 100 ms of real sleep.
        repeat((seconds * 10).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /** Opens the screen that the router's [action] names, as the app does (NavHelper), and runs it. */
    fun <T : Activity> openByRouter(action: String, screen: Class<T>): ActivityController<T> {
        // A bare host activity is enough, since NavHelper only has to start an intent from it.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        NavHelper.nav(host, NavInfo.getNativeInfo(action))
        val intent = shadowOf(host).nextStartedActivity
        // Fails if the router picked another screen; a missing intent compares as null.
        assertEquals(screen.name, intent?.component?.className)
        // setup() runs the screen through create, start and resume.
        return Robolectric.buildActivity(screen, intent).setup()
    }

    /** The ad module loads with the screen in front. */
    fun adsLoadWith(activity: android.app.Activity) {
        // Hands this activity to the ad module through forceInsertPreloadActivity.
        ModuleMediaConstants.forceInsertPreloadActivity(activity)
    }

    /** The texts the latest toast shows (the app's toasts may carry their own views). */
    fun latestToastText(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        @Suppress("DEPRECATION")
        val view = toast.view ?: return ShadowToast.getTextOfLatestToast()
        // A view whose TextViews are all empty reads as no text (null).
        return texts(view).joinToString(" ").ifEmpty { null }
    }

    /**
     * Collects the texts depth first, in child order.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
