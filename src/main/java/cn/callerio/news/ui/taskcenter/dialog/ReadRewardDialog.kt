/*
 * Decides whether a withdraw reminder for reading rewards may appear, then shows it with the read
 * score. showDialog checks server limits against two persisted values, the last-shown time and
 * today's show count, and records the show before initView wires up the views. With a media scene
 * config, the action button first plays a mixed reward video and opens the withdraw page only if
 * the reward was earned. Without one, it opens the page directly.
 */
package cn.callerio.news.ui.taskcenter.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.DialogReadAwardBinding
import cn.callerio.news.mob.cache.helper.ModuleMediaRequestHelper
import cn.callerio.news.mob.extension.mixedMediaPositionId
import cn.callerio.news.mob.extension.positionSceneId
import cn.callerio.news.mob.helper.ModuleMediaSceneHelper
import cn.callerio.news.model.RewardBean
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.utils.NClick
import cn.callerio.news.utils.StringUtils
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.sputils.YouthSpUtils
import com.airbnb.lottie.LottieCompositionFactory

class ReadRewardDialog(activity: Activity) : BaseMobMediaDialog(activity) {


    private val binding by lazy { DialogReadAwardBinding.inflate(layoutInflater) }

    /**
     * Returns true only when the dialog is shown; on any early false, no persisted value changes.
     */
    fun showDialog(readScore: String, withDrawInfo: RewardBean.WithDrawInfo?): Boolean {
        YouthLogger.d("ReadRewardDialog", "ReadRewardDialog start show readScore：$readScore")
        withDrawInfo ?: return false.apply {
            YouthLogger.d("ReadRewardDialog", "ReadRewardDialog 服务端数据为空")
        }
        if (withDrawInfo.remain_withdraw_time <= 0) {
            YouthLogger.d(
                "ReadRewardDialog",
                "remain_withdraw_time limit :" + withDrawInfo.remain_withdraw_time + " "
            )
            return false
        }
        // A null interval skips this check. Example: time_interval 300 gives 300000 ms, so a show
        // 120000 ms ago returns false.
        val showedTime = System.currentTimeMillis()
        val interval = YouthSpUtils.READ_REWARD_DATE.differentMillisOrNull(showedTime)
        val intervalLimit = withDrawInfo.time_interval * 1000L
        if (interval != null && interval < intervalLimit) {
            YouthLogger.d(
                "ReadRewardDialog",
                "time interval limit interval:$interval intervalLimit：$intervalLimit"
            )
            return false
        }
        // This is checked before updateTimestamp below, which would otherwise always make the
        // stored date today, so the count would never reset.
        if (!YouthSpUtils.READ_REWARD_DATE.isToday()) {
            //如果不是今天，重置次数
            YouthLogger.d("ReadRewardDialog", "rest show count")
            YouthSpUtils.READ_REWARD_COUNT.value = 0
        }
        val showTime = YouthSpUtils.READ_REWARD_COUNT.value
        if (showTime >= withDrawInfo.times_limit) {
            YouthLogger.d("ReadRewardDialog", "show time limit showTime:$showTime  &limit: ${withDrawInfo.times_limit}")
            return false
        }
        // The show is recorded before the view is built, so it counts even if the user closes the
        // dialog at once.
        YouthSpUtils.READ_REWARD_DATE.updateTimestamp()
        YouthSpUtils.READ_REWARD_COUNT.value = YouthSpUtils.READ_REWARD_COUNT.value + 1
        initView(readScore, withDrawInfo)
        this@ReadRewardDialog.show()
        return true
    }

