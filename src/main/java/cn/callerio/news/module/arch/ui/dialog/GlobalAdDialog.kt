/*
 * Decides whether a global advertising popup may appear on a given page and, once shown, plays a
 * configured animation that reveals a close icon and reward content before the user can start a
 * rewarded media flow. The companion's tryShow runs a chain of guards against the remote
 * global_pop_dialog config, a cached media price, a shared last-shown timestamp and a per-day
 * counter in preferences, and only then constructs and shows the dialog. onCreate reads the same
 * config again to lay out the views and attaches two one-shot animation listeners. It also wires
 * the open click to load reward media, request the reward from the server and hand the result to a
 * double-reward dialog.
 */
package cn.callerio.news.module.arch.ui.dialog

import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cn.callerio.news.basic.application.BaseApplication
import cn.callerio.news.basic.ext.isInvalid
import cn.callerio.news.basic.ext.onClick
import cn.callerio.news.basic.ext.toSafeFloat
import cn.callerio.news.basic.ext.toSafeInt
import cn.callerio.news.basic.overlay.OverlayLayerManager
import cn.callerio.news.basic.utils.JsonUtils
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.logger.AppLogger
import cn.callerio.news.core.api.AdSdkConfig
import cn.callerio.news.core.api.TrackPage
import cn.callerio.news.core.api.UserAccountHelper
import cn.callerio.news.core.api.findCachedMedia
import cn.callerio.news.core.api.getPositionId
import cn.callerio.news.core.api.getSceneId
import cn.callerio.news.core.api.trackElementClick
import cn.callerio.news.core.base.BaseMobMediaDialog
import cn.callerio.news.core.config.AppConfigHelper
import cn.callerio.news.core.dialog.CommonDoubleRewardConfig
import cn.callerio.news.core.dialog.CommonDoubleRewardDialog
import cn.callerio.news.core.dialog.CommonRewardToastDialog
import cn.callerio.news.core.dialog.LoadingDialogHelper
import cn.callerio.news.core.dialog.RewardResult
import cn.callerio.news.core.dialog.RewardResultCallback
import cn.callerio.news.core.network.HttpRequestHelper
import cn.callerio.news.core.network.NetworkError
import cn.callerio.news.mob.helper.MediaSceneHelper
import cn.callerio.news.module.arch.network.ApiService
import cn.callerio.news.module.arch.utils.AppPrefsStorage
import cn.callerio.news.module.user.impl.UserManager
import config.AdConfigBean
import cn.callerio.news.databinding.DialogGlobalAdBinding as GlobalAdBinding
import extensions.loadAnimation
import app.sensor.params.PopWindowSensorParams

class GlobalAdDialog(context: Context) : BaseMobMediaDialog(context) {
    companion object {
        /**
         * Held in the companion, so it is shared by every instance for the life of the process.
         * Starting at 0 makes the first interval check pass, since the elapsed time then equals
         * the current epoch milliseconds.
         */
        private var lastShowTime: Long = 0

        /**
         * Returns true only when the dialog was actually shown. Each guard returns false early, so
         * later checks (price, interval, daily count) are skipped once an earlier one fails. The
         * page must appear in the config's show_list, and the overlay list must be empty.
         */
        fun tryShow(context: Context, page: String): Boolean {
            if (AppConfigHelper.isRestrictedMode()) {
                return false
            }

            if (context.isInvalid()) {
                return false
            }

            if (!UserAccountHelper.isLogin()) {
                return false
            }
            val dialogConfig = AppConfigHelper.getAppConfig().global_pop_dialog ?: return false
            if (!dialogConfig.show_list.contains(page)) {
                return false
            }
            //已经有弹窗不展示
            if (OverlayLayerManager.getOverlayList().value.isNotEmpty()) {
                return false
            }
            //校验ecpm
            val price =
                AdSdkConfig.findCachedMedia(dialogConfig.mediaSceneConfig.getPositionId())?.slot_price
            // The cached slot price of the configured position is compared with min_ecpm_price;
            // for example, a cached price of 8.5 against a minimum of 10 stops here.
            if (price.toSafeFloat() < dialogConfig.min_ecpm_price) {
                AppLogger.i("HomeGlobalAdDialog", "不满足最小需要的价格(${price}/${dialogConfig.min_ecpm_price}),跳过展示")
                return false
            }
            //校验最小时间间隔
            val holdTime = (System.currentTimeMillis() - lastShowTime).toFloat()
            if (holdTime < dialogConfig.time_interval * 60000) {
                AppLogger.i("HomeGlobalAdDialog", "不满足最小时间间隔(${dialogConfig.time_interval * 60000})")
                return false
            }
            // The timestamp is refreshed here, before the daily-limit check, so an attempt
            // rejected by times_limit still restarts the interval.
            lastShowTime = System.currentTimeMillis()

            //校验最大次数
            val countAppPreferences = AppPrefsStorage.instance.globalAdShowCountToday
            if (countAppPreferences.get() >= dialogConfig.times_limit) {
                AppLogger.i("HomeGlobalAdDialog", "不满足最大显示次数(${countAppPreferences.get()}/${dialogConfig.times_limit})")
                return false
            }
            // The stored count is raised before the dialog is constructed, so every call that
            // reaches this line uses up one of the day's times_limit.
            countAppPreferences.set(countAppPreferences.get() + 1)

            GlobalAdDialog(context).show()
            return true
        }
    }

