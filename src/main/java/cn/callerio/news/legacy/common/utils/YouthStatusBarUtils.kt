/*
 * Configures the system status and navigation bars of an activity or fragment through the
 * ImmersionBar builder. Each setter gets a builder bound to its target, chains bar settings
 * (usually after a reset), and calls init as the last step. The two setStatusBar overloads differ
 * in colour input: one takes a colour string and can leave the icon colour automatic, the other
 * takes a colour resource and uses a transparent bar when that colour has zero alpha.
 * isInitialized reports whether an activity already has ImmersionBar's request-manager fragment
 * attached.
 */
package cn.callerio.news.legacy.common.utils

import android.app.Activity
import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import cn.callerio.news.basic.coreui.R
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.immersionbar.ImmersionBar
import cn.callerio.news.basic.utils.immersionbar.SupportRequestManagerFragment

/**
 * 沉浸式状态栏
 */
object YouthStatusBarUtils {

    /**
     * Black is applied to both bars, and the navigation bar is enabled; unlike the other setters
     * this chain does not call reset first.
     */
    @JvmStatic
    fun setWebImage(fragment: Fragment) {
        ImmersionBar.with(fragment)
            .navigationBarEnable(true)
            .barColor(R.color.black)
            .fitsSystemWindows(true)
            .init()
    }

    /**
     * region 保持不变使用
     */
    @JvmStatic
    fun setHomeFragment(fragment: Fragment, rootViewId: Int) {
        // reset drops settings left on this target's builder by earlier calls, so only the
        // title-bar margin and dark status-bar font apply.
        ImmersionBar.with(fragment).reset()
            .titleBarMarginTop(rootViewId)
            .statusBarDarkFont(true)
            .init()
    }

    /**
     * region 文章详情页面适配
     */
    @JvmStatic
    fun setArticleDetail(target: Fragment, titleBarId: Int) {
        // The chain is the same as setHomeFragment's, with the id naming the article page's title
        // bar.
        ImmersionBar.with(target)
            .reset()
            .titleBarMarginTop(titleBarId)
            .statusBarDarkFont(true)
            .init()
    }

    /**
     * region 设置状态栏背景色
     * @param target Activity/Fragment
     * @param color 16进制颜色
     * @param isDarkFont 状态栏颜色 true黑色、false白色，为空时自动适配
     */
    @JvmStatic
    @JvmOverloads
    fun setStatusBar(target: Any, color: String, isDarkFont: Boolean? = null) {
        // target is typed Any so callers can pass either kind; any other type throws
        // IllegalArgumentException before any bar setting is touched.
        val immersionBar = when (target) {
            is Fragment -> ImmersionBar.with(target)
            is Activity -> ImmersionBar.with(target)
            else -> throw IllegalArgumentException("目前只支持Activity、Fragment设置状态栏颜色")
        }
        immersionBar
            .reset()
            .statusBarColor(color)
            .fitsSystemWindows(true)
        // A null isDarkFont leaves icon colour to auto dark mode; a given value turns auto mode
        // off first, so the explicit font colour is the one applied.
        if (isDarkFont == null) {
            immersionBar.autoDarkModeEnable(true)
        } else {
            immersionBar
                .autoDarkModeEnable(false)
                .statusBarDarkFont(isDarkFont)
        }
        immersionBar.init()
    }

    /**
     * region 设置状态栏颜色
     * @param isFits Activity根布局高度留出状态栏
     */
    @JvmStatic
    @JvmOverloads
    fun setStatusBar(
        target: Any, colorValue: Int, isDarkFont: Boolean = true,
        isFits: Boolean = true
    ) {
        // colorValue is resolved before the builder is made. For example, a resource resolving to
        // 0x00FFFFFF has alpha 0 and takes the transparent branch.
        val transparent = isTransparentColor(colorValue)
        val immersionBar = when (target) {
            is Fragment -> ImmersionBar.with(target)
            is Activity -> ImmersionBar.with(target)
            else -> throw IllegalArgumentException("目前只支持Activity、Fragment设置状态栏颜色")
        }
        if (transparent) {
            immersionBar
                .reset()
                .transparentStatusBar()
                .statusBarDarkFont(isDarkFont)
        } else {
            // Opaque colours go through fitsSystemWindows with colorValue, and isFits decides
            // whether the layout is given room for the status bar.
            immersionBar
                .reset()
                .statusBarDarkFont(isDarkFont)
                .fitsSystemWindows(isFits, colorValue)
        }
        immersionBar.init()
    }

    /**
     * colorValue is first resolved as a colour resource; if getColor throws, only a raw value of 0
     * (fully transparent ARGB) counts as transparent.
     */
    private fun isTransparentColor(colorValue: Int) = try {
        Color.alpha(YouthResUtils.getColor(colorValue)) == 0
    } catch (e: Exception) {
        colorValue == 0
    }

    /**
     *  ImmersionBar不允许重复实例化，不同Activity可以正确处理，
     *  同一个Activity需要判断区分情况
     */
    fun isInitialized(activity: FragmentActivity): Boolean {
        val fragments: MutableList<Fragment> = activity.supportFragmentManager.fragments
        val managerFragment = fragments.firstOrNull {
            // Fragments are matched by simple class name rather than by class, so any fragment
            // class with the same simple name also counts.
            it.javaClass.simpleName == SupportRequestManagerFragment::class.java.simpleName
        }
        return managerFragment != null
    }
}
