/*
 * Starts the short-video SDK once the user has accepted the agreement, and ties its start-up to
 * whether the ad SDK is ready. initSDK checks the agreement and the isInit flag, then hands setup
 * to an IO thread. That thread applies the privacy switches, builds the config and listeners, then
 * calls start(), in that order. isInit is shared state set only by the success callback, so a
 * failed init leaves later initSDK calls free to try again. restart and notifyTTAdLoadFinished let
 * other code re-run start() or signal ad readiness without repeating init.
 */
package cn.callerio.news.ui.shortvideo2;

import android.app.Application;

import cn.callerio.news.MyApp;
import cn.callerio.news.basic.config.BaseAppConfig;
import cn.callerio.news.basic.utils.RunUtils;
import cn.callerio.news.basic.utils.logger.YouthLogger;
import cn.callerio.news.ui.splash.helper.AppConfigHelper;
import cn.callerio.news.ui.splash.helper.LauncherHelper;

import com.bytedance.android.dy.sdk.DouYinSDK;
import com.bytedance.android.dy.sdk.api.InitializeListener;
import com.bytedance.android.dy.sdk.api.SdkInitConfig;
import com.bytedance.android.dy.sdk.api.log.DYLogger;
import com.bytedance.android.dy.sdk.api.privacy.DYPrivacyConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public final class DouyinSDKInitUtil {

    private static final String TAG = "DouyinSDKInitUtil";

    /**
     * Set true only from the init success callback and never reset here; after a failure it stays
     * false, so initSDK will run setup again.
     */
    private static boolean isInit;

    /**
     * Forwards the ad-readiness signal to the SDK whether or not isInit is set; the flag is only
     * logged.
     */
    public static void notifyTTAdLoadFinished() {
        YouthLogger.d(TAG, "notifyTTAdLoadFinished: " + isInit);
        DouYinSDK
                .getInstance()
                .notifyTTAdLoadFinished();
    }

    public static void initSDK(Application application) {
        if (!LauncherHelper.isPassUserAgreement()) {
            return;
        }
        // Read on the calling thread and captured by value, so the IO task uses the privacy choice
        // as it stood when initSDK was called.
        final boolean loadAllowUseDevicePrivacyParams = AppConfigHelper.loadAllowUseDevicePrivacyParams();
        if (isInit) {
            return;
        }
        // Setup runs off the calling thread, so initSDK returns before the SDK is initialized or
        // started.
        RunUtils.runByIOThread(() -> initDouyinSdk(application, loadAllowUseDevicePrivacyParams));
    }

    private static void initDouyinSdk(Application application, boolean loadAllowUseDevicePrivacyParams) {
        if (BaseAppConfig.INSTANCE.getDebugLog()) {
            DYLogger.openDebugMode();
        }
        // One flag drives all five device-identifier switches: the SDK may read MAC, IMEI,
        // operator, ICCID and Wi-Fi state together, or none of them.
        DYPrivacyConfig privacyConfig = new DYPrivacyConfig
                .Builder()
                .isCanUseMac(loadAllowUseDevicePrivacyParams)
                .isCanUseImei(loadAllowUseDevicePrivacyParams)
                .isCanUseOperatorInfo(loadAllowUseDevicePrivacyParams)
                .isCanUseIccId(loadAllowUseDevicePrivacyParams)
                .isCanUseWifiState(loadAllowUseDevicePrivacyParams)
                .build();
        DouYinSDK
                .getInstance()
                .init(new SdkInitConfig
                        .Builder(
                        application,
                        "YOUR_DOUYIN_APP_ID",
                        "com.yuanbao.news",
                        "5.6.5",
                        175L
                )
                        // 是否打印日志
                        .isDebug(MyApp.isDebug())
                        // 渠道名称
                        .channel(MyApp.getChannel())
                        .privacyConfig(privacyConfig)
                        .initializeListener(new InitializeListener() {
                            @Override
                            public void onInitializeSuccess() {
                                isInit = true;
                                YouthLogger.d(TAG, "初始化成功");
                            }

                            @Override
                            public void onInitializeFail(int i) {
                                YouthLogger.d(TAG, "初始化失败(" + i + ")");
                            }
                        })
                        .build());
        // Registered after init and before start(); the listener only logs the plugin status and
        // version.
        DouYinSDK
                .getInstance()
                .registerPluginLoadListener((pluginStatus, pluginVersion) ->
                        YouthLogger.d(TAG, "小视频插件加载状态(" + pluginStatus + "," + pluginVersion + ")"));
        YouthLogger.d(TAG, "DouyinSDKInitUtil initSDK: " + TTAdSdk.isSdkReady());
        DouYinSDK
                .getInstance()
                .start();
        // When the ad SDK is already ready, the signal is posted to the main thread. Otherwise
        // nothing is sent from this path.
        if (TTAdSdk.isSdkReady()) {
            // 穿山甲SDK已就绪时，在主线程通知抖音SDK
            RunUtils.runByMainThread(() -> DouYinSDK.getInstance().notifyTTAdLoadFinished());
        }
    }

    /**
     * Calls start() again without init or an isInit check. Unlike initDouyinSdk, it sends the
     * ready signal on the calling thread instead of posting it to the main thread.
     */
    public static void restart() {
        YouthLogger.d(TAG, "DouyinSDKInitUtil restart: " + TTAdSdk.isSdkReady());
        DouYinSDK
                .getInstance()
                .start();
        if (TTAdSdk.isSdkReady()) {
            // 穿山甲SDK已就绪时通知抖音SDK
            DouYinSDK
                    .getInstance()
                    .notifyTTAdLoadFinished();
        }
    }

}
