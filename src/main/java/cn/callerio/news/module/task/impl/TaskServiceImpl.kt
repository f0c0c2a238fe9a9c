/*
 * Implements TaskService for the task module: it exposes a hand-animation StateFlow, forwards
 * lottery entries to LotteryHelper, and runs two network flows. The exchange flow clears the hand
 * signal, requests an exchange, and shows TaskExchangeDialog in mode 0 or 1. The reward flow
 * claims a TaskCenterReward and shows a score toast.
 */
package cn.callerio.news.module.task.impl

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import cn.callerio.news.basic.ext.toSafeInt
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.logger.AppLogger
import cn.callerio.news.core.api.TaskService
import cn.callerio.news.core.api.TaskSignalHolder
import cn.callerio.news.core.api.UserAccountHelper
import cn.callerio.news.core.bean.NavInfo
import cn.callerio.news.core.dialog.CommonRewardToastDialog
import cn.callerio.news.core.network.request
import cn.callerio.news.module.task.models.TaskApiService
import cn.callerio.news.module.task.models.model.TaskCenterReward
import cn.callerio.news.module.task.models.model.TaskExchangeItems
import cn.callerio.news.module.task.models.model.TaskRewardResult
import cn.callerio.news.module.task.utils.LotteryHelper
import cn.callerio.news.module.task.views.dialog.TaskExchangeDialog
import com.google.auto.service.AutoService
import event.RefreshRewardEvent
import kotlinx.coroutines.flow.MutableStateFlow
import lottery.LotteryCallback
import cn.callerio.news.basic.event.RxStickyBus

@AutoService(TaskService::class)
class TaskServiceImpl : TaskService {

    companion object {
        private const val TAG = "YouthTaskCenterService"
    }

    /**
     * Starts false; a MutableStateFlow keeps only its latest value, and tryEmit on it always
     * succeeds.
     */
    override val showHandAnimSignalFlow = MutableStateFlow(false)

    /**
     * 抽奖入口
     */
    override fun lotteryNav(activity: FragmentActivity?, action: String, data: String?, function: LotteryCallback?) {
        LotteryHelper.lotteryNav(activity, action, data, function)
    }

    /**
     * 任务兑换
     */
    override fun performTaskExchange(activity: Activity?) {
        // A null activity skips everything, including the signal reset.
        if (activity == null) return
        // The reset goes through TaskSignalHolder's service, not through this instance's own flow.
        TaskSignalHolder.taskService.showHandAnimSignalFlow.tryEmit(false)
        TaskApiService.get().taskExchange().request(
                success = {
                    val items: TaskExchangeItems = it.items
                    if (items.code != 0) {
                        // Any nonzero items.code shows mode 0 at once and leaves the balance
                        // untouched.
                        TaskExchangeDialog.show(activity, 0, items)
                    } else {
                        AppLogger.i(TAG, "response.items: ${items.amount}")
                        // Non-numeric values become null; for example, an amount of "1.5" gives
                        // 1.5f, but "abc" gives null.
                        UserAccountHelper.userService.updateUserBalance(items.score.toIntOrNull(), items.amount.toFloatOrNull())
                        // Mode 1 is posted 600 ms later on the decor view, after the balance
                        // update has been issued.
                        activity.window.decorView.postDelayed({
                            TaskExchangeDialog.show(activity, 1, items)
                        }, 600)
                    }
                },
                failed = {
                    YouthToastUtils.showToast(it.errorMsg)
                }
        )
    }

    /**
     * 任务领取
     */
    override fun toGetReward(context: Activity?, navInfo: NavInfo?, isRefreshTaskCenter: Boolean) {
        // Nothing happens unless context is non-null and navInfo is a TaskCenterReward; other
        // NavInfo types are ignored.
        if (context != null && navInfo is TaskCenterReward) {
            val rewardAction = navInfo.reward_action
            // Only reward_action is sent, with empty strings for the other two arguments. The
            // toast shows the score with a money value of 0f.
            TaskApiService.get().reward(rewardAction, "", "").request(
                    success = {
                        val items: TaskRewardResult = it.items
                        val score = items.score.toSafeInt()
                        CommonRewardToastDialog.showToast(context, score, 0f, null)
                        if (isRefreshTaskCenter) {
                            // Posted only when the caller asks for a refresh; failures are only
                            // logged.
                            RxStickyBus.getInstance().post(RefreshRewardEvent())
                        }
                    },
                    failed = {
                        AppLogger.i(TAG, it.errorMsg)
                    }
            )
        }
    }
}
