/*
 * Sends one-shot GET requests to a task's monitor URLs when the task reaches one trigger state,
 * after filling in device placeholders. There are two public overloads. One takes a MarketTask
 * with an integer state, and the other takes an AssistMarket with a string state. Each checks the
 * task type and hands off to either an app-download reporter or a mini-program reporter. A
 * reporter returns at once unless the state equals its single trigger value; otherwise it expands
 * every URL in taskMonitorDown on a background thread and enqueues each one on the shared market
 * OkHttp client. Results are only logged, and nothing is returned or retried.
 */
package cn.callerio.news.ui.market.manager.helper

import android.webkit.WebSettings
import cn.callerio.news.basic.application.BaseApplication
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.utils.runBackgroundThread
import cn.callerio.news.ui.assist.AssistMarket
import cn.callerio.news.ui.market.bean.MarketTask
import cn.callerio.news.ui.market.network.MarketNetworkHelper
import cn.callerio.news.utils.DeviceInfoUtils
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

object YouLiangDaMarketTaskHelper {
    /**
     * Log tag shared by every callback below.
     */
    private val classTarget = YouLiangDaMarketTaskHelper::class.java.simpleName

    // 上报任务状态
    fun reportPartnerTaskState(marketTask: MarketTask, state: Int) {
        // 1.应用市场任务状态的上报
        if (marketTask.taskType == 1) {
            // Type 1 goes here, and a request is sent only when state is 1.
            reportApplicationTaskState(marketTask = marketTask, state = state)
        }

        // 3-5.微信小程序任务状态的上报
        else if (marketTask.taskType == 3 ||
            marketTask.taskType == 4 ||
            marketTask.taskType == 5
        ) {
            // Types 3, 4 and 5 share one reporter; any other type, such as 2, sends nothing at
            // all.
            reportWXMiniProgramTaskState(marketTask = marketTask, state = state)
        }
    }

    // 上报应用市场任务状态
    private fun reportApplicationTaskState(marketTask: MarketTask, state: Int) {
        // 只有在下载开始时才上报
        if (state != 1) return
        // URL building and the user-agent lookup run off the caller's thread, and the requests
        // then finish on OkHttp's own threads.
        runBackgroundThread {
            // A null or empty list leads to no requests.
            marketTask.taskMonitorDown?.apply {
                if (isNotEmpty()) {
                    // Each entry becomes its own request, so three URLs mean three calls.
                    // String.replace swaps every occurrence, so an entry with __OAID__ twice gets
                    // both replaced. A null IMEI or OAID removes its placeholder's text.
                    forEach { monitorDown ->
                        val url = monitorDown
                            .replace("__IMEI__", DeviceInfoUtils.DEVICE_IMEI ?: "")
                            .replace("__OAID__", DeviceInfoUtils.DEVICE_OAID ?: "")
                            .replace(
                                "__UA__", WebSettings.getDefaultUserAgent(BaseApplication.application)
                            )

                        // Request.Builder.url throws if the expanded string is not an http or
                        // https URL; such a throw leaves this block and skips the entries that
                        // follow.
                        MarketNetworkHelper.marketOkHttpClient.newCall(
                            Request.Builder().url(url).build()
                        ).enqueue(object : Callback {
                            // A network failure is only logged, and no retry is made.
                            override fun onFailure(call: Call, e: IOException) {
                                YouthLogger.e(classTarget, "上报优量达App任务状态请求失败: Exception:${e.message}")
                            }

                            override fun onResponse(call: Call, response: Response) {
                                // The body is closed without being read, so the connection is
                                // released. Any HTTP status, errors included, is logged as
                                // success.
                                response.close()
                                YouthLogger.e(classTarget, "上报优量达App任务状态请求成功")
                            }
                        })
                    }
                }
            }
        }
    }

