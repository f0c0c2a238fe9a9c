/*
 * Reports the progress of an app-store download task to a partner monitoring endpoint. Either
 * overload of reportPartnerTaskState moves to a background thread and gathers a device identifier,
 * build and OS details, the user id and the task's fields into a map. It serialises the map to
 * JSON and passes it through encrypt. The encrypted text is wrapped with the app id in a second
 * JSON object and posted asynchronously, and the outcome is only logged. Both overloads share one
 * lazily created AES cipher and key spec, and nothing is reported when the device has neither an
 * IMEI nor an OAID.
 */
package cn.callerio.news.ui.market.manager.helper

import android.os.Build
import android.util.Base64
import android.webkit.WebSettings
import cn.callerio.news.basic.application.BaseApplication
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.utils.runBackgroundThread
import cn.callerio.news.extensions.toJson
import cn.callerio.news.ui.assist.AssistMarket
import cn.callerio.news.ui.market.bean.MarketTask
import cn.callerio.news.ui.market.network.MarketNetworkHelper
import cn.callerio.news.utils.DeviceInfoUtils
import cn.callerio.news.utils.PackageUtils
import cn.callerio.news.utils.UserUtil
import java.io.IOException
import java.net.URLEncoder
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

object YuYueTuiMarketTaskHelper {

    /**
     * Tag for every log line written by both overloads.
     */
    private val classTarget = this::class.java.simpleName

    /**
     * Created on first use and shared by both overloads. ECB with PKCS5 padding needs only the key
     * and no IV, and pads the output to the next multiple of 16 bytes, so 20 bytes of JSON encrypt
     * to 32 bytes.
     */
    private val cipher: Cipher by lazy { Cipher.getInstance("AES/ECB/PKCS5Padding") }

    /**
     * Built from the platform-default byte encoding of appKey. AES accepts only 16-, 24- or
     * 32-byte keys, so a key of any other length makes cipher.init throw InvalidKeyException.
     */
    private val secretKeySpec: SecretKeySpec by lazy { SecretKeySpec(appKey.toByteArray(), "AES") }

    /**
     * Sent in clear next to the encrypted payload, in the appids field.
     */
    private const val appId: String = "YOUR_APP_ID"

    private const val appKey: String = "YOUR_APP_KEY_16B"

    private const val URL_PARTNER_HOST = "https://ad.midongtech.com"

    /**
     * The single endpoint that receives every state report from both overloads.
     */
    private const val URL_REWARD_TASK_MONITOR = "$URL_PARTNER_HOST/api/cpx/monitor"

