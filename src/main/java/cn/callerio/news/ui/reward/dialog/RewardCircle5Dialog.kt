/*
 * Shows a non-cancelable reward dialog that plays a Lottie animation, writes videoAd's values into
 * the animation's JSON, and then offers three buttons. Two Lottie views run together: `lottie` is
 * the one played, and `lottie2` carries the edited JSON and copies `lottie`'s frame. When the
 * first playthrough ends, the buttons appear and the tail of the animation loops. The `receive`
 * and `close` buttons dismiss the dialog and claim the reward with flag "0". The `button` button
 * shows a progress toast and requests a mixed-media ad; only a verified award dismisses the dialog
 * and claims the reward with the ad's extra data.
 */
package cn.callerio.news.ui.reward.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import cn.callerio.news.R
import cn.callerio.news.basic.utils.YouthSpanString
import cn.callerio.news.basic.utils.dp2px
import cn.callerio.news.basic.utils.toJsonOrEmpty
import cn.callerio.news.basic.ext.toFloatOrZero
import cn.callerio.news.databinding.DialogRewardCircle5Binding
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
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.ui.splash.helper.UserCenterHelper
import cn.callerio.news.ui.taskcenter.dialog.TaskCenterRewardNewDialog
import cn.callerio.news.utils.ToastUtils
import java.io.BufferedReader
import java.io.InputStreamReader
import cn.callerio.news.ui.reward.setAnimationFromJsonIfDifferent

/**
 * videoAd supplies everything the dialog uses: scores, withdrawal amounts, media scene config,
 * reward action and type.
 */
