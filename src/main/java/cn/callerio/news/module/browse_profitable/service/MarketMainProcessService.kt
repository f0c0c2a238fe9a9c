/*
 * Runs browse-task network requests in the background and hands every outcome to
 * MarketProcessService. onHandleWork reads the MainExecuteAction extra and checks the BrowseTaskId
 * extra. It then calls requestComplete, requestDetail or requestReward. Each request method calls
 * BrowseApiService and sends the outcome to a private success or failure handler. That handler
 * reduces it to a Boolean or an optional BrowseTaskDetail. The matching send method puts that
 * value in an intent tagged with a WapExecuteAction extra and enqueues it to MarketProcessService,
 * so even a rejected or failed request gets a reply.
 */
package cn.callerio.news.module.browse_profitable.service

import android.content.Intent
import androidx.core.app.JobIntentService
import app.api.ApiResponse
import cn.callerio.news.basic.utils.JsonUtils
import cn.callerio.news.basic.utils.logger.AppLogger
import cn.callerio.news.core.network.NetworkError
import cn.callerio.news.core.network.execute
import cn.callerio.news.module.browse_profitable.network.BrowseApiService
import cn.callerio.news.module.marker.browse.bean.BrowseTaskDetail

class MarketMainProcessService : JobIntentService() {

    companion object

    private val tag = MarketMainProcessService::class.java.simpleName

    override fun onHandleWork(intent: Intent) {
        // A missing action, or one that matches no branch, ends the work with no reply at all.
        val action = intent.getStringExtra("MainExecuteAction")
        if (action != null) {
            when (action) {
                "RequestBrowseTaskComplete" -> {
                    val browseTaskId = intent.getStringExtra("BrowseTaskId")
                    // Missing stay, click or slide extras read as 0 and are reported to the server
                    // unchanged.
                    val browseTaskStay = intent.getIntExtra("BrowseTaskStay", 0)
                    val browseTaskClick = intent.getIntExtra("BrowseTaskClick", 0)
                    val browseTaskSlide = intent.getIntExtra("BrowseTaskSlide", 0)
                    // A null or empty id is answered at once with false and makes no network call,
                    // so the waiting completion callback still gets a result.
                    if (browseTaskId == null || browseTaskId.isEmpty()) {
                        sendCompleteResult(result = false)
                    } else {
                        requestComplete(browseTaskId, browseTaskStay, browseTaskClick, browseTaskSlide)
                    }

                }
                "ActionBillingFailed" -> {

                }
                "RequestBrowseTaskDetail" -> {
                    val browseTaskId = intent.getStringExtra("BrowseTaskId")
                    if (browseTaskId == null || browseTaskId.isEmpty()) {
                        // A null detail is the reply both for a missing id and for a failed
                        // lookup, so the receiver cannot tell the two apart.
                        sendDetailResult(browseTaskDetail = null)
                    } else {
                        requestDetail(browseTaskId)
                    }
                }
                "RequestBrowseTaskReward" -> {
                    val browseTaskId = intent.getStringExtra("BrowseTaskId")
                    if (browseTaskId == null || browseTaskId.isEmpty()) {
                        sendRewardResult(result = false)
                    } else {
                        requestReward(browseTaskId)
                    }
                }
            }
        }
    }

    /**
     * On an error the call is resubscribed by retry(2) before onError runs. A success then goes to
     * handleReportResult and an error to handleReportFailure.
     */
    fun requestComplete(browseTaskId: String, stayTime: Int, clickCount: Int, slideCount: Int) {
        val observable = BrowseApiService.instance.browseTaskComplete(browseTaskId, stayTime, clickCount, slideCount)
                .retry(2)
        observable.execute(onSuccess = { result ->
            handleReportResult(result as ApiResponse)
        }, onError = { failure ->
            handleReportFailure(failure as NetworkError)
        })
    }

    private fun handleReportResult(result: ApiResponse) {
        AppLogger.info(tag, "请求看看赚单篇任务上报结果: "
                + "Result=" + JsonUtils.toJson(result))
        // Both conditions must hold for true. For example, isSuccess true with items null still
        // reports false.
        if (result.isSuccess && result.items != null) {
            sendCompleteResult(result = true)
        } else {
            sendCompleteResult(result = false)
        }
    }

