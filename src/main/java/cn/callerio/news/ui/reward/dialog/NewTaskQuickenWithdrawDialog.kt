/*
 * Shows a reward pop-up after a rewarded video task, pairing a Lottie intro animation with the
 * user's base and higher score and their remaining distance to a cash withdrawal. onCreate tracks
 * the pop-up and fills in the texts. It edits the Lottie JSON on a worker thread and ties a second
 * progress animation and a delayed text swap to the main animation's frames. It then wires buttons
 * whose behaviour depends on videoAd.type; they lead to navigation from cvr_task_data, to a
 * mixed-media ad request through callClickButton, or straight to the base reward through
 * toGetReward1. A verified ad play claims the higher reward through toGetReward2, which then picks
 * a follow-up dialog, and the companion's showDialog decides whether this dialog or another
 * variant appears.
 */
package cn.callerio.news.ui.reward.dialog

import android.animation.Animator
import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible

import cn.callerio.news.R
import cn.callerio.news.basic.base.IDialog
import cn.callerio.news.basic.ext.toFloatOrZero
import cn.callerio.news.basic.ext.toIntOrZero
import cn.callerio.news.basic.utils.YouthAppUtils
import cn.callerio.news.basic.utils.dp2px
import cn.callerio.news.basic.utils.toJsonOrEmpty
import cn.callerio.news.basic.utils.YouthSpanString
import cn.callerio.news.basic.utils.YouthThreadUtils
import cn.callerio.news.databinding.DialogNewTaskQuickenWithdrawBinding
import cn.callerio.news.extensions.scoreToMoney
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.mob.extension.mixedMediaPositionId
import cn.callerio.news.mob.extension.positionSceneId
import cn.callerio.news.mob.helper.ModuleMediaSceneHelper
import cn.callerio.news.model.BonusComplete
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import cn.callerio.news.musci.CustomMusicManager
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.ui.homearticle.dialog.NewUserWithdrawGuideDialog
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.ui.splash.helper.UserCenterHelper
import cn.callerio.news.ui.taskcenter.dialog.CommonDoubleRewardDialog
import cn.callerio.news.ui.taskcenter.dialog.CommonDoubleRewardReport
import cn.callerio.news.ui.taskcenter.dialog.TaskCenterReward2Dialog
import cn.callerio.news.ui.taskcenter.dialog.TaskCenterRewardNewDialog
import cn.callerio.news.utils.FontsUtils
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.sputils.YouthSpUtils

import kotlin.math.roundToInt
import cn.callerio.news.ui.reward.setAnimationFromJsonIfDifferent

/**
 * Pop-up driven entirely by the given videoAd, whose fields pick the tracking name, texts, button
 * wiring and reward source.
 */
