/*
 * Turns a server reward payload into the matching dialog, toast or ad flow, picked by its
 * dialogType string. showRewardDialog checks the activity and payload, logs the type, then a when
 * over the string constants chooses what to show. Any type without its own branch falls back to a
 * generic task center dialog. The AD_WHITE path is asynchronous: handleRequestMobListFlowMedia
 * loads a list-flow ad and shows the media dialog only once that load succeeds.
 */
package cn.callerio.news.model.mob

import android.app.Activity

import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.config.helper.dialog.LotteryRewardResultDialog
import cn.callerio.news.extensions.convertToMutableList
import cn.callerio.news.mob.extension.listFlowMediaPositionId
import cn.callerio.news.mob.extension.positionSceneId
import cn.callerio.news.mob.loader.MobListFlowMediaLoaderHelper
import cn.callerio.news.model.DialogInfoAd
import cn.callerio.news.model.http.HttpDialogRewardButtonInfo
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.model.mob.dialog.RewardCommonDialog
import cn.callerio.news.model.mob.dialog.RewardDoubleDialog
import cn.callerio.news.model.mob.dialog.RewardMediaDialog
import cn.callerio.news.model.mob.dialog.RewardTaskBoxDialog
import cn.callerio.news.model.mob.dialog.RewardVideoAwardDialog
import cn.callerio.news.ui.splash.helper.UserCenterHelper
import cn.callerio.news.ui.taskcenter.dialog.CommonDoubleRewardDialog
import cn.callerio.news.ui.taskcenter.dialog.CommonDoubleRewardModel
import cn.callerio.news.ui.taskcenter.dialog.CommonDoubleRewardReport
import cn.callerio.news.ui.taskcenter.dialog.OnCommonDoubleRewardListener
import cn.callerio.news.ui.taskcenter.dialog.TaskCenterRewardDialog
import cn.callerio.news.ui.taskcenter.dialog.TaskCenterRewardNewDialog
import cn.callerio.news.utils.ToastUtils

object RewardDialogHelper {

    /**
     * Log tag for every YouthLogger call here, taken from the object's simple class name.
     */
    private val classTarget = RewardDialogHelper::class.java.simpleName

    /**
     * These values are compared against rewardInfo.dialogType. FLOAT_REWARD, AD_WHITE_THREE,
     * AD_RED, RED_PACKET and LUCKY have no branch of their own, so they reach the else fallback;
     * HOME_REWARD is only written into DialogInfoAd.type.
     */
    private const val AD_OFFLINE = "ad_offline"
    private const val AD_WHITE = "ad_white" //信息流弹窗
    private const val AD_BOX_REWARD = "ad_box_reward" //宝箱奖励弹窗
    private const val AD_BLACK = "ad_black" //双倍奖励弹窗
    private const val AD_WHITE_TWO = "ad_white_two" //激励视频奖励弹窗
    private const val AD_COMM_REWARD = "ad_comm_reward" //自定义奖励弹窗
    private const val AD_ARTICLE = "ad_article" //文章阅读奖励弹窗
    private const val FLOAT_REWARD = "float_reward"
    private const val AD_WHITE_THREE = "ad_white_three"
    private const val HOME_REWARD = "home_reward"
    private const val AD_RED = "ad_red"
    const val LUCKY = "lucky"
    private const val RED_PACKET = "red_packet"
    private const val AD_YELLOW = "ad_yellow" //金币提示
    private const val LOTTERY_REWARD = "lottery_reward" //抽奖奖励框
    private const val COMMON_TASK_REWARD = "common_task_reward" //任务中心奖励弹窗


