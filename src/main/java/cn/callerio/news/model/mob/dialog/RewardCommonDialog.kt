/*
 * Shows a reward popup built from an HttpDialogRewardInfo, with a title, a score, a close button
 * that can wait behind a seconds countdown, and an action button. A click on the action button
 * leads to a navigation, a rewarded mixed media request, or the base interstitial check. onCreate
 * binds the view and registers the media scene config, then wires both buttons and requests
 * list-flow media into its container. The countdown subscription lives in countDownDisposable and
 * is disposed when the countdown restarts and in executeDialogClose. The three tracking methods
 * send events only for action "sign_reward_action" with an index other than "sign_lucky_reward".
 */
package cn.callerio.news.model.mob.dialog

import android.app.Activity
import android.os.Bundle
import android.view.View
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.utils.toJson
import cn.callerio.news.basic.utils.toJsonOrEmpty
import cn.callerio.news.databinding.DialogRewardCommonBinding
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.mob.cache.ModuleMediaCacheManager
import cn.callerio.news.mob.cache.helper.ModuleMediaRequestHelper
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.mob.extension.mixedMediaPositionId
import cn.callerio.news.mob.extension.positionSceneId
import cn.callerio.news.mob.helper.ModuleMediaSceneHelper
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.PreAquireResult
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.utils.ScoreLabelUtils
import cn.callerio.news.utils.ToastUtils
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.observers.BlockingBaseObserver
import java.util.concurrent.TimeUnit

/**
 * 奖励弹窗
 */
class RewardCommonDialog(activity: Activity, val dialogRewardInfo: HttpDialogRewardInfo) : BaseMobMediaDialog(activity) {

    /**
     * Holds the running countdown so it can be stopped when it restarts or when the dialog closes,
     * and no longer updates the views after that.
     */
    var countDownDisposable: Disposable? = null
    private val classTarget = RewardCommonDialog::class.java.simpleName

    companion object {

        /**
         * Dialog.show() runs onCreate on the first show, so the views are bound before the
         * overridden show() sends its tracking.
         */
        fun showDialog(activity: Activity, dialogRewardInfo: HttpDialogRewardInfo) {
            RewardCommonDialog(activity, dialogRewardInfo).show()
        }
    }

    /**
     * Lazy, so the layout is inflated from the dialog's layoutInflater on first access, which is
     * initDialog in onCreate.
     */
    internal val binding by lazy { DialogRewardCommonBinding.inflate(layoutInflater) }