    /**
     * Identifies this popup for tracking; getPopInfo returns it, and its refPageId tags both the
     * close and the open click events.
     */
    private val sensorParams = PopWindowSensorParams("global_ad_pop", "全局广告弹窗")

    override fun isEnabled(): Boolean {
        return true
    }

    override fun getPopInfo(): PopWindowSensorParams {
        return sensorParams
    }

    /**
     * Called only from ContentRevealListener once the animation passes content_show_percent, so
     * the score text is filled in as the content group becomes visible.
     */
    private fun bindScore(binding: GlobalAdBinding, dialogConfig: AdConfigBean.GlobalPopDialog) {
        binding.score.text = dialogConfig.score
        binding.scoreUnit.text = dialogConfig.score_unit
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = GlobalAdBinding.inflate(layoutInflater)
        setContentLayout(binding.root)
        // Dismissal stamps lastShowTime again, so the minimum interval in tryShow runs from when
        // the user closed the dialog, not only from when it opened.
        setOnDismissListener { lastShowTime = System.currentTimeMillis() }
        // If the config is null at this point, onCreate stops here with the inflated layout but
        // without the media scene binding, image layout or click handlers.
        val dialogConfig = AppConfigHelper.getAppConfig().global_pop_dialog ?: return
        bindMediaSceneConfig(dialogConfig.mediaSceneConfig)
        MediaSceneHelper.instance.trackPreSceneShow(dialogConfig.mediaSceneConfig)
        //动态修改图片配置
        binding.lottie.layoutParams = binding.lottie.layoutParams.apply {
            (this as ConstraintLayout.LayoutParams).dimensionRatio =
                dialogConfig.image_config.image_ratio
        }
        // The casts assume these views sit directly in a ConstraintLayout. Like the lottie
        // dimension ratio set just above, the biases from image_config position the content group
        // and the close icon over the image.
        binding.contentGroup.layoutParams = binding.contentGroup.layoutParams.apply {
            (this as ConstraintLayout.LayoutParams).verticalBias =
                dialogConfig.image_config.content_vertical_bias
            this.horizontalBias = dialogConfig.image_config.content_horizontal_bias
        }
        binding.close.layoutParams = binding.close.layoutParams.apply {
            (this as ConstraintLayout.LayoutParams).verticalBias =
                dialogConfig.image_config.close_vertical_bias
            this.horizontalBias = dialogConfig.image_config.close_horizontal_bias
        }
        binding.close.onClick {
            // 弹窗关闭点击埋点上报
            TrackPage.trackElementClick(
                getPopInfo().refPageId,
                "global_ad_pop_close_icon",
                "弹窗关闭"
            )
            onCloseClick()
        }
        // The close icon starts hidden, so the user cannot dismiss the dialog until the animation
        // reaches close_show_percent.
        binding.close.visibility = View.GONE
        //动画进度达到后显示关闭图标
        binding.lottie.addAnimatorUpdateListener(CloseIconListener(dialogConfig, binding))
        //动画进度达到后显示内容
        binding.lottie.addAnimatorUpdateListener(ContentRevealListener(dialogConfig, binding, this))
        //加载动画
        binding.lottie.loadAnimation(dialogConfig.image_config.image)
        // The open click is the only path to the reward. It tracks the click, calls onOpenClick,
        // records a pre-scene click under "Mixed", and loads rewarded media for the scene id and
        // position id taken from the same config.
        binding.lottie.onClick {
            // 弹窗开启点击埋点上报
            TrackPage.trackElementClick(
                getPopInfo().refPageId,
                "global_ad_pop_open_icon",
                "打开"
            )
            onOpenClick()
            MediaSceneHelper.instance.trackPreSceneClick(
                "Mixed",
                dialogConfig.mediaSceneConfig
            )
            val mediaScene = dialogConfig.mediaSceneConfig.getSceneId(
                "Mixed"
            )
            val adsSource = dialogConfig.mediaSceneConfig.getPositionId()
            loadRewardMedia(
                mediaScene, adsSource,
                true,
                { i: Int, message: String ->
                    AdSdkConfig.handleMediaRequestFailedToast(adsSource, i, message)
                },
                { success, result ->
                    if (!success) {
                        // success is false when the media did not complete; only a tip is shown,
                        // and no reward request is made.
                        AdSdkConfig.showMediaRewardTips()
                    } else {
                        val reward_action = dialogConfig.reward_action
                        val send_reward_action = dialogConfig.send_reward_action
                        val buttonBeanList = dialogConfig.button_list
                        var loadingDialog: LoadingDialogHelper? = null
                        //获取激励视频按钮
                        val videoButton =
                            buttonBeanList?.toMutableList()?.firstOrNull()?.takeIf {
                                // Only the first configured button is considered, and it is sent
                                // only if it is a reward-video button; otherwise videoButton is
                                // null and that null is serialized into buttonJson.
                                it.isRewardVideoButton()
                            }
                        // The loading dialog is created only while the app is in the foreground;
                        // otherwise loadingDialog stays null and the subscribe and final callbacks
                        // skip it.
                        if (BaseApplication.isForeground()) {
                            loadingDialog = LoadingDialogHelper.create(getHostContext())
                        }

                        // The request carries the media result, the chosen button and the scene
                        // parameters as JSON strings, alongside the two reward action values from
                        // the config.
                        val requestObservable = ApiService.instance.requestDialogReward(
                            reward_action,
                            send_reward_action,
                            mediaJson = JsonUtils.toJson(result),
                            buttonJson = JsonUtils.toJson(videoButton),
                            sceneJson = JsonUtils.toJson(buildMediaParams(adsSource, mediaScene))
                        )
                        // Four callbacks are passed in order: on subscribe it shows the loading
                        // text, on success it opens the reward dialog, on error it toasts the
                        // error message, and the last one dismisses the loading dialog.
                        HttpRequestHelper.request(
                            requestObservable,
                            { disposable ->
                                loadingDialog?.let {
                                    it.showLoading("奖励发放中...")
                                }
                            },
                            { response ->
                                val rewardData = response.items
                                // score and mini_account are converted with the safe helpers
                                // before being passed into CommonDoubleRewardConfig as score and
                                // coin.
                                val score = rewardData.score.toSafeInt()
                                val coin = rewardData.mini_account.toSafeFloat()
                                val buttonList =
                                    buttonBeanList?.toMutableList() ?: arrayListOf()
                                // Invoked with the final reward; it adds rewardResult.rewardScore
                                // to the user's score and shows a reward toast with the same
                                // amount.
                                val rewardCallback = RewardResultCallback { rewardResult: RewardResult ->
                                    UserManager.addScore(rewardResult.rewardScore)
                                    CommonRewardToastDialog.showToast(
                                        getHostContext(),
                                        rewardResult.rewardScore
                                    )
                                }
                                // The double-reward dialog receives the full configured button
                                // list (an empty list if none) and the media scene config returned
                                // in the response, not the one from the local config.
                                val config = CommonDoubleRewardConfig(
                                    "global_ad_award_pop",
                                    "恭喜获得金币",
                                    score,
                                    coin,
                                    buttonList,
                                    rewardCallback,
                                    rewardData.mediaSceneConfig
                                )
                                CommonDoubleRewardDialog.show(getHostContext(), config)
                            },
                            { error: NetworkError ->
                                YouthToastUtils.showToast(error.errorMsg)
                            },
                            {
                                loadingDialog?.dismiss()
                            }
                        )
                    }
                },
            )
        }
    }

    /**
     * Reveals the content group and binds the score once the animated fraction reaches
     * content_show_percent, then removes itself so this runs only once. For example, with 0.7 the
     * content appears on the first update at or past 70 percent.
     */
    class ContentRevealListener(
        val config: AdConfigBean.GlobalPopDialog,
        val binding: GlobalAdBinding,
        val dialog: GlobalAdDialog
    ) :
        ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            if (animation.animatedFraction >= config.image_config.content_show_percent) {
                binding.lottie.removeUpdateListener(this)
                binding.contentGroup.visibility = View.VISIBLE
                dialog.bindScore(binding, config)
            }
        }
    }

    /**
     * Follows the same one-shot pattern as ContentRevealListener but is keyed on
     * close_show_percent and shows only the close icon. The two thresholds are independent, so
     * either view may appear first.
     */
    class CloseIconListener
    (
        val config: AdConfigBean.GlobalPopDialog,
        val binding: GlobalAdBinding
    ) :
        ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            if (animation.animatedFraction >= config.image_config.close_show_percent) {
                binding.lottie.removeUpdateListener(this)
                binding.close.visibility = View.VISIBLE
            }
        }
    }
}
