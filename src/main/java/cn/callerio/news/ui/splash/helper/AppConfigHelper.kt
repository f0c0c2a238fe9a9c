/*
 * Each config has a volatile field. On first read the field is filled from the stored JSON, or
 * from the model's defaults when nothing is stored, and it is replaced whenever a request
 * succeeds. init fetches the app config first and loads the content, style and ad configs in its
 * callback, so their version checks see the new app config. Only the app config request returns to
 * the main thread and posts an event. The other three write their fields on an io thread, and the
 * fields are volatile so that reads on other threads see those writes.
 */
package cn.callerio.news.ui.splash.helper

import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.AppConfigStorage
import cn.callerio.news.basic.utils.YouthJsonUtils
import cn.callerio.news.model.config.AppAdConfig
import cn.callerio.news.model.config.AppVersionConfig
import cn.callerio.news.model.config.HomeContentConfig
import cn.callerio.news.model.config.HomeStyleConfig
import cn.callerio.news.model.event.AppVersionConfigEvent
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.utils.sputils.YouthSpUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The server configs (v15/config/info.json, content.json, style.json, adconfig.json): kept in
 * memory and in storage, so a cold start uses the last ones received; before any has arrived the
 * model defaults apply.
 */
object AppConfigHelper {

    @Volatile
    private var versionConfig: AppVersionConfig? = null

    @Volatile
    private var contentConfig: HomeContentConfig? = null

    @Volatile
    private var styleConfig: HomeStyleConfig? = null

    @Volatile
    private var adConfig: AppAdConfig? = null

    /** The app config (groups, switches, urls). */
    @JvmStatic
    fun getConfig(): AppVersionConfig {
        versionConfig?.let { return it }
        val stored = YouthJsonUtils.fromJson(AppConfigStorage.appVersionConfig.value, AppVersionConfig::class.java)
        // The default object is cached too, so after the first call the storage is not read again
        // until a response replaces the field.
        return (stored ?: AppVersionConfig()).also { versionConfig = it }
    }

    /**
     * On the JVM the property's getter would otherwise be named getConfig, the same as the
     * function above; the other properties are renamed for the same reason.
     */
    @get:JvmName("configProperty")
    val config: AppVersionConfig
        get() = getConfig()

    /** The config of content pages (share limits, report reasons, ...). */
    @JvmStatic
    fun getNewsContentConfig(): HomeContentConfig {
        contentConfig?.let { return it }
        val stored = YouthJsonUtils.fromJson(YouthSpUtils.configHomeContent.value, HomeContentConfig::class.java)
        return (stored ?: HomeContentConfig()).also { contentConfig = it }
    }

    @get:JvmName("newsContentConfigProperty")
    val newsContentConfig: HomeContentConfig
        get() = getNewsContentConfig()

    /** The config of the home screen style. */
    @JvmStatic
    fun getHomeStyleConfig(): HomeStyleConfig {
        styleConfig?.let { return it }
        val stored = YouthJsonUtils.fromJson(YouthSpUtils.configHomeStyle.value, HomeStyleConfig::class.java)
        return (stored ?: HomeStyleConfig()).also { styleConfig = it }
    }

    @get:JvmName("homeStyleConfigProperty")
    val homeStyleConfig: HomeStyleConfig
        get() = getHomeStyleConfig()

    /** The ad config. */
    @JvmStatic
    fun geAdConfig(): AppAdConfig {
        adConfig?.let { return it }
        // The ad config is stored per ad_config_version, e.g. version 5 reads the slot for "5". A
        // new version therefore starts from defaults until its own response arrives.
        val stored = YouthJsonUtils.fromJson(AppConfigStorage.getAdConfig(getConfig().ad_config_version.toString()).value, AppAdConfig::class.java)
        return (stored ?: AppAdConfig()).also { adConfig = it }
    }

    /** The delisted ("下架") version: normal_version 1. */
    @JvmStatic
    fun isCleanVersion(): Boolean = getConfig().normal_version == 1

    @get:JvmName("isCleanVersionProperty")
    val isCleanVersion: Boolean
        get() = isCleanVersion()

    /** The new task system (the user's new red packet system, set at login). */
    @JvmStatic
    fun isNewTask(): Boolean = YouthSpUtils.taskCenterType.value == 1

