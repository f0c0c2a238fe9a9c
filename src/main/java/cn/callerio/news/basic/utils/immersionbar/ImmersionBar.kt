/*
 * Collects status bar and navigation bar settings through chained setters on an instance tied to
 * one activity, and optionally a fragment, then applies them all in init(). init() sets the
 * window's bar colours and system UI flags, picks dark or light status bar text, and sets
 * fitsSystemWindows on the content's first child. It also pushes a chosen view down by the status
 * bar height and finally adds a marker fragment to a FragmentActivity. Settings stay on the
 * instance until reset(), so init() can be called again after changing them.
 */
package cn.callerio.news.basic.utils.immersionbar

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import cn.callerio.news.basic.R

/**
 * 沉浸式状态栏：设定状态栏颜色、深色字体、内容是否避开状态栏，init() 时作用到窗口。
 */
class ImmersionBar private constructor(private val activity: Activity, private val fragment: Fragment?) {

    companion object {
        /**
         * The marker fragment is added and looked up under this tag, so each fragment manager gets
         * it at most once.
         */
        private const val TAG_FRAGMENT = "ImmersionBar.SupportRequestManagerFragment"

        @JvmStatic
        fun with(activity: Activity): ImmersionBar = ImmersionBar(activity, null)

        @JvmStatic
        fun with(fragment: Fragment): ImmersionBar = ImmersionBar(fragment.requireActivity(), fragment)

        @JvmStatic
        fun getStatusBarHeight(context: Context): Int {
            val res = context.resources
            val id = res.getIdentifier("status_bar_height", "dimen", "android")
            // Returns the height through the given context's resources, or 0 when the system has
            // no such dimen.
            return if (id > 0) res.getDimensionPixelSize(id) else 0
        }

        @JvmStatic
        fun getStatusBarHeight(fragment: Fragment): Int = getStatusBarHeight(fragment.requireContext())
    }

    private var statusBarColor = Color.TRANSPARENT
    /**
     * Null means no navigation bar colour was chosen, and init() then leaves the window's
     * navigation bar colour as it is.
     */
    private var navigationBarColor: Int? = null
    private var navigationBarEnable = false
    private var darkFont = false
    private var autoDarkMode = false
    private var fitsSystemWindows = false
    private var titleBarMarginTopId = View.NO_ID

    fun reset() = apply {
        statusBarColor = Color.TRANSPARENT
        navigationBarColor = null
        navigationBarEnable = false
        darkFont = false
        autoDarkMode = false
        fitsSystemWindows = false
        titleBarMarginTopId = View.NO_ID
    }

    private fun color(@ColorRes res: Int): Int = ContextCompat.getColor(activity, res)

    /**
     * parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws IllegalArgumentException on
     * text it cannot parse.
     */
    fun statusBarColor(color: String) = apply { statusBarColor = Color.parseColor(color) }

    fun statusBarColor(@ColorRes res: Int) = apply { statusBarColor = color(res) }

    fun statusBarColorInt(color: Int) = apply { statusBarColor = color }

    /** Status bar and (when enabled) navigation bar colour. */
    fun barColor(@ColorRes res: Int) = apply {
        statusBarColor = color(res)
        // The copied colour reaches the window only when navigationBarEnable(true) is also set.
        navigationBarColor = statusBarColor
    }

    fun navigationBarEnable(enable: Boolean) = apply { navigationBarEnable = enable }

    fun statusBarDarkFont(dark: Boolean) = apply { darkFont = dark }

    /** Chooses dark or light status bar text from the status bar colour. */
    fun autoDarkModeEnable(enable: Boolean) = apply { autoDarkMode = enable }

    fun transparentStatusBar() = apply { statusBarColor = Color.TRANSPARENT }

    /** Keeps the content below the status bar. */
    fun fitsSystemWindows(fits: Boolean) = apply { fitsSystemWindows = fits }

    fun fitsSystemWindows(fits: Boolean, @ColorRes statusBarColorRes: Int) = apply {
        fitsSystemWindows = fits
        statusBarColor = color(statusBarColorRes)
    }

    /** Moves the view with this id down by the status bar height (once). */
    fun titleBarMarginTop(@IdRes viewId: Int) = apply { titleBarMarginTopId = viewId }

    fun init() {
        val window = activity.window ?: return
        // Clearing translucent status and asking to draw system bar backgrounds is what lets
        // window.statusBarColor take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = statusBarColor
        if (navigationBarEnable) {
            navigationBarColor?.let { window.navigationBarColor = it }
        }
        val dark = if (autoDarkMode) {
            // A fully transparent bar counts as light and gets dark text. Otherwise luminance
            // above 0.5 picks dark text: white (1.0) gets dark text, while grey 0x808080 (about
            // 0.22) gets light text.
            Color.alpha(statusBarColor) == 0 || ColorUtils.calculateLuminance(statusBarColor) > 0.5
        } else {
            darkFont
        }
        // LAYOUT_STABLE with LAYOUT_FULLSCREEN lays the content out behind the status bar. That is
        // why content needs fitsSystemWindows or a top margin to stay clear of it.
        var flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // The light-status-bar flag, which gives dark icons, exists only from Android 6; below
        // that the dark choice has no effect.
        if (dark && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = flags

        // Only the first child of android.R.id.content takes fitsSystemWindows. requestApplyInsets
        // makes the change apply without waiting for the next inset dispatch.
        val content = activity.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)
        content?.fitsSystemWindows = fitsSystemWindows
        content?.requestApplyInsets()

        if (titleBarMarginTopId != View.NO_ID) {
            // With a fragment, the view is looked up in the fragment's view. When that view is
            // null or no fragment was given, the whole decor view is searched.
            val root = fragment?.view ?: activity.window.decorView
            root.findViewById<View>(titleBarMarginTopId)?.let { applyMarginTop(it) }
        }
        markInitialized()
    }

    private fun applyMarginTop(view: View) {
        // The tag marks a view that has already been moved, so calling init() again does not add
        // the status bar height twice.
        if (view.getTag(R.id.immersion_bar_margin_top) == true) return
        // A view whose layout params carry no margins is left unchanged.
        val lp = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        lp.topMargin += getStatusBarHeight(activity)
        view.layoutParams = lp
        view.setTag(R.id.immersion_bar_margin_top, true)
    }

    private fun markInitialized() {
        val fm = (activity as? FragmentActivity)?.supportFragmentManager ?: return
        // Nothing is added once the manager's state is saved, or when the marker is already
        // present.
        if (fm.isStateSaved || fm.findFragmentByTag(TAG_FRAGMENT) != null) return
        fm.beginTransaction().add(SupportRequestManagerFragment(), TAG_FRAGMENT).commitAllowingStateLoss()
    }
}
