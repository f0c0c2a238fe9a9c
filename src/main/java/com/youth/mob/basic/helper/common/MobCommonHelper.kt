/*
 * Holds two shared helpers for the ad code. One is a debug-only toast that summarizes the physical
 * slot, strategy and network slot behind a show or click. The other walks a set of download URLs,
 * requests each one synchronously through the resource HTTP client, and returns the first whose
 * response succeeds with a body over 100 KB. Apart from a log tag there is no shared state, so
 * calls may come in any order.
 */
package com.youth.mob.basic.helper.common

import android.util.SparseArray
import com.youth.mob.basic.MobMediaHelper
import com.youth.mob.basic.bean.MobSlotConfig
import com.youth.mob.basic.bean.params.inner.MediaRequestInfo
import com.youth.mob.basic.constants.MobMediaConstants
import com.youth.mob.basic.helper.logger.MobMediaLogger
import com.youth.mob.basic.network.MobMediaApiService
import okhttp3.Request
import okhttp3.Response

/**
 * 功能：比较公用的工具助手
 */
internal object MobCommonHelper {

    /**
     * Log tag used for every log line in this helper.
     */
    private val classTarget:String = MobCommonHelper::class.java.simpleName


    /**
     * 功能：弹窗提示物理广告位、联盟信息
     * 参数：
     * @param state 广告位操作状态
     * @param mobSlotConfig 联盟广告位配置信息
     * @param mediaRequestInfo 请求参数中的物理广告位信息
     */
    fun handleShowMediaInfoToast(
        state: String,
        mobSlotConfig: MobSlotConfig,
        mediaRequestInfo: MediaRequestInfo?
    ) {
        if (MobMediaConstants.debugMode) {
            val builder: StringBuilder = StringBuilder()
            // Any state other than "show" is labeled as a click, so an unexpected state still
            // produces a toast.
            builder.append("青盟广告${if (state == "show") "展示" else "点击"}")
                .append('\n')
            // Physical slot, strategy and serial group lines appear only when request info is
            // passed; the network slot lines below are always shown.
            if (null != mediaRequestInfo) {
                builder.append("物理广告位ID: ${mediaRequestInfo.mediaPositionInfo.positionId}")
                    .append('\n')
                builder.append("策略组: ${mediaRequestInfo.mediaPositionInfo.groupId}")
                    .append('\n')
                builder.append("策略ID: ${mediaRequestInfo.mediaPositionInfo.policyId}")
                    .append('\n')
                builder.append("串行组ID: ${mediaRequestInfo.tacticsId}").append('\n')
            }
            builder.append("广告联盟名称: ${mobSlotConfig.slotPlatform}").append('\n')
            builder.append("联盟广告位ID: ${mobSlotConfig.slotId}").append('\n')
            builder.append("广告位价格: ${mobSlotConfig.slotPrice}")
            MobMediaHelper.showPromptToast(builder.toString())
        }
    }

    /**
     * 功能：检测下载链接是否可用
     */
    fun checkDownloadUrlAvailable(urls: SparseArray<String>): String? {
        // An empty array returns null without any network request.
        if (urls.size() == 0) {
            return null
        } else {
            val urlSize: Int = urls.size()
            var isValid:Boolean
            var url:String
            // Entries are read with keys 0 until size, and URLs are tried in that order.
            for (index in 0 until urlSize) {
                url = urls[index]
                // Only http or https URLs are requested; anything else is skipped with no request.
                isValid = if (url.isNullOrEmpty()) false else (url.startsWith("http://") || url.startsWith("https://"))
                if (isValid) {
                    var response: Response? = null
                    val request: Request = Request.Builder().url(url).build()
                    try {
                        // execute() is synchronous, so the calling thread blocks for each URL
                        // tried.
                        response = MobMediaApiService.getResourceHttpClient().newCall(request).execute()
                        isValid = response?.isSuccessful == true
                        if (isValid) {
                            val length: Long = req@{
                                // OkHttp reports -1 for an unknown length, and a missing body
                                // gives 0; both fall below the threshold, so such URLs are
                                // rejected.
                                return@req response?.body?.contentLength() ?: 0L
                            }.invoke()
                            MobMediaLogger.e(classTarget, "下载链接请求响应体大小为: Size=${length}, Url=${url}")
                            // The threshold is 102400 bytes. A body of exactly 102400 is rejected
                            // and one of 102401 is returned.
                            if (length > 1024 * 100) {
                                MobMediaLogger.e(classTarget, "下载链接请求响应体大小超过100KB，Url=${url}")
                                return url
                            }
                        } else {
                            MobMediaLogger.e(
                                "classTarget",
                                "下载链接请求响应失败: Code=${response?.code}, Url=${url}"
                            )
                        }
                    } catch (e: Exception) {
                        // Network or URL errors are swallowed and the loop moves on to the next
                        // entry.
                        e.printStackTrace()
                    }finally {
                        // Runs even on the early return above, so every response is closed and its
                        // connection released.
                        response?.close()
                    }
                }
            }
            // Reached when no URL passed all the checks.
            return null
        }
    }

}
