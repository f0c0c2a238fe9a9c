/*
 * Shows a reward dialog that plays a two-layer Lottie animation with this ad's reward figures
 * written into its JSON, tracks its display and clicks, and offers either an immediate claim or a
 * mixed-media ad first. onCreate builds the animation and wires the three buttons according to
 * videoAd.type, and every tap ends in callClickClose or callClickButton. Each of those either
 * navigates to a NavInfo from cvr_task_data and dismisses, or reaches toGetReward1 (claim with
 * reward type "0") or toGetReward2 (claim after the ad reports back). Both claim paths add the
 * returned score to the user and then pick the next dialog, showing the step-2 circle dialog when
 * previous is a RewardCircle10Step1Dialog.
 */
package cn.callerio.news.ui.reward.dialog

import android.animation.Animator
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import cn.callerio.news.R
import cn.callerio.news.basic.base.IDialog
import cn.callerio.news.basic.ext.toFloatOrZero
import cn.callerio.news.basic.utils.YouthAppUtils
import cn.callerio.news.basic.utils.YouthSpanString
import cn.callerio.news.basic.utils.getDp2px
import cn.callerio.news.basic.utils.toJsonOrEmpty
import cn.callerio.news.databinding.DialogNewTaskQuickenWithdraw2Binding
import cn.callerio.news.extensions.scoreToMoney
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.extensions.toIntOrZero
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.mob.extension.mixedMediaPositionId
import cn.callerio.news.mob.extension.positionSceneId
import cn.callerio.news.mob.helper.ModuleMediaSceneHelper
import cn.callerio.news.model.BonusComplete
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.ui.homearticle.dialog.NewUserWithdrawGuideDialog
import cn.callerio.news.ui.splash.helper.UserCenterHelper
import cn.callerio.news.ui.taskcenter.dialog.CommonDoubleRewardDialog
import cn.callerio.news.ui.taskcenter.dialog.CommonDoubleRewardReport
import cn.callerio.news.ui.taskcenter.dialog.TaskCenterReward2Dialog
import cn.callerio.news.ui.taskcenter.dialog.TaskCenterRewardNewDialog
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.sputils.YouthSpUtils
import java.io.BufferedReader
import java.io.InputStreamReader
import cn.callerio.news.ui.reward.setAnimationFromJsonIfDifferent

