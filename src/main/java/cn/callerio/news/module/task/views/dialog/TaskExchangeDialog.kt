/*
 * Builds a reward-exchange popup whose layout depends on `mode`: mode 1 shows the cash amount from
 * the exchange item, and any other mode shows how many coins are still needed. Watching the ad
 * dismisses the popup and loads a mixed media ad. When the ad succeeds, the reward request is
 * posted, the score is updated and a refresh event is broadcast. Closing the popup hands the
 * item's reward to `onRewardReceived`, but only while a shared counter in `TaskDataManager` is
 * below 2.
 */
package cn.callerio.news.module.task.views.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import cn.callerio.news.basic.application.BaseApplication
import cn.callerio.news.basic.ext.click
import cn.callerio.news.basic.ext.findActivity
import cn.callerio.news.basic.ext.formatScore
import cn.callerio.news.basic.ext.fromHtml
import cn.callerio.news.basic.ext.isActivityInvalid
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.JsonUtils
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.htmlOf
import cn.callerio.news.core.api.AdSdkConfig
import cn.callerio.news.core.api.UserAccountHelper
import cn.callerio.news.core.api.YouthNavService
import cn.callerio.news.core.api.YouthSensorService
import cn.callerio.news.core.api.sensor.SensorElementClickParam
import cn.callerio.news.core.base.BaseMobMediaDialog
import cn.callerio.news.core.config.AppConfigHelper
import cn.callerio.news.core.dialog.CommonRewardToastDialog
import cn.callerio.news.core.dialog.LoadingDialogHelper
import cn.callerio.news.core.network.YouthApiService
import cn.callerio.news.core.network.subscribeRequest
import cn.callerio.news.module.task.R
import cn.callerio.news.module.task.models.model.TaskExchangeItems
import cn.callerio.news.module.task.models.model.TaskReward
import cn.callerio.news.module.task.utils.TaskDataManager
import task.binding.TaskExchangeDialogBinding
import event.RefreshRewardEvent
import cn.callerio.news.basic.event.RxStickyBus
import app.sensor.params.PopWindowSensorParams

/**
 * `item` may be null here, so every field read below goes through safe calls and can render as
 * "null" text; `Launcher.show` always passes a non-null item.
 */
class TaskExchangeDialog(context: Context, val mode: Int, val item: TaskExchangeItems?) : BaseMobMediaDialog(context) {

    /**
     * The popup's tracking parameters carry `mode` as text, so mode 1 is reported as "1".
     */
    override val pageParam: PopWindowSensorParams? = PopWindowSensorParams(
        "watch_ad_video_receive_coin_pop",
        "看广告视频领金币弹窗",
        modulePlate = mode.toString()
    )
    /**
     * Inflated lazily on first access, which happens in `onCreate` through `setDialogContentView`.
     */
    private val binding by lazy { TaskExchangeDialogBinding.inflate(layoutInflater) }

    companion object Launcher {
        /**
         * Returns without showing anything when the activity is null or `isActivityInvalid`
         * rejects it.
         */
        fun show(activity: Activity?, mode: Int, item: TaskExchangeItems) {
            if (activity == null) {
                return
            }
            if (isActivityInvalid(activity)) {
                return
            }
            TaskExchangeDialog(activity, mode, item).show()
        }
    }

    /**
     * Set by the caller after construction; it is invoked only from `onCloseClick`.
     */
    var onRewardReceived: ((TaskReward) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDialogContentView(binding.root)
        // Views are configured after the content view is set, because `binding.root` must be the
        // dialog's content first.
        initDialogViews()
    }

    private fun initDialogViews() {
        // Mode 1 shows the success layout and hides the failed title, the failed description and
        // the top image; every other mode does the opposite.
        if (mode == 1) {
            binding.drawSuccessTitle.isVisible = true
            binding.drawFailedTitle.isVisible = false
            binding.drawFailedDesText.isVisible = false
            binding.topImg.isVisible = false
            binding.drawSuccessTopLay.isVisible = true
            binding.drawSuccessContentLay.isVisible = true
            ImageLoaderHelper.getInstance()
                .load(binding.drawSuccessBg,"http://res.newsapp.example/app-res/img_biaoti_zaici.webp", R.drawable.transparent_bg)
            binding.drawSuccessMoney.text = "${item?.money}元"
            binding.drawSuccessAddMoney.text = "+${item?.money}元"
            binding.drawSuccessDesc.text = item?.desc
        }else{
            binding.drawSuccessContentLay.isVisible = false
            binding.drawSuccessTopLay.isVisible = false
            binding.drawSuccessTitle.isVisible = false
            binding.drawFailedTitle.isVisible = true
            binding.drawFailedDesText.isVisible = true
            binding.topImg.isVisible = true
            ImageLoaderHelper.getInstance().load(binding.topImg,"http://res.newsapp.example/app-res/img_caishen.png",R.drawable.transparent_bg)
            binding.topImgBg.isVisible = true
            ImageLoaderHelper.getInstance().load(binding.topImgBg,"http://res.newsapp.example/app-res/img_guang.png", R.drawable.transparent_bg)
            // Built as HTML so that `needCoin` is coloured; for example, a `needCoin` of 300 puts
            // "300" inside the font tag.
            binding.drawFailedDesText.text = fromHtml("还需要<font color='#FF5539'>" + item?.needCoin + "</font>金币兑换")
        }

        ImageLoaderHelper.getInstance()
            .load(binding.middleImg,"http://res.newsapp.example/app-res/img_20yuan.webp", R.drawable.transparent_bg)
        // Button text is also parsed as HTML, so it can carry markup.
        binding.watchAdButton.text = fromHtml(item?.buttonText)

        // 上报广告点位展示
        AdSdkConfig.reportMediaSceneShowEvent(item?.navInfo?.mediaSceneConfig)
        // Method references keep the click handling in `onWatchAdClick` and `onCloseClick`.
        binding.watchAdButton.setOnClickListener(::onWatchAdClick)
        binding.closeImg.setOnClickListener(::onCloseClick)

        val globalWithdrawRule = AppConfigHelper.getAppConfig().global_withdraw_rule
        // The rule link is hidden when the config has no withdraw rule, although its click handler
        // is still attached below.
        binding.tvExtractRule.isVisible = globalWithdrawRule != null
        binding.tvExtractRule.text = htmlOf("点击查看<font color='#F9E156'>金币兑换红包规则</font> >>")
        binding.tvExtractRule.click {
            YouthNavService.nav(findActivity(context), globalWithdrawRule)
            YouthSensorService.trackElementClick(
                "watch_ad_video_receive_coin_pop",
                "watch_ad_video_withdrawal_rule_icon",
                "提现规则"
            )
        }
    }