    /**
     * closeCallback defaults to null, and only the LOTTERY_REWARD branch passes it on; no other
     * branch ever invokes it.
     */
    @JvmStatic
    fun showRewardDialog(rewardInfo: HttpDialogRewardInfo?, activity: Activity?, closeCallback: (()->Unit)? = null) {
        // A finishing activity cannot host a new dialog window. A null or empty type returns
        // silently, so it never reaches the else fallback either.
        if (activity == null || activity.isFinishing || rewardInfo == null || rewardInfo.dialogType.isNullOrEmpty()) {
            return
        }
        // Logged at error level even though this is the normal path.
        YouthLogger.e(classTarget, "DialogType: ${rewardInfo.dialogType}")
        when (rewardInfo.dialogType) {
            // Two dialogType values share one common dialog.
            AD_OFFLINE, AD_COMM_REWARD -> {
                RewardCommonDialog.showDialog(activity, rewardInfo)
            }
            AD_BOX_REWARD ->{
                RewardTaskBoxDialog.showDialog(activity, rewardInfo)
            }
            AD_WHITE -> {
                handleRequestMobListFlowMedia(activity, rewardInfo)
            }
            AD_BLACK -> {
                // Maps the payload onto a DialogInfoAd: title fills both title and rewardTitle,
                // desc becomes rewardWhy, and the type is fixed to HOME_REWARD.
                val type = DialogInfoAd().apply {
                    title = rewardInfo.title
                    rewardTitle = rewardInfo.title
                    rewardWhy = rewardInfo.desc
                    this.type = HOME_REWARD
                    mediaSceneConfig = rewardInfo.mediaSceneConfig
                }
                RewardDoubleDialog.showDialog(activity, type)
            }
            AD_WHITE_TWO -> {
                RewardVideoAwardDialog.showDialog(activity, rewardInfo)
            }
            AD_ARTICLE -> {
                // The report has an empty model string. The amount shown comes from
                // rewardInfo.title, not score, and the single button carries desc in its tips.
                CommonDoubleRewardDialog.showDialog(activity, CommonDoubleRewardReport(""), CommonDoubleRewardModel(
                    title = "文章阅读奖励",
                    scoreNum = rewardInfo.title,
                    button = mutableListOf(HttpDialogRewardButtonInfo().apply {
                        title = "继续阅读"
                        tips = rewardInfo.desc
                    })
                ))
            }
            AD_YELLOW -> {
                ToastUtils.showCoinToast(rewardInfo.score, true)
            }
            LOTTERY_REWARD -> {
                // Only branch that receives closeCallback, together with the score and the media
                // scene config.
                LotteryRewardResultDialog(activity).show(rewardInfo.score, rewardInfo.mediaSceneConfig, closeCallback)
            }
            COMMON_TASK_REWARD -> {
                // Fixed labels that the double-reward dialog uses for its reporting of the dialog,
                // close button and watch-ad button.
                val report = CommonDoubleRewardReport(
                    model = "task_center_reward_ad_dialog",
                    modelTitle = "任务中心奖励拦截弹窗",
                    closeButtonModel = "task_center_reward_ad_dialog_close",
                    closeButtonTitle = "关闭弹窗",
                    doubleButtonModel = "task_center_reward_ad_dialog_click",
                    doubleButtonTitle = "看广告再领青豆"
                )
                // A missing button is replaced by an empty one, so the list conversion and
                // mediaSceneConfig below always have a receiver. The ad scene config comes from
                // the button, not from rewardInfo.
                val button = rewardInfo.button ?: HttpDialogRewardButtonInfo()
                // After a double reward, rewardListener opens TaskCenterRewardNewDialog with the
                // result's scoreNum.
                val model = CommonDoubleRewardModel(
                    title = rewardInfo.title,
                    scoreNum = rewardInfo.score,
                    button = button.convertToMutableList(),
                    cvrTaskData = rewardInfo.cvr_task_data,
                    rewardListener = OnCommonDoubleRewardListener { result ->
                        TaskCenterRewardNewDialog.showDialog(activity, result.scoreNum)
                    },
                    mediaSceneConfig = button.mediaSceneConfig
                )
                // The user's total score is updated before the dialog appears, whatever the user
                // then does.
                UserCenterHelper.updateUserTotalScore(rewardInfo)
                CommonDoubleRewardDialog.showDialog(activity, report, model)
            }
            else -> {
                // Fallback for every unmatched type. toIntOrNull turns a non-numeric score such as
                // "12.5" or "" into null rather than throwing.
                TaskCenterRewardDialog(activity, rewardInfo.score.toIntOrNull(), rewardInfo.total_score).show()
            }
        }
    }


    /**
     * The scene id comes from the "ListFlow" key and the position id from the same config. On
     * failure it only logs, so the user sees neither a dialog nor a reward. On success the loaded
     * ad is passed to RewardMediaDialog.
     */
    private fun handleRequestMobListFlowMedia(activity: Activity, dialogRewardInfo: HttpDialogRewardInfo) {
        //元宝看点 - 信息流广告
        val sceneId = dialogRewardInfo.mediaSceneConfig.positionSceneId("ListFlow")
        val positionId = dialogRewardInfo.mediaSceneConfig.listFlowMediaPositionId()
        MobListFlowMediaLoaderHelper().requestListFlowMedia(
            activity, sceneId, positionId, showLoading = true,
            failedCallback = { code, message ->
                YouthLogger.e(classTarget, "元宝看点信息流广告请求失败: Code=$code, Message=$message")
            },
            successCallback = {
                YouthLogger.e(classTarget, "元宝看点信息流广告请求成功: PositionId=$positionId")
                RewardMediaDialog.showDialog(activity, it, dialogRewardInfo, sceneId)
            }
        )
    }

    @JvmStatic
    fun showRewardDialog(info: HttpDialogRewardInfo?, activity: Activity?){
        showRewardDialog(info, activity, null)
    }

}
