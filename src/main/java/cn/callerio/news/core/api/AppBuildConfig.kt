/*
 * Reads the app label from a bound or application context, and forwards the versions and the app
 * key to PackageUtils and ShareConstants, fetching each value on every call.
 */
package cn.callerio.news.core.api

import android.content.Context
import cn.callerio.news.basic.application.BaseApplication
import cn.callerio.news.service.share.config.ShareConstants
import cn.callerio.news.utils.PackageUtils

/**
 * The build's own values as the module classes read them: the app's name, its version and inner
 * version (PackageUtils), the WeChat app id the app registers with.
 */
object AppBuildConfig {

    private var context: Context? = null

    /** The build config itself, as Java callers reach it (AppBuildConfig.config.getAppName()). */
    @JvmField
    val config: AppBuildConfig = this

    /** Binds the values to a context (by default the running Application). */
    fun bind(context: Context) {
        // Keeps the application context so that an activity passed in is not held; the fallback
        // covers a context whose applicationContext is null.
        this.context = context.applicationContext ?: context
    }

    private fun context(): Context = context ?: BaseApplication.getAppContext()

    /** The WeChat open-platform app id. */
    val wechatAppKey: String
        get() = ShareConstants.getWxId()

    /** The app's label. */
    @get:JvmName("appNameValue")
    val appName: String
        get() = getAppName()

    @JvmStatic
    fun getAppName(): String {
        val ctx = context()
        return ctx.applicationInfo.loadLabel(ctx.packageManager).toString()
    }

    @JvmStatic
    fun getVersionName(): String = PackageUtils.getAppVersoin()

    @JvmStatic
    fun getVersionCode(): Int = PackageUtils.getAppCode()

    /**
     * The JvmName keeps this getter from clashing with getInnerVersion() on the JVM; appName is
     * renamed for the same clash with getAppName().
     */
    @get:JvmName("innerVersionValue")
    val innerVersion: String
        get() = getInnerVersion()

    @JvmStatic
    fun getInnerVersion(): String = PackageUtils.getInnerVersion()

}
