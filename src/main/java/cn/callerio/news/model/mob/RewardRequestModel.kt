/*
 * Wraps the app's reward-claiming API calls. Each request method may show a shared loading dialog,
 * then calls toGetReward2, toGetRewardSecond, gameVideoReward or videoCloseReward on ApiService
 * and subscribes through youthSubscribe. The success handler dismisses the dialog, stamps action
 * and index onto the returned reward info, shows a reward dialog and notifies the caller. All
 * requests share one loadingPromptDialog field, so overlapping requests replace each other's
 * dialog, and the first response to arrive dismisses whichever dialog is current. In every method
 * that takes a failure callback, a response with null items becomes a failure carrying a "数据为空"
 * throwable.
 */
package cn.callerio.news.model.mob

import android.app.Activity
import cn.callerio.news.basic.ext.isActFinishOrTrue
import cn.callerio.news.basic.utils.toJson as toJsonText
import cn.callerio.news.basic.widget.dialog.LoadingPromptDialog
import cn.callerio.news.extensions.toJson
import cn.callerio.news.mob.cache.ModuleMediaCacheManager
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.model.BaseModel
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.model.mob.dialog.RewardVideoAwardDialog
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.ui.taskcenter.dialog.CommonDoubleRewardDialog
import cn.callerio.news.ui.taskcenter.dialog.CommonDoubleRewardReport
import cn.callerio.news.utils.ToastUtils
import java.net.URLEncoder

class RewardRequestModel : BaseModel() {

    /**
     * The single loading dialog shared by every request method. Showing a new one drops the
     * reference to the old one. Dismissing does not clear the field, so a later dismiss can act on
     * a dialog shown by an earlier request.
     */
    private var loadingPromptDialog: LoadingPromptDialog? = null

    /**
     * 福袋奖励
     */
    fun requestLuckyBagReward(
            activity: Activity?,
            action: String,
            successRunnable: Runnable
    ) {
        // The loading dialog needs an activity, but the dismiss calls in the handlers run either
        // way; with no dialog ever created they do nothing because of the safe call.
        if (activity != null) {
            showLoadingPromptDialog(activity)
        }
        ApiService.getInstance()
                .toGetReward2(action, "", null, "1", null, null, null, null, null)
                .youthSubscribe(null, {
                    dismissLoadingPromptDialog()
                    // When isActFinishOrTrue(activity) is true, no dialog is shown and
                    // successRunnable is not run either.
                    if (isActFinishOrTrue(activity)) {
                        return@youthSubscribe
                    }
                    // A null items payload also returns silently, so the caller gets neither a
                    // success nor an error signal.
                    val redInfo = it.items ?: return@youthSubscribe
                    // Action and index "1" are written onto the reward info before
                    // RewardDialogHelper receives it.
                    redInfo.action = action
                    redInfo.index = "1"
                    RewardDialogHelper.showRewardDialog(redInfo, activity)
                    successRunnable.run()
                }, {
                    dismissLoadingPromptDialog()
                    // On error the user only sees a toast, and successRunnable is not run.
                    ToastUtils.toast(it.message)
                })

    }

    /**
     * 头部领取金币奖励
     */
    fun requestTitleRightReward(
            activity: Activity?,
            action: String,
            positionId: String,
            completeRunnable: Runnable
    ) {
        if (activity != null) {
            showLoadingPromptDialog(activity)
        }
        // Takes the cached media extra for this positionId and sends it serialized as the eighth
        // toGetReward2 argument.
        val youthMediaExtra = ModuleMediaCacheManager.peekYouthMediaExtra(positionId)
        ApiService.getInstance()
                .toGetReward2(action, null, null, "1", null, null, null, youthMediaExtra.toJson(), null)
                .youthSubscribe(null, {
                    dismissLoadingPromptDialog()
                    // Only a null activity is checked here; a finishing activity still reaches the
                    // dialog call.
                    if (activity == null) {
                        return@youthSubscribe
                    }
                    val redInfo = it.items ?: return@youthSubscribe
                    redInfo.action = action
                    redInfo.index = "1"
                    // The completion lambda shows a score toast and then runs completeRunnable.
                    // Because of this, completeRunnable never runs when the activity or items are
                    // null.
                    CommonDoubleRewardDialog.showDialog(
                            activity,
                            CommonDoubleRewardReport(
                                    "home_up_coin_reward_pop",
                                    "时段奖励弹窗",
                                    eventReceiveKey = "watch_video_receive_reward"
                            ),
                            redInfo
                    ) {
                        // 优先显示最新积分，没有时显示奖励额度
                        ToastUtils.showAccountRewardScoreToast(it.lastScore ?: it.scoreNum)
                        completeRunnable.run()
                    }
                }, {
                    dismissLoadingPromptDialog()
                    ToastUtils.toast(it.message)
                    // On error completeRunnable still runs, so the caller is released after a
                    // failure as well.
                    completeRunnable.run()
                })
    }


