/*
 * Shows a coin exchange dialog in one of two layouts, a success layout when dialogType is 1 and a
 * shortfall layout otherwise, filled from an ExchangeResult. Callers go through tryShowDialog,
 * which sets dialogType and exchangeData before show(), so onCreate can read both when it builds
 * the views. The main button hides the window, then either opens the home page or requests a mixed
 * media ad through the base class. On a verified reward it dismisses, sends the reward claim to
 * ApiService, and on success shows TaskCenterRewardNewDialog and posts a
 * TaskCenterRewardRefreshEvent. Closing may show a share guide while a stored counter is below 2.
 */
package cn.callerio.news.ui.newtask.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE

import cn.callerio.news.R
import cn.callerio.news.basic.config.BaseAppConfig
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.ext.getCastActivityOrNull
import cn.callerio.news.basic.ext.isActFinishOrTrue
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.StringUtils
import cn.callerio.news.basic.utils.toJson
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.widget.dialog.LoadingDialog
import cn.callerio.news.databinding.DialogNewTaskExchangeBinding
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.mob.cache.helper.ModuleMediaRequestHelper
import cn.callerio.news.mob.helper.ModuleMediaSceneHelper
import cn.callerio.news.model.event.TaskCenterRewardRefreshEvent
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.ui.newtask.ExchangeResult
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.ui.taskcenter.dialog.TaskCenterRewardNewDialog
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.sputils.YouthSpUtils

/**
 * Dialog built on BaseMobMediaDialog, whose requestMobMixedMedia and peekMobMixedMediaCache drive
 * the ad and reward flow started from the main button.
 */
