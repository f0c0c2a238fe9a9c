/*
 * Shows a non-cancelable dialog after a bonus video with three choices: take only the base reward,
 * watch another ad for a larger claim, or share an article to WeChat for a share reward. onCreate
 * counts the showing, sends tracking events, fills the Lottie JSON with the reward amounts and
 * starts both the animation and the countdown label. The buttons and label stay hidden until the
 * animation reaches frame 70, and playCountdown polls for that before it starts counting. The
 * share path runs through shareWx into toGetShareReward, the ad path through callClickVideoButton
 * into toGetReward2, and the close button into toGetReward1; each of these closes the dialog only
 * once its claim is about to be sent.
 */
package cn.callerio.news.ui.reward.dialog

import android.animation.Animator
import android.content.Context
import android.os.Bundle
import androidx.core.view.isVisible
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.ext.getCastActivityOrNull
import cn.callerio.news.basic.utils.YouthAppUtils
import cn.callerio.news.basic.utils.toJsonOrEmpty
import cn.callerio.news.databinding.DialogNewTaskShareGuideBinding
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.mob.cache.helper.ModuleMediaRequestHelper
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.mob.extension.mixedMediaPositionId
import cn.callerio.news.mob.extension.positionSceneId
import cn.callerio.news.mob.helper.ModuleMediaSceneHelper
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.BonusComplete
import cn.callerio.news.model.NavDialogInfo
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.login.AbLoginCallBack
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import cn.callerio.news.model.share.ShareCallBack
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.service.point.sensors.bean.content.SensorContentShowParam
import cn.callerio.news.service.point.sensors.bean.content.SensorShareParam
import cn.callerio.news.service.share.ShareEnum
import cn.callerio.news.service.share.ShareInfo
import cn.callerio.news.ui.homearticle.dialog.NewUserWithdrawGuideDialog
import cn.callerio.news.ui.homearticle.dialog.ShareSuccess5Dialog
import cn.callerio.news.ui.splash.helper.UserCenterHelper
import cn.callerio.news.ui.taskcenter.dialog.CommonDoubleRewardDialog
import cn.callerio.news.ui.taskcenter.dialog.CommonDoubleRewardReport
import cn.callerio.news.ui.taskcenter.dialog.TaskCenterReward2Dialog
import cn.callerio.news.ui.taskcenter.dialog.TaskCenterRewardNewDialog
import cn.callerio.news.utils.ShareManager
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.sputils.YouthSpUtils
import com.airbnb.lottie.LottieDrawable
import kotlin.random.Random
import cn.callerio.news.ui.reward.setAnimationFromJsonIfDifferent