    /**
     * Filled in onCreate from the reward info and read only by the three statistic methods.
     */
    private var dialogAction = ""
    private var dialogRewardAction = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)

        // The scene config is registered with the base dialog first, then reported as shown.
        insertMediaSceneConfig(dialogRewardInfo.mediaSceneConfig)
        ModuleMediaSceneHelper.reportMediaSceneShowEvent(dialogRewardInfo.mediaSceneConfig)

        this.dialogAction = dialogRewardInfo.action
        this.dialogRewardAction = dialogRewardInfo.index

        binding.rewardCommonTitle.text = dialogRewardInfo.title
        binding.rewardCommonAwardAmount.text = dialogRewardInfo.score
        initialCloseView(dialogRewardInfo)
        initialActionView(dialogRewardInfo)

        val listFlowMediaContainer = binding.listFlowMediaContainer
        // List-flow media is requested last, after the text and buttons are set up.
        handleRequestListFlowMedia(listFlowMediaContainer)
    }

    override fun show() {
        super.show()
        // Runs after super.show(), so onCreate has already set dialogAction and dialogRewardAction
        // on the first show.
        statisticDialogShow()
    }

    private fun initialCloseView(dialogRewardInfo: HttpDialogRewardInfo) {
        // The countdown runs only when the flag is set and second is positive; for example, second
        // = 0 shows the close button at once.
        if (dialogRewardInfo.isShowCoutTime && dialogRewardInfo.second > 0) {
            binding.rewardCommonClose.visibility = View.INVISIBLE
            binding.rewardCommonCountDown.visibility = View.VISIBLE
            handleDialogCountDownAction(dialogRewardInfo.second)
        } else {
            binding.rewardCommonClose.visibility = View.VISIBLE
            binding.rewardCommonCountDown.visibility = View.INVISIBLE
        }
        // The listener is attached in both cases, but an INVISIBLE view gets no touches, so the
        // close button cannot be tapped until the countdown completes.
        binding.rewardCommonClose.setOnNotFastClickListener {
            // A close_button in the task data takes priority: navigate to it and dismiss.
            // Otherwise the base interstitial check runs.
            dialogRewardInfo.cvr_task_data?.close_button?.let {
                NavHelper.nav(activity, it)
                dismiss()
            } ?: checkShowInterstitialMedia()
        }
    }

    private fun handleDialogCountDownAction(countTime: Long) {
        binding.rewardCommonCountDown.text = countTime.toString()
        // Any earlier countdown is disposed first so two timers never write to the same label.
        countDownDisposable?.dispose()
        // This emits 0 through countTime once per second, starting at once. For countTime = 3 the
        // label shows 3, 2, 1, 0, and completion then swaps in the close button.
        countDownDisposable = Flowable.intervalRange(0, countTime + 1, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete {
                    binding.rewardCommonClose.visibility = View.VISIBLE
                    binding.rewardCommonCountDown.visibility = View.INVISIBLE
                }
                .subscribe({
                    binding.rewardCommonCountDown.text = (countTime - it).toString()
                }, {
                    it.printStackTrace()
                })
    }

    private fun initialActionView(dialogRewardInfo: HttpDialogRewardInfo) {
        val button = dialogRewardInfo.button
        val rewardCommonAction = binding.rewardCommonAction
        // With no button configured, the label falls back to "确定" and the click path below ends in
        // the interstitial check.
        rewardCommonAction.text = button?.title ?: "确定"
        ScoreLabelUtils.convertButtonStyle(binding.rewardCommonActionLabel, button?.label)
        rewardCommonAction.setOnNotFastClickListener {
            // interval_button overrides every other action, including the rewarded video path.
            dialogRewardInfo.cvr_task_data?.interval_button?.let {
                NavHelper.nav(activity, it)
                executeDialogClose()
                return@setOnNotFastClickListener
            }
            if (null != button) {
                statisticDialogClick()
                if (button.isRewardVideoButton()) {
                    // The dialog is dismissed before the media request; the not-rewarded branch
                    // below may bring it back with show().
                    dismiss()
                    ModuleMediaSceneHelper.reportMediaSceneClickEvent("Mixed", dialogRewardInfo.mediaSceneConfig)
                    val positionSceneId = dialogRewardInfo.mediaSceneConfig.positionSceneId("Mixed")
                    val businessPositionId = dialogRewardInfo.mediaSceneConfig.mixedMediaPositionId()
                    requestMobMixedMedia(positionSceneId, businessPositionId, showLoading = true,
                            failedCallback = { errorCode, errorMsg ->
                                ModuleMediaRequestHelper.handleMediaRequestFailedToast(businessPositionId, errorCode, errorMsg)
                            },
                            awardVerifyCallback = { rewardVideo, youthMediaExtra ->
                                if (rewardVideo) {
                                    executeDialogClose()
                                    reportRewardVideoAward(dialogRewardInfo, youthMediaExtra)
                                } else {
                                    // This local shadows the callback's youthMediaExtra; the
                                    // pre-acquire call sends the cached extra for the business
                                    // position instead.
                                    val youthMediaExtra = ModuleMediaCacheManager.peekYouthMediaExtra(businessPositionId)
                                    ApiService.getInstance().rewardPreAcquire(youthMediaExtra?.toJson())
                                            .subscribe(object : BlockingBaseObserver<BaseResponseModel<PreAquireResult>>() {
                                                override fun onNext(youthResponseModel: BaseResponseModel<PreAquireResult>) {
                                                    // With no items, nothing further happens and the
                                                    // dialog stays dismissed.
                                                    if (youthResponseModel.items == null) return
                                                    YouthLogger.d("TAG", "" + youthResponseModel.items.toJson())
                                                    binding.rewardCommonAction.text = youthResponseModel.items.buttonText
                                                    // Showing again runs statisticDialogShow again, so
                                                    // the show event is tracked once more.
                                                    show()
                                                }

                                                override fun onError(e: Throwable) {
                                                    YouthLogger.d("TAG", e)
                                                }
                                            })
                                    // The tips toast appears right away, before the pre-acquire
                                    // response arrives.
                                    ToastUtils.showMediaRewardTips()
                                }
                            }
                    )
                    return@setOnNotFastClickListener
                }
                // && binds tighter than ||, so this navigates when the button is wap with a
                // non-empty url, or whenever action is non-empty.
                if (button.isWap() && !button.url.isNullOrEmpty() || !button.action.isNullOrEmpty()) {
                    NavHelper.nav(activity, button)
                    executeDialogClose()
                    return@setOnNotFastClickListener
                }
            }
            // Reached when there is no button or no branch above matched.
            checkShowInterstitialMedia()
        }
    }

    override fun executeDialogClose() {
        // The countdown is stopped before the dismiss tracking and the base close, so no tick
        // touches the views afterwards.
        countDownDisposable?.dispose()
        countDownDisposable = null

        statisticDialogDismiss()

        super.executeDialogClose()
    }

    private fun statisticDialogShow() {
        // Only sign-in reward dialogs are tracked, and the lucky-reward variant only logs.
        if (dialogAction == "sign_reward_action") {
            if (dialogRewardAction == "sign_lucky_reward") {
                YouthLogger.i(classTarget, "签到幸运奖励暂不埋点")
            } else {
                SensorPopWindowParam(
                        window_name = "sign_in_success_pop",
                        window_title = "签到完成弹窗"
                ).track()
            }
        }
    }

    private fun statisticDialogClick() {
        if (dialogAction == "sign_reward_action") {
            if (dialogRewardAction == "sign_lucky_reward") {
                YouthLogger.i(classTarget, "签到幸运奖励暂不埋点")
            } else {
                SensorElementClickParam(
                        page_name = "sign_in_success_pop",
                        element_name = "sign_in_success_play_video",
                        element_title = "看视频领奖励"
                ).track()
            }
        }
    }

    private fun statisticDialogDismiss() {
        if (dialogAction == "sign_reward_action") {
            if (dialogRewardAction == "sign_lucky_reward") {
                YouthLogger.i(classTarget, "签到幸运奖励暂不埋点")
            } else {
                SensorElementClickParam(
                        page_name = "sign_in_success_pop",
                        element_name = "sign_in_success_close",
                        element_title = "签到完成关闭"
                ).track()
            }
        }
    }

    /**
     * 上报激励视频成功奖励
     */
    private fun reportRewardVideoAward(dialogRewardInfo: HttpDialogRewardInfo, mediaExtra: YouthMediaExtra?) {
        val button = dialogRewardInfo.button
        // Missing button fields become empty strings, so the request always gets four strings:
        // reward action, send action, an empty slot and the media extra as JSON.
        val rewardAction = button?.reward_action ?: ""
        val sendRewardAction = button?.send_reward_action ?: ""

        ZqModel.loadRewardRequestModel()
                .requestSecondRewardInterface(
                        activity, arrayOf(rewardAction, sendRewardAction, "", mediaExtra.toJsonOrEmpty()),
                        true, {
                    YouthLogger.e(classTarget, "上报激励视频奖励成功: $it")
                }, {
                    YouthLogger.e(classTarget, "上报激励视频奖励失败: ${it.message}")
                    // Failure logs the message and also shows it to the user as a toast.
                    YouthToastUtils.showToast(it.message)
                })
    }
}