class NewTaskQuickenWithdrawDialog(
    context: Context,
    private val videoAd: BonusComplete.VideoAd,
) : BaseMobMediaDialog(context) {

    private val binding by lazy { DialogNewTaskQuickenWithdrawBinding.inflate(layoutInflater) }

    /**
     * Only the first line of the raw resource is read, so each Lottie file must hold its whole
     * JSON on one line; the read happens lazily, on the worker thread in onCreate.
     */
    private val lottieJson by lazy {
        context.resources.openRawResource(R.raw.lot_new_task_splash).bufferedReader().use { it.readLine() }
    }
    private val lottieJson2 by lazy {
        context.resources.openRawResource(R.raw.lot_new_task_splash_2).bufferedReader().use { it.readLine() }
    }
    private val lottieJson3 by lazy {
        context.resources.openRawResource(R.raw.lot_new_task_splash_3).bufferedReader().use { it.readLine() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Active users ("1") get a different window name, and the same name is reused as the
        // parent window of every click event tracked below.
        val sensorParam = if (videoAd.is_active_user == "1") {
            SensorPopWindowParam(window_name = "user_play_ad_get_double_rewards_pop", window_title = "群友广告翻倍奖励弹窗")
        } else {
            SensorPopWindowParam(window_name = "user_quicken_rewardVideo_withdrawal_pop", window_title = "加速提现激励视频弹窗")
        }
        sensorParam.track()
        initDialog(binding.root)
        // Neither back nor an outside touch closes the dialog, so only the button handlers end it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        initNotificationBar(binding.notification)
        insertMediaSceneConfig(videoAd.mediaSceneConfig)
        ModuleMediaSceneHelper.reportMediaSceneShowEvent(videoAd.mediaSceneConfig)

        // needRed <= 0 means the target is reached; e.g. withdraw_red "20" with need_red "0" gives
        // the "earned 20 yuan, go withdraw" text, while need_red "3.5" gives the "20 yuan, still
        // 3.5 short" text.
        val needRed = videoAd.need_red.toFloatOrZero()
        val withdrawRed = videoAd.withdraw_red.toIntOrZero()
        val red = if (needRed <= 0) {
            "恭喜已赚满${withdrawRed}元！去提现吧"
        } else {
            "距离提现${withdrawRed}元，还差${needRed}元"
        }
        binding.text1.typeface = FontsUtils.getJDTypeface()
        binding.text2.typeface = FontsUtils.getJDTypeface()
        binding.text1.text = videoAd.base_score
        binding.text2.text = videoAd.high_score
        binding.text3.setText(videoAd.base_multiple, false)
        // Reading and rewriting the JSON run on a single-thread pool, off the UI thread; playback
        // is posted back to the UI thread afterwards, so the animation starts only once its
        // composition has been set.
        YouthThreadUtils.getSinglePool().submit {
            // The progress text written literally into the second animation's JSON is replaced
            // with the text built above.
            val lottie2Text = lottieJson2.replace(
                "恭喜已赚满20元！去提现吧距离提现20元，还差0.123456789元",
                red
            )
            binding.lottie2.setAnimationFromJsonIfDifferent(lottie2Text)
            if (videoAd.is_active_user == "1") {
                val lottie3Text = lottieJson3.replace(
                    "直接领取1234567890青豆",
                    "直接领取${videoAd.base_score}青豆"
                )
                binding.lottie.setAnimationFromJsonIfDifferent(lottie3Text)
            } else {
                // Besides the score text, refId image_9 is rewritten to a random one of image_9 to
                // image_13 each time the dialog opens, choosing among image assets in the JSON.
                val lottie1Text = lottieJson.replace(
                    "直接领取1234567890青豆",
                    "直接领取${videoAd.base_score}青豆"
                ).replace(
                    "\"refId\":\"image_9\"",
                    "\"refId\":\"image_${arrayOf(9, 10, 11, 12, 13).random()}\""
                )
                binding.lottie.setAnimationFromJsonIfDifferent(lottie1Text)
            }
            YouthThreadUtils.runOnUiThread {
                binding.lottie.playAnimation()
            }
        }
        // Caps the progress animation at a share of 16 frames equal to the fraction already
        // earned; e.g. withdrawRed 20 and needRed 5 give 16 * 15 / 20 = 12, and needRed 0 gives
        // the full 16.
        val bg2max = (16 * ((withdrawRed.toFloat() - needRed) / withdrawRed.toFloat())).toInt()
        binding.lottie2.setMinAndMaxFrame(0, bg2max)
        // Nullable var so the text switch is posted only once, on the first frame past the
        // threshold, even though the update listener fires on every frame.
        var textChangeTask: Runnable? = Runnable {
            binding.text3.text = videoAd.multiple
        }
        // Runs on every frame of the main animation and keeps the progress animation and mask
        // synced to its last 33 frames.
        binding.lottie.addAnimatorUpdateListener {
            val originFrame = binding.lottie.maxFrame.roundToInt()
            // Offsets the progress animation so it starts 33 frames before the main one ends; e.g.
            // with maxFrame 100, main frame 80 gives progress frame 13, and before frame 67 it
            // stays hidden.
            binding.lottie2.frame = binding.lottie.frame - (originFrame - 33)
            binding.lottie2.isVisible = binding.lottie.frame >= originFrame - 33
            binding.lottieMask.isVisible = binding.lottie2.isVisible

            // Type "2" reveals the cover and starts the sound from 62 frames before the end;
            // playMp3's own flag keeps the repeated calls from restarting it.
            if (videoAd.type == "2") {
                if (binding.lottie.frame >= originFrame - (33 + 29)) {
                    binding.lottieCover.visibility = View.VISIBLE
                    playMp3()
                }
            }

            if (binding.lottie.frame > originFrame - 33) {
                textChangeTask?.let {
                    binding.lottie.postDelayed(it, 500)
                    textChangeTask = null
                }
            }
        }

        // Active users see the full intro only while the stored guide flag is true; the flag is
        // cleared at once, so later dialogs for them skip the intro.
        if (videoAd.is_active_user == "1") {
            videoAd.speed_dialog = if (YouthSpUtils.isShowActiveUserGuild.value) "1" else "0"
            YouthSpUtils.isShowActiveUserGuild.value = false
        }
        // With speed_dialog "1" the whole animation plays once and then its last 19 frames loop
        // forever; otherwise the listener jumps to those 19 frames as soon as playback starts,
        // skipping the intro.
        if (videoAd.speed_dialog == "1") {
            binding.lottie.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // Removed first because the playAnimation call below would otherwise fire this
                    // same listener again and restart the loop setup.
                    binding.lottie.removeAnimatorListener(this)
                    binding.lottie.repeatCount = -1
                    val maxFrame = binding.lottie.maxFrame.toInt()
                    binding.lottie.setMinAndMaxFrame(maxFrame - 19, maxFrame)
                    binding.lottie.playAnimation()
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        } else {
            binding.lottie.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    binding.lottie.removeAnimatorListener(this)
                    binding.lottie.repeatCount = -1
                    val maxFrame = binding.lottie.maxFrame.toInt()
                    binding.lottie.frame = maxFrame - 19
                    binding.lottie.setMinAndMaxFrame(maxFrame - 19, maxFrame)
                    binding.lottie.playAnimation()
                }

                override fun onAnimationEnd(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
        // For type "2" every button, close included, goes through callClickButton, and the tracked
        // fourth value "1" marks this mode.
        if (videoAd.type == "2") {
            binding.close.setOnNotFastClickListener {
                SensorElementClickParam(
                    sensorParam.window_name,
                    "user_quicken_rewardVideo_withdrawal_close",
                    "关闭广告加速弹窗",
                    "1"

                ).track()
                callClickButton(needRed, withdrawRed)
            }
            binding.receive.setOnNotFastClickListener {
                SensorElementClickParam(
                    sensorParam.window_name,
                    "user_quicken_rewardVideo_receive_receive",
                    "直接领取",
                    "1"
                ).track()
                callClickButton(needRed, withdrawRed)
            }
            binding.button.setOnNotFastClickListener {
                SensorElementClickParam(
                    sensorParam.window_name,
                    "user_quicken_rewardVideo_receive_now",
                    "立即领取",
                    "1"
                ).track()
                callClickButton(needRed, withdrawRed)
            }
        } else {
            // For other types, receive and close both end in callClickClose and only button
            // requests the ad; their events carry "0".
            binding.receive.setOnNotFastClickListener {
                SensorElementClickParam(
                    sensorParam.window_name,
                    "user_quicken_rewardVideo_withdrawal_close",
                    "关闭广告加速弹窗",
                    "0"

                ).track()
                callClickClose()
            }
            binding.close.setOnNotFastClickListener {
                SensorElementClickParam(
                    sensorParam.window_name,
                    "user_quicken_rewardVideo_receive_receive",
                    "直接领取",
                    "0"

                ).track()
                callClickClose()
            }
            binding.button.setOnNotFastClickListener {
                SensorElementClickParam(
                    sensorParam.window_name,
                    "user_quicken_rewardVideo_receive_now",
                    "立即领取",
                    "0"
                ).track()
                callClickButton(needRed, withdrawRed)
            }
        }
        // Starts the notification bar animation only after all listeners above are in place.
        binding.notification.showAnim(animators, videoAd)
    }

    /**
     * Guards playMp3 so the sound is prepared once per dialog, although the frame listener calls
     * it on many frames.
     */
    private var played = false
    private fun playMp3() {
        if (videoAd.type != "2") {
            return
        }
        if (played) {
            return
        }
        played = true
        // Stops whatever track is already playing before preparing this one; the dismiss listener
        // below stops this track by the same source string.
        CustomMusicManager.instance().stop()
        CustomMusicManager.instance().prepare(
            "http://res.media-cdn.example/app-res/1716281592695.mp3",
            emptyMap(),
            false,
            1f,
            true,
            null
        )
        // A Dialog holds one dismiss listener, so this replaces any set earlier on this dialog.
        setOnDismissListener {
            CustomMusicManager.instance().tryStop("http://res.media-cdn.example/app-res/1716281592695.mp3")
        }
    }

    /**
     * A configured close_button target takes precedence and only navigates; without one, the
     * dialog closes and the base reward is claimed.
     */
    private fun callClickClose() {
        val closeNav = videoAd.cvr_task_data?.close_button
        if (closeNav != null) {
            NavHelper.nav(activity, closeNav)
            dismiss()
        } else {
            dismiss()
            toGetReward1()
        }
    }

    /**
     * With interval_button set, the click navigates and dismisses without any ad; otherwise it
     * shows a progress toast and requests a mixed-media ad whose outcome decides which reward is
     * claimed.
     */
    private fun callClickButton(needRed: Float, withdrawRed: Int) {
        val intervalButton = videoAd.cvr_task_data?.interval_button
        if (intervalButton != null) {
            NavHelper.nav(activity, intervalButton)
            dismiss()
        } else {
            val score = videoAd.high_score.scoreToMoney()
            val message = YouthSpanString.apply {
                // display_score "1" adds a line with high_score converted to money ahead of the
                // withdraw-progress line.
                if (videoAd.display_score == "1") {
                    append("看完视频可得")
                    appendSpace(1.dp2px)
                    append(score) {}
                    appendSpace(1.dp2px)
                    append("元\n")
                }
                if (needRed <= 0) {
                    append("已满")
                    append("$withdrawRed") {}
                    append("元，去提现吧")
                } else {
                    append("距提现")
                    append("$withdrawRed") {}
                    append("元仅差")
                    append("$needRed") {}
                    append("元")
                }
            }
            ToastUtils.showNewTaskToast(message)
            val mixedPositionId = positionSceneId(videoAd.mediaSceneConfig, "Mixed")
            val mixedUUid = mixedMediaPositionId(videoAd.mediaSceneConfig)
            ModuleMediaSceneHelper.reportMediaSceneClickEvent("Mixed", videoAd.mediaSceneConfig)
            // On a failed request or an unverified play the dialog stays open and close is rebound
            // to dismiss and claim the base reward; a verified play dismisses and claims the
            // higher reward with the ad's extra data.
            requestMobMixedMedia(
                mixedPositionId,
                mixedUUid,
                showLoading = true,
                failedCallback = { _, _ ->
                    binding.close.setOnNotFastClickListener {
                        SensorElementClickParam(
                            "user_quicken_rewardVideo_withdrawal_pop",
                            "user_quicken_rewardVideo_withdrawal_close",
                            "关闭广告加速弹窗",
                            "2",
                        ).track()
                        dismiss()
                        toGetReward1()
                    }
                },
                awardVerifyCallback = { isPlaySuccess, mixedData ->
                    if (isPlaySuccess) {
                        dismiss()
                        toGetReward2(mixedData)
                    } else {
                        binding.close.setOnNotFastClickListener {
                            SensorElementClickParam(
                                "user_quicken_rewardVideo_withdrawal_pop",
                                "user_quicken_rewardVideo_withdrawal_close",
                                "关闭广告加速弹窗",
                                "2",
                            ).track()
                            dismiss()
                            toGetReward1()
                        }
                    }
                },
            )
        }
    }

    /**
     * Claims the base reward with param "0" and no media extra, adds the returned score to the
     * user, then shows the plain reward dialog; a failure only shows its message as a toast.
     */
    private fun toGetReward1() {
        ApiService.getInstance().toGetReward2(
            videoAd.reward_action,
            "0",
        ).youthSubscribe(onSuccess = {
            val data = it.items as HttpDialogRewardInfo
            UserCenterHelper.updateAndAddScore(data.score.toIntOrNull())
            TaskCenterRewardNewDialog.showDialog(
                activity,
                data.score
            )
        }, onFail = {
            ToastUtils.showToast(it.message)
        })
    }

    /**
     * Maps type "1" and "2" to themselves and any other value to "0" as the claim source.
     */
    private fun toGetReward2(mediaExtra: YouthMediaExtra?) {
        val source = when (videoAd.type) {
            "1" -> "1"
            "2" -> "2"
            else -> "0"
        }
        // After whichever follow-up dialog is chosen on success, the new-user withdraw guide is
        // also tried on the top resumed activity.
        ApiService.getInstance().toGetReward2(
            action = videoAd.reward_action,
            param = source,
            mediaExtra = mediaExtra.toJsonOrEmpty()
        ).youthSubscribe(onSuccess = {
            val data = it.items as HttpDialogRewardInfo
            UserCenterHelper.updateAndAddScore(data.score.toIntOrNull())
            if (data.task_guide != null && YouthSpUtils.taskGuideDialogShowCount.value < 3) {
                data.task_guide?.score = data.score
                YouthSpUtils.taskGuideDialogShowCount.run { value = value + 1 }
                TaskCenterReward2Dialog.showDialog(activity, data.task_guide)
            } else if (data.button != null) {
                val report = CommonDoubleRewardReport(
                    "play_ad_repart_coin_pop", "限时看广告再领青豆弹窗",
                    "play_ad_repart_coin_close", "关闭看广告再领青豆弹窗",
                    "play_ad_repart_coin_click", "看广告再领青豆",
                )
                // The double-reward dialog reads its ad config from data, so the button's config
                // is copied there first; its callback shows the final score in the plain reward
                // dialog.
                data.mediaSceneConfig = data.button?.mediaSceneConfig
                CommonDoubleRewardDialog.showDialog(activity, report, data) {
                    TaskCenterRewardNewDialog.showDialog(activity, it.lastScore)
                }
            } else {
                TaskCenterRewardNewDialog.showDialog(activity, data.score)
            }

            val topActivity = YouthAppUtils.getTopResumedActivity()
            NewUserWithdrawGuideDialog.tryShowDialog(topActivity, videoAd.dialog)
        }, onFail = {
            ToastUtils.showToast(it.message)
        })
    }

    companion object {
        /**
         * A share_guide opens the share dialog first; otherwise config value 1 opens the second
         * variant with local_complete's num or an empty string, and any other value opens this
         * dialog.
         */
        fun showDialog(context: Context, videoAd: BonusComplete.VideoAd, parentDialog: IDialog? = null) {
            if (videoAd.share_guide != null) {
                NewTaskShareGuideDialog(context, videoAd).show(parentDialog)
            } else if (AppConfigHelper.getConfig().red_count_improve_3_AIPU == 1) {
                NewTaskQuickenWithdraw2Dialog(context, videoAd, parentDialog, videoAd.local_complete?.num ?: "").show(parentDialog)
            } else if (AppConfigHelper.getConfig().red_count_improve_3_AIPU == 2) {
                NewTaskQuickenWithdrawDialog(context, videoAd).show(parentDialog)
            } else {
                NewTaskQuickenWithdrawDialog(context, videoAd).show(parentDialog)
            }
        }
    }

}
