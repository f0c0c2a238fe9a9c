/*
 * Sequences startup setup of third-party SDKs and app services, gated on the stored user-agreement
 * flag. delayInit is the main entry point. It starts the conversion SDK and device info on the
 * calling thread, queues initZqService and usually initThirdAdService on the IO thread, then runs
 * initMainThreadService. When the config says ads are not initialized normally and no user is
 * logged in, ad setup is instead deferred through the shared isNeedDelayInitAd flag, and a later
 * delayInitAd call starts it. The Shumei device-fingerprint callback leads to initNewDeviceId,
 * which reports activation once and pushes refreshed extra parameters into the ad SDK.
 */
package cn.callerio.news.ui.splash.helper;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import cn.callerio.news.MyApp;
import cn.callerio.news.basic.receiver.NetworkConnectionHelper;
import cn.callerio.news.basic.utils.RunUtils;
import cn.callerio.news.basic.utils.YouthAppUtils;
import cn.callerio.news.basic.utils.YouthThreadUtils;
import cn.callerio.news.basic.utils.logger.YouthLogger;
import cn.callerio.news.config.AppCons;
import cn.callerio.news.config.SPKey;
import cn.callerio.news.legacy.blankj.util.ActivityUtils;
import cn.callerio.news.legacy.blankj.util.ProcessUtils;
import cn.callerio.news.legacy.common.utils.PrefernceUtils;
import cn.callerio.news.mob.cache.ModuleMediaCacheManager;
import cn.callerio.news.mob.config.ModuleMediaConfigHelper;
import cn.callerio.news.mob.helper.ModuleMediaParamsHelper;
import cn.callerio.news.mob.ui.service.WapProcessService;
import cn.callerio.news.push.YouthPushManager;
import cn.callerio.news.service.db.ArticleDetailDao;
import cn.callerio.news.service.db.ArticleRecordDao;
import cn.callerio.news.service.point.sensors.SensorsUtils;
import cn.callerio.news.ui.homearticle.articledetail.local.ArticleRescouresHelper;
import cn.callerio.news.ui.homearticle.helper.GlobalDialogHelper;
import cn.callerio.news.ui.playlet.DramaInitHelper;
import cn.callerio.news.ui.shortvideo2.DouyinSDKInitUtil;
import cn.callerio.news.utils.DeviceInfoUtils;
import cn.callerio.news.utils.JsonUtils;
import cn.callerio.news.utils.PackageUtils;
import cn.callerio.news.utils.ServerUtils;
import cn.callerio.news.utils.UserUtil;
import cn.callerio.news.utils.X5WebManager;
import cn.callerio.news.utils.sputils.YouthSafeSpUtils;
import cn.callerio.news.utils.sputils.YouthSpUtils;

