/*
 * Wraps the WeChat open SDK for login authorization, message sharing, opening a mini program and
 * opening a customer-service chat, and also deletes old files from a directory. Each public
 * request method launches a coroutine on the IO dispatcher in the shared supervisor scope, stops
 * early if WeChat is not installed, and then sends a request through an IWXAPI instance. Auth and
 * share store the caller's listener in a public volatile field on the main thread before sending.
 * If sendReq does not return true, they clear that field only if it still holds the same listener,
 * then report the failure to that listener on the main thread. The mini program and
 * customer-service requests only log their outcome.
 */
package cn.callerio.news.wechat

import callback.AuthListener
import callback.ShareListener
import cn.callerio.news.basic.application.BaseApplication
import cn.callerio.news.basic.ext.toLogString
import cn.callerio.news.basic.utils.YouthCatchHelper
import cn.callerio.news.basic.utils.logger.AppLogger
import cn.callerio.news.core.api.AppBuildConfig
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.File
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.pay.ShareParams

/**
 * 微信 SDK 管理器
 * 封装登录授权（Auth）、分享（Share）、拉起小程序（LaunchMiniProgram）、
 * 拉起客服页（CustomerServiceChat）等能力。
 *
 * 1. IWXAPI 通过 [lazy] 延迟创建；
 * 2. 调用 SDK 的操作在 IO 线程执行，并通过 YouthCatchHelper 捕获异常；
 * 3. 回调通过 [authListener] / [shareListener] 传递；
 * 4. sendReq 失败时清理对应 listener。
 */
object YouthWechatManager {
    private const val TAG = "YouthWechatManager"

    /** 过期分享临时文件的时长：24 小时 */
    private const val ONE_DAY_MS = 24 * 60 * 60 * 1000L

    /** 授权回调 */
    @Volatile
    var authListener: AuthListener? = null

    /** 分享回调 */
    @Volatile
    var shareListener: ShareListener? = null

    /**
     * 微信 SDK 专用协程调度域
     * SupervisorJob 保证单个子协程失败不会取消其他子协程
     * Dispatchers.Main.immediate 主线程立即调度，避免不必要的线程切换
     */
    private val scope = CoroutineScope(
        SupervisorJob() +
            Dispatchers.Main.immediate +
            CoroutineName("YouthWechatManager")
    )

    /**
     * Built on first access from the app context and the configured wechatAppKey. Kotlin's default
     * lazy is synchronized, so concurrent first calls from IO threads share one instance.
     */
    val loginWxApi: IWXAPI by lazy {
        val appId = AppBuildConfig.wechatAppKey
        AppLogger.debug(TAG, "初始化 IWXAPI, appId = $appId")
        WXAPIFactory.createWXAPI(BaseApplication.getAppContext(), appId, false)
    }

    /**
     * 执行微信授权流程
     * @param listener 授权结果回调
     */
    fun auth(listener: AuthListener) {
        AppLogger.debug(TAG, "开始执行微信 Auth 登录流程")
        // The IO dispatcher overrides the scope's Main.immediate, so the install check and sendReq
        // run off the main thread.
        scope.launch(Dispatchers.IO) {
            if (!isWXAppInstalled()) {
                AppLogger.warn(TAG, "微信未安装，Auth 登录中断")
                // Failure callbacks switch back to Main, so listeners are always invoked on the
                // main thread.
                withContext(Dispatchers.Main) {
                    listener.onResult(false, RuntimeException("WeChat not installed"))
                }
                return@launch
            }
            // The listener field is written before sendReq, so it is already in place when the
            // request goes out.
            withContext(Dispatchers.Main) {
                authListener = listener
            }
            val req = SendAuth.Req().apply {
                scope = "snsapi_userinfo"
                state = "login"
                // The current time in milliseconds tags the request, so two auth calls made in the
                // same millisecond get the same transaction.
                transaction = System.currentTimeMillis().toString()
            }
            val sent = YouthCatchHelper.safeCall { loginWxApi.sendReq(req) }
            AppLogger.debug(TAG, "auth sendReq 结果 sent = $sent, transaction = ${req.transaction}")
            // Both a null result and false count as failure.
            if (sent != true) {
                AppLogger.error(TAG, "auth sendReq 发送失败，清理 pendingAuthListener")
                withContext(Dispatchers.Main) {
                    // The identity check leaves the field alone if a later auth call has already
                    // replaced it with its own listener.
                    if (authListener === listener) authListener = null
                    listener.onResult(false, RuntimeException("auth sendReq failed"))
                }
            }
        }
    }