class NewTaskShareGuideDialog(
    context: Context,
    private val videoAd: BonusComplete.VideoAd
) : BaseMobMediaDialog(context) {

    /**
     * Set at construction and reset just before each share launch; toGetShareReward measures the
     * five-second minimum from here.
     */
    private var startShareTimeMillis = System.currentTimeMillis()

    private val binding by lazy {
        DialogNewTaskShareGuideBinding.inflate(layoutInflater)
    }

    /**
     * Reads only the first line of the raw resource, so the animation JSON must sit on a single
     * line; it is read once and reused.
     */
    private val lottieJson by lazy {
        this@NewTaskShareGuideDialog.context.resources
            .openRawResource(R.raw.lot_share_guide)
            .bufferedReader()
            .use { it.readLine() }
    }

    /**
     * Seconds left on the label. It only counts down after the label becomes visible, not from
     * when the dialog opens.
     */
    private var countdown = 30

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Persisted counter, raised by one every time onCreate runs for this dialog.
        YouthSpUtils.shareGuideNum.value = YouthSpUtils.shareGuideNum.value + 1

        SensorPopWindowParam(
            window_name = "bonus_video_share_award_pop",
            window_title = "限时奖励增加分享弹窗",
        ).track()

        videoAd.share_guide?.local_share_article?.let {
            it.scene_id = "bonus_video_share_award_pop"
            SensorContentShowParam(it).track()
        }

        initDialog(binding.root)
        // Back and outside touches do nothing, so the dialog closes only through the buttons' own
        // paths.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        // Swaps fixed text tokens in the JSON for high_score, the share score and base_score. If
        // share_guide is null, the second value becomes the text "null".
        val lottiJson = lottieJson
            .replace("12345678901", videoAd.high_score)
            .replace("12345678902", videoAd.share_guide?.score.toString())
            .replace("只领1234567890青豆", "只领${videoAd.base_score}青豆")

        binding.lottie.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            // After the first full pass, the listener removes itself so this setup runs once. It
            // then loops frames 122 to the last frame forever, so the intro does not replay.
            override fun onAnimationEnd(animation: Animator) {
                binding.lottie.removeAnimatorListener(this)
                binding.lottie.repeatCount = LottieDrawable.INFINITE
                binding.lottie.setMinAndMaxFrame(122, binding.lottie.maxFrame.toInt())
                binding.lottie.playAnimation()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })

        binding.lottie.setAnimationFromJsonIfDifferent(lottiJson)
        // Runs on every frame. From frame 70 on, the label and all three buttons are visible, and
        // the loop from frame 122 keeps them shown.
        binding.lottie.addAnimatorUpdateListener {
            val f = binding.lottie.frame
            val isShow = f >= 70
            binding.tabGuide.isVisible = isShow
            binding.close.isVisible = isShow
            binding.videoAd.isVisible = isShow
            binding.shareArticle.isVisible = isShow
        }
        // Started before playback; until frame 70 makes the label visible, it only re-posts itself
        // each second.
        playCountdown()
        binding.lottie.playAnimation()

        binding.videoAd.setOnNotFastClickListener {
            callClickVideoButton()

            SensorElementClickParam(
                page_name = "bonus_video_share_award_pop",
                element_name = "bonus_video_share_award_ad_continue",
                element_title = "继续看广告",
            ).track()
        }

        binding.close.setOnNotFastClickListener {
            SensorElementClickParam(
                page_name = "bonus_video_share_award_pop",
                element_name = "bonus_video_share_award_receive",
                element_title = "只领${videoAd.base_score}青豆",
            ).track()

            dismiss()
            // The base claim is sent after dismiss, and its result dialog is shown on the activity
            // instead of this dialog.
            toGetReward1()
        }

        binding.shareArticle.setOnNotFastClickListener {
            SensorElementClickParam(
                page_name = "bonus_video_share_award_pop",
                element_name = "bonus_video_share_award_share",
                element_title = "分享赚6倍",
            ).track()

            // Uses the same scene_id as the show event in onCreate, so the share event is tied to
            // this pop-up.
            videoAd.share_guide?.local_share_article?.let {
                it.scene_id = "bonus_video_share_award_pop"
                SensorShareParam(it).track()
            }

            shareWx()
        }

    }

    /**
     * Counts down from 30, one tick per second. For example, the label shows 30, then 29, down to
     * 1. On the next tick countdown is 0, and a random final text is chosen once with no further
     * posting.
     */
    private fun playCountdown() {
        if (binding.tabGuide.isVisible.not()) {
            binding.root.postDelayed(Runnable {
                playCountdown()
            }, 1000)
            return
        }

        if (countdown <= 0) {
            if (Random.nextBoolean()) {
                binding.tabGuide.text = "最少6倍"
            } else {
                // Random.nextInt excludes the upper bound, so the percentage is between 90 and 98.
                val count = Random.nextInt(90, 99)
                binding.tabGuide.text = "${count}%的用户选择"
            }
        } else {
            binding.tabGuide.text = "${countdown}秒后消失"
            countdown -= 1
            binding.root.postDelayed(Runnable {
                playCountdown()
            }, 1000)
        }
    }

    private fun shareWx() {
        // When logged out, it starts WeChat login and calls itself again on success, so sharing
        // resumes without a second tap.
        if (!MyApp.isLogin()) {
            ZqModel.getLoginModel().wxLogin(object : AbLoginCallBack() {
                override fun onSuccess() {
                    shareWx()
                }
            }, "", "文章详情页其余位置")
            return
        }

        // With no article or no Activity to host the share, it returns silently and the dialog
        // stays open.
        val shareArticle = videoAd.share_guide?.local_share_article ?: return
        val activity = context.getCastActivityOrNull() ?: return

        val sharePlatform = ShareEnum.WEIXIN
        val shareInfo = ShareInfo(
            shareArticle,
            "article_detail_bottom_menu", 0, 4,
            sharePlatform.sensorName,
            object : ShareCallBack() {
                // This callback and blockSuccess both go to toGetShareReward, so the timing check
                // below gates the claim whichever one reports success.
                override fun onShareOk(
                    shareInfo: ShareInfo,
                    it: BaseResponseModel<NavDialogInfo>,
                ) {
                    toGetShareReward(shareInfo)
                }
            }
        )
        shareInfo.share_paste = shareArticle.local_config_info?.share_paste
        // Reset right before launching the share, so the wait is measured from the moment the user
        // leaves for WeChat.
        startShareTimeMillis = System.currentTimeMillis()
        ShareManager.shareAction(
            activity, shareArticle, sharePlatform, shareInfo,
            blockSuccess = { _, _ ->
                toGetShareReward(shareInfo)
            },
            blockFail = {
                ToastUtils.showToast("分享失败")
            }
        )
    }


    private fun toGetShareReward(shareInfo: ShareInfo) {
        // Returning faster than 5000 ms rejects the claim and keeps the dialog open to try again.
        // For example, coming back after 3 s shows the toast, while 6 s goes on to the claim.
        if (System.currentTimeMillis() - startShareTimeMillis < 5000) {
            ToastUtils.showToast("分享太快了~")
            return
        }
        dismiss()
        // Claims through the share guide's own reward_action, not the video's, and shows the share
        // success dialog with the returned score.
        ApiService.getInstance()
            .toGetReward2(videoAd.share_guide?.reward_action)
            .youthSubscribe(onSuccess = {
                val response = it.items
                val score = response.score
                UserCenterHelper.updateAndAddScore(score.toIntOrNull())
                ShareSuccess5Dialog(context, score, videoAd, shareInfo).show(this)
            }, onFail = {
                ToastUtils.showToast(it.message)
            })
    }

    private fun callClickVideoButton() {
        // Both the scene id and the position id come from the video's scene config under the
        // "Mixed" key. The position id is reused to pick the failure toast.
        val sceneId = videoAd.mediaSceneConfig.positionSceneId("Mixed")
        val positionId = videoAd.mediaSceneConfig.mixedMediaPositionId()
        ModuleMediaSceneHelper.reportMediaSceneClickEvent("Mixed", videoAd.mediaSceneConfig)
        requestMobMixedMedia(
            sceneId,
            positionId,
            true,
            awardVerifyCallback = { success, mediaExtra ->
                if (success) {
                    // Only a verified award closes the dialog and claims. An unverified one shows
                    // a tip and leaves the dialog open.
                    dismiss()
                    toGetReward2(mediaExtra)
                } else {
                    ToastUtils.showMediaRewardTips()
                }
            },
            failedCallback = { code, message ->
                ModuleMediaRequestHelper.handleMediaRequestFailedToast(positionId, code, message)
            }
        )
    }


    /** 不看广告，直接领取奖励 */
    private fun toGetReward1() {
        // Sends reward "0", the same value toGetReward2 uses for an unknown video type. The
        // returned score is added to the user centre before the result dialog opens.
        ApiService.getInstance()
            .toGetReward2(videoAd.reward_action, "0")
            .youthSubscribe(onSuccess = {
                val response = it.items
                val score = response.score
                UserCenterHelper.updateAndAddScore(score.toIntOrNull())
                TaskCenterRewardNewDialog.showDialog(activity, response.score)
            }, onFail = {
                ToastUtils.showToast(it.message)
            })
    }

    /** 观看广告获得奖励 */
    private fun toGetReward2(mediaExtra: YouthMediaExtra?) {
        // Passes type "1" or "2" through unchanged and maps any other value, including null, to
        // "0".
        val reward = when (videoAd.type) {
            "1" -> "1"
            "2" -> "2"
            else -> "0"
        }
        // The ad's reward data is sent as JSON in extra, or as empty text when mediaExtra is null.
        ApiService.getInstance()
            .toGetReward2(
                videoAd.reward_action,
                reward,
                extra = mediaExtra.toJsonOrEmpty()
            )
            .youthSubscribe(onSuccess = {
                val response = it.items
                val score = response.score
                UserCenterHelper.updateAndAddScore(score.toIntOrNull())
                if (response.task_guide != null && YouthSpUtils.taskGuideDialogShowCount.value < 3) {
                    response.task_guide.score = response.score
                    YouthSpUtils.taskGuideDialogShowCount.value = YouthSpUtils.taskGuideDialogShowCount.value + 1
                    TaskCenterReward2Dialog.showDialog(activity, response.task_guide)
                } else if (response.button != null) {
                    // Offers one more ad for a doubled reward, using the button's scene config.
                    // The listener shows the final lastScore once that flow finishes.
                    CommonDoubleRewardDialog.showDialog(
                        activity,
                        report = CommonDoubleRewardReport(
                            "play_ad_repart_coin_pop",
                            "限时看广告再领青豆弹窗",
                            "play_ad_repart_coin_close",
                            "关闭看广告再领青豆弹窗",
                            "play_ad_repart_coin_click",
                            "看广告再领青豆"
                        ),
                        rewardInfo = response.apply {
                            mediaSceneConfig = response.button?.mediaSceneConfig
                        },
                        listener = { result ->
                            TaskCenterRewardNewDialog.showDialog(activity, result.lastScore)
                        }
                    )
                } else {
                    TaskCenterRewardNewDialog.showDialog(activity, response.score)
                }
                val topActivity = YouthAppUtils.getTopResumedActivity()
                NewUserWithdrawGuideDialog.tryShowDialog(topActivity, videoAd.dialog)
            }, onFail = {
                ToastUtils.showToast(it.message)
            })
    }

}