    /**
     * Shows no loading dialog and no reward dialog; it only hands the raw reward info or a failure
     * to the callbacks.
     */
    fun requestMediaPromotionAward(
            requestAction: String?,
            requestParam: String?,
            requestExtra: String? = null,
            successCallback: ((HttpDialogRewardInfo) -> Unit)?,
            failedCallback: ((Throwable) -> Unit)?
    ) {
        ApiService.getInstance()
            .toGetReward2(requestAction, requestParam, requestExtra,null,null,null,null)
            .youthSubscribe(null, {
                val items = it.items
                if (items != null) {
                    successCallback?.invoke(items)
                } else {
                    failedCallback?.invoke(Throwable("数据为空"))
                }
            }, {
                // Forwards the error's cause rather than the error object itself.
                failedCallback?.invoke(it.cause)
            })
    }


    /**
     * 任务中心领取奖励
     * action 动作
     * param 阶段标识
     */
    fun requestTaskCenterReward(
            activity: Activity?,
            action: String?,
            param: String? = null,
            extra: String? = null,
            mediaExtra: YouthMediaExtra? = null,
            successCallback: ((HttpDialogRewardInfo) -> Unit)?,
            failedCallback: ((Throwable) -> Unit)?,
            isShowSuccessDialog: Boolean? = true
    ) {
        if (activity != null) {
            showLoadingPromptDialog(activity)
        }
        // The task-center cached extra goes in as the eighth argument. The caller's own mediaExtra
        // goes in serialized as the sixth.
        val youthMediaExtra = ModuleMediaCacheManager.peekTaskCenterYouthMediaExtra()
        ApiService.getInstance()
                .toGetReward2(action, param, extra, null, null, mediaExtra.toJson(), null, youthMediaExtra.toJson(), null)
                .youthSubscribe(null, {
                    dismissLoadingPromptDialog()
                    val items = it.items
                    if (items != null) {
                        items.action = action
                        // The index is set to param, which may be null, while other methods use
                        // "1".
                        items.index = param
                        // The dialog appears only when isShowSuccessDialog is exactly true; null
                        // or false skips the dialog, but successCallback still fires.
                        if (isShowSuccessDialog == true) {
                            RewardDialogHelper.showRewardDialog(items, activity)
                        }
                        successCallback?.invoke(items)
                    } else {
                        failedCallback?.invoke(Throwable("数据为空"))
                    }
                }, {
                    dismissLoadingPromptDialog()
                    failedCallback?.invoke(it.cause)
                })
    }


    /**
     * 抽奖奖励
     * action 动作
     * param 阶段标识
     */
    fun requestLotteryReward(
            activity: Activity?,
            action: String?,
            param: String? = null,
            mediaExtra: String?,
            closeCallback: (() -> Unit)? = null,
            successCallback: ((HttpDialogRewardInfo) -> Unit)?,
            failedCallback: ((Throwable) -> Unit)?
    ) {
        if (activity != null) {
            showLoadingPromptDialog(activity)
        }
        // Here mediaExtra is already a string, so it is passed as the sixth argument without
        // serializing.
        ApiService.getInstance()
                .toGetReward2(action, param, null, null, null, mediaExtra, null, null, null)
                .youthSubscribe(null, {
                    dismissLoadingPromptDialog()
                    val items = it.items
                    if (items != null) {
                        items.action = action
                        items.index = param
                        // closeCallback is handed to the reward dialog so the caller can react
                        // when that dialog closes.
                        RewardDialogHelper.showRewardDialog(items, activity, closeCallback)
                        successCallback?.invoke(items)
                    } else {
                        failedCallback?.invoke(Throwable("数据为空"))
                    }
                }, {
                    dismissLoadingPromptDialog()
                    failedCallback?.invoke(it.cause)
                })
    }

    /**
     * 二次领取奖励
     * params 依次为动作及附加参数
     */
    fun requestSecondRewardInterface(
            activity: Activity?,
            params: Array<String> = emptyArray(),
            showLoading: Boolean = false,
            successCallback: ((HttpDialogRewardInfo) -> Unit)?,
            failedCallback: ((Throwable) -> Unit)?
    ) {
        // The loading dialog is opt-in here, and its default is off.
        if (activity != null && showLoading) {
            showLoadingPromptDialog(activity)
        }
        // Any missing position falls back to "", so arrayOf("act", "p") gives action "act", param
        // "p", and "" for both param2 and param3.
        val action = params.getOrElse(0) { "" }
        val param = params.getOrElse(1) { "" }
        val param2 = params.getOrElse(2) { "" }
        val param3 = params.getOrElse(3) { "" }
        ApiService.getInstance()
                .toGetRewardSecond(action, param, param2, param3, null,null)
                .youthSubscribe(null, {
                    val items = it.items
                    if (items == null) {
                        failedCallback?.invoke(Throwable("数据为空"))
                        return@youthSubscribe
                    }
                    items.run {
                        // Only action is stamped onto the result; index is left as the server
                        // returned it.
                        this.action = action
                        RewardDialogHelper.showRewardDialog(this, activity)
                        successCallback?.invoke(this)
                    }
                }, {
                    failedCallback?.invoke(it.cause)
                }, {
                    dismissLoadingPromptDialog()
                })
    }