    @SuppressLint("CheckResult")
    private fun initView(readScore: String, withDrawInfo: RewardBean.WithDrawInfo) {
        initDialog(binding.root)
        // This one flag picks the video path for the event report, the click branch and the button
        // label.
        val hasMedia = withDrawInfo.mediaSceneConfig != null
        if (hasMedia) {
            insertMediaSceneConfig(withDrawInfo.mediaSceneConfig)
            ModuleMediaSceneHelper.reportMediaSceneShowEvent(withDrawInfo.mediaSceneConfig)
        }
        binding.ReadRewardClose.setOnClickListener {
            track("withdrawal_read_close", "弹窗关闭")
            // Closing only tracks the click and hands over to checkShowInterstitialMedia; no
            // dismiss is called here.
            checkShowInterstitialMedia()
        }
        binding.ReadRewardTitle.text = readScore
        binding.ReadRewardAction.setOnClickListener {
            if (NClick.isFastClick(it)) return@setOnClickListener
            if (!hasMedia) {
                performButtonAction(withDrawInfo)
            } else {
                showRewardMedia(withDrawInfo)
            }
            track("withdrawal_read_button", binding.ReadRewardButtonText.text.toString())
        }

        ImageLoaderHelper.get().load(binding.ReadRewardIcon, "http://res.news.example/app-res/1693201156325.webp")
        // The returned task is unused, hence the suppressed CheckResult; the animation view is
        // shown and played only once its composition loads.
        LottieCompositionFactory.fromUrl(activity, "http://res.news.example/app-res/1665460147435.zip")
        binding.lottieView.setAnimationFromUrl("http://res.news.example/app-res/1665460147435.zip")
        binding.lottieView.addLottieOnCompositionLoadedListener {
            binding.lottieView.visibility = View.VISIBLE
            binding.lottieView.playAnimation()
        }

        if (hasMedia) {
            binding.ReadRewardButtonImage.visibility = View.VISIBLE
            binding.ReadRewardButtonText.text = "看视频立即提现"
        } else {
            binding.ReadRewardButtonImage.visibility = View.GONE
            binding.ReadRewardButtonText.text = "立即提现"
        }
        binding.ReadRewardActionClose.text = StringUtils.fromHtmlSafe("<u>今日不再提示</u>")
        binding.ReadRewardActionClose.setOnClickListener {
            // Setting the count to the limit makes later showDialog calls fail the count check
            // until the stored date is no longer today, when the count resets to 0.
            YouthSpUtils.READ_REWARD_COUNT.value = withDrawInfo.times_limit
            this.dismiss()
        }
    }


    private fun performButtonAction(withDrawInfo: RewardBean.WithDrawInfo) {
        NavHelper.toWithDrawPage(activity)
        dismiss()
    }

    private fun showRewardMedia(withDrawInfo: RewardBean.WithDrawInfo) {
        // The dialog is dismissed before the request so it is not on screen while the video plays.
        this@ReadRewardDialog.dismiss()
        val mediaSceneConfig = withDrawInfo.mediaSceneConfig
        ModuleMediaSceneHelper.reportMediaSceneClickEvent("Mixed", mediaSceneConfig)
        val sceneId = mediaSceneConfig.positionSceneId("Mixed")
        val positionId = mediaSceneConfig.mixedMediaPositionId()
        // On a failed request, the decor view is made visible and a failure toast is shown. After
        // playback, an unearned reward re-shows this same dialog with a tip, without touching the
        // persisted count; an earned one goes on to the withdraw page.
        requestMobMixedMedia(sceneId, positionId, true, true, { code, error ->
            window?.decorView?.visibility = View.VISIBLE
            ModuleMediaRequestHelper.handleMediaRequestFailedToast(positionId, code, error)
        }, { isRewarded, _ ->
            if (!isRewarded) {
                window?.decorView?.visibility = View.VISIBLE
                ToastUtils.showMediaRewardTips()
                this@ReadRewardDialog.show()
            } else {
                performButtonAction(withDrawInfo)
            }
        })
    }


    private fun track(elementName: String, elementTitle: String) {
        SensorsUtils.trackElementClickEvent("withdrawal_read_guide_pop", elementName, elementTitle)
    }

    /**
     * This fires on every attach, so a re-show after an unearned video sends the exposure event
     * again.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        SensorsUtils.track(SensorPopWindowParam(null, "withdrawal_read_guide_pop", "提现阅读引导弹窗"))
    }

}