    /**
     * Produces the value for field p: AES-encrypted bytes, then Base64, then URL encoding.
     */
    private fun encrypt(parameterString: String): String {
        // Initialising here means the shared cipher is always in encrypt mode with this key before
        // doFinal runs.
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec)
        val encryptedBytes = cipher.doFinal(parameterString.toByteArray())
        // Base64.DEFAULT wraps long output and ends it with a newline, and URLEncoder then escapes
        // that newline along with the Base64 symbols, so "ab+/=" plus a newline becomes
        // "ab%2B%2F%3D%0A".
        return URLEncoder.encode(Base64.encodeToString(encryptedBytes, android.util.Base64.DEFAULT))
    }

    /**
     * 上报接口
     * @param state 1开始下载、2下载完成、3激活上报-完成、4排除设备，不在支持的市场内
     */
    fun reportPartnerTaskState(marketTask: MarketTask, state: Int) {
        // The whole report, including reading the user agent and encrypting, runs off the caller's
        // thread, and the caller gets no result or error back.
        runBackgroundThread {
            val reportTaskRequestParamsMap = HashMap<String, Any?>()
            // Falls back from IMEI to OAID. With IMEI null and OAID "abc" the value is "abc", and
            // when both are empty it is "".
            val imei: String? = if (DeviceInfoUtils.DEVICE_IMEI.isNullOrEmpty().not()) DeviceInfoUtils.DEVICE_IMEI else if (DeviceInfoUtils.DEVICE_OAID.isNullOrEmpty().not()) DeviceInfoUtils.DEVICE_OAID else ""

            // This returns from the background block only, so the report is dropped without any
            // log line.
            if (imei.isNullOrEmpty()) return@runBackgroundThread//没有设备标识时不上报

            // The same chosen identifier fills both the imei and the oaid fields.
            reportTaskRequestParamsMap["imei"] = imei /*imei, 每个设备的唯一标识**/
            reportTaskRequestParamsMap["oaid"] = imei /*oaid, 每个设备的唯一标识**/
            reportTaskRequestParamsMap["sip"] = "0.0.0.0" /*服务IP地址**/
            reportTaskRequestParamsMap["mac"] = MarketTaskHelper.macAddress /*mac地址**/
            reportTaskRequestParamsMap["vendor"] = Build.BRAND ?: "" /*品牌: 小米、华为等*/
            reportTaskRequestParamsMap["model"] = Build.MODEL ?: ""  /*型号: 小米MIX2等*/
            reportTaskRequestParamsMap["androidId"] = DeviceInfoUtils.DEVICE_ANDROID_ID ?: ""
            reportTaskRequestParamsMap["userAgent"] = WebSettings.getDefaultUserAgent(BaseApplication.application)
            reportTaskRequestParamsMap["osVersion"] = Build.VERSION.RELEASE  /*系统版本*/
            reportTaskRequestParamsMap["isroot"] = 0  /*isroot, 是否有root权限,0表示没有Root 权限，1 表示有 Root 权限*/
            reportTaskRequestParamsMap["cuid"] = UserUtil.getUser().userId  /*cuid, 用户储存的用户id，没有登录可以置空*/
            reportTaskRequestParamsMap["apiLevel"] = Build.VERSION.SDK_INT  /*Android SDK Level*/
            reportTaskRequestParamsMap["source"] = marketTask.taskSource ?: ""  /*source*/
            reportTaskRequestParamsMap["apkid"] = marketTask.taskId ?: ""  /*应用商店应用 id*/
            // A saleWay of 1 is sent as "0", and any other value is sent as "1".
            reportTaskRequestParamsMap["is_qiandao"] = if (marketTask.taskSaleWay == 1) "0" else "1"  /*是否规定任务顺序填’1‘,无规定任务顺序则填’0‘； 规定任务顺序：任务在首页任务列表第几个就是多少；*/
            // If appPackageName is null, toString() sends the text "null" instead of leaving the
            // field out.
            reportTaskRequestParamsMap["pkg"] = marketTask.appPackageName.toString()  /*应用商店应用包名*/
            reportTaskRequestParamsMap["status"] = state  /*状态值：1开始下载，2下载完成，3当前无需在列表上返回，由推推侧自行处理*/
            // Joins the two version values with a hyphen, so versions 2.1 and 35 give "2.1-35".
            reportTaskRequestParamsMap["version"] = "${PackageUtils.getAppVersoin()}-${PackageUtils.getInnerVersion()}"

            // Only this encrypted text carries the device and task data to the server. The log
            // call on the next line writes the plaintext form.
            val encryptParams = encrypt(reportTaskRequestParamsMap.toJson())
            YouthLogger.e("$classTarget", "上报任务状态请求参数: Params=${reportTaskRequestParamsMap.toJson()}")

            // The posted JSON has exactly two fields: appids in clear and p, which holds the
            // encrypted, URL-encoded parameters.
            val reportTaskRequestParamsMap2 = HashMap<String, Any>()
            reportTaskRequestParamsMap2["appids"] = appId
            reportTaskRequestParamsMap2["p"] = encryptParams

            val request: Request = Request.Builder()
                    .url(URL_REWARD_TASK_MONITOR)
                    .post(RequestBody.create("application/json".toMediaTypeOrNull(), reportTaskRequestParamsMap2.toJson()))
                    .build()
            // enqueue returns at once, and the callback runs on an OkHttp dispatcher thread. A
            // failure is only logged and is never retried.
            MarketNetworkHelper.getMarketOkHttpClient().newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    YouthLogger.e("$classTarget", "上报愉悦推任务状态请求失败: Exception:${e.message}")
                }

                override fun onResponse(call: Call, response: Response) {
                    // readText consumes the whole body as UTF-8 text, and a null body is logged as
                    // "null".
                    YouthLogger.e("$classTarget", "上报愉悦推任务状态请求成功: Result=${response.body?.byteStream()?.reader(Charsets.UTF_8)?.readText()}")
                }

            })
        }
    }

    /**
     * 上报接口
     * @param state 1开始下载、2下载完成、3激活上报-完成、4排除设备，不在支持的市场内
     */
    fun reportPartnerTaskState(marketTask: AssistMarket, state: Int) {
        // Sends the same report as the MarketTask overload, reading source, id, saleWay and
        // packageName from an AssistMarket instead. Any change to the payload, endpoint or
        // encryption has to be made in both overloads.
        runBackgroundThread {
            val reportTaskRequestParamsMap = HashMap<String, Any?>()
            // Uses the same IMEI-then-OAID fallback as the other overload.
            val imei: String? = if (DeviceInfoUtils.DEVICE_IMEI.isNullOrEmpty().not()) DeviceInfoUtils.DEVICE_IMEI else if (DeviceInfoUtils.DEVICE_OAID.isNullOrEmpty().not()) DeviceInfoUtils.DEVICE_OAID else ""

            // As in the other overload, a device with no identifier sends no report.
            if (imei.isNullOrEmpty()) return@runBackgroundThread//没有设备标识时不上报

            reportTaskRequestParamsMap["imei"] = imei /*imei, 每个设备的唯一标识**/
            reportTaskRequestParamsMap["oaid"] = imei /*oaid, 每个设备的唯一标识**/
            reportTaskRequestParamsMap["sip"] = "0.0.0.0" /*服务IP地址**/
            reportTaskRequestParamsMap["mac"] = MarketTaskHelper.macAddress /*mac地址**/
            reportTaskRequestParamsMap["vendor"] = Build.BRAND ?: "" /*品牌: 小米、华为等*/
            reportTaskRequestParamsMap["model"] = Build.MODEL ?: ""  /*型号: 小米MIX2等*/
            reportTaskRequestParamsMap["androidId"] = DeviceInfoUtils.DEVICE_ANDROID_ID ?: ""
            reportTaskRequestParamsMap["userAgent"] = WebSettings.getDefaultUserAgent(BaseApplication.application)
            reportTaskRequestParamsMap["osVersion"] = Build.VERSION.RELEASE  /*系统版本*/
            reportTaskRequestParamsMap["isroot"] = 0  /*isroot, 是否有root权限,0表示没有Root 权限，1 表示有 Root 权限*/
            reportTaskRequestParamsMap["cuid"] = UserUtil.getUser().userId  /*cuid, 用户储存的用户id，没有登录可以置空*/
            reportTaskRequestParamsMap["apiLevel"] = Build.VERSION.SDK_INT  /*Android SDK Level*/
            reportTaskRequestParamsMap["source"] = marketTask.source ?: ""  /*source*/
            reportTaskRequestParamsMap["apkid"] = marketTask.id ?: ""  /*应用商店应用 id*/
            // A saleWay of 1 maps to "0", and any other value maps to "1", matching the other
            // overload.
            reportTaskRequestParamsMap["is_qiandao"] = if (marketTask.saleWay == 1) "0" else "1"  /*是否规定任务顺序填’1‘,无规定任务顺序则填’0‘； 规定任务顺序：任务在首页任务列表第几个就是多少；*/
            reportTaskRequestParamsMap["pkg"] = marketTask.packageName  /*应用商店应用包名*/
            reportTaskRequestParamsMap["status"] = state  /*状态值：1开始下载，2下载完成，3当前无需在列表上返回，由推推侧自行处理*/
            reportTaskRequestParamsMap["version"] = "${PackageUtils.getAppVersoin()}-${PackageUtils.getInnerVersion()}"

            val encryptParams = encrypt(reportTaskRequestParamsMap.toJson())
            YouthLogger.e("$classTarget", "上报任务状态请求参数: Params=${reportTaskRequestParamsMap.toJson()}")

            val reportTaskRequestParamsMap2 = HashMap<String, Any>()
            reportTaskRequestParamsMap2["appids"] = appId
            reportTaskRequestParamsMap2["p"] = encryptParams

            val request: Request = Request.Builder()
                    .url(URL_REWARD_TASK_MONITOR)
                    .post(RequestBody.create("application/json".toMediaTypeOrNull(), reportTaskRequestParamsMap2.toJson()))
                    .build()
            MarketNetworkHelper.getMarketOkHttpClient().newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    YouthLogger.e("$classTarget", "上报愉悦推任务状态请求失败: Exception:${e.message}")
                }

                override fun onResponse(call: Call, response: Response) {
                    YouthLogger.e("$classTarget", "上报愉悦推任务状态请求成功: Result=${response.body?.byteStream()?.reader(Charsets.UTF_8)?.readText()}")
                }

            })
        }
    }
}
