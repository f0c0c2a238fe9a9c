/*
 * Gathers device identifiers (OAID, Android ID, IMEI, a random UUID) into public static fields and
 * persists each one in preferences, so later launches reuse the stored value instead of querying
 * the system again. initNoPermissionDeviceInfo only creates the UUID. initPermissionDeviceInfo
 * runs the OAID, Android ID and IMEI steps before initDeviceID, which picks the first non-empty of
 * Android ID, IMEI and UUID, so that order matters. OAID comes from MdidSdkHelper, which needs a
 * PEM certificate read from app files or assets; when the certificate fails, a fresh one is
 * downloaded once and initOaid reruns with isRetry true. getCommonDeviceId builds a separate
 * cached id from the anti-fraud hash, the OAID or the UUID.
 */
package cn.callerio.news.utils;

import android.Manifest;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import cn.callerio.news.MyApp;
import cn.callerio.news.basic.application.BaseApplication;
import cn.callerio.news.basic.utils.YouthAppLifecycleUtils;
import cn.callerio.news.basic.utils.logger.YouthLogger;
import cn.callerio.news.legacy.blankj.util.PathUtils;
import cn.callerio.news.legacy.common.utils.PrefernceUtils;
import cn.callerio.news.ui.splash.helper.AppConfigHelper;
import cn.callerio.news.utils.sputils.YouthSpDeviceUtils;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IPermissionCallbackListener;
import com.ishumei.smantifraud.SmAntiFraud;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils;
import com.youth.mob.media.YouthMobMedia;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.UUID;

public class DeviceInfoUtils {

    public static final String TAG = DeviceInfoUtils.class.getSimpleName();
    /**
     * Set before initOaid runs, so a failed first attempt is not restarted through startInitOaid;
     * later attempts go through initOaid directly.
     */
    public static boolean isInit = false;


    /**
     * Any exception from initUUID is only logged, so a preferences failure cannot abort startup.
     */
    public static void initNoPermissionDeviceInfo() {
        try {
            initUUID();
        } catch (Exception e) {
            Log.e(TAG, "" + e.getMessage());
        }
    }

    /**
     * initDeviceID must come last because it reads the Android ID and IMEI that the earlier steps
     * fill in. Its final fallback is DEVICE_UUID, which only initUUID sets.
     */
    public static void initPermissionDeviceInfo(Context context) {
        // 初始化oaid
        startInitOaid(context);
        // 初始化androidId
        initAndroidId(context);
        // 初始化imei
        initImei(context);
        // 初始化deviceId
        initDeviceID();
    }

    public static void startInitOaid(Context context) {
        YouthLogger.d(TAG, "start init oaid");
        if (isInit) {
            YouthLogger.d(TAG, "init oaid finished");
            return;
        }
        isInit = true;
        initOaid(context, false);
    }


    /**
     * Becomes true only after InitCert succeeds and stays false on failure, so each later initOaid
     * call tries the certificate again.
     */
    private static boolean certInitial = false;

