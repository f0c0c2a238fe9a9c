/*
 * Fires third-party monitoring requests for partner tasks, once per task and event. Each overload
 * maps an event code to one of the task's monitor URL lists: an integer code for MarketTask, a
 * string name for AssistMarket. It records a key made of the task id plus an event suffix in the
 * shared monitorCache set, then passes the list to reportTaskMonitors. That method moves to a
 * background thread and enqueues one asynchronous GET per URL on the market OkHttp client, only
 * logging the outcome. Both overloads build keys with the same suffixes, so a MarketTask and an
 * AssistMarket with equal ids share dedup entries; nothing here removes entries.
 */
package cn.callerio.news.ui.market.manager.helper

import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.utils.runBackgroundThread
import cn.callerio.news.ui.assist.AssistMarket
import cn.callerio.news.ui.market.bean.MarketTask
import cn.callerio.news.ui.market.network.MarketNetworkHelper
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

object HaiLiangMarketTaskHelper {

    /**
     * Log tag for every message from this object.
     */
    private val classTarget : String = HaiLiangMarketTaskHelper::class.java.simpleName

    // 监测上报缓存
    private val monitorCache = hashSetOf<String>()

    /**
     * 上报合作任务状态
     * @param [marketTask] 任务数据
     * @param [state] 上报状态
     */
    fun reportPartnerTaskState(marketTask: MarketTask, state: Int) {
        // 状态有：显示、下载开始、下载完成、安装开始、安装完成、点击
        when (state) {
            // State 0 is show. Every branch marks the key before sending, so a second call with
            // the same task and state sends nothing, even if the first request failed or the list
            // was empty. Example: taskId "42" with state 0 stores "42_show".
            0 -> {
                if (!monitorCache.contains(marketTask.taskId + "_show")) {
                    monitorCache.add(marketTask.taskId + "_show")
                    reportTaskMonitors(marketTask.taskMonitorShow)
                }
            }

            1 -> {
                if (!monitorCache.contains(marketTask.taskId + "_download")) {
                    monitorCache.add(marketTask.taskId + "_download")
                    reportTaskMonitors(marketTask.taskMonitorDown)
                }
            }
            2 -> {
                if (!monitorCache.contains(marketTask.taskId + "_download_finish")) {
                    monitorCache.add(marketTask.taskId + "_download_finish")
                    reportTaskMonitors(marketTask.taskMonitorDownComplete)
                }
            }
            3 -> {
                if (!monitorCache.contains(marketTask.taskId + "_install")) {
                    monitorCache.add(marketTask.taskId + "_install")
                    reportTaskMonitors(marketTask.taskMonitorInstall)
                }
            }
            4 -> {
                if (!monitorCache.contains(marketTask.taskId + "_install_finish")) {
                    monitorCache.add(marketTask.taskId + "_install_finish")
                    reportTaskMonitors(marketTask.taskMonitorInstallComplete)
                }
            }
            // State 7 is click; codes 5, 6 and any other value match no branch and report nothing.
            7 -> {
                if (!monitorCache.contains(marketTask.taskId + "_click")) {
                    monitorCache.add(marketTask.taskId + "_click")
                    reportTaskMonitors(marketTask.taskMonitorClick)
                }
            }
        }
    }

    /**
     * Overload keyed by AssistMarket.id that takes event names instead of codes; an unrecognised
     * name is ignored, and matching is case-sensitive.
     */
    fun reportPartnerTaskState(marketTask: AssistMarket, state: String) {
        when (state) {
            "Download_Start" -> {
                if (!monitorCache.contains(marketTask.id + "_download")) {
                    monitorCache.add(marketTask.id + "_download")
                    reportTaskMonitors(marketTask.taskMonitorDown)
                }
            }
            "Download_Finish" -> {
                if (!monitorCache.contains(marketTask.id + "_download_finish")) {
                    monitorCache.add(marketTask.id + "_download_finish")
                    reportTaskMonitors(marketTask.taskMonitorDownComplete)
                }
            }
            "Install" -> {
                if (!monitorCache.contains(marketTask.id + "_install")) {
                    monitorCache.add(marketTask.id + "_install")
                    reportTaskMonitors(marketTask.taskMonitorInstall)
                }
            }
            "Install_Finish" -> {
                if (!monitorCache.contains(marketTask.id + "_install_finish")) {
                    monitorCache.add(marketTask.id + "_install_finish")
                    reportTaskMonitors(marketTask.taskMonitorInstallComplete)
                }
            }
            "Show" -> {
                if (!monitorCache.contains(marketTask.id + "_show")) {
                    monitorCache.add(marketTask.id + "_show")
                    reportTaskMonitors(marketTask.taskMonitorShow)
                }
            }
            "Click" -> {
                if (!monitorCache.contains(marketTask.id + "_click")) {
                    monitorCache.add(marketTask.id + "_click")
                    reportTaskMonitors(marketTask.taskMonitorClick)
                }
            }
        }
    }

    /**
     * 上报监测链接
     * @param [monitorList] 监测链接列表
     */
    private fun reportTaskMonitors(monitorList: MutableList<String>? = null) {
        // The null or empty check runs on the background thread, after the caller has already
        // stored the dedup key.
        runBackgroundThread {
            if (monitorList.isNullOrEmpty()) {
                return@runBackgroundThread
            }

            // Each URL is sent as its own request, so one failing URL does not stop the others.
            monitorList.forEach {
                val request = Request.Builder()
                    .url(it)
                    .build()
                // enqueue returns at once, so the loop does not wait; the callbacks run later on
                // OkHttp's threads.
                MarketNetworkHelper.getMarketOkHttpClient()
                    .newCall(request).enqueue(object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            YouthLogger.e(classTarget, "上报嗨量任务监测失败: Exception:${e.message}")
                        }

                        // The response is closed to release the connection, and any response
                        // counts as success whatever its HTTP status.
                        override fun onResponse(call: Call, response: Response) {
                            response.close()
                            YouthLogger.e(classTarget, "上报嗨量任务监测成功")
                        }
                    })
            }
        }
    }
}
