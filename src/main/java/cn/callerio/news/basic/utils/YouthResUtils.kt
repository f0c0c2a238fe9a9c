/*
 * Reads resources through the application object from BaseApplication.instance(). Because of that,
 * no caller needs a Context, but every lookup sees the application's configuration and not an
 * activity's. Pixel values come from the resources' display metrics: dp2px scales by density, the
 * status bar height is looked up as a system dimen, and screen width and height are the current
 * metrics in pixels. The view helpers measure with unspecified specs. file2Uri chooses between a
 * FileProvider Uri and a plain file Uri by API level.
 */
package cn.callerio.news.basic.utils

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import cn.callerio.news.basic.application.BaseApplication
import java.io.File

/**
 * 资源与屏幕尺寸工具：读取应用的资源，dp 与 px 换算，状态栏与屏幕大小。
 */
object YouthResUtils {

    @JvmStatic
    fun getResources(): Resources = BaseApplication.instance().resources

    @JvmStatic
    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(BaseApplication.instance(), id)

    @JvmStatic
    fun getString(@StringRes id: Int): String = getResources().getString(id)

    @JvmStatic
    fun getString(@StringRes id: Int, vararg formatArgs: Any?): String = getResources().getString(id, *formatArgs)

    @JvmStatic
    fun getStringArray(@ArrayRes id: Int): Array<String> = getResources().getStringArray(id)

    @JvmStatic
    fun getDrawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(BaseApplication.instance(), id)

    /** The drawable with bounds width × height (px). */
    @JvmStatic
    fun getDrawable(@DrawableRes id: Int, width: Int, height: Int): Drawable? =
        getDrawable(id)?.apply { setBounds(0, 0, width, height) }

    @JvmStatic
    fun getDimen(@DimenRes id: Int): Int = getResources().getDimensionPixelSize(id)

    @JvmStatic
    fun dp2px(dp: Int): Int = dp2px(dp.toFloat())

    @JvmStatic
    fun dp2px(dp: Double): Int = dp2px(dp.toFloat())

    /**
     * Adding 0.5 before truncating rounds positive values to the nearest pixel. At density 2.75,
     * 10 dp gives 27.5 + 0.5 = 28.0, so 28 px; without the 0.5 it would be 27.
     */
    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * getResources().displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun getStatusHeight(): Int {
        val res = getResources()
        // getIdentifier returns 0 when the platform has no such dimen, so the height falls back to
        // 0 instead of throwing Resources.NotFoundException.
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }

    /**
     * The JvmName keeps this property's getter from clashing on the JVM with getStatusHeight(),
     * which already owns that name.
     */
    @get:JvmName("statusHeightValue")
    val statusHeight: Int
        get() = getStatusHeight()

    @JvmStatic
    fun getStatusBarHeight(): Int = getStatusHeight()

    @JvmStatic
    fun statusBarHeight(): Int = getStatusHeight()

    @JvmStatic
    fun getScreenWidth(): Int = getResources().displayMetrics.widthPixels

    /**
     * Renamed on the JVM for the same reason: getScreenWidth() already owns the default getter
     * name.
     */
    @get:JvmName("screenWidthValue")
    val screenWidth: Int
        get() = getScreenWidth()

    @JvmStatic
    fun getScreenHeight(): Int = getResources().displayMetrics.heightPixels

    /**
     * The width the view wants when laid out without limits.
     */
    @JvmStatic
    fun getMeasuredWidth(view: View): Int {
        measureUnspecified(view)
        return view.measuredWidth
    }

    @JvmStatic
    fun getMeasuredHeight(view: View): Int {
        measureUnspecified(view)
        return view.measuredHeight
    }

    private fun measureUnspecified(view: View) {
        // Size 0 with UNSPECIFIED lets the view report the size it wants with no parent limit. The
        // new measured values replace whatever the last layout pass stored on the view.
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(spec, spec)
    }

    /**
     * A content Uri for a file of this app, shared through the app's FileProvider
     * (authority "<package>.YouthMobProvider"); a file Uri before Android 7.
     */
    @JvmStatic
    fun file2Uri(file: File): Uri {
        val context = BaseApplication.instance()
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // getUriForFile throws IllegalArgumentException when the file lies outside the paths
            // the provider declares.
            FileProvider.getUriForFile(context, "${context.packageName}.YouthMobProvider", file)
        } else {
            Uri.fromFile(file)
        }
    }
}
