/*
 * Hosts one fragment page per launch. The companion's toActivity builds an intent that carries
 * either a fragment class name with an optional argument bundle, or a token under which an already
 * built fragment waits in pendingFragments. onCreate creates a bare FrameLayout container. It
 * reuses a page the fragment manager has restored into that container, or else builds one with
 * createFragment and commits it, and finishes the activity when none can be built. The hosted page
 * also supplies the status bar colour (when it is a MoreInnerFragment) and the page name reported
 * through IGlobalFloatWindowConfig.
 */
package cn.callerio.news.ui.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import cn.callerio.news.R
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.ui.homearticle.IGlobalFloatWindowConfig
import cn.callerio.news.ui.newtask.WithDrawFragmentNew
import cn.callerio.news.ui.reward.impl.DraviRo
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.ui.usercenter.fragment.WithDrawFragment
import cn.callerio.news.view.swipeback.app.SwipeBackActivity

/**
 * One activity that hosts a single page (a fragment) named in its intent, with the intent's
 * bundle as the page's arguments.
 */
class MoreActivity : SwipeBackActivity(), IGlobalFloatWindowConfig {

    /**
     * The page shown in the container, set in onCreate and read by currentPageName.
     */
    private var fragment: Fragment? = null

    /**
     * The reward scene of this screen for the float reward window; no page hosted here has one.
     */
    val currentDraviRo: DraviRo?
        get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this)
        // The container needs an id so the fragment manager can find a restored page in it and the
        // replace below can target it.
        container.id = R.id.more_activity_container
        setContentView(container)

        // After recreation the fragment manager has already put the earlier page back, so a new
        // one is built only when the container is empty.
        fragment = supportFragmentManager.findFragmentById(R.id.more_activity_container)
        if (fragment == null) {
            fragment = createFragment(intent)
            val page = fragment
            if (page == null) {
                finish()
                return
            }
            // commitAllowingStateLoss lets the commit go through instead of throwing when the
            // activity's state has already been saved.
            supportFragmentManager.beginTransaction()
                .replace(R.id.more_activity_container, page)
                .commitAllowingStateLoss()
        }
        (fragment as? MoreInnerFragment)?.let {
            // Only MoreInnerFragment pages pick a colour; other pages leave the window's status
            // bar as it is.
            window.statusBarColor = ContextCompat.getColor(this, it.statusBarColor())
        }
    }

    /**
     * The token path is tried first, and -1 means no token was sent. A token is removed from the
     * map as it is read, so looking up the same token a second time gives null and the activity
     * finishes.
     */
    private fun createFragment(intent: Intent?): Fragment? {
        intent ?: return null
        val token = intent.getIntExtra(EXTRA_FRAGMENT_TOKEN, -1)
        if (token != -1) {
            synchronized(pendingFragments) {
                return pendingFragments.remove(token)
            }
        }
        // Without a class name there is nothing to build, and onCreate finishes the activity.
        val className = intent.getStringExtra(EXTRA_FRAGMENT_CLASS) ?: return null
        return try {
            // Any exception while instantiating, such as an unknown class name, is logged and
            // gives null, which also finishes the activity.
            val page = supportFragmentManager.fragmentFactory.instantiate(classLoader, className)
            page.arguments = intent.getBundleExtra(EXTRA_FRAGMENT_ARGS)
            page
        } catch (e: Exception) {
            YouthLogger.e(TAG, e)
            null
        }
    }

    /**
     * Delegates to the hosted page. It gives null when there is no page or the page does not
     * implement the interface.
     */
    override fun currentPageName(): String? {
        return (fragment as? IGlobalFloatWindowConfig)?.currentPageName()
    }

    companion object {
        private const val TAG = "MoreActivity"
        private const val EXTRA_FRAGMENT_CLASS = "more_fragment_class"
        private const val EXTRA_FRAGMENT_ARGS = "more_fragment_args"
        private const val EXTRA_FRAGMENT_TOKEN = "more_fragment_token"

        /** Pages handed over as instances (see [toActivity]), waiting for their activity. */
        private val pendingFragments = HashMap<Int, Fragment>()
        /**
         * Counts up from 0 and changes only under the pendingFragments lock, so each handed-over
         * page gets its own token.
         */
        private var nextToken = 0

        @JvmStatic
        @JvmOverloads
        fun toActivity(context: Context?, clazz: Class<out Fragment>, bundle: Bundle? = null) {
            context ?: return
            val intent = Intent(context, MoreActivity::class.java)
            intent.putExtra(EXTRA_FRAGMENT_CLASS, clazz.name)
            if (bundle != null) {
                intent.putExtra(EXTRA_FRAGMENT_ARGS, bundle)
            }
            start(context, intent)
        }

        /**
         * Opens a page that was already built (and set up) by the caller.
         */
        @JvmStatic
        fun toActivity(context: Context?, fragment: Fragment) {
            context ?: return
            // The token is taken and the page stored in one synchronized block, under the same
            // lock that createFragment uses to remove it.
            val token = synchronized(pendingFragments) {
                val t = nextToken++
                pendingFragments[t] = fragment
                t
            }
            val intent = Intent(context, MoreActivity::class.java)
            intent.putExtra(EXTRA_FRAGMENT_TOKEN, token)
            start(context, intent)
        }

        /**
         * The withdraw page: the new-task version when the new task centre is on.
         */
        @JvmStatic
        fun toWithDraw(context: Context?, bundle: Bundle?) {
            if (AppConfigHelper.isNewTask()) {
                toActivity(context, WithDrawFragmentNew::class.java, bundle)
            } else {
                toActivity(context, WithDrawFragment::class.java, bundle)
            }
        }

        /**
         * The new-task withdraw page, opened from the new-task reward window and its toast.
         */
        @JvmStatic
        fun toNewTask(context: Context?) {
            toActivity(context, WithDrawFragmentNew::class.java, null)
        }

        /**
         * Starting from a context that is not an activity, such as the application, needs
         * FLAG_ACTIVITY_NEW_TASK because there is no task to join.
         */
        private fun start(context: Context, intent: Intent) {
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