    private fun onWatchAdClick(view: View) {
        // The click is tracked and the dialog is dismissed before any branch runs, so the popup is
        // gone whichever path follows.
        reportCloseAndDismiss()
        if (item?.navInfo == null) {
            // 跳转到任务中心
            YouthNavService.navigateTo(obtainActivity(), "tab_task_center")
            return
        }

        // The click is reported, and then a mixed ad is loaded only if a mixed position id exists.
        AdSdkConfig.reportMediaSceneClickEvent("Mixed", item.navInfo?.mediaSceneConfig)
        val sceneId = "10005"
        item.navInfo?.mediaSceneConfig?.mixedPositionId?.let { posId ->
            loadMixedMedia(
                sceneId,
                posId,
                true,
                { code: Int, msg: String ->
                    window?.decorView?.visibility = View.VISIBLE
                    // On load failure the window's decor view is set back to visible and the error
                    // toast is chosen from the position id, code and message.
                    AdSdkConfig.handleMediaRequestFailedToast(posId, code, msg)
                },
                { isAdSuccess: Boolean, ad ->
                    if (isAdSuccess && ad != null) {
                        // The ad succeeded, so the dialog is dismissed and the reward request is
                        // posted with the ad and the extra info serialized to JSON.
                        dismiss()
                        // A loading dialog is created only in the main process; elsewhere
                        // `loading` stays null and the safe calls below do nothing.
                        val loading = if (BaseApplication.isMainProcess()) LoadingDialogHelper.create(obtainActivity()) else null

                        YouthApiService.getInstance().postPaySubsidyReward(
                            item?.navInfo?.reward_action,
                            item?.navInfo?.send_reward_action,
                            mediaInfo = JsonUtils.toJson(ad),
                            extraInfo = JsonUtils.toJson(buildMediaRewardExtra(posId, sceneId))
                        ).subscribeRequest({
                            // This first callback shows the loading text when the request starts.
                            loading?.showLoading("奖励发放中")
                        }, {
                            val data = it.items
                            CommonRewardToastDialog.showToast(obtainActivity(), formatScore(data.score))
                            // `toIntOrNull` passes null for a missing or non-numeric score such as
                            // "12.5".
                            UserAccountHelper.updateUserScore(data.score?.toIntOrNull())
                            // The sticky event lets other screens refresh their reward display.
                            RxStickyBus.getInstance().post(RefreshRewardEvent())
                        }, {
                            // The failure toast includes the error code.
                            YouthToastUtils.showToast("视频广告奖励发放失败！\nErrorCode=${it.code}")
                        }, {
                            // This last callback dismisses the loading dialog on either outcome.
                            loading?.dismiss()
                        })
                    } else {
                        window?.decorView?.visibility = View.VISIBLE
                        // When the ad reports no success or returns no ad, the window is shown
                        // again with a tip instead of a reward.
                        YouthToastUtils.showToast(YouthResUtils.getString(R.string.task_play_reward_video_tips))
                    }
                }
            )
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
        YouthSensorService.trackElementClick("watch_ad_video_receive_coin_pop", "watch_ad_video_receive_coin_close", "看广告视频领金币弹窗关闭")
        // The counter is shared through `TaskDataManager`. With a count of 0 or 1 the reward is
        // delivered and the count goes up; at 2 nothing further happens. For example, a count of 1
        // delivers the reward and becomes 2, so the next close skips it.
        val showCount = TaskDataManager.rewardShowCount.get()
        if (showCount < 2) {
            // The counter advances only when the item has a reward, even if no `onRewardReceived`
            // callback is set.
            item?.reward?.let {
                onRewardReceived?.invoke(it)
                val countEntity = TaskDataManager.rewardShowCount
                countEntity.set(countEntity.get() + 1)
            }
        }
    }

    /**
     * Tracks the watch-ad button click and then dismisses the dialog; `onWatchAdClick` calls this
     * first.
     */
    private fun reportCloseAndDismiss() {
        val clickParam = SensorElementClickParam(
            "watch_ad_video_receive_coin_pop",
            "watch_ad_video_receive_coin",
            "看广告领金币"
        )
        clickParam.track()
        dismiss()
    }

}
