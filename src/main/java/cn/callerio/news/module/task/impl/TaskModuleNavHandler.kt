/*
 * Routes task-module navigation actions: nav maps an action string either to a dialog or to a
 * reward-media flow, and returns true when it claims the action. The reward flow shows media
 * through TaskCenterHelper, then posts the result to the reward endpoint. On success it refreshes
 * balances and shows a reward toast.
 */
package cn.callerio.news.module.task.impl

import android.content.Context
import cn.callerio.news.basic.ext.findActivity
import cn.callerio.news.basic.ext.toSafeFloat
import cn.callerio.news.basic.ext.toSafeInt
import cn.callerio.news.basic.utils.JsonUtils
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.logger.AppLogger
import cn.callerio.news.core.api.NavHandler
import cn.callerio.news.core.api.UserAccountHelper
import cn.callerio.news.core.bean.NavInfo
import cn.callerio.news.core.dialog.CommonRewardToastDialog
import cn.callerio.news.core.network.request
import cn.callerio.news.module.task.models.TaskApiService
import cn.callerio.news.module.task.models.model.TaskRewardResult
import cn.callerio.news.module.task.utils.TaskCenterHelper
import cn.callerio.news.module.task.views.dialog.DinnerTaskDialog
import cn.callerio.news.module.task.views.dialog.TaskCheckInDialog
import cn.callerio.news.module.task.views.dialog.TaskDrinkWaterDialog
import com.google.auto.service.AutoService
import event.RefreshRewardEvent
import cn.callerio.news.basic.event.RxStickyBus

@AutoService(NavHandler::class)
class TaskModuleNavHandler : NavHandler {

    companion object {
        private const val TAG = "TaskModuleNavHandler"
    }

    override fun nav(context: Context, navInfo: NavInfo): Boolean {
        // A null action returns false before any dialog is touched.
        val action = navInfo.action ?: return false
        return when (action) {
            "sign_in_open" -> {
                TaskCheckInDialog.show(context.findActivity())
                true
            }
            "to_dinner_dialog" -> {
                DinnerTaskDialog.show(context.findActivity(), navInfo)
                true
            }
            "to_task_drink_water" -> {
                TaskDrinkWaterDialog.show(context.findActivity())
                true
            }
            "ecpm_common_no_limit" -> {
                invokeEcpmNoLimit(context, navInfo)
                true
            }
            "show_retailer_media" -> {
                // Uses the same reward-media path as ecpm_common_no_limit.
                invokeEcpmNoLimit(context, navInfo)
                true
            }
            "load_video_ad" -> {
                // These two actions are only logged but still return true; the log text says the
                // caller handles the UI itself.
                AppLogger.i(TAG, "涉及 UI 交互，调用端自行处理")
                true
            }
            "ecpm_common_no_limit_task" -> {
                AppLogger.i(TAG, "涉及 UI 交互，调用端自行处理")
                true
            }
            else -> false
        }
    }

    private fun invokeEcpmNoLimit(context: Context, navInfo: NavInfo) {
        // If no Activity can be found from the context, this returns quietly, while nav still
        // returns true.
        val activity = context.findActivity() ?: return
        TaskCenterHelper.showRewardMedia(activity, navInfo) { action, extData, result ->
            val resultJson = JsonUtils.toJson(result)
            // The media result is sent as JSON with the action and extra data from the callback.
            // On success, score and mini_account go through the safe converters, a sticky
            // RefreshRewardEvent is posted, the reward is updated, and a toast shows both amounts.
            // On failure, a toast shows a fixed message with the error code appended.
            TaskApiService.get().reward(action, extData, resultJson = resultJson).request(
                success = {
                    val items: TaskRewardResult = it.items
                    val score = items.score.toSafeInt()
                    val moneyStr = items.mini_account.toSafeFloat()
                    RxStickyBus.getInstance().post(RefreshRewardEvent())
                    UserAccountHelper.userService.updateUserReward(score, minaAccount = moneyStr)
                    CommonRewardToastDialog.showToast(activity, score, moneyStr)
                },
                failed = {
                    val errMsg = "奖励发放失败，请稍后再试！" + "\nErrorCode=${it.code}"
                    YouthToastUtils.showToast(errMsg)
                }
            )
        }
    }
}