import com.bytedance.ads.convert.BDConvert;
import com.bytedance.ads.convert.config.BDConvertConfig;
import com.ishumei.smantifraud.SmAntiFraud;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.youth.mob.basic.bean.params.PlatformInitialParams;
import com.youth.mob.media.YouthMobMedia;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class LauncherHelper {
    private static final String TAG = "LauncherHelper";

    /**
     * Set on the first pass through initServiceByAfterShowPermissionDialog so later calls return
     * early; volatile makes the write visible to other threads.
     */
    private static volatile boolean isInit = false;

    //是否需要 异步 初始化三方 广告sdk
    public static boolean isNeedDelayInitAd = false;

    public static void initServiceByAfterShowPermissionDialog() {
        // Proceeds only while the agreement flag is still unset and this path has not already run.
        if (isPassUserAgreement() || isInit) {
            return;
        }
        isInit = true;
        delayInit(false);
    }

    public static void delayInitAd() {
        // True only when delayInit chose to defer ads; clearing the flag before queuing means
        // repeated calls start initThirdAdService once per deferral.
        if (isNeedDelayInitAd) {
            YouthLogger.d(TAG, "delayInitAd");
            isNeedDelayInitAd = false;
            RunUtils.runByIOThread(LauncherHelper::initThirdAdService);
        }
    }

    /**
     * 延迟初始化 3 方SDK
     */
    public static void delayInit(boolean isBackground) {
        // A background call does nothing until the agreement flag is set; foreground calls skip
        // this check.
        if (isBackground && !isPassUserAgreement()) {
            return;
        }
        initByteGrowthSdk();
        DeviceInfoUtils.initPermissionDeviceInfo(MyApp.getAppContext());
        RunUtils.runByIOThread(LauncherHelper::initZqService);

        //未按常规初始化广告且未登录时，延迟初始化三方广告sdk
        if (!AppConfigHelper.getConfig().isAdInitNormal() && !MyApp.isLogin()) {
            // Either branch ends in initThirdAdService: here it is deferred until delayInitAd sees
            // this flag, otherwise it is queued on the IO thread right away.
            isNeedDelayInitAd = true;
            YouthLogger.d(TAG, "android api version 小于指定版本切未登录，延迟初始化三方sdk");
        } else {
            RunUtils.runByIOThread(LauncherHelper::initThirdAdService);
        }
        // The IO tasks above are only queued, so this main-thread setup does not wait for them.
        initMainThreadService();
    }

    /**
     * Steps run one after another on the calling thread; delayInit calls this on the IO thread, so
     * Shumei setup starts before analytics and push.
     */
    public static void initZqService() {
        initShuMei(MyApp.getAppContext());
        SensorsUtils.init(MyApp.getAppContext());
        SplashDataHelper.init();
        initUmengService();
        YouthPushManager.getInstance().init();
    }


    public static void initThirdAdService() {
        // The ad SDK is initialized before its cache, network and config helpers start.
        initialYouthMobMedia();
        ModuleMediaCacheManager.initialization();
        NetworkConnectionHelper.INSTANCE.initial();
        ModuleMediaConfigHelper.initialization();
    }

    private static void initByteGrowthSdk() {
        // Auto-sends the launch event, keeps SDK logging off, and enables play sessions and OAID.
        BDConvertConfig config = new BDConvertConfig();
        config.setAutoSendLaunchEvent(true);
        config.setEnableLog(false);
        config.setPlaySessionEnable(true);
        config.setEnableOAID(true);
        BDConvert.INSTANCE.init(MyApp.getAppContext(), config);
    }


    /**
     * Set before the try block, so once setup has been attempted, even if creation throws, later
     * calls return without retrying.
     */
    public volatile static boolean IS_INIT_SHUMEI = false;

    /**
     * 初始化数美
     *
     * @param application
     */
    public static void initShuMei(Context application) {
        if (IS_INIT_SHUMEI) {
            return;
        }
        IS_INIT_SHUMEI = true;
        try {
            SmAntiFraud.SmOption option = new SmAntiFraud.SmOption();
            // 设置渠道号
            option.setChannel(MyApp.getChannel());
            option.setOrganization("YOUR_SHUMEI_ORGANIZATION");
            option.setPublicKey("YOUR_SHUMEI_PUBLIC_KEY");
            Set<String> set = new HashSet<>();
            // imei
            set.add("imei");
            //已安装应用列表
            set.add("apps");
            // sim 卡序列号
            set.add("sn");
            //sim 卡序列号
            set.add("props_sn");
            //传感器列表
            set.add("sensor");
            //陀螺仪磁力计数据
            set.add("sensorsData");
            // Only clean-version builds add wifiip to the set handed to setNotCollect.
            if (AppConfigHelper.isCleanVersion()) {
                //WIFI ip地址
                set.add("wifiip");
            }
            option.setNotCollect(set);
            SmAntiFraud.create(application, option);
            //注册设备指纹回调用以获取deviceId
            SmAntiFraud.registerServerIdCallback(new SmAntiFraud.IServerSmidCallback() {
                @Override
                public void onSuccess(String smid) {
                    YouthLogger.d(DeviceInfoUtils.TAG, "getSmMd5 success");
                    initNewDeviceId();
                }

                @Override
                public void onError(int code) {
                    // Success and error both continue to initNewDeviceId, so device id setup and
                    // activation reporting proceed even when the online lookup fails.
                    YouthLogger.d(DeviceInfoUtils.TAG, "getSmMd5 onlie failed:");
                    initNewDeviceId();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void initNewDeviceId() {
        // Sets the Shumei-ready flag before computing the common device id and before building the
        // extra ad data below.
        DeviceInfoUtils.isSmInit = true;
        DeviceInfoUtils.getCommonDeviceId();
        //尚未上报激活时上报一次
        if (!YouthSpUtils.INSTANCE.getIS_REPORT_ACTIVE().getValue()) {
            ServerUtils.appCountActive(true);
            YouthSpUtils.INSTANCE.getIS_REPORT_ACTIVE().setValue(true);
        }
        //上传之前未上传的埋点数据
        SensorsUtils.reportCacheList();

        // 插入额外参数
        YouthMobMedia.INSTANCE.insertPartnerExtraParams(getExtraAdData());
    }

    /**
     * Clean-version builds skip the drama and Douyin SDKs; all builds then enqueue the web-process
     * work and the cache cleanup.
     */
    public static void startedInit() {
        if (!AppConfigHelper.isCleanVersion()) {
            DramaInitHelper.INSTANCE.init(MyApp.getAppContext());
            //主线程初始化抖音sdk
            DouyinSDKInitUtil.initSDK(MyApp.getAppContext());
        }
        initWapService();
        clearFeedCacheData();
    }


    /**
     * 初始化WB 进程
     */
    private static void initWapService() {
        // Only on Android 9 (API 28) and above is WapProcessService work enqueued with the
        // InitialX5 action; on older versions nothing happens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Intent intent = new Intent(MyApp.getAppContext(), WapProcessService.class);
            intent.putExtra("WapExecuteAction", "InitialX5");
            WapProcessService.handleEnqueueWork(MyApp.getAppContext(), intent);
        }

    }


    /**
     * 声明X5 webview 全局引用
     */
    public static void initX5Webview() {
        // io 线程初始化webview 相关内容
        RunUtils.runByIOThread(() -> X5WebManager.getInstance().init(MyApp.getAppContext()));
    }

    /**
     * 主线程初始化
     */
    public static void initMainThreadService() {
        SPKey.setOpenTime();
        // Only a cache success named Mixed shows the global ad dialog over the current top
        // activity; the lambda returns null as the callback result.
        ModuleMediaCacheManager.INSTANCE.setMobMediaCacheSuccessCallback((name, position) -> {
            YouthLogger.d(TAG, "name:" + name + " & position:" + position);
            if (name.equals("Mixed")) {
                GlobalDialogHelper.INSTANCE.showGlobalAdDialog(ActivityUtils.getTopActivity());
            }
            return null;
        });
        initBugly(MyApp.getAppContext());
    }

    private static void initBugly(Context context) {
        // A Bugly config value of 0 turns crash reporting off entirely.
        if (AppConfigHelper.getConfig().getBugly_sdk() == 0) {
            YouthLogger.d(TAG, "bulgy config is close");
            return;
        }
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        strategy.setAppChannel(MyApp.getChannel());
        strategy.setAppVersion(AppCons.BUGLY_VERSION);
        // Crash data is uploaded only from the main process.
        strategy.setUploadProcess(ProcessUtils.isMainProcess());
        strategy.setAppPackageName(context.getPackageName());
        // The device model is attached only once the agreement flag is set.
        if (isPassUserAgreement()) {
            strategy.setDeviceModel(Build.MODEL);
        }
        // Native crash monitoring stays enabled only in debug builds.
        if (!MyApp.isDebug()) {
            strategy.setEnableNativeCrashMonitor(false);
        }
        strategy.setEnableCatchAnrTrace(true);
        String userId = MyApp.getUser().getUserId();
        // An empty user id is not sent to Bugly.
        if (!TextUtils.isEmpty(userId)) {
            CrashReport.setUserId(context, userId);
        }
        try {
            // If init throws, the trace is printed and startup continues without crash reporting.
            CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false, strategy);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private static void initUmengService() {
        try {
            UMConfigure.setLogEnabled(MyApp.isDebug());
            // 6000 * 10 = 60000 ms, so returning within 60 seconds continues the same analytics
            // session.
            MobclickAgent.setSessionContinueMillis(6000 * 10);
            UMConfigure.init(MyApp.getAppContext(), "YOUR_UMENG_APP_KEY", MyApp.getChannel(),
                    UMConfigure.DEVICE_TYPE_PHONE, "");
        } catch (Exception e) {
            // Failures are only logged, so startup continues without analytics.
            Log.e("init", "initUmengCommon -->" + e.getMessage());
        }
    }

    public static void preInitUmengService() {
        // Uses the same key and channel as initUmengService, which performs the full init later.
        UMConfigure.preInit(MyApp.getAppContext(), "YOUR_UMENG_APP_KEY", MyApp.getChannel());
    }

    public static void initialYouthMobMedia() {
        YouthLogger.e("MyApp", "初始化青盟SDK");
        PlatformInitialParams params = new PlatformInitialParams();
        //设置 是否为测试模式
        params.setTestMode(false);
        //设置 是否为调试模式
        params.setDebugMode(false);
        //设置 OAID
        params.setOaid(DeviceInfoUtils.DEVICE_OAID);
        //设置 IMEI
        params.setImei(DeviceInfoUtils.DEVICE_IMEI);
        //设置 AndroidId
        params.setAndroidId(DeviceInfoUtils.DEVICE_ANDROID_ID);
        //设置 微信AppId
        params.setWeChartId("YOUR_WECHAT_APP_ID");
        //设置 用户ID
        params.setUserId(UserUtil.getUser().getUserId());
        //设置 渠道号
        params.setChannel(MyApp.getChannel());
        //设置 是否为拉活用户
        params.setLaunchUser(UserUtil.getUser().checkPromoteChannel());
        //设置 是否允许获取设备隐私敏感参数
        params.setAllowUseDevicePrivacyParams(AppConfigHelper.loadAllowUseDevicePrivacyParams());
        //设置 自动下载的网络类型
        params.setAutoDownloadNetworkType(AppConfigHelper.loadShowDownloadConfirm() ? new int[0] : new int[]{4});
        //设置 额外参数
        params.setExtraParams(getExtraAdData());
        params.setPlatformInitialCallback((platformName, state) -> {
            YouthLogger.d(TAG, "initialYouthMobMedia: " + platformName + "   " + state);
            // Only the CSJ platform's callback, in any state, notifies DouyinSDKInitUtil, and that
            // call is posted to the UI thread.
            if (platformName.equals("CSJ")) {
                YouthThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DouyinSDKInitUtil.notifyTTAdLoadFinished();
                    }
                });
            }
            return null;
        });
        //设置用户画像
        params.setUserCharacteristicValue(ModuleMediaParamsHelper.loadUserCharacteristicValue());
        YouthMobMedia.INSTANCE.initialize("YOUR_YOUTH_MOB_APP_ID", params);
    }

    private static String getExtraAdData() {
        // Builds a JSON object string with five keys; HashMap keeps no insertion order, so key
        // order in the output is not fixed. It is built both at ad SDK init and again after the
        // Shumei callback, so the second call carries whatever device ids exist by then.
        HashMap<String, Object> linkedHashMap = new HashMap<>();
        linkedHashMap.put("inner_version", PackageUtils.getInnerVersion());
        linkedHashMap.put("partner_sm_device_id_md5", DeviceInfoUtils.getSmMd5());
        linkedHashMap.put("app_device_id", DeviceInfoUtils.getCommonDeviceId());
        linkedHashMap.put("partner_device_id", PrefernceUtils.getString(109));
        linkedHashMap.put("oaid", DeviceInfoUtils.DEVICE_OAID);
        return JsonUtils.toJson(linkedHashMap);
    }

    public static boolean isPassUserAgreement() {
        // Reads the stored firstStart flag; delayInit, initBugly and
        // initServiceByAfterShowPermissionDialog all branch on it.
        return YouthSafeSpUtils.INSTANCE.getFirstStart().getValue();
    }

    /**
     * 清理缓存 数据
     */
    private static void clearFeedCacheData() {
        // Both deletes run on the database thread, not the caller's.
        RunUtils.runByDbThread(() -> {
            long currentTimeMillis = System.currentTimeMillis();
            //清除文章详情 记录
            long count = ArticleDetailDao.deleteByTime(String.valueOf(currentTimeMillis));
            YouthLogger.e(TAG, "文章详情删除数据 count -->" + count);

            //转圈计时器 3天前的数据
            long count2 = ArticleRecordDao.deleteByTime(String.valueOf(currentTimeMillis - 3 * 86400000));
            YouthLogger.e(TAG, "转圈计时器 count -->" + count2);
        });
    }

    /** 初始化文章详情 静态资源 */
    public static void initArticleDetailResourcce() {
        // The copy into the cache runs on the IO thread.
        RunUtils.runByIOThread(ArticleRescouresHelper::copyArticleDetailResourcceToCache);
    }

    public static void restart() {
        // Relaunches the app, passing true to relaunchApp.
        YouthAppUtils.relaunchApp(true);
    }
}