class RewardCircle5Dialog(
    context: Context,
    private val videoAd: BonusComplete.VideoAd
) : BaseMobMediaDialog(context) {

    companion object {

        fun testDialog(context: Context) {
            RewardCircle5Dialog(context, BonusComplete.VideoAd()).show()
        }
        /**
         * A null videoAd returns without creating or showing a dialog.
         */
        fun showDialog(context: Context, videoAd: BonusComplete.VideoAd?) {
            videoAd ?: return
            RewardCircle5Dialog(context, videoAd).show()
        }
    }

    /**
     * Inflated on first access, which `initDialog(binding.root)` in onCreate triggers.
     */
    private val binding: DialogRewardCircle5Binding by lazy {
        DialogRewardCircle5Binding.inflate(layoutInflater)
    }

    /**
     * Only the first line of the raw resource is read and used as the whole animation JSON; if the
     * resource is empty, readLine gives null and `line!!` throws.
     */
    private val lottieJson:String by lazy {
        val stream = context.resources.openRawResource(R.raw.lot_reward_circle_5)
        val br = BufferedReader(InputStreamReader(stream))
        var line: String? = null
        val builder = br.readLine()
        line = builder
        br.close()
        line!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        // With back-press and outside-touch cancel both off, the dialog can close only through the
        // buttons or a verified ad award.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // The same mediaSceneConfig is read again in callClickButton to pick the ad scene and
        // position IDs.
        insertMediaSceneConfig(videoAd.mediaSceneConfig)
        ModuleMediaSceneHelper.reportMediaSceneShowEvent(videoAd.mediaSceneConfig)

        // The buttons stay hidden until the first run of the animation finishes.
        restButtonStatus(false)
        // 动效中的占位值：
        // 12345678901 基础分数
        // 12345678902 基础分数 * 2
        // 0.1234567893 距提现差额
        // 12345678904 最高分数
        // 12345678905 基础分数
        var resultJson = lottieJson.
        replace("12345678901", "${videoAd.base_score.toIntOrZero()}").
        replace("12345678902", "${videoAd.base_score.toIntOrZero() * 2}").
        replace("0.1234567893", videoAd.need_red.toFloatOrZero().toString()).
        replace("12345678904", videoAd.high_score.toIntOrZero().toString()).
        replace("12345678905", videoAd.base_score.toIntOrZero().toString()).
        replace("直接领取1234567890青豆","直接领取"+videoAd.base_score.toIntOrZero()+"青豆")
        // Numeric fields that do not parse become 0. For example, base_score "30" and need_red
        // "0.5" give 30, 60, "0.5" and 30. The label placeholder has ten digits followed by text,
        // so the earlier eleven-digit replacements cannot match inside it.
        binding.lottie2.setAnimationFromJsonIfDifferent(resultJson)
        // Only `lottie` is played, and `lottie2` copies its frame on every update, so both layers
        // stay in step, including while looping.
        binding.lottie.addAnimatorUpdateListener {
            binding.lottie2.frame = binding.lottie.frame
        }
        binding.lottie.addAnimatorListener(object : AnimatorListenerAdapter(){
            // The listener removes itself, so this setup runs once, after the first full run.
            override fun onAnimationEnd(animation: Animator) {
                showResultLay()
                binding.lottie.removeAnimatorListener(this)
                // 循环播放最后 21 帧
                binding.lottie.repeatCount = ValueAnimator.INFINITE
                val maxFrame = binding.lottie.maxFrame.toInt()
                // With maxFrame 120, for example, the frame jumps to 99 and playback loops over
                // 99..120. The frame is set before the range so playback starts at the loop's
                // first frame.
                binding.lottie.frame = maxFrame-21
                binding.lottie.setMinAndMaxFrame(maxFrame-21,maxFrame)
                binding.lottie.playAnimation()
            }
        })
        binding.lottie.playAnimation()
        // Tracked once at show time, separately from the result window tracked in showResultLay.
        SensorPopWindowParam(window_name = "multiple_benefit_dynamic_flow_welfare2", window_title = "多重福利动效_福利2").track()
    }

    /**
     * The result window is tracked when the buttons are revealed. The same window_name is reused
     * in every button's click event, so clicks are tied to this window.
     */
    private fun showResultLay() {
        val popWindowTrackParam = SensorPopWindowParam(
            window_name = "user_quicken_rewardVideo_withdrawal_pop", window_title = "加速提现激励视频弹窗", window_type = "5"
        )
        popWindowTrackParam.track()
        restButtonStatus(true)
        // `receive` and `close` both dismiss the dialog and claim the reward without an ad; they
        // differ only in the click event tracked.
        binding.receive.setOnNotFastClickListener {
            SensorElementClickParam(popWindowTrackParam.window_name, "user_quicken_rewardVideo_withdrawal_close", "关闭广告加速弹窗", "5", null, null, null, null, "0").track()
            dismiss()
            toGetReward1()
        }
        binding.close.setOnNotFastClickListener {
            SensorElementClickParam(popWindowTrackParam.window_name, "user_quicken_rewardVideo_receive_receive", "直接领取", "5", null, null, null, null, "0").track()
            dismiss()
            toGetReward1()
        }
        // This click does not dismiss the dialog, so the user can tap again if the ad fails or its
        // award is not verified.
        binding.button.setOnNotFastClickListener {
            SensorElementClickParam(popWindowTrackParam.window_name, "user_quicken_rewardVideo_receive_now", "立即领取", "5", null, null, null, null, "0").track()
            callClickButton(videoAd.need_red.toFloatOrZero(),videoAd.withdraw_red.toIntOrZero())
        }
    }
    private fun restButtonStatus(isVisible: Boolean) {
        binding.receive.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.button.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.close.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
    /**
     * The toast starts with a high-score line only when display_score is "1". Then, for example,
     * needRed 0.3 and withdrawRed 1 give "距提现1元仅差0.3元", while a needRed of 0 or below gives
     * "已满1元，去提现吧".
     */
    private fun callClickButton(needRed: Float, withdrawRed: Int) {
        val highScore = videoAd.high_score.scoreToMoney()
        val string = YouthSpanString.apply {
            if (videoAd.display_score == "1") {
                append("看完视频可得")
                appendSpace(1.dp2px)
                append(highScore) {
                    textSize(26.dp2px)
                    textColor(Color.parseColor("#FFFFE138"))
                }
                appendSpace(1.dp2px)
                append("元\n")
            }
            if (needRed <= 0) {
                append("已满")
                append("$withdrawRed") {
                    textColor(Color.parseColor("#FFFFE138"))
                }
                append("元，去提现吧")
            } else {
                append("距提现")
                append("$withdrawRed") {
                    textColor(Color.parseColor("#FFFFE138"))
                }
                append("元仅差")
                append("$needRed") {
                    textColor(Color.parseColor("#FFFFE138"))
                }
                append("元")
            }
        }
        ToastUtils.showNewTaskToast(string)
        // Both IDs come from the config that was passed to insertMediaSceneConfig in onCreate.
        val positionSceneId = videoAd.mediaSceneConfig.positionSceneId("Mixed")
        val mixedMediaPositionId = videoAd.mediaSceneConfig.mixedMediaPositionId()
        ModuleMediaSceneHelper.reportMediaSceneClickEvent(
            "Mixed",
            videoAd.mediaSceneConfig
        )
        // Failures are ignored and a false award state does nothing, so the dialog stays open in
        // both cases.
        requestMobMixedMedia(
            sceneId = positionSceneId,
            positionId = mixedMediaPositionId,
            showLoading = true,
            failedCallback = { _, _ ->
            },
            awardVerifyCallback = { state, mediaExtra ->
                if (state) {
                    // Dismissed before the claim, so the reward dialog appears without this one
                    // behind it.
                    dismiss()
                    toGetReward2(mediaExtra)
                }
            }
        )
    }

    /**
     * Claims with flag "0" and no media extra. A non-numeric score reaches updateAndAddScore as
     * null through toIntOrNull, while the raw score string is still shown in
     * TaskCenterRewardNewDialog. A failure only toasts the reason's message.
     */
    private fun toGetReward1() {
        ApiService.getInstance().toGetReward2(
            videoAd.reward_action, "0"
        ).youthSubscribe(onSuccess = {
            val httpDialogRewardInfo = it.items as HttpDialogRewardInfo
            UserCenterHelper.updateAndAddScore(httpDialogRewardInfo.score.toIntOrNull())
            TaskCenterRewardNewDialog.showDialog(
                activity as Context,
                httpDialogRewardInfo.score,
                this
            )
        },
        onFail = { reason ->
            ToastUtils.showToast(reason.message)
        })
    }
    /**
     * The type "1" or "2" passes through unchanged, and any other value, null included, becomes
     * "0". mediaExtra is serialized with toJsonOrEmpty, and success and failure are handled as in
     * toGetReward1.
     */
    private fun toGetReward2(mediaExtra: YouthMediaExtra?) {
        ApiService.getInstance().toGetReward2(
            videoAd.reward_action,
            when(videoAd.type){
                "1" -> "1"
                "2" -> "2"
                else -> "0"
            },
            mediaExtra = mediaExtra.toJsonOrEmpty()
        )
            .youthSubscribe(onSuccess = {
                val httpDialogRewardInfo = it.items as HttpDialogRewardInfo
                UserCenterHelper.updateAndAddScore(httpDialogRewardInfo.score.toIntOrNull())
                TaskCenterRewardNewDialog.showDialog(
                    activity as Context,
                    httpDialogRewardInfo.score,
                    this
                )
            },
                onFail = { reason ->
                    ToastUtils.showToast(reason.message)
                })
    }
}