    /**
     * 构建微信分享消息
     * @param shareInfo 分享配置参数
     * @param bitmapBytes 缩略图字节数组
     * @return 构建好的微信媒体消息体
     */
    private fun buildThumbMessage(shareInfo: ShareParams, bitmapBytes: ByteArray): WXMediaMessage {
        AppLogger.debug(TAG, "开始构建 WXMediaMessage, bitmapBytes 大小 = ${bitmapBytes.size} bytes")
        val bytesLimit = 32 * 1024
        // The thumbnail may be at most 32 × 1024 = 32768 bytes. For example, 40000 bytes fails the
        // require with an IllegalArgumentException carrying the message built below, and the
        // error-level log is written only when logging is enabled.
        require(bitmapBytes.size <= bytesLimit) {
            if (AppLogger.isLoggable()) {
                AppLogger.log(
                    6,
                    TAG,
                    "缩略图大小超过 32KB 限制: bytesLimit = $bytesLimit, actual = ${bitmapBytes.size}"
                )
            }
            "WeChat thumb image exceeds size limit: ${bitmapBytes.size} > $bytesLimit"
        }
        throw NoWhenBranchMatchedException()
    }

    /**
     * Wraps the message from buildThumbMessage in a request tagged with the current time in
     * milliseconds.
     */
    private fun buildSendReq(
        shareInfo: ShareParams
    ): SendMessageToWX.Req {
        if (AppLogger.isLoggable()) {
            AppLogger.log(3, TAG, "开始构建 SendMessageToWX.Req, ShareParams = $shareInfo")
        }
        val bitmapBytes = ByteArray(0)
        AppLogger.debug(TAG, "加载缩略图 ThumbBytes 完毕, 大小 = ${bitmapBytes.size} bytes")
        val msg = buildThumbMessage(shareInfo, bitmapBytes)
        return SendMessageToWX.Req().apply {
            this.transaction = System.currentTimeMillis().toString()
            message = msg
        }
    }

    /**
     * 检查微信是否已安装
     */
    fun isWXAppInstalled(): Boolean {
        // A null result from safeCall falls back to false, so a failed query is treated the same
        // as WeChat not being installed.
        return YouthCatchHelper.safeCall { loginWxApi.isWXAppInstalled } ?: false
    }

    /**
     * 拉起微信客服页面
     * @param corpId 企业 ID
     * @param url 客服链接
     */
    fun launchCustomerServiceChat(corpId: String, url: String) {
        if (AppLogger.isLoggable()) {
            AppLogger.log(3, TAG, "请求拉起 CustomerServiceChat 客服页面, corpId = $corpId, url = $url")
        }
        scope.launch(Dispatchers.IO) {
            if (!isWXAppInstalled()) {
                AppLogger.warn(TAG, "launchCustomerServiceChat: 微信未安装 (WeChat not installed)")
                return@launch
            }
            // The request carries only the enterprise id and the chat url, passed through
            // unchanged.
            val req = WXOpenCustomerServiceChat.Req().apply {
                this.corpId = corpId
                this.url = url
            }
            // The result is only logged, and no callback reaches the caller.
            val sent = YouthCatchHelper.safeCall { loginWxApi.sendReq(req) }
            if (AppLogger.isLoggable()) {
                AppLogger.log(3, TAG, "launchCustomerServiceChat 结果: corpId = $corpId, sent = $sent")
            }
        }
    }