class NewTaskExchangeDialog constructor(
    context: Context
) : BaseMobMediaDialog(context) {

    /**
     * Inflated on first access, which is the initDialog call in onCreate, so the views exist
     * before initDialogViews touches them.
     */
    private val binding by lazy { DialogNewTaskExchangeBinding.inflate(layoutInflater) }

    /**
     * Read in onCreate for both the popup tracking and the layout choice, so it must be set before
     * show(); 1 selects success, every other value selects the shortfall layout.
     */
    var dialogType: Int = 0
    /**
     * Source of every text and action in the dialog: money and red for success, diff_score for the
     * shortfall, button for the main label, and video_ad and share_guide for the click handlers.
     */
    var exchangeData: ExchangeResult? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 日志埋点
        SensorPopWindowParam(
            null,
            "watch_ad_video_receive_coin_pop",
            "看广告视频领青豆弹窗",
            dialogType.toString()
        ).track()

        initDialog(binding.root)
        initDialogViews()
    }
    private fun initDialogViews() {
        // Each branch sets the visibility of the success and failure views itself, because both
        // groups live in the same layout.
        if (dialogType == 1) {
            // 成功
            binding.drawSuccessTitle.visibility = VISIBLE
            binding.drawFailedTitle.visibility = GONE
            binding.drawFailedDesText.visibility = GONE
            binding.topImg.visibility = GONE
            binding.drawSuccessTopLay.visibility = VISIBLE
            binding.drawSuccessContentLay.visibility = VISIBLE

            ImageLoaderHelper.get().load(binding.drawSuccessBg, "http://res.media.example/app-res/img_biaoti_zaici.webp", R.drawable.transparent_bg)
            // The same money value fills both the headline and the red "plus" label.
            binding.drawSuccessText.text = "${exchangeData?.money}元"
            binding.drawSuccessRedPlus.text = "+${exchangeData?.money}元"
            binding.drawSuccessRedText.text = exchangeData?.red
        } else {
            // 失败
            binding.drawSuccessContentLay.visibility = GONE
            binding.drawSuccessTopLay.visibility = GONE
            binding.drawSuccessTitle.visibility = GONE
            binding.drawFailedTitle.visibility = VISIBLE


            binding.drawFailedDesText.visibility = VISIBLE

            binding.topImg.visibility = VISIBLE
            ImageLoaderHelper.get().load(binding.topImg, "http://res.media.example/app-res/img_caishen.png", R.drawable.transparent_bg)
            binding.topImgBg.visibility = VISIBLE
            ImageLoaderHelper.get().load(binding.topImgBg, "http://res.media.example/app-res/img_guang.png", R.drawable.transparent_bg)
            // The missing amount is wrapped in a font tag, so fromHtmlSafe renders it in a
            // highlight colour inside the sentence.
            binding.drawFailedDesText.text = StringUtils.fromHtmlSafe("还需要<font color='#FF5539'>${exchangeData?.diff_score}</font>青豆兑换")
        }

        // The middle image and the button label are set for both layouts.
        ImageLoaderHelper.get().load(binding.middleImg, "http://res.media.example/app-res/img_20yuan.webp", R.drawable.transparent_bg)
        binding.textBtn.text = StringUtils.fromHtmlSafe(exchangeData?.button)

        val sceneConfig = exchangeData?.video_ad?.mediaSceneConfig

        // The show event is reported on each creation, before any click, with whatever scene
        // config the data holds.
        ModuleMediaSceneHelper.reportMediaSceneShowEvent(sceneConfig)

        binding.textBtn.setOnClickListener {
            // The dialog is hidden before the ad flow starts; each branch below either dismisses it
            // or makes it visible again.
            onDialogClick()

            // 看广告视频得青豆的
            if (exchangeData?.video_ad == null) {
                // With no video_ad the button only leaves the dialog and opens the home page; no
                // ad is requested.
                dismiss()
                NavHelper.toHomePage(activity)
                return@setOnClickListener
            } else {
                ModuleMediaSceneHelper.reportMediaSceneClickEvent("Mixed", exchangeData?.video_ad?.mediaSceneConfig)
            }

            val sceneId = exchangeData?.video_ad?.mediaSceneConfig?.sceneId
            val positionId = exchangeData?.video_ad?.mediaSceneConfig?.mixedPositionId

            // The ad request needs both ids. If either is missing, the dialog is dismissed at the
            // else branch and no reward is claimed.
            if (null != sceneId && null != positionId) {
                // Loading is shown during the request. On failure the window is made visible again
                // so the user can retry, and the failure toast is chosen from positionId, code and
                // msg.
                requestMobMixedMedia(sceneId, positionId, showLoading = true, failedCallback = { code, msg ->
                    window?.decorView?.visibility = VISIBLE
                    ModuleMediaRequestHelper.handleMediaRequestFailedToast(
                            positionId,
                            code,
                            msg
                    )
                }, awardVerifyCallback = { isSuccess, excitation ->
                    if (isSuccess && excitation != null) {
                        // The dialog is dismissed before the claim is sent. Later callbacks use
                        // activity and toasts, not this dialog's views.
                        dismiss()
                        // A loading dialog exists only when debug logging is on. Otherwise it is
                        // null and the safe calls below do nothing.
                        val loadingDialog = if (BaseAppConfig.getDebugLog()) {
                            LoadingDialog.newInstance(activity)
                        } else {
                            null
                        }
                        // The claim carries both reward actions from video_ad, the verified
                        // excitation as JSON, and the cached mixed media entry for positionId as
                        // JSON. Of the four lambdas, the first shows the loading dialog, the
                        // second handles success, the third shows the error code, and the last
                        // dismisses the loading dialog.
                        ApiService.getInstance().toGetReward2(
                                exchangeData?.video_ad?.reward_action,
                                exchangeData?.video_ad?.send_reward_action,
                                null,
                                null,
                                null,
                                excitation.toJson(),
                                null,
                                peekMobMixedMediaCache(positionId).toJson()
                        ).youthSubscribe({
                            loadingDialog?.showDialog("奖励发放中")
                        }, {
                            // Assumes the response items hold an HttpDialogRewardInfo, whose score
                            // is then shown in the reward dialog.
                            val data = it.items as HttpDialogRewardInfo
                            TaskCenterRewardNewDialog.showDialog(activity, data.score)
                            RxStickyBus.getInstance().post(TaskCenterRewardRefreshEvent())
                        }, {
                            YouthToastUtils.showToast("视频广告奖励发放失败！\nErrorCode=${it.errorCode}")
                        }, {
                            loadingDialog?.dismiss()
                        })
                    } else {
                        // The reward was not verified or no excitation came back, so the hidden
                        // window is shown again along with a hint toast.
                        window?.decorView?.visibility = VISIBLE
                        ToastUtils.toast(R.string.play_reward_video_tips)
                    }

                })
            } else {
                dismiss()
            }

        }
        binding.dialogCheckClose.setOnClickListener {
            dismiss()
            // 日志埋点
            SensorsUtils.trackElementClickEvent("watch_ad_video_receive_coin_pop", "watch_ad_video_receive_coin_close", "看广告视频领青豆弹窗关闭")
            // 打开分享引导
            if (YouthSpUtils.EXCHANGE_TODAY_GUILD_COUNT.value < 2) {
                val shareGuild = exchangeData?.share_guide
                if (shareGuild != null) {
                    CommonLottieDialog.tryShowDialog(activity, shareGuild)
                    YouthSpUtils.EXCHANGE_TODAY_GUILD_COUNT.value = YouthSpUtils.EXCHANGE_TODAY_GUILD_COUNT.value + 1
                }
            }
        }

        val globalWithdrawRuleUrl = AppConfigHelper.getConfig().global_withdraw_rule
        // The rule link is shown only when a withdraw rule URL is configured.
        binding.tvExtractRule.visibility = if (globalWithdrawRuleUrl != null) VISIBLE else GONE
        binding.tvExtractRule.text = StringUtils.fromHtmlSafe("点击查看<font color='#F9E156'>青豆兑换红包规则</font> >>")
        binding.tvExtractRule.setOnNotFastClickListener {
            NavHelper.nav(context.getCastActivityOrNull(), globalWithdrawRuleUrl)
            // 日志埋点
            SensorsUtils.trackElementClickEvent("watch_ad_video_receive_coin_pop", "watch_ad_video_withdrawal_rule_icon", "提现规则")
        }
    }

    /**
     * 点击事件
     */
    private fun onDialogClick() {
        // 日志埋点
        SensorElementClickParam("watch_ad_video_receive_coin_pop", "watch_ad_video_receive_coin", "看广告领青豆").track()
        // Hiding the decor view instead of dismissing keeps the dialog alive, so the ad callbacks
        // can show it again or dismiss it.
        window?.decorView?.visibility = GONE
    }

    companion object {

        /**
         * Returns without showing anything when the activity is null or finishing. Otherwise it
         * sets type and data before show(), which triggers onCreate.
         */
        fun tryShowDialog(activity: Activity?, type: Int, items: ExchangeResult) {
            if (activity == null) return
            if (activity.isActFinishOrTrue)  return
            val dialog = NewTaskExchangeDialog(activity)
            dialog.dialogType = type
            dialog.exchangeData = items
            dialog.setOnDismissListener {
            }
            dialog.show()
        }
    }
}
