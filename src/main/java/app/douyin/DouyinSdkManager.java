/*
 * Sets up the Douyin video SDK. initIfAllowed and initInBackground queue initSilently or
 * initForced via MainThreadHelper, and both run doInit on the shared INSTANCE with the application
 * object. doInit checks the shared initialized flag, the app key and the user's privacy choice,
 * then registers video, privacy and listener settings before calling init and start. Only
 * DouyinInitListener sets the flag, when the SDK reports success.
 */
package app.douyin;

import android.app.Application;

import cn.callerio.news.basic.application.BaseApplication;
import cn.callerio.news.basic.utils.MainThreadHelper;
import cn.callerio.news.basic.utils.logger.AppLogger;
import cn.callerio.news.basic.utils.AppSettings;
import cn.callerio.news.core.api.AppBuildConfig;
import cn.callerio.news.core.config.AppConfigHelper;

import com.bytedance.android.dy.sdk.DouYinSDK;
import com.bytedance.android.dy.sdk.api.SdkInitConfig;
import com.bytedance.android.dy.sdk.api.feed.ad.IHostFeedInsertAd;
import com.bytedance.android.dy.sdk.api.log.DYLogger;
import com.bytedance.android.dy.sdk.api.privacy.DYPrivacyConfig;
import com.bytedance.android.dy.sdk.internal.awemeopen.VideoInitConfig;

public final class DouyinSdkManager {

    /**
     * Static and volatile so a write from the success callback is visible to whichever thread next
     * calls doInit or isInitialized; doInit itself never sets it.
     */
    public static volatile boolean initialized;

    public static final DouyinSdkManager INSTANCE = new DouyinSdkManager();

    public static final void notifyReady(DouyinSdkManager manager) {
        manager.onReady();
    }

    public static final boolean isInitialized() {
        return initialized;
    }

    public static final void setInitialized(boolean initialized) {
        DouyinSdkManager.initialized = initialized;
    }

    public final void onReady() {
    }

    /**
     * Forced path: doInit will run even if the user has not yet answered the privacy policy.
     */
    public final void initInBackground() {
        MainThreadHelper.post(DouyinSdkManager::initForced);
    }

    public final void doInit(Application app, boolean forceInit) {
        // Already initialized: skip the whole setup and only re-fire onReady so dependants still
        // get notified.
        if (initialized) {

            AppLogger.info("DouyinSDKInitUtil", "SDK已经初始化过，尝试触发依赖通知");

            onReady();
            return;
        }

        AppBuildConfig buildConfig = AppBuildConfig.INSTANCE;
        // An empty app key means the SDK is not configured for this build, so setup is abandoned.
        boolean appKeyEmpty = buildConfig.getDouyinAppKey().length() == 0;
        if (appKeyEmpty) {
            AppLogger.info("DouyinSDKInitUtil", "未配置抖音AppKey, pass");
            return;
        }

        // A null privacy choice means the user has not answered yet; only a forced init continues
        // past this point.
        if (!forceInit && AppSettings.INSTANCE.getPrivacyAgreed() == null) {
            AppLogger.info("DouyinSDKInitUtil", "未选择是否同意隐私政策，取消自动初始化");
            return;
        }

        AppLogger.info("DouyinSDKInitUtil", "开始执行SDK初始化逻辑, force = " + forceInit);

        if (BaseApplication.Companion.isDebugMode()) {
            DYLogger.openDebugMode();
        }
        Boolean agreed = AppSettings.INSTANCE.getPrivacyAgreed();
        // Null unboxes as false, so a forced init before any answer denies every device identifier
        // below.
        boolean privacyAgreed = agreed == null ? false : agreed;
        DYPrivacyConfig privacyConfig = new DYPrivacyConfig.Builder()
                .isCanUseMac(privacyAgreed)
                .isCanUseImei(privacyAgreed)
                .isCanUseOperatorInfo(privacyAgreed)
                .isCanUseIccId(privacyAgreed)
                .isCanUseWifiState(privacyAgreed)
                .build();

        // Video config is registered before init: the draw-ad switch always reports true and the
        // host insert-ad provider returns null.
        DouYinSDK.getInstance().intVideoConfig(new VideoInitConfig.Builder()
                .setFeedDrawAdConfig(DouyinSdkManager::isFeedDrawAdEnabled)
                .setHostFeedInsertAdProvider(DouyinSdkManager::getHostFeedInsertAd)
                .build());
        // The listener attached here, not this method, flips the initialized flag once the SDK
        // reports success.
        SdkInitConfig.Builder builder = new SdkInitConfig.Builder(
                app,
                buildConfig.getDouyinAppKey(),
                buildConfig.getApplicationID(),
                buildConfig.getVersionName(),
                buildConfig.getVersionCode())
                .isDebug(BaseApplication.Companion.isDebug())
                .channel(buildConfig.getChannel())
                .privacyConfig(privacyConfig)
                .initializeListener(new DouyinInitListener());
        DouYinSDK.getInstance().init(builder.build());
        DouYinSDK.getInstance().registerPluginLoadListener(DouyinSdkManager::logPluginLoadStatus);
        DouYinSDK.getInstance().start();

        onReady();
    }

    public static final void initSilently() {
        DouyinSdkManager.INSTANCE.doInit(BaseApplication.Companion.getApplication(), false);
    }

    public static final void initForced() {
        DouyinSdkManager.INSTANCE.doInit(BaseApplication.Companion.getApplication(), true);
    }

    public static final boolean isFeedDrawAdEnabled() {
        return true;
    }

    public static final void logPluginLoadStatus(int pluginId, String reason) {
        String msg = "小视频插件加载状态(" + pluginId + "," + reason + ")";
        AppLogger.info("DouyinSDKInitUtil", msg);
    }

    public static final IHostFeedInsertAd getHostFeedInsertAd() {
        return null;
    }

    public final void initIfAllowed() {
        // Under restricted privacy config nothing is queued; otherwise the silent path still waits
        // on the privacy answer in doInit.
        if (AppConfigHelper.isPrivacyRestricted()) {
            return;
        }
        MainThreadHelper.post(DouyinSdkManager::initSilently);
    }

    /**
     * Calls start again without the initialized, app-key or privacy checks and configuration that
     * doInit performs, then fires onReady.
     */
    public final void restart() {
        AppLogger.info("DouyinSDKInitUtil", "DouyinSDKInitUtil restart");
        DouYinSDK.getInstance().start();
        onReady();
    }
}