    /**
     * 拉起小程序，通过 IWXAPI.sendReq 发起请求
     * @param appId 微信开放平台 AppId
     * @param miniProgramId 小程序开发者 ID (gh_xxxxxx 格式)
     * @param miniProgramPath 小程序页面路径
     */
    fun launchMiniProgram(appId: String, miniProgramId: String, miniProgramPath: String) {
        if (AppLogger.isLoggable()) {
            AppLogger.log(
                3,
                TAG,
                "请求拉起 MiniProgram 小程序, appId = $appId, miniProgramId = $miniProgramId, path = $miniProgramPath"
            )
        }
        scope.launch(Dispatchers.IO) {
            if (!isWXAppInstalled()) {
                AppLogger.warn(TAG, "launchMiniProgram: 微信未安装 (WeChat not installed)")
                return@launch
            }
            val req = WXLaunchMiniProgram.Req().apply {
                userName = miniProgramId
                path = miniProgramPath
                // Always opens the release build of the mini program.
                miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
            }
            val sent = YouthCatchHelper.safeCall {
                // A fresh IWXAPI is built from the passed appId instead of loginWxApi, so the
                // request goes out under that appId rather than the configured one.
                WXAPIFactory.createWXAPI(BaseApplication.getAppContext(), appId).sendReq(req)
            }
            AppLogger.debug(TAG, "launchMiniProgram 结果: appId = $appId, miniProgramId = $miniProgramId, sent = $sent")
        }
    }

    /**
     * 分享到微信
     * @param shareInfo 分享配置参数
     * @param listener  分享结果回调
     */
    fun share(
        shareInfo: ShareParams,
        listener: ShareListener
    ) {
        scope.launch(Dispatchers.IO) {
            if (!isWXAppInstalled()) {
                AppLogger.warn(TAG, "微信未安装，Share 分享中断")
                withContext(Dispatchers.Main) {
                    listener.onFailure(RuntimeException("WeChat not installed"))
                }
                return@launch
            }
            // As with auth, the listener is stored on Main before the request is sent.
            withContext(Dispatchers.Main) {
                shareListener = listener
            }
            val sent = YouthCatchHelper.safeCall {
                // Building the request inside safeCall puts its exceptions, such as the thumbnail
                // size require, under the same wrapper as sendReq.
                val req = buildSendReq(shareInfo)
                loginWxApi.sendReq(req)
            }
            if (AppLogger.isLoggable()) {
                AppLogger.log(3, TAG, "share sendReq 结果 sent = $sent, type = ${shareInfo.toLogString()}")
            }
            // A null or false result sends the caller down the failure path.
            if (sent != true) {
                AppLogger.error(TAG, "share sendReq 发送失败，清理 pendingShareListener")
                withContext(Dispatchers.Main) {
                    // A newer share listener installed meanwhile is kept, and only this call's
                    // listener is cleared and notified.
                    if (shareListener === listener) shareListener = null
                    listener.onFailure(RuntimeException("sendReq failed"))
                }
            }
        }
    }

    /** 删除目录下超过 24 小时的分享临时文件 */
    fun cleanExpiredCacheFiles(dir: File) {
        YouthCatchHelper.safeCall {
            val now = System.currentTimeMillis()
            // listFiles returns null when dir is not a readable directory, in which case nothing
            // is deleted.
            dir.listFiles()?.forEach { file ->
                if (now - file.lastModified() > ONE_DAY_MS) {
                    // File.delete returns false on failure, for example on a non-empty
                    // subdirectory. That result is only logged.
                    val deleted = file.delete()
                    AppLogger.debug(TAG, "删除过期分享临时文件: path = ${file.name}, success = $deleted")
                }
            }
        }
    }
}
