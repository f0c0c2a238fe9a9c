/*
 * Starts the splash-time network work: device registration and start counting, app config loading,
 * and fetches for top articles, home prompts, hot search and channels. httpRegisterDeviceID reuses
 * the device id cached under PrefernceUtils key 109, or gets one from the server init call and
 * caches it, then reports a start with countStart. If that response's message is "1", a user is
 * registered before the chain completes. delayInit does the later work: user info for logged-in
 * users and a version-upgrade activation report.
 */
package cn.callerio.news.ui.splash.helper;

import android.text.TextUtils;

import cn.callerio.news.MyApp;
import cn.callerio.news.basic.utils.logger.YouthLogger;
import cn.callerio.news.helper.RegisterUserHelper;
import cn.callerio.news.legacy.common.utils.PrefernceUtils;
import cn.callerio.news.model.BaseResponseModel;
import cn.callerio.news.model.SystemInitModel;
import cn.callerio.news.network.RxSchedulers;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.network.model.YouthEmptyObserver;
import cn.callerio.news.ui.homearticle.helper.ArticleTopHelper;
import cn.callerio.news.ui.homearticle.helper.HotSearchHelper;
import cn.callerio.news.utils.DeviceInfoUtils;
import cn.callerio.news.utils.PackageUtils;
import cn.callerio.news.utils.SP2Util;

import io.reactivex.Observable;

public class SplashDataHelper {
    public static final String TAG = "SplashIniHelper";

    /**
     * 初始化 公共SDK 及 提示语等
     */
    public static void init() {
        httpRegisterDeviceID();
        // Without a user id, AppConfigHelper.init(false) waits until RegisterUserHelper supplies
        // one; otherwise the no-argument init runs at once.
        if (TextUtils.isEmpty(MyApp.getUser().getUserId())) {
            YouthLogger.e(TAG, "用户ID为空，等待 Init AppConfigHelper");
            RegisterUserHelper.checkUserIdIsEmpty(() -> {
                YouthLogger.e(TAG, "获取到用户ID，Init AppConfigHelper");
                AppConfigHelper.init(false);
            });
        } else {
            YouthLogger.e(TAG, "用户ID不为空，Init AppConfigHelper");
            AppConfigHelper.init();
        }
        ArticleTopHelper.httpGetTopArticle();
        AppHomePromptHelper.INSTANCE.init();
        HotSearchHelper.get().fetchHotSearch();
        AppChannelHelper.init();
    }

    /**
     * 延时初始化 非SDK初始化的数据
     */
    public static void delayInit() {
        // User info is fetched only for logged-in users; the version check runs either way.
        if (MyApp.isLogin()) {
            UserCenterHelper.httpGetUserInfo(null);
        }
        httpSendVersionActive();
    }

    /**
     * 上传 版本激活
     */
    private static void httpSendVersionActive() {
        String cacheVersionName = PrefernceUtils.getString(47);
        String localVersionName = PackageUtils.getAppVersoin();
        // On first run the cache is empty, so the local version is stored and the two compare
        // equal, sending nothing. Example: cached 1.2 and local 1.3 store 1.3 and, if update_id is
        // set, send appUpdateActive; the next launch sees 1.3 equal to 1.3 and skips.
        if (TextUtils.isEmpty(cacheVersionName)) {
            PrefernceUtils.setString(47, localVersionName);
            cacheVersionName = localVersionName;
        }
        // 如果缓存的versionName不等于curVersionName，说明版本升级了 ，需要再次激活
        if (!cacheVersionName.equals(localVersionName)) {
            PrefernceUtils.setString(47, localVersionName);
            String updateId = SP2Util.getString("update_id");
            if (!TextUtils.isEmpty(updateId)) {
                // Both the response and any error are ignored.
                ApiService.Companion.getInstance().appUpdateActive(updateId)
                        .subscribe(baseResponseModel -> {

                        }, throwable -> {

                        });
            }
        }
    }

    /**
     * 设备 激活
     */
    public static void httpRegisterDeviceID() {
        // A cached device id goes straight to the start count; otherwise the server init call must
        // supply one first.
        if (!TextUtils.isEmpty(PrefernceUtils.getString(109))) {
            httpSendCountStart();
        } else {
            ApiService.Companion.getInstance().init(DeviceInfoUtils.DEVICE_ANDROID_ID)
                    .compose(RxSchedulers.io_io())
                    .map(listBaseResponseModel -> {
                        SystemInitModel systemInitModel = listBaseResponseModel.getItems();
                        // Caches the server device_id before emitting it, so later launches take
                        // the cached branch; on error nothing is cached and no start count is
                        // sent.
                        PrefernceUtils.setString(109, systemInitModel.device_id);
                        return systemInitModel.device_id;
                    })
                    .subscribe(s -> httpSendCountStart(), throwable -> {

                    });
        }
    }

    private static void httpSendCountStart() {
        // Sends the cached device id, the current user id, an empty string, the Android id and the
        // IMEI, on IO schedulers.
        ApiService.Companion.getInstance()
                .countStart(PrefernceUtils.getString(109), MyApp.getUser().getUserId(), "", DeviceInfoUtils.DEVICE_ANDROID_ID, DeviceInfoUtils.DEVICE_IMEI)
                .compose(RxSchedulers.io_io())
                .flatMap(SplashDataHelper::checkAndResetUid)
                .subscribe(new YouthEmptyObserver());
    }

    private static Observable<BaseResponseModel<SystemInitModel>> checkAndResetUid(BaseResponseModel<SystemInitModel> model) {
        // A message of "1" triggers httpRegisterUser, after which the original countStart response
        // is re-emitted; any other message passes through unchanged.
        if (model.getMessage().equals("1")) {
            return RegisterUserHelper.httpRegisterUser()
                    .flatMap(userInfoModelBaseResponseModel -> Observable.just(model));
        } else {
            return Observable.just(model);
        }
    }
}