    /**
     * 任务宝箱翻倍奖励接口
     */
    fun requestTaskBoxSecondReward(
            activity: Activity?,
            rewardAction: String,
            sendRewardAction: String,
            mediaExtra: YouthMediaExtra?,
            nextMediaExtra: YouthMediaExtra?,
            successCallback: ((HttpDialogRewardInfo) -> Unit)?,
            failedCallback: ((Throwable) -> Unit)?
    ) {
        if (activity != null) {
            showLoadingPromptDialog(activity)
        }
        ApiService.getInstance()
                .toGetRewardSecond(rewardAction, sendRewardAction, null, mediaExtra.toJson(), null,nextMediaExtra.toJson())
                .youthSubscribe(null, {
                    dismissLoadingPromptDialog()
                    val items = it.items
                    if (items == null) {
                        failedCallback?.invoke(Throwable("数据为空"))
                        return@youthSubscribe
                    }
                    // The result is tagged with rewardAction, not with sendRewardAction.
                    items.action = rewardAction
                    RewardDialogHelper.showRewardDialog(items, activity)
                    successCallback?.invoke(items)
                }, {
                    dismissLoadingPromptDialog()
                    failedCallback?.invoke(it.cause)
                })
    }

    /**
     * 视频奖励接口
     */
    fun requestVideoRewardInterface(
            activity: Activity?,
            showLoading: Boolean = false
    ) {
        if (activity != null && showLoading) {
            showLoadingPromptDialog(activity)
        }
        ApiService.getInstance()
                .gameVideoReward()
                .youthSubscribe(null, {
                    dismissLoadingPromptDialog()
                    // A dialog appears only when the response has both the success flag and items.
                    // There are no callbacks, and errors just close the loading dialog.
                    if (it.success && it.items != null) {
                        RewardVideoAwardDialog.showDialog(activity, it.items!!)
                    }
                }, {
                    dismissLoadingPromptDialog()
                })
    }

    fun requestVideoCloseRewardInterface(
            activity: Activity?,
            action: String,
            mediaExtra: YouthMediaExtra,
            completeCallback: ((Boolean) -> Unit)? = null
    ) {
        if (activity != null) {
            showLoadingPromptDialog(activity)
        }
        // The cached extra is looked up by the position_id of the passed mediaExtra.
        val youthMediaExtra = ModuleMediaCacheManager.peekYouthMediaExtra(mediaExtra.position_id)
        ApiService.getInstance()
                .videoCloseReward(action, URLEncoder.encode(mediaExtra.toJson()), URLEncoder.encode(youthMediaExtra.toJson() ?: ""))
                .youthSubscribe(null, {
                    dismissLoadingPromptDialog()
                    // true is reported before items is checked, so it means the request succeeded,
                    // not that a dialog was shown.
                    completeCallback?.invoke(true)
                    val items = it.items
                    if (activity != null && items != null) {
                        // The dialog is shown from the nested dialog field of items, not from
                        // items itself.
                        RewardDialogHelper.showRewardDialog(items.dialog, activity)
                    }
                }, {
                    dismissLoadingPromptDialog()
                    completeCallback?.invoke(false)
                    ToastUtils.toast(it.message)
                })
    }


    /**
     * Any dialog still showing is dismissed and dropped before a new one is created, so the field
     * holds at most one dialog.
     */
    private fun showLoadingPromptDialog(activity: Activity) {
        try {
            loadingPromptDialog?.run {
                if (isShowing) {
                    loadingPromptDialog?.dismiss()
                }
                loadingPromptDialog = null
            }
            loadingPromptDialog = LoadingPromptDialog(activity, "正在加载中...")
            // The dialog is created even for a finishing activity, but it is only shown when the
            // activity is not finishing.
            if (!activity.isFinishing) {
                loadingPromptDialog?.show()
            }
        } catch (e: Exception) {
            // Exceptions are printed and swallowed, so the network request that follows still
            // runs.
            e.printStackTrace()
        }
    }

    private fun dismissLoadingPromptDialog() {
        try {
            // Dismisses whatever dialog is current, which may belong to another request, and
            // swallows any exception.
            loadingPromptDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
