/*
 * Each field is a typed key in the "DebugSp" store, with the default returned while nothing is
 * saved. Readers go through the field objects, so a value written by either debug screen is seen
 * here on the next read.
 */
package cn.callerio.news.basic.utils

import cn.callerio.news.basic.storage.YouthStorageContainer
import cn.callerio.news.basic.storage.YouthStorageMMKVRepository

/**
 * 调试开关。与调试页的 DebugSpUtils 同一个存储（"DebugSp"），
 * 不加密请求、服务器地址与日志开关用同样的键，两个调试页看到的是同一份设置。
 */
object DebugConfigStore : YouthStorageContainer(YouthStorageMMKVRepository("DebugSp")) {

    /** 不加密请求 */
    val skipEncryption = YouthSpCacheBoolean("DEBUG_SKIP_REQUEST_ENCRYPT", false)

    /** 服务器地址（空为正式环境） */
    val serverHost = YouthSpString("DEBUG_URL", "")

    /** 允许抓包 */
    val allowCapture = YouthSpBoolean("debug_web_view_proxy_state", false)

    /** WebView 不走代理 */
    val webViewNoProxy = YouthSpBoolean("debug_web_view_no_proxy", false)

    /** 纯净版 */
    val pureVersion = YouthSpBoolean("debug_pure_version", false)

    /** 输出日志（与调试页的"Log日志开关"同一个键） */
    val logEnabled = YouthSpBoolean("debug_switch", false)

    /** 打开用户协议的次数 */
    val DEBUG_USER_AGREEMENT = YouthSpInt("debug_open_user_agreement", 0)

    /** 打开隐私政策的次数 */
    val DEBUG_USER_PRIVACY = YouthSpInt("debug_open_user_privacy", 0)

    /**
     * Returns the counter object itself, not its current count; read or change the count through
     * it.
     */
    fun openUserPolicy(): YouthSpInt = DEBUG_USER_AGREEMENT

    /**
     * Same as openUserPolicy, but for the privacy policy counter DEBUG_USER_PRIVACY.
     */
    fun openPrivatePolicy(): YouthSpInt = DEBUG_USER_PRIVACY
}