    /**
     * 获取OAid
     */
    public static void initOaid(Context context, boolean isRetry) {
        // A cached OAID skips the SDK entirely: it is pushed to YouthMobMedia (even when empty)
        // and, if ServerUtils.isNeedReportOaid is set, reported through appCountActive.
        DEVICE_OAID = SP2Util.getString("device_oaid");

        YouthLogger.v(TAG, "initOaid: " + DEVICE_OAID);
        YouthMobMedia.INSTANCE.insertOaid(DEVICE_OAID);

        if (!TextUtils.isEmpty(DEVICE_OAID)) {
            if (ServerUtils.isNeedReportOaid) {
                ServerUtils.appCountActive(false);
            }
            return;
        }
        //获取OAID
        try {
            // The native library must be loaded before any MdidSdkHelper call; a load failure is
            // an Error rather than an Exception, which is why the catch below takes Throwable.
            System.loadLibrary("msaoaidsec");
            // 只初始化一次
            if (!certInitial) {
                // loadPemFromFile returns "" when neither the downloaded file nor the asset can be
                // read.
                certInitial = MdidSdkHelper.InitCert(context, loadPemFromFile(context, "cn.callerio.news.cert.pem"));

                if (!certInitial) {
                    YouthLogger.w(TAG, "initOaid: cert init failed");
                    // The retry path calls initOaid with isRetry true, so a second certificate
                    // failure only logs and stops instead of downloading in a loop.
                    if (!isRetry) {
                        DeviceInfoUtils.retryOnCertError(context);
                    }
                    return;
                }
            }
            // The callback may run right away or later (the async result code). An OAID is stored
            // and reported only when it is non-empty.
            int errCode = MdidSdkHelper.InitSdk(context, true, idSupplier -> {

                if (idSupplier == null) {
                    YouthLogger.e(TAG, "initOaid: idSupplier is null");
                    return;
                }
                if (!idSupplier.isSupported()) {
                    YouthLogger.e(TAG, "initOaid: isSupported is false");
                    return;
                }
                // A limited supplier that cannot request permission falls through and still reads
                // getOAID; an empty result leaves nothing stored.
                if (idSupplier.isLimited()) {
                    if (idSupplier.isSupportRequestOAIDPermission()) {
                        // 请求OAID权限
                        DeviceInfoUtils.requestOAIDPermission(context);
                        return;
                    }
                }
                YouthLogger.e(TAG, "initOaid: OAID=" + idSupplier.getOAID());
                // 获取OAId 存储到本地和服务器
                if (!TextUtils.isEmpty(idSupplier.getOAID())) {
                    SP2Util.putString("device_oaid",
                            idSupplier.getOAID());
                    DEVICE_OAID = idSupplier.getOAID();
                    YouthMobMedia.INSTANCE.insertOaid(DEVICE_OAID);
                    if (ServerUtils.isNeedReportOaid) {
                        ServerUtils.appCountActive(false);
                    }
                }
            });

            // Only the certificate code (1008616) starts a certificate re-download; every other
            // known code is just logged with its own message.
            if (errCode == 1008616) {
                if (!isRetry) {
                    DeviceInfoUtils.retryOnCertError(context);
                }
                YouthLogger.w(TAG, "cert not init or check not pass");
            } else if (errCode == 1008612) {
                YouthLogger.w(TAG, "device not supported");
            } else if (errCode == 1008613) {
                YouthLogger.w(TAG, "failed to load config file");
            } else if (errCode == 1008611) {
                YouthLogger.w(TAG, "manufacturer not supported");
            } else if (errCode == 1008615) {
                YouthLogger.w(TAG, "sdk call error");
            } else if (errCode == 1008614) {
                YouthLogger.i(TAG, "result delay (async)");
            } else if (errCode == 1008610) {
                YouthLogger.i(TAG, "result ok (sync)");
            } else {
                YouthLogger.w(TAG, "getDeviceIds: unknown code: " + errCode);
            }
        } catch (Throwable e) {
            YouthLogger.e(TAG, "initOaid -->" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Without a top activity the request is skipped silently, and the OAID stays unset until
     * initOaid is called again.
     */
    private static void requestOAIDPermission(Context context) {
        if (YouthAppLifecycleUtils.INSTANCE.getTopActivity() == null) {
            return;
        }
        MdidSdkHelper.requestOAIDPermission(YouthAppLifecycleUtils.INSTANCE.getTopActivity(), new IPermissionCallbackListener() {

            @Override
            public void onGranted(String[] unGrantedPermissions) {
                YouthLogger.e(TAG, "用户允许授权");
                // isRetry true keeps a certificate failure in this rerun from starting another
                // download.
                initOaid(context, true);
            }

            @Override
            public void onDenied(List<String> deniedPermissions) {
                YouthLogger.e(TAG, "用户拒绝授权");
            }

            @Override
            public void onAskAgain(List<String> askAgainPermissions) {
                YouthLogger.e(TAG, "用户拒绝授权且不再询问");
            }
        });
    }

    /**
     * The stored certificate is deleted first. If no download URL is configured, loadPemFromFile
     * then falls back to the bundled asset on the next attempt. openId is used as the download
     * URL, and the file is saved to the path that loadPemFromFile checks first.
     */
    private static void retryOnCertError(Context context) {
        String openId = AppConfigHelper.getConfig().getOaid_pem_file();
        String pemPath = PathUtils.getInternalAppFilesPath();

        File file = new File(pemPath, "cn.callerio.news.cert.pem");

        if (file.exists()) {
            boolean success = file.delete();
            YouthLogger.e(TAG, "移除失效的OAID证书文件 -->" + success);
        }

        if (openId.isEmpty()) {
            return;
        }

        // setup must run before getImpl so that the downloader is bound to a context.
        FileDownloader.setup(context);
        FileDownloader.getImpl().create(openId)
                .setPath(file.getAbsolutePath())
                .setListener(new FileDownloadListener() {

                    @Override
                    protected void pending(BaseDownloadTask baseDownloadTask, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void progress(BaseDownloadTask baseDownloadTask, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void completed(BaseDownloadTask baseDownloadTask) {
                        // Only a completed download reruns the OAID flow; error, pause and the
                        // other callbacks leave it unset.
                        DeviceInfoUtils.initOaid(context, true);
                    }

                    @Override
                    protected void paused(BaseDownloadTask baseDownloadTask, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void error(BaseDownloadTask baseDownloadTask, Throwable e) {

                    }

                    @Override
                    protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes,
                            final int soFarBytes) {

                    }

                    @Override
                    protected void connected(BaseDownloadTask baseDownloadTask, String etag, boolean isContinue,
                            int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void blockComplete(BaseDownloadTask baseDownloadTask) {
                    }

                    @Override
                    protected void warn(BaseDownloadTask baseDownloadTask) {
                    }
                }).start();
    }


    /**
     * 获取用户手机中IMEI
     */
    public static void initImei(Context context) {
        // A cached IMEI wins and READ_PHONE_STATE is required. Above API 28 the IMEI is read only
        // with carrier privileges, otherwise the sentinel "UNKNOWN" is used. Example: on API 30
        // without privileges, imei is "UNKNOWN", it fails the check below, nothing is stored, and
        // DEVICE_IMEI keeps the value read from preferences.
        YouthLogger.d(TAG, "initImei start");
        DEVICE_IMEI = SP2Util.getString("device_imei");
        YouthMobMedia.INSTANCE.insertImei(DEVICE_IMEI);
        if (!TextUtils.isEmpty(DEVICE_IMEI)) {
            return;
        }
        if (!SensorsDataUtils.checkHasPermission(BaseApplication.getApplication(), Manifest.permission.READ_PHONE_STATE)) {
            return;
        }
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = null;
            if (tm != null) {
                if (Build.VERSION.SDK_INT > 28) {
                    if (tm.hasCarrierPrivileges()) {
                        imei = tm.getImei();

                    } else {
                        YouthLogger.e(TAG, "initImei not info -->");
                        imei = "UNKNOWN";
                    }
                } else if (Build.VERSION.SDK_INT >= 26) {
                    imei = tm.getImei();
                } else {
                    imei = tm.getDeviceId();
                }
            }

            if (!TextUtils.isEmpty(imei) && !"UNKNOWN".equals(imei)) {
                SP2Util.putString("device_imei", imei);
                DEVICE_IMEI = imei;
                YouthMobMedia.INSTANCE.insertImei(DEVICE_IMEI);
            }
        } catch (Exception e) {
            YouthLogger.e(TAG, "initImei -->" + e.getMessage());
        }

    }

    /**
     * 获取DeviceID
     *
     */
    public static String getOpenUdid() {
        // When DEVICE_ID is empty this returns the persisted UUID but leaves DEVICE_ID itself
        // unchanged.
        String openUdid;
        if (!TextUtils.isEmpty(DEVICE_ID)) {
            openUdid = DEVICE_ID;
        } else {
            YouthLogger.d(TAG, "getOpenUdid is empty");
            openUdid = initUUID();
        }
        return openUdid;
    }

    public static void initDeviceID() {
        // A value already stored under key 21 wins. Otherwise the priority order applies, and the
        // chosen value is persisted, so it stays fixed on later launches even if the Android ID
        // becomes available. Example: Android ID "" and IMEI "" store DEVICE_UUID.
        DEVICE_ID = PrefernceUtils.getString(21);
        if (!TextUtils.isEmpty(DEVICE_ID)) {
            return;
        }


        if (!TextUtils.isEmpty(DEVICE_ANDROID_ID)) {
            DEVICE_ID = DEVICE_ANDROID_ID;
        } else if (!TextUtils.isEmpty(DEVICE_IMEI)) {
            DEVICE_ID = DEVICE_IMEI;
        } else {
            DEVICE_ID = DEVICE_UUID;
        }
        PrefernceUtils.setString(21, DEVICE_ID);
    }

    /**
     * All default to "", so TextUtils.isEmpty checks hold before any init call; the init methods
     * overwrite them with stored values.
     */
    public static String DEVICE_ANDROID_ID = "", DEVICE_OAID = "", DEVICE_IMEI = "", DEVICE_UUID = "", DEVICE_ID = "";

    /**
     * 获取AndroidID
     */
    public static void initAndroidId(Context context) {
        // Preferences are read first. On a miss the value comes from Settings.Secure and is
        // persisted only when non-empty, so an empty result is queried again next launch.
        DEVICE_ANDROID_ID = SP2Util.getString("device_android_id");
        YouthMobMedia.INSTANCE.insertAndroidId(DEVICE_ANDROID_ID);
        if (!TextUtils.isEmpty(DEVICE_ANDROID_ID)) {
            return;
        }
        try {
            DEVICE_ANDROID_ID = Settings.Secure.getString(context.getContentResolver(), "android_id");
            YouthMobMedia.INSTANCE.insertAndroidId(DEVICE_ANDROID_ID);
        } catch (Exception e) {
            YouthLogger.e(TAG, "initAndroidId -->" + e.getMessage());
        }
        if (!TextUtils.isEmpty(DEVICE_ANDROID_ID)) {
            SP2Util.putString("device_android_id", DEVICE_ANDROID_ID);
        }
    }

    /**
     * 获取uuid
     */
    public static String initUUID() {
        DEVICE_UUID = PrefernceUtils.getString(59);
        if (TextUtils.isEmpty(DEVICE_UUID)) {
            // 36-character random UUID with its four dashes removed leaves 32 hex characters. It
            // is generated once and persisted under key 59, so it stays stable until preferences
            // are cleared.
            DEVICE_UUID = UUID.randomUUID().toString().replaceAll("-", "");
            PrefernceUtils.setString(59, DEVICE_UUID);
        }
        return DEVICE_UUID;
    }


    /**
     * 判断手机是否有SIM卡
     */
    public static boolean hasSIMCard() {
        TelephonyManager telephonyManager = (TelephonyManager) MyApp.getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
        // Only the READY state counts; an absent, locked or otherwise unready SIM gives false.
        return TelephonyManager.SIM_STATE_READY == telephonyManager.getSimState();
    }

    /**
     * 获取手机运营商
     */
    public static String getNetworkOperatorName() {
        // Any exception yields null; the telephony call itself can also return an empty string.
        try {
            TelephonyManager telephonyManager = (TelephonyManager) MyApp.getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
            String operatorName = telephonyManager.getNetworkOperatorName();
            return operatorName;
        } catch (Exception e) {

        }
        return null;
    }

    /**
     * 加载oaid pem证书
     *
     * @param context    上下文
     * @param pemFileNam pem证书文件名
     * @return 证书内容
     */
    public static String loadPemFromFile(Context context, String pemFileNam) {
        // The downloaded copy in internal files is preferred, and the file lookup always uses a
        // fixed name. pemFileNam only names the asset fallback.
        try {
            InputStream assetStream = null;
            String pemPath = PathUtils.getInternalAppFilesPath();

            File pemFile = new File(pemPath, "cn.callerio.news.cert.pem");

            if (pemFile.exists()) {
                assetStream = new FileInputStream(pemFile);
            } else {
                AssetManager assetManager = context.getAssets();
                assetStream = assetManager.open(pemFileNam);
            }


            BufferedReader reader = new BufferedReader(new InputStreamReader(assetStream));
            StringBuilder stringBuilder = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                // A '\n' is appended to every line, so non-empty output always ends with a
                // newline.
                stringBuilder.append(line).append('\n');
            }
            return stringBuilder.toString();
        } catch (IOException e) {
            YouthLogger.e(TAG, ("从Assets中读取证书内容失败: " + e.getMessage()));
            e.printStackTrace();
        }
        return "";
    }


    public static void getOaidBackup() {
    }

    public static String SM_MD5 = "";
    public static boolean isSmInit = false;

    /**
     * Returns "" until isSmInit is set. The MD5 of SmAntiFraud's device id is computed once and
     * cached, but an empty hash is recomputed on the next call.
     */
    public static String getSmMd5() {
        if (!isSmInit) {
            return "";
        }
        if (TextUtils.isEmpty(SM_MD5)) {
            SM_MD5 = EncryptUtils.getMD5(SmAntiFraud.getDeviceId());
        }
        return SM_MD5;
    }

    /**
     * volatile so the fast-path read sees values written inside the synchronized method.
     */
    private static volatile String deviceIdNew;

    /**
     * Lookup order is memory, then the YouthSpDeviceUtils cache, then (only when isSmInit) the
     * anti-fraud hash, OAID and UUID. Before SM init it returns "" without caching, so a later
     * call can still produce an id. Example: hash "", DEVICE_OAID "x" returns "x" and persists it
     * for later launches.
     */
    public static synchronized String getCommonDeviceId() {
        if (!TextUtils.isEmpty(deviceIdNew)) {
            return deviceIdNew;
        }

        deviceIdNew = YouthSpDeviceUtils.INSTANCE.getDeviceId().getValue();

        if (!TextUtils.isEmpty(deviceIdNew)) {
            YouthLogger.d(TAG, "did use sp cache");
            return deviceIdNew;
        }
        if (!isSmInit) {
            YouthLogger.d(TAG, "isSmInit false");
            return "";
        }
        if (!TextUtils.isEmpty(DeviceInfoUtils.getSmMd5())) {
            YouthLogger.d(TAG, "did use sm dm5");
            deviceIdNew = DeviceInfoUtils.getSmMd5();
        } else if (!TextUtils.isEmpty(DEVICE_OAID)) {
            YouthLogger.d(TAG, "did use DEVICE_OAID");
            deviceIdNew = DEVICE_OAID;
        } else {
            YouthLogger.d(TAG, "did use uuid");
            deviceIdNew = DeviceInfoUtils.DEVICE_UUID;
        }
        YouthLogger.d(TAG, "did use " + deviceIdNew);
        YouthSpDeviceUtils.INSTANCE.getDeviceId().setValue(deviceIdNew);
        return deviceIdNew;
    }
}
