/*
 * Shared helpers for the home job tests, kept in one object so every test class reuses them. Time
 * is driven through the main looper's shadow: waitUntil and settle alternate 100 ms of looper time
 * with 20 ms real sleeps, so the back end's answers can arrive between slices. openHome runs the
 * start's data step, then waits for the stored channels and then the first feed rows. openNext
 * starts the last requested activity and remembers its controller, so close can take it through
 * pause, stop and destroy. The remaining helpers read the view and fragment trees and the back
 * end's content.
 */
package cn.callerio.news.ui.homearticle

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.R
import cn.callerio.news.model.Article
import cn.callerio.news.model.ChannelItem
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.ui.homearticle.adapter.ArticleFeedAdapter
import cn.callerio.news.ui.homearticle.fragment.ArticleFeedFragment
import cn.callerio.news.ui.homearticle.fragment.HomeFragment
import cn.callerio.news.ui.splash.helper.SplashDataHelper
import cn.callerio.news.utils.NClick
import cn.callerio.news.utils.SP2Util
import cn.callerio.news.utils.UserUtil
import com.google.gson.JsonObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import java.time.Duration

/**
 * For the home job tests: opens the home screen as a returning user's start does (the start's
 * data step, then HomeActivity), opens the screens the app asks for, and reads what they show.
 */
object HomeScreens {

    /** Runs the main thread (its clock moves on) while the back end answers, until [done] or the wait is over. */
    /** Runs the main looper until [done] or ten seconds have passed. */
    fun waitUntil(done: () -> Boolean) {
        // The limit is wall-clock time, not looper time; the final idle runs whatever the last
        // check left queued.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The default done never returns true, so without one the call runs the full ms, e.g.
     * settle(1000) spends one real second. With done, it stops after the first 100 ms slice at
     * which done holds; done is checked after a slice, never before the first one.
     */
    fun settle(ms: Long = 30_000, done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) break
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Runs the clock past the app's fast-click guard (NClick): the last click it took outlives a
     * test, the test's clock does not.
     */
    fun passClickGuard() {
        // Jumps ten looper seconds at a time until NClick lets a click through, then adds one more
        // second of margin.
        while (!NClick.isNotFastClick()) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    fun openHome(): HomeActivity {
        SplashDataHelper.init()
        // a busy machine may take long to answer: wait up to half a minute, ending as soon as it did
        settle { SP2Util.getList("home_channel", ChannelItem::class.java).isNotEmpty() }
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        settle { feedRows(home).isNotEmpty() }
        return home
    }

    /** Launches the activity that the app asked for last and takes it to the screen. */
    fun openNext(): Activity {
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            ?: throw AssertionError("no screen was opened")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(type, intent).setup()
        // Kept so close can drive the lifecycle; activities not opened here are not in the map.
        opened[controller.get()] = controller
        settle(3000)
        return controller.get()
    }

    private val opened = HashMap<Activity, ActivityController<out Activity>>()

    /** Leaves a screen that [openNext] opened, as the system does after it finishes. */
    fun close(activity: Activity) {
        activity.finish()
        // remove returns null for an activity not in the map, and the safe calls then skip the
        // lifecycle steps, leaving only finish.
        opened.remove(activity)?.pause()?.stop()?.destroy()
        settle(1000)
    }

    /**
     * single throws unless exactly one HomeFragment is attached.
     */
    fun homeFragment(home: FragmentActivity): HomeFragment =
        home.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()

    /** The channel page on screen (the pager resumes only its current page). */
    fun currentFeed(home: FragmentActivity): ArticleFeedFragment? =
        homeFragment(home).childFragmentManager.fragments
            .filterIsInstance<ArticleFeedFragment>().firstOrNull { it.isResumed }

    fun feedList(home: FragmentActivity): RecyclerView? =
        currentFeed(home)?.view?.findViewById(R.id.rv_article_feed)

    /** The rows of the channel page on screen. */
    fun feedRows(home: FragmentActivity): List<Article> =
        (feedList(home)?.adapter as? ArticleFeedAdapter)?.data?.toList() ?: emptyList()

    /** The texts that the views under [root] show. */
    fun texts(root: View?): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            // A view that is not visible is skipped along with all its children, so the list holds
            // only visible, non-blank texts, in tree order.
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        root?.let { walk(it) }
        return out
    }

    fun findText(root: View, text: String): View? {
        // Matches the whole text exactly, depth first; the first match in tree order wins.
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    fun fragments(activity: FragmentActivity): List<Fragment> {
        val out = ArrayList<Fragment>()
        fun walk(f: Fragment) {
            out.add(f)
            // Pre-order walk: each fragment comes before its child fragments.
            f.childFragmentManager.fragments.forEach { walk(it) }
        }
        activity.supportFragmentManager.fragments.forEach { walk(it) }
        return out
    }

    /** The back end's articles (no videos), newest first. */
    fun backendArticles(): List<JsonObject> = BackendServer.get().content().allItems()
        .filter { it.get("ctype").asInt != 3 }
        .sortedByDescending { it.get("behot_time").asLong }

    /** Signs a new account up by an SMS code, as the login screen does. */
    fun signUp(phone: String) {
        // The code is read from the back end's store, where the SMS request just put it, then
        // exchanged for a login whose items are saved as the current user.
        ApiService.instance.sendSms(phone, "login", "sms", "1").blockingFirst()
        val code = BackendServer.get().store().lastSmsCode(phone)
        UserUtil.setUserInfo(ApiService.instance.loginByPhone(phone, null, code, null, null).blockingFirst().items)
    }
}
