package cn.callerio.news.mob

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.callerio.news.mob.constants.ModuleMediaConstants
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.utils.UserUtil
import com.bytedance.sdk.openadsdk.TTAdNative
import com.youth.mob.basic.bean.params.PlatformInitialParams
import com.youth.mob.media.YouthMobMedia
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer
import stubs.backend.Store
import java.time.Duration

/**
 * What the ad-screen and wall tests share: the replacement back end with a signed-up user, the
 * mob SDK started with the offline mediation stand-in, and waiting on the main looper.
 */
internal object AdsTestSupport {

    /** Starts the back end and the mob SDK; signs up a new account by SMS code (the back end keeps state). */
    fun start(phone: String): Store.User {
        BackendServer.startForApp()
        UserUtil.clearUserInfo()
        ApiService.instance.sendSms(phone, "login", "sms", "1").blockingFirst()
        val code = BackendServer.get().store().lastSmsCode(phone)
        UserUtil.setUserInfo(ApiService.instance.loginByPhone(phone, null, code, null, null).blockingFirst().items)
        YouthMobMedia.initialize("test-app", PlatformInitialParams())
        TTAdNative.setOfflineFill(true)
        return BackendServer.get().store().userByMobile(phone)
    }

    fun stop() {
        ApiService.instance.logout("").blockingSubscribe({}, {})
        UserUtil.clearUserInfo()
    }

    /** Runs the main looper (and its clock) until [done] holds or 10 s pass; requests run on other threads. */
    fun waitUntil(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return done()
    }

    /** Lets [seconds] of main-looper time pass in small steps, giving other threads a moment each. */
    fun settle(seconds: Long = 1) {
        repeat((seconds * 10).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /** The ad module loads with the screen in front. */
    fun adsLoadWith(activity: android.app.Activity) {
        ModuleMediaConstants.forceInsertPreloadActivity(activity)
    }

    /** The texts the latest toast shows (the app's toasts may carry their own views). */
    fun latestToastText(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        @Suppress("DEPRECATION")
        val view = toast.view ?: return ShadowToast.getTextOfLatestToast()
        return texts(view).joinToString(" ").ifEmpty { null }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
