/*
 * Holds one browse task in browseTaskDetail and publishes it through two LiveData: params for the
 * page's rules, detail for its counts and completion. The page calls insertBrowseTaskDetail, then
 * reportBrowseTaskPageComplete once per page, then insertBrowseTaskReward. The last two share the
 * origin and id stored by the page report, and the origin picks which manager hears of the
 * completion.
 */
package cn.callerio.news.ui.market.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.callerio.news.basic.base.BaseViewModel
import cn.callerio.news.basic.utils.YouthThreadUtils
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.mob.module.browse.bean.BrowseTaskDetail
import cn.callerio.news.ui.market.manager.AssistReportManager
import cn.callerio.news.ui.market.manager.MarketTaskReportManager

/**
 * The task-wall browse task of MarketBrowseActivity: the task's rules and state (built by the wall
 * that opened the page), one more page done each time a page's rule is met, and, when every page
 * is done, the report that the task was browsed (to the integral wall or the assist wall, by where
 * the task came from). A task reported so is complete (taskCompleteState 1).
 */
class MarketBrowseViewModel : BaseViewModel() {

    private val classTarget = MarketBrowseViewModel::class.java.simpleName

    private val _browseTaskParamsLiveData = MutableLiveData<BrowseTaskDetail?>()
    val browseTaskParamsLiveData: LiveData<BrowseTaskDetail?> = _browseTaskParamsLiveData

    private val _browseTaskDetailLiveData = MutableLiveData<BrowseTaskDetail?>()
    val browseTaskDetailLiveData: LiveData<BrowseTaskDetail?> = _browseTaskDetailLiveData

    /**
     * Mutated in place by the page and reward steps, so every emission carries the same object
     * with updated counters.
     */
    var browseTaskDetail: BrowseTaskDetail? = null

    /** "Market" (the integral wall) or "Assist" (the assist wall), as the last page report said. */
    private var browseTaskFrom = "Market"

    /**
     * Null until the first page report; the reward step then falls back to the task's own id.
     */
    private var browseTaskId: String? = null

    /** The rules go to the params observers at once, the state to the detail observers 500 ms later. */
    fun insertBrowseTaskDetail(browseTaskDetail: BrowseTaskDetail?) {
        this.browseTaskDetail = browseTaskDetail
        // setValue must run on the main thread. The detail follows only when checkParamsValidity
        // returns true; otherwise, and for a null task, only the params observers hear.
        YouthThreadUtils.runOnUiThread {
            _browseTaskParamsLiveData.value = browseTaskDetail
            if (browseTaskDetail?.checkParamsValidity() == true) {
                YouthThreadUtils.runOnUiThreadDelayed({
                    _browseTaskDetailLiveData.value = browseTaskDetail
                }, 500L)
            }
        }
    }

    /**
     * One page's rule is met: one more page is done. The callback hears true (the page may be
     * reloaded for the next one) unless there is no task.
     */
    fun reportBrowseTaskPageComplete(browseTaskFrom: String, browseTaskId: String, browseTaskType: Int, refreshPageCallback: ((Boolean) -> Unit)? = null) {
        this.browseTaskFrom = browseTaskFrom
        this.browseTaskId = browseTaskId
        val detail = browseTaskDetail
        // With no task the callback hears false, and no counter or LiveData changes.
        if (detail == null) {
            refreshPageCallback?.invoke(false)
            return
        }
        // Each call adds one, e.g. with a total of 3 the log reads 1/3, then 2/3, then 3/3; this
        // method never compares against the total.
        detail.taskBrowseCountCompleted += 1
        YouthLogger.e(classTarget, "浏览任务单篇完成: TaskId=$browseTaskId, TaskType=$browseTaskType, Completed=${detail.taskBrowseCountCompleted}/${detail.taskBrowseCountTotal}")
        refreshPageCallback?.invoke(true)
        YouthThreadUtils.runOnUiThread {
            _browseTaskDetailLiveData.value = detail
        }
    }

    /**
     * Every page is done: the wall hears that the task was browsed; once it answers, the task is
     * complete. A failed report leaves the task open.
     */
    fun insertBrowseTaskReward() {
        val detail = browseTaskDetail ?: return
        val taskId = browseTaskId ?: detail.id
        // Unlike the other steps, this callback calls setValue directly, so it must run on the
        // main thread.
        val resultCallback: (Boolean, Any?) -> Unit = { success, _ ->
            if (success) {
                detail.taskCompleteState = 1
                _browseTaskDetailLiveData.value = detail
            } else {
                YouthToastUtils.showToast("浏览任务上报失败，请您退出后重试~")
            }
        }
        // Any origin other than exactly Assist, including the default, goes to the integral wall.
        if (browseTaskFrom == "Assist") {
            AssistReportManager.reportBrowseTaskComplete(taskId, resultCallback)
        } else {
            MarketTaskReportManager.reportMarketTaskBrowseComplete(taskId, resultCallback)
        }
    }
}