    // 上报微信小程序任务状态
    private fun reportWXMiniProgramTaskState(marketTask: MarketTask, state: Int) {
        // 只有在试玩开始时才上报
        if (state != 5) return
        // Same flow as the app reporter, but the trigger state is 5 instead of 1.
        runBackgroundThread {
            marketTask.taskMonitorDown?.apply {
                if (isNotEmpty()) {
                    forEach { monitorDown ->
                        val url = monitorDown
                            .replace("__IMEI__", DeviceInfoUtils.DEVICE_IMEI ?: "")
                            .replace("__OAID__", DeviceInfoUtils.DEVICE_OAID ?: "")
                            .replace(
                                "__UA__", WebSettings.getDefaultUserAgent(BaseApplication.application)
                            )

                        MarketNetworkHelper.marketOkHttpClient.newCall(
                            Request.Builder().url(url).build()
                        ).enqueue(object : Callback {
                            // A failed request for the mini-program report is only logged.
                            override fun onFailure(call: Call, e: IOException) {
                                YouthLogger.e(classTarget, "上报优量达微信小程序任务状态请求失败: Exception:${e.message}")
                            }

                            override fun onResponse(call: Call, response: Response) {
                                // As above, closing frees the connection, and the status code is
                                // not checked.
                                response.close()
                                YouthLogger.e(classTarget, "上报优量达微信小程序任务状态请求成功")
                            }
                        })
                    }
                }
            }
        }
    }

    /**
     * 上报任务状态
     */
    fun reportPartnerTaskState(marketTask: AssistMarket, state: String) {
        // Mirrors the integer overload and uses the same type numbers, but the state here is a
        // string.
        if (marketTask.type == 1) {
            reportApplicationTaskState(marketTask = marketTask, state = state)
        }

        else if (marketTask.type == 3 ||
            marketTask.type == 4 ||
            marketTask.type == 5
        ) {
            // Types 3, 4 and 5 go here; other types send nothing.
            reportWXMiniProgramTaskState(marketTask = marketTask, state = state)
        }
    }

    // 上报应用市场任务状态
    private fun reportApplicationTaskState(marketTask: AssistMarket, state: String) {
        // 只有在下载开始时才上报
        if (state != "Download_Start") return
        // The trigger is an exact, case-sensitive match on "Download_Start"; for example,
        // "download_start" sends nothing.
        runBackgroundThread {
            marketTask.taskMonitorDown?.apply {
                if (isNotEmpty()) {
                    forEach { monitorDown ->
                        val url = monitorDown
                            .replace("__IMEI__", DeviceInfoUtils.DEVICE_IMEI ?: "")
                            .replace("__OAID__", DeviceInfoUtils.DEVICE_OAID ?: "")
                            .replace(
                                "__UA__", WebSettings.getDefaultUserAgent(BaseApplication.application)
                            )

                        MarketNetworkHelper.marketOkHttpClient.newCall(
                            Request.Builder().url(url).build()
                        ).enqueue(object : Callback {
                            // A transport failure is logged, and no retry is made.
                            override fun onFailure(call: Call, e: IOException) {
                                YouthLogger.e(
                                    classTarget,
                                    "上报优量达App任务状态请求失败: Exception:${e.message}"
                                )
                            }

                            override fun onResponse(call: Call, response: Response) {
                                // Only closes the response, so the status code is never examined.
                                response.close()
                                YouthLogger.e(classTarget, "上报优量达App任务状态请求成功")
                            }
                        })
                    }
                }
            }
        }
    }

    // 上报微信小程序任务状态
    private fun reportWXMiniProgramTaskState(marketTask: AssistMarket, state: String) {
        // 只有在试玩开始时才上报
        if (state != "Trial") return
        // The trigger is an exact match on "Trial"; otherwise the expansion and sending steps are
        // the same as in the reporters above.
        runBackgroundThread {
            marketTask.taskMonitorDown?.apply {
                if (isNotEmpty()) {
                    forEach { monitorDown ->
                        val url = monitorDown
                            .replace("__IMEI__", DeviceInfoUtils.DEVICE_IMEI ?: "")
                            .replace("__OAID__", DeviceInfoUtils.DEVICE_OAID ?: "")
                            .replace(
                                "__UA__", WebSettings.getDefaultUserAgent(BaseApplication.application)
                            )

                        MarketNetworkHelper.marketOkHttpClient.newCall(
                            Request.Builder().url(url).build()
                        ).enqueue(object : Callback {
                            // A failure is logged, and the remaining entries were already enqueued
                            // on their own.
                            override fun onFailure(call: Call, e: IOException) {
                                YouthLogger.e(
                                    classTarget,
                                    "上报优量达微信小程序任务状态请求失败: Exception:${e.message}"
                                )
                            }

                            override fun onResponse(call: Call, response: Response) {
                                // Closing is needed to release the connection, because the body is
                                // never consumed.
                                response.close()
                                YouthLogger.e(classTarget, "上报优量达微信小程序任务状态请求成功")
                            }
                        })
                    }
                }
            }
        }
    }
}
