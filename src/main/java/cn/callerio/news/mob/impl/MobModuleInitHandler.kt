/*
 * Registers, through AutoService, an application init step that sets up the mixed-media ad SDK in
 * the main process only. At application create it hands the SDK the app's OkHttp dispatcher,
 * connection pool and Application. The delayed init then builds PlatformInitialParams from device,
 * user and build settings, initializes the SDK and loads the media config. buildExtraParams is
 * shared, so AdService can re-send the same partner JSON later.
 */
package cn.callerio.news.mob.impl

import android.app.Application
import android.os.Build
import cn.callerio.news.basic.application.ApplicationInitHandler
import cn.callerio.news.basic.ext.safeString
import cn.callerio.news.basic.utils.AppSettings
import cn.callerio.news.basic.utils.AppUtils
import cn.callerio.news.basic.utils.DebugConfigStore
import cn.callerio.news.basic.utils.ReadDataCache
import cn.callerio.news.basic.utils.YouthJsonUtils
import cn.callerio.news.basic.utils.YouthOkHttpUtils
import cn.callerio.news.basic.utils.YouthThreadUtils
import cn.callerio.news.basic.utils.logger.AppLogger
import cn.callerio.news.basic.utils.md5
import cn.callerio.news.core.api.AppBuildConfig
import cn.callerio.news.core.api.UserAccountHelper
import cn.callerio.news.core.config.AppConfigHelper
import cn.callerio.news.mob.ad.ModuleAdManager
import cn.callerio.news.mob.helper.MediaConfigHelper
import cn.callerio.news.mob.helper.MobAdConfig
import com.google.auto.service.AutoService
import com.youth.mob.basic.bean.params.PlatformInitialParams
import com.youth.mob.media.YouthMobMedia
import java.util.HashMap

@AutoService(ApplicationInitHandler::class)
class MobModuleInitHandler : ApplicationInitHandler {

    companion object {
        private val TAG = MobModuleInitHandler::class.java.simpleName

        /**
         * 自定义的额外参数接口
         */
        fun buildExtraParams(): String {
            // Keys are fixed, but values come straight from settings and may be null.
            val extraParams = HashMap<String, Any?>()
            extraParams["inner_version"] = AppBuildConfig.innerVersion
            // The SM device id is only sent in hashed form through md5; the other ids are sent as
            // read from AppSettings.
            extraParams["partner_sm_device_id_md5"] =
                AppSettings.getSmDeviceId().md5(true)

            extraParams["app_device_id"] = AppSettings.getAppDeviceId()
            extraParams["partner_device_id"] = AppSettings.getPartnerDeviceId()
            extraParams["oaid"] = AppSettings.getOaid()

            extraParams["open_private_policy"] = DebugConfigStore.openPrivatePolicy().get()
            extraParams["open_user_policy"] = DebugConfigStore.openUserPolicy().get()


            return YouthJsonUtils.toJson(extraParams)
        }
    }


    override fun onApplicationCreate(application: Application, processName: String) {
        // Other processes skip all SDK injection, so this setup happens only in the main process.
        if (!AppUtils.isMainProcess()) return

        // 为广告 SDK 注入 HTTP 调度器、连接池与 Application
        val okHttp = YouthOkHttpUtils
        YouthMobMedia.insertMediaHttpDispatcher(okHttp.dispatcher())
        YouthMobMedia.insertMediaHttpConnectionPool(okHttp.connectionPool())
        YouthMobMedia.insertApplication(application)
        // On API 27 (Android 8.1) and below, the SDK is given the shared IO pool for media
        // loading; newer versions get no executor injected here.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            YouthMobMedia.insertMediaLoadExecutorService(YouthThreadUtils.getIoPool())
        }
    }

    override suspend fun onApplicationDelayInit(application: Application?, processName: String?) {
        if (!AppUtils.isMainProcess()) return
        // The ad SDK is initialized before the media config is loaded, and both are skipped
        // outside the main process.
        initAdMedia()
        MediaConfigHelper.loadConfig()
    }


    /**
     * 初始化广告 SDK
     */
    private fun initAdMedia() {
        // Clean version builds skip SDK initialization entirely, yet MediaConfigHelper.loadConfig
        // still runs afterwards in onApplicationDelayInit.
        if (AppConfigHelper.isCleanVersion()) {
            AppLogger.debug(TAG, "clean version not initAdMedia")
            return
        }
        val params = PlatformInitialParams()
        // The stored values are cast to Boolean; a non-Boolean value would throw
        // ClassCastException here.
        params.testMode = MobAdConfig.testMode().get() as Boolean
        params.debugMode = MobAdConfig.debugMode().get() as Boolean
        params.assignVersionMode = true
        params.oaid = AppSettings.getOaid()
        params.imei = AppSettings.getImei()
        params.androidId = AppSettings.getAndroidId()
        params.weChartId = AppBuildConfig.wechatAppKey
        val userProfile = UserAccountHelper.getUserProfileState().value
        // A present profile supplies both userId and channel; otherwise userId comes from the read
        // cache and channel falls back to the build channel.
        if (userProfile != null) {
            params.userId = userProfile.userId().safeString()
            params.channel = userProfile.channel().safeString()
        } else {
            params.userId = ReadDataCache.userId().get().safeString()
            params.channel = AppBuildConfig.channel
        }
        params.launchUser = AppConfigHelper.isLaunchUser()
        params.customTaskAppId = AppBuildConfig.customTaskAppId
        params.customTaskAppToken = AppBuildConfig.customTaskAppToken
        params.isAllowUseDevicePrivacyParams = AppConfigHelper.isAllowUseDevicePrivacyParams()
        // An empty array when auto download is disabled; otherwise the array holds the single
        // network type 4.
        params.autoDownloadNetworkType =
                if (AppConfigHelper.isAutoDownloadDisabled()) intArrayOf() else intArrayOf(4)

        // 自定义的额外参数接口
        params.extraParams = buildExtraParams()
        // Only results reported for platform "GM" are logged and forwarded to ModuleAdManager;
        // callbacks for any other platform are ignored.
        params.setPlatformInitialCallback { platform, result ->
            if (platform == "GM") {
                AppLogger.warn(TAG, "platformInitialCallback platform:$platform result:$result")
                ModuleAdManager.onPlatformInitialResult(result)
            }
        }
        AppLogger.warn(
                TAG,
                "platformInit mobAppID:${AppBuildConfig.mobAppId} version=${AppBuildConfig.innerVersion}"
        )
        // 2.初始化广告 SDK
        YouthMobMedia.initialize(AppBuildConfig.mobAppId, params)
    }
}
