/*
 * Loads a browse task's configuration, tracks its progress and claims its reward, all through
 * ApiService requests that are added to compositeDisposable. The shared browseTaskDetail is the
 * single mutable record: the rule request sets it, the page report increments its completed count
 * and the reward request marks it complete. The rule request publishes the config at once, and,
 * only when the config is valid, republishes it to the detail LiveData after a delay. The other
 * two methods only change browseTaskDetail when it is non-null, so requestBrowseTaskRule has to
 * succeed first.
 */
package cn.callerio.news.mob.module.profitable.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.callerio.news.basic.base.BaseViewModel
import cn.callerio.news.basic.utils.toJson
import cn.callerio.news.basic.utils.YouthThreadUtils
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.mob.module.browse.bean.BrowseTaskDetail
import cn.callerio.news.network.api.ApiService

class BrowseProfitableViewModel : BaseViewModel() {

    /**
     * Replaced only by a successful rule response that has items, so an unsuccessful response
     * keeps whatever value was stored before, which may be null.
     */
    var browseTaskDetail: BrowseTaskDetail? = null

    private val classTarget = BrowseProfitableViewModel::class.java.simpleName

    private val _browseTaskParamsLiveData = MutableLiveData<BrowseTaskDetail?>()
    val browseTaskParamsLiveData: LiveData<BrowseTaskDetail?> = _browseTaskParamsLiveData

    private val _browseTaskDetailLiveData = MutableLiveData<BrowseTaskDetail?>()
    val browseTaskDetailLiveData: LiveData<BrowseTaskDetail?> = _browseTaskDetailLiveData


    /**
     * 请求浏览任务配置
     *
     * @param taskId String?
     */
    fun requestBrowseTaskRule(taskId: String?) {
        compositeDisposable.add(
            ApiService.getInstance().reportBrowseTaskStart(taskId).subscribe({ model ->
                if (model.success && model.items != null) {
                    // When success is false or items is null, this assignment is skipped and the
                    // line below re-emits the previous detail rather than clearing it.
                    browseTaskDetail = model.items
                }
                _browseTaskParamsLiveData.value = browseTaskDetail

                // The value just emitted is passed on, so the detail LiveData can only receive
                // what params observers have already seen.
                delayPostBrowseTaskDetailValue(_browseTaskParamsLiveData.value)
            }, { e ->
                e.printStackTrace()
                // An error clears only the params LiveData, while browseTaskDetail keeps its last
                // value.
                _browseTaskParamsLiveData.value = null
            })
        )
    }


    //任务配置有效时，延迟传递到任务详情
    private fun delayPostBrowseTaskDetailValue(browseTaskDetail: BrowseTaskDetail?) {
        // Comparing with true treats a null detail and a false validity check alike, so in both
        // cases nothing is posted.
        if (browseTaskDetail?.checkParamsValidity() == true) {
            // The detail LiveData receives the config 500 ms after the params LiveData, on the UI
            // thread.
            YouthThreadUtils.runOnUiThreadDelayed({
                _browseTaskDetailLiveData.value = browseTaskDetail
            }, 500L)
        }
    }


    /**
     * 浏览任务单篇页面数据上报
     *
     * @param taskId String?
     * @param pageStay Int
     * @param pageClick Int
     * @param pageSlide Int
     * @param refreshPageCallback Function1<[@kotlin.ParameterName] Boolean, Unit>?
     */
    fun reportBrowseTaskPageComplete(
        taskId: String?,
        pageStay: Int = 0,
        pageClick: Int = 0,
        pageSlide: Int = 0,
        refreshPageCallback: ((Boolean) -> Unit)? = null
    ) {
        // retry(2) resubscribes after up to two errors, so the request can be tried three times
        // before the error branch runs.
        compositeDisposable.add(ApiService.getInstance()
            .reportBrowseTaskPageComplete(taskId, pageStay, pageClick, pageSlide)
            .retry(2)
            .subscribe({ model ->
                if (model.success && model.items != null) {
                    YouthLogger.e(classTarget, "处理单篇任务上报结果: ${toJson(model)}")
                    // For example, a count of 3 becomes 4, and a null count becomes 1. If
                    // browseTaskDetail itself is null, the safe-call assignment does nothing.
                    browseTaskDetail?.taskBrowseCountCompleted =
                        browseTaskDetail?.taskBrowseCountCompleted?.plus(1) ?: 1//单篇任务完成后，已完成篇数加一
                    // The callback runs before the detail LiveData is updated, so it must not
                    // expect the new count to be observable yet.
                    refreshPageCallback?.invoke(true)
                    _browseTaskDetailLiveData.value = browseTaskDetail

                } else {
                    refreshPageCallback?.invoke(false)
                    YouthToastUtils.showToast("浏览任务奖励发放失败，请您退出后重试~")
                }
            }, { e ->
                e.printStackTrace()
                refreshPageCallback?.invoke(false)
                YouthToastUtils.showToast("浏览任务上报失败，请您退出后重试~")
            })
        )
    }


    /**
     * 请求领取浏览任务金币奖励
     *
     * @param taskId String?
     * @param rewardCallback Function1<[@kotlin.ParameterName] Boolean, Unit>
     */
    fun requestBrowseTaskReward(taskId: String?, rewardCallback: (Boolean) -> Unit) {
        compositeDisposable.add(
            ApiService.getInstance().reportBrowseTaskCompleted(taskId)
                .retry(2)
                .subscribe({ model ->
                    if (model.success && model.items != null) {
                        // A state of 1 is written locally only after the server accepts the claim,
                        // and it is re-emitted so observers see the completed state.
                        browseTaskDetail?.taskCompleteState = 1
                        _browseTaskDetailLiveData.value = browseTaskDetail
                        rewardCallback(true)
                    } else {
                        rewardCallback(false)
                        YouthToastUtils.showToast("浏览任务奖励发放失败，请您退出后重试~")
                    }
                }, { e ->
                    e.printStackTrace()
                    rewardCallback(false)
                    YouthToastUtils.showToast("浏览任务奖励发放失败，请您退出后重试~")
                })
        )
    }

}