    private fun handleReportFailure(result: NetworkError) {
        AppLogger.info(tag, "请求看看赚任务单篇完成失败: "
                + "Code=" + result.code + ", Message=" + result.message)
        sendCompleteResult(result = false)
    }

    /**
     * The reply uses action BrowseTaskComplete. MarketProcessService reads
     * BrowseTaskCompleteResult with a default of false.
     */
    fun sendCompleteResult(result: Boolean) {
        val intent = Intent(this, MarketProcessService::class.java)
        intent.putExtra("WapExecuteAction", "BrowseTaskComplete")
        intent.putExtra("BrowseTaskCompleteResult", result)
        AppLogger.info(tag, "看看赚单篇任务结果: Result=$result")
        MarketProcessService.Starter.enqueue(this, intent)
    }

    /**
     * Unlike the complete and reward requests, this call has no retry, so one failure goes
     * straight to handleDetailFailure and yields null.
     */
    fun requestDetail(browseTaskId: String) {
        val observable = BrowseApiService.instance
                .browseTaskDetail(browseTaskId)
        observable.execute(onSuccess = { result ->
            handleDetailResult(result as ApiResponse)
        }, onError = { failure ->
            handleDetailFailure(failure as NetworkError)
        })
    }

    private fun handleDetailResult(result: ApiResponse) {
        if (result.isSuccess && result.items != null) {
            // items is cast directly, so a successful response here must carry a BrowseTaskDetail.
            // Any other type throws instead of falling back to null.
            val browseTaskDetail = result.items as BrowseTaskDetail
            this.sendDetailResult(browseTaskDetail)
        } else {
            this.sendDetailResult(null)
        }
    }

    private fun handleDetailFailure(result: NetworkError) {
        AppLogger.info(tag, "请求看看赚任务详细信息失败: "
                + "Code=" + result.code + ", Message=" + result.message)
        sendDetailResult(null)
    }

    fun sendDetailResult(browseTaskDetail: BrowseTaskDetail?) {
        val intent = Intent(this, MarketProcessService::class.java)
        intent.putExtra("WapExecuteAction", "BrowseTaskDetail")
        // The value may be null. MarketProcessService reads it back with getSerializableExtra and
        // passes the null on to its callback.
        intent.putExtra("BrowseTaskDetail", browseTaskDetail)
        AppLogger.info(tag, "看看赚任务详细信息: $browseTaskDetail")
        MarketProcessService.Starter.enqueue(this, intent)
    }

    /**
     * Same shape as requestComplete: retried through retry(2), with outcomes routed to
     * handleRewardResult or handleRewardFailure.
     */
    fun requestReward(browseTaskId: String) {
        val observable = BrowseApiService.instance
                .browseTaskReward(browseTaskId)
                .retry(2)
        observable.execute(onSuccess = { result ->
            handleRewardResult(result as ApiResponse)
        }, onError = { failure ->
            handleRewardFailure(failure as NetworkError)
        })
    }

    private fun handleRewardResult(result: ApiResponse) {
        AppLogger.info(tag, "请求看看赚任务奖励结果: Result=" + JsonUtils.toJson(result))
        // Same rule as the completion report: isSuccess must be true and items must be non-null,
        // otherwise the reward is reported as false.
        if (result.isSuccess && result.items != null) {
            sendRewardResult(true)
        } else {
            sendRewardResult(false)
        }
    }

    private fun handleRewardFailure(result: NetworkError) {
        AppLogger.info(tag, "请求看看赚任务奖励失败: Code=" + result.code
                + ", Message=" + result.message)
        sendRewardResult(false)
    }

    /**
     * The reply uses action BrowseTaskReward. The receiver reads BrowseTaskRewardResult,
     * defaulting to false when it is absent.
     */
    fun sendRewardResult(result: Boolean) {
        val intent = Intent(this, MarketProcessService::class.java)
        intent.putExtra("WapExecuteAction", "BrowseTaskReward")
        intent.putExtra("BrowseTaskRewardResult", result)
        AppLogger.info(tag, "看看赚任务奖励结果: Result=$result")
        MarketProcessService.Starter.enqueue(this, intent)
    }
}