class NewTaskQuickenWithdraw2Dialog(
        context: Context,
        private val videoAd: BonusComplete.VideoAd,
        private val previous: IDialog?,
        private var elementType:String =""
) : BaseMobMediaDialog(context) {

    companion object {

        /**
         * Builds the dialog and passes previous to show, so the same dialog reference both drives
         * showing and later decides which follow-up dialog the claim paths open.
         */
        fun showDialog(context: Context, videoAd: BonusComplete.VideoAd, previous: IDialog? = null, elementType:String = "") {
            NewTaskQuickenWithdraw2Dialog(context, videoAd, previous,elementType).show(previous)
        }

    }

    /**
     * Read lazily on first access in onCreate. Only the first line of the raw resource is read, so
     * the whole animation JSON has to sit on a single line.
     */
    private val lottieJson by lazy {
        val openRawResource = context.resources.openRawResource(R.raw.lot_reward_circle_0_number)
        val bufferedReader = BufferedReader(InputStreamReader(openRawResource))
        val readLine = bufferedReader.readLine()
        // The reader is closed right after the single read, which also closes the wrapped raw
        // resource stream.
        bufferedReader.close()
        readLine
    }

    private val binding by lazy {
        DialogNewTaskQuickenWithdraw2Binding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fill the placeholder numbers in the lottie json with the actual reward values
        val replace = lottieJson.replace("12345678901", videoAd.base_score.toIntOrZero().toString())
                .replace("12345678902", videoAd.high_score.toIntOrZero().toString())
                .replace("0.1234567893", videoAd.need_red.toFloatOrZero().toString())
                .replace("12345678904", videoAd.multiple.toIntOrZero().toString())
                .replace("直接领取1234567890青豆", "直接领取${videoAd.base_score.toIntOrZero()}青豆")
        binding.lottie2.setAnimationFromJsonIfDifferent(replace)
        // Keeps the second layer on exactly the same frame as the first on every update, including
        // the looped tail set up in onAnimationEnd, so the two layers never drift apart.
        binding.lottie.addAnimatorUpdateListener {
            binding.lottie2.frame = binding.lottie.frame
        }
        // initDialog receives the inflated root, so the binding has to be created before this
        // point; the first binding access above already does that.
        val root = binding.root
        initDialog(root)
        // Back presses and outside taps are both blocked, so the dialog can only leave through the
        // button handlers below.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val notification = binding.notification
        initNotificationBar(notification)
        
        // The scene config is registered and its show event reported before any button can start
        // requestMobMixedMedia with that same config.
        insertMediaSceneConfig(videoAd.mediaSceneConfig)
        ModuleMediaSceneHelper.reportMediaSceneShowEvent(videoAd.mediaSceneConfig)

        // Both values are converted once and captured by every button handler. need_red controls
        // which toast text callClickButton builds.
        val need_red = videoAd.need_red.toFloatOrZero()
        val withdraw_red = videoAd.withdraw_red.toIntOrZero()
        // The mask is only shown during the last 20 frames, which loop once the first run ends
        binding.lottie.addAnimatorUpdateListener {
            val maxFrame = binding.lottie.maxFrame.toInt()
            binding.lottieMask.visibility = if (binding.lottie.frame in (maxFrame - 20)..maxFrame) View.VISIBLE else View.GONE
        }
        binding.lottie.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator?) {
                // The listener removes itself first, so the jump and replay below trigger no
                // second end callback. The first full run happens once, and after that only the
                // tail repeats.
                binding.lottie.removeAnimatorListener(this)
                // A repeat count of -1 means infinite repeats. For example, with maxFrame 120 the
                // animation loops frames 100 to 120 forever, and the mask stays visible for that
                // whole range.
                binding.lottie.repeatCount = -1
                val maxFrame = binding.lottie.maxFrame.toInt()
                binding.lottie.frame = maxFrame - 20
                binding.lottie.setMinAndMaxFrame(maxFrame - 20, maxFrame)
                binding.lottie.playAnimation()
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }
        })
        binding.lottie.playAnimation()
        // Starts the notification bar's animation with the dialog's animators and this ad, right
        // after the main animation has started.
        binding.notification.showAnim(animators, videoAd)


        val popWindowParam = SensorPopWindowParam(
            null,"user_quicken_rewardVideo_withdrawal_pop","加速提现激励视频弹窗",elementType
        )
        // The window-shown event fires once per onCreate, and every click event below reuses its
        // window_name.
        popWindowParam.track()

        // When type is "2", all three buttons (close, receive and button) lead to the ad path and
        // are tracked with flag "1". For any other type, only button leads to the ad path. Close
        // and receive go through callClickClose, and all three are tracked with flag "0".
        if (videoAd.type == "2") {
            binding.close.setOnNotFastClickListener {
                SensorElementClickParam(
                    popWindowParam.window_name,"user_quicken_rewardVideo_withdrawal_close","关闭广告加速弹窗","1",null,null,null,null,elementType
                ).track()
                callClickButton(need_red,withdraw_red)
            }
            binding.receive.setOnNotFastClickListener {
                SensorElementClickParam(
                    popWindowParam.window_name,"user_quicken_rewardVideo_receive_receive","直接领取","1",null,null,null,null,elementType
                ).track()
                callClickButton(need_red,withdraw_red)
            }
            binding.button.setOnNotFastClickListener {
                SensorElementClickParam(
                    popWindowParam.window_name,"user_quicken_rewardVideo_receive_now","立即领取","1",null,null,null,null,elementType
                ).track()
                callClickButton(need_red,withdraw_red)
            }
        } else {
            binding.receive.setOnNotFastClickListener {
                SensorElementClickParam(
                    popWindowParam.window_name,"user_quicken_rewardVideo_withdrawal_close","关闭广告加速弹窗","0",null,null,null,null,elementType
                ).track()
                callClickClose()
            }
            binding.close.setOnNotFastClickListener {
                SensorElementClickParam(
                    popWindowParam.window_name,"user_quicken_rewardVideo_receive_receive","直接领取","0",null,null,null,null,elementType
                ).track()
                callClickClose()
            }
            binding.button.setOnNotFastClickListener {
                SensorElementClickParam(
                    popWindowParam.window_name,"user_quicken_rewardVideo_receive_now","立即领取","0",null,null,null,null,elementType
                ).track()
                callClickButton(need_red,withdraw_red)
            }
        }
    }

    /**
     * A configured close_button takes priority: the dialog navigates there and claims nothing.
     * Without one, the dialog is dismissed before toGetReward1 runs, so the reward dialog opens on
     * the activity instead of over this one.
     */
    private fun callClickClose() {
        val closeButton: NavInfo? = videoAd.cvr_task_data?.close_button
        if (closeButton != null) {
            NavHelper.nav(activity, closeButton)
            dismiss()
        } else {
            dismiss()
            toGetReward1()
        }
    }

    /**
     * A configured interval_button likewise takes priority and skips both the toast and the ad.
     * Otherwise the toast is built from the two captured values, and the ad is requested.
     */
    private fun callClickButton(need_red: Float,withdraw_red: Int) {
        val intervalButton: NavInfo? = videoAd.cvr_task_data?.interval_button
        if (intervalButton != null) {
            NavHelper.nav(activity, intervalButton)
            dismiss()
        } else {
            val money = videoAd.high_score.scoreToMoney()
            val span = YouthSpanString.apply {
                // The high_score money line is added only when display_score is exactly "1"; any
                // other value, including null, leaves it out.
                if (videoAd.display_score == "1") {
                    append("看完视频可得")
                    appendSpace(1.getDp2px())
                    append(money) {
                        textSize(26.getDp2px())
                        textColor(Color.parseColor("#FFFFE138"))
                    }
                    appendSpace(1.getDp2px())
                    append("元\n")
                }
                // Zero or a negative need_red selects the "already reached" text. For example,
                // with withdraw_red 1 and need_red 0.3, the second text runs "距提现" 1 "元仅差" 0.3
                // "元", and both numbers are highlighted.
                if (need_red <= 0) {
                    append("已满")
                    append(withdraw_red.toString()) {
                        textColor(Color.parseColor("#FFFFE138"))
                    }
                    append("元，去提现吧")
                } else {
                    append("距提现")
                    append(withdraw_red.toString()) {
                        textColor(Color.parseColor("#FFFFE138"))
                    }
                    append("元仅差")
                    append(need_red.toString()) {
                        textColor(Color.parseColor("#FFFFE138"))
                    }
                    append("元")
                }
            }
            ToastUtils.showNewTaskToast(span)

            // The scene id and the position id both come from the same mediaSceneConfig under the
            // "Mixed" key, and the click report uses that same key.
            val sceneId = videoAd.mediaSceneConfig.positionSceneId("Mixed")
            val mixedPositionId = videoAd.mediaSceneConfig.mixedMediaPositionId()
            ModuleMediaSceneHelper.reportMediaSceneClickEvent("Mixed",videoAd.mediaSceneConfig)
            // The dialog stays open while the ad loads, with showLoading set to true. The dialog
            // only closes automatically on a verified ad. On failure or when show is false, the
            // close button gets a handler that tracks flag "2", dismisses and falls back to the
            // type "0" claim.
            requestMobMixedMedia(sceneId,mixedPositionId,showLoading = true,failedCallback = { _, _ ->
                binding.close.setOnNotFastClickListener {
                    SensorElementClickParam(
                        "user_quicken_rewardVideo_withdrawal_pop","user_quicken_rewardVideo_withdrawal_close","关闭广告加速弹窗","2",null,null,null,null,elementType
                    ).track()
                    dismiss()
                    toGetReward1()
                }
            },awardVerifyCallback = {show, bonusAd ->
                if (show) {
                    dismiss()
                    // The ad extra is passed along, so the server claim in toGetReward2 carries
                    // the ad result as JSON.
                    toGetReward2(bonusAd)
                } else {
                    binding.close.setOnNotFastClickListener {
                        SensorElementClickParam(
                            "user_quicken_rewardVideo_withdrawal_pop","user_quicken_rewardVideo_withdrawal_close","关闭广告加速弹窗","2",null,null,null,null,elementType
                        ).track()
                        dismiss()
                        toGetReward1()
                    }
                }
            })
        }
    }

    /**
     * Claims with reward type "0" and no media extra. The score in the returned items is parsed
     * with toIntOrNull, so a non-numeric score adds null rather than throwing during parsing.
     */
    private fun toGetReward1() {
        ApiService.getInstance().toGetReward2(videoAd.reward_action,"0").youthSubscribe(
            onSuccess = {
                val rewardInfo = it.items as HttpDialogRewardInfo
                val score = rewardInfo.score as String
                UserCenterHelper.updateAndAddScore(score.toIntOrNull())

                if (previous is RewardCircle10Step1Dialog){
                    // The step-2 dialog receives the full reward info and the step-1 dialog, which
                    // keeps the circle flow chained. Any other previous value gets the generic
                    // reward dialog.
                    RewardCircle10Step2Dialog.showDialog(activity, rewardInfo,previous)
                } else {
                    TaskCenterRewardNewDialog.showDialog(activity,rewardInfo.score)
                }
            },
            onFail = {
                ToastUtils.showToast(it.message)
            }
        )
    }

    private fun toGetReward2(mediaExtra: YouthMediaExtra?) {
        // Maps the ad type onto the reward type sent to the server. "1" and "2" pass through
        // unchanged, while any other value, including null or empty, becomes "0".
        ApiService.getInstance().toGetReward2(videoAd.reward_action,when (videoAd.type) {
            "1" -> "1"
            "2" -> "2"
            else -> "0"
        },mediaExtra = mediaExtra.toJsonOrEmpty()).youthSubscribe(
            onSuccess = {
                val rewardInfo = it.items as HttpDialogRewardInfo
                val score = rewardInfo.score as String
                UserCenterHelper.updateAndAddScore(score.toIntOrNull())
                if (previous is RewardCircle10Step1Dialog){
                    RewardCircle10Step2Dialog.showDialog(activity, rewardInfo,previous)
                } else {
                    // The task guide dialog is shown at most three times in total: the stored
                    // counter must be below 3, and it is increased before showing. After that, the
                    // button or plain reward dialog is used instead.
                    if (rewardInfo.task_guide != null && YouthSpUtils.taskGuideDialogShowCount.value < 3) {
                        // The guide dialog gets the claimed score copied in, because task_guide
                        // arrives without it.
                        rewardInfo.task_guide.score = rewardInfo.score
                        YouthSpUtils.taskGuideDialogShowCount.value++
                        TaskCenterReward2Dialog.showDialog(activity, rewardInfo.task_guide)
                    } else if (rewardInfo.button != null) {
                        val report = CommonDoubleRewardReport(
                            "play_ad_repart_coin_pop",
                            "限时看广告再领青豆弹窗",
                            "play_ad_repart_coin_close",
                            "关闭看广告再领青豆弹窗",
                            "play_ad_repart_coin_click",
                            "看广告再领青豆"
                        )
                        // The double-reward dialog reads mediaSceneConfig from rewardInfo, so the
                        // button's config is copied up first. Its result callback then shows the
                        // generic reward dialog with lastScore.
                        rewardInfo.mediaSceneConfig = rewardInfo.button?.mediaSceneConfig
                        CommonDoubleRewardDialog.showDialog(activity,report,rewardInfo) { result ->
                            TaskCenterRewardNewDialog.showDialog(activity,result.lastScore)
                        }
                    } else {
                        TaskCenterRewardNewDialog.showDialog(activity,rewardInfo.score)
                    }
                    // Runs after whichever reward dialog was chosen in this branch, on whatever
                    // activity is resumed on top at that moment, but never on the
                    // RewardCircle10Step1Dialog path.
                    NewUserWithdrawGuideDialog.tryShowDialog(YouthAppUtils.getTopResumedActivity(), videoAd.dialog)
                }
            },
            onFail = {
                ToastUtils.showToast(it.message)
            }
        )
    }

}