    @JvmStatic
    fun isShowDj(): Boolean = getConfig().is_show_dj_tab == 1

    @JvmStatic
    fun isPromoteUser(): Boolean = getConfig().is_promote == "1"

    /** USB debugging is not allowed (usb_limit 1). */
    @get:JvmName("isUsbLimit")
    val isUsbLimit: Boolean
        get() = getConfig().usb_limit == 1

    /** Web pages must not load through a WiFi proxy (limit_wifi_proxy 1). */
    @JvmStatic
    fun limitWebViewProxy(): Boolean = getConfig().limit_wifi_proxy == 1

    /** Whether ad SDKs may read device identifiers: only once the app config allows it (off by default). */
    @JvmStatic
    fun loadAllowUseDevicePrivacyParams(): Boolean = false

    /** Whether ad downloads ask for confirmation first (on). */
    @JvmStatic
    fun loadShowDownloadConfirm(): Boolean = true

    /** Whether the splash ad covers the whole screen (off). */
    @JvmStatic
    fun loadShowSplashFullScreen(): Boolean = false

    /** Whether only the splash ad's button area is clickable (on). */
    @JvmStatic
    fun loadLimitSplashClickArea(): Boolean = true

    /**
     * Loads the app config, and with [loadAll] also the content, style and ad configs (without it
     * those are loaded only when the app config names a newer version of them).
     */
    @JvmStatic
    @JvmOverloads
    fun init(loadAll: Boolean = true) {
        // Captured before the request, so the checks compare the previous app config with the new
        // one. It is null when nothing has been read yet in this process, and then all three
        // configs are loaded.
        val old = versionConfig
        httpGetAppConfigVersion {
            // If the request failed, this is the unchanged config, so without loadAll nothing more
            // loads unless old was null.
            val now = getConfig()
            // Example with loadAll false: a content version of 3 before and 4 after reloads only
            // the content config, provided the style and ad versions are unchanged.
            if (loadAll || old == null || old.home_content_version != now.home_content_version) httpGetContentConfig()
            if (loadAll || old == null || old.home_style_version != now.home_style_version) httpGetStyleConfig()
            if (loadAll || old == null || old.ad_config_version != now.ad_config_version) httpGetAdConfig()
        }
    }

    /** Loads the app config; [callback] runs on the main thread once it is stored (also when the request failed). */
    @JvmStatic
    fun httpGetAppConfigVersion(callback: (() -> Unit)?) {
        ApiService.instance.getAppConfig()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val items = response.items
                if (response.success && items != null) {
                    versionConfig = items
                    // A null JSON result stores an empty string.
                    AppConfigStorage.appVersionConfig.value = YouthJsonUtils.toJson(items) ?: ""
                    RxStickyBus.getInstance().post(AppVersionConfigEvent(items))
                }
                // The callback runs on every path, including an unsuccessful response and an
                // error.
                callback?.invoke()
            }, {
                callback?.invoke()
            })
    }

    private fun httpGetContentConfig() {
        ApiService.instance.getHomeContentConfig()
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                val items = response.items
                if (response.success && items != null) {
                    contentConfig = items
                    YouthSpUtils.configHomeContent.value = YouthJsonUtils.toJson(items) ?: ""
                }
            }, {})
    }

    private fun httpGetStyleConfig() {
        ApiService.instance.getHomeStyleConfig()
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                val items = response.items
                if (response.success && items != null) {
                    styleConfig = items
                    YouthSpUtils.configHomeStyle.value = YouthJsonUtils.toJson(items) ?: ""
                }
            }, {})
    }

    private fun httpGetAdConfig() {
        ApiService.instance.getAppAdConfig()
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                val items = response.items
                if (response.success && items != null) {
                    adConfig = items
                    // Written under the key of the app config's current ad version.
                    AppConfigStorage.getAdConfig(getConfig().ad_config_version.toString()).value = YouthJsonUtils.toJson(items) ?: ""
                }
            }, {})
    }

    /** For the new task system, reloads the app config (withdraw steps of new users change with it). */
    @JvmStatic
    fun tryRefreshNewUserWithdraw() {
        // Outside the new task system nothing is requested.
        if (isNewTask()) httpGetAppConfigVersion(null)
    }
}
