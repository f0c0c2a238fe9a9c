package cn.callerio.news.ui.homearticle.dialog

import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.base.DialogManager
import cn.callerio.news.basic.config.BaseAppConfig
import cn.callerio.news.basic.ext.toFloatOrZero
import cn.callerio.news.basic.storage.YouthStorageContainer
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.utils.toJson
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.widget.dialog.LoadingDialog
import cn.callerio.news.databinding.DialogGlobalAdBinding
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.extensions.isNull
import cn.callerio.news.extensions.loadImageUrl
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.mob.cache.ModuleMediaCacheManager
import cn.callerio.news.mob.cache.helper.ModuleMediaRequestHelper
import cn.callerio.news.mob.extension.mixedMediaPositionId
import cn.callerio.news.mob.extension.positionSceneId
import cn.callerio.news.mob.helper.ModuleMediaSceneHelper
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.PreAquireResult
import cn.callerio.news.model.config.GlobalPopDialog
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.ui.splash.helper.UserCenterHelper
import cn.callerio.news.ui.taskcenter.dialog.CommonDoubleRewardDialog
import cn.callerio.news.ui.taskcenter.dialog.CommonDoubleRewardModel
import cn.callerio.news.ui.taskcenter.dialog.CommonDoubleRewardReport
import cn.callerio.news.ui.taskcenter.dialog.TaskCenterRewardDialog
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.YouthObserverStart
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.utils.sputils.YouthSpUtils
import io.reactivex.internal.observers.BlockingBaseObserver

/**
 * @des 全局广告弹窗
 */
class GlobalAdDialog(context: Context) : BaseMobMediaDialog(context) {
    companion object {
        private const val TAG = "HomeGlobalAdDialog"
        private var lastTimeMillis = 0L  //上次调用的时间戳
        /**
         * Returns true only when every check below passes and the dialog is shown, otherwise
         * false. The checks run in a fixed order: clean version, context, login, config present,
         * page listed in show_list, empty dialog queue, minimum price, time interval, then daily
         * count. A call that fails before the interval check changes no stored state.
         */
        fun tryShowDialog(context: Context?, pageName: String?): Boolean {
            // Any one of these three conditions ends the attempt at once, before the config is
            // even read.
            if (AppConfigHelper.isCleanVersion() || context.isNull() || !MyApp.isLogin()) return false
            val globalPopConfig = AppConfigHelper.getHomeStyleConfig().global_pop_dialog ?: return false
            // The page name must appear in the configured show_list. A null pageName passes only
            // if that list itself holds null.
            if (!globalPopConfig.show_list.contains(pageName)) return false
            // The dialog never competes with dialogs already waiting in DialogManager's queue; it
            // simply skips this attempt.
            if (DialogManager.dialogQueueList.isNotEmpty()) return false
            val positionId: String = globalPopConfig.mediaSceneConfig.mixedMediaPositionId()
            // The price comes from the cached media extra for the mixed position. With no cache
            // entry the extra is null, so slotPrice is null and is handed to toFloatOrZero.
            val extra = ModuleMediaCacheManager.peekYouthMediaExtra(positionId)
            val slotPrice: String? = extra?.slot_price
            // Example: slot_price "12.5" with min_ecpm_price 10 passes; "8" is rejected and
            // logged.
            if (slotPrice.toFloatOrZero() < globalPopConfig.min_ecpm_price) {
                YouthLogger.v(
                    TAG,
                    "不满足最小需要的价格(${slotPrice}/${globalPopConfig.min_ecpm_price}),跳过展示"
                )
                return false
            }
            // time_interval is in minutes and is converted to milliseconds here. For example, 5
            // gives 300000 ms, so a call 200000 ms after lastTimeMillis is rejected. Because
            // lastTimeMillis starts at 0, the first call in a process passes for any realistic
            // interval.
            if (System.currentTimeMillis()
                    .minus(lastTimeMillis)
                    .toFloat() < globalPopConfig.time_interval * (60 * 1000L)
            ) {
                YouthLogger.v(
                    TAG,
                    "不满足最小时间间隔(${globalPopConfig.time_interval * (60 * 1000L)})"
                )

                return false
            }
            // The timestamp is written as soon as the interval check passes. A call that the daily
            // count check then rejects still restarts the interval.
            lastTimeMillis = System.currentTimeMillis()
            // A persisted integer counter compared against times_limit.
            val globalAdShowCountToday: YouthStorageContainer.YouthSpInt = YouthSpUtils.globalAdShowCountToday
            // Example: times_limit 3. With a stored value of 3 the call is rejected; with 2 the
            // value becomes 3 and the dialog is shown.
            if (globalAdShowCountToday.value >= globalPopConfig.times_limit) {
                YouthLogger.v(
                    TAG,
                    "不满足最大显示次数(${globalAdShowCountToday.value}/${globalPopConfig.times_limit})"
                )

                return false
            }
            // The count is raised before show() is called, so it counts attempts that reached this
            // point.
            globalAdShowCountToday.value += 1
            GlobalAdDialog(context).show()
            return true

        }


    }


    override fun isSingleIns(): Boolean {
        return true
    }

    /**
     * Fills the score texts from the config and shows the label only when it is non-empty. The
     * label style depends on the exact text: "最高" or "最多" get the zuigao drawable and color, and
     * any other text gets zhishao3. It runs when the content is revealed and again after a
     * pre-acquire response changes the score.
     */
    private fun restScore(binding: DialogGlobalAdBinding, globalPopConfig: GlobalPopDialog) {
        binding.score.text = globalPopConfig.score
        binding.scoreUnit.text = globalPopConfig.score_unit
        binding.scoreLabel.text = globalPopConfig.score_label
        binding.scoreLabel.isVisible = globalPopConfig.score_label.isNotNullOrEmpty()
        if (binding.scoreLabel.text == "最高" || binding.scoreLabel.text == "最多") {
            binding.scoreLabel.setBackgroundResource(R.drawable.lab_tips_zuigao)
            binding.scoreLabel.setTextColor(YouthResUtils.getColor(R.color.lab_tips_text_zuigao))

        } else {
            binding.scoreLabel.setBackgroundResource(R.drawable.lab_tips_zhishao3)
            binding.scoreLabel.setTextColor(YouthResUtils.getColor(R.color.lab_tips_text_zhishao3))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogGlobalAdBinding.inflate(layoutInflater)
        initDialog(binding.root)
        SensorsUtils.trackShowEventByPop("global_ad_pop", "全局广告弹窗", "")
        // Dismissing the dialog also restarts the interval, so time_interval is measured from the
        // later of the last show attempt and the last dismiss.
        setOnDismissListener {
            lastTimeMillis = System.currentTimeMillis()
        }
        // Without a global_pop_dialog config the dialog stays inflated and initialised, but no
        // layout, listeners or image are applied.
        val globalPopConfig =
            AppConfigHelper.getHomeStyleConfig().global_pop_dialog ?: return
        // The scene config is handed to the base class first, so that the close handler and media
        // requests below can use it; then the show event is reported.
        insertMediaSceneConfig(globalPopConfig.mediaSceneConfig)
        ModuleMediaSceneHelper.reportMediaSceneShowEvent(globalPopConfig.mediaSceneConfig)
        // Size, content position and close-button position all come from image_config, so the
        // server can move these views without a layout change.
        binding.lottie.updateLayoutParams<ConstraintLayout.LayoutParams> {
            dimensionRatio = globalPopConfig.image_config.image_ratio
        }
        binding.contentGroup.updateLayoutParams<ConstraintLayout.LayoutParams> {
            verticalBias = globalPopConfig.image_config.content_vertical_bias
            horizontalBias = globalPopConfig.image_config.content_horizontal_bias

        }
        binding.close.updateLayoutParams<ConstraintLayout.LayoutParams> {
            verticalBias = globalPopConfig.image_config.close_vertical_bias
            horizontalBias = globalPopConfig.image_config.close_horizontal_bias
        }
        // Closing goes through the base class's interstitial check rather than dismissing
        // directly.
        binding.close.setOnNotFastClickListener {
            SensorsUtils.trackElementClickEvent("global_ad_pop", "global_ad_pop_close_icon", "弹窗关闭")
            checkShowInterstitialMedia()
        }
        // The close button stays hidden until the animation reaches close_show_percent. For
        // example, 0.6 reveals it at 60 percent of playback.
        binding.close.isVisible = false
        // Each update listener removes itself the first time its threshold is reached, so its
        // action runs only once per dialog.
        binding.lottie.addAnimatorUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                if (animation.animatedFraction >= globalPopConfig.image_config.close_show_percent) {
                    binding.lottie.removeUpdateListener(this)
                    binding.close.isVisible = true
                }
            }
        })

        // The content group and its score texts appear once the animation reaches
        // content_show_percent, independently of the close button's threshold.
        binding.lottie.addAnimatorUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                if (animation.animatedFraction >= globalPopConfig.image_config.content_show_percent) {
                    binding.lottie.removeUpdateListener(this)
                    binding.contentGroup.isVisible = true
                    restScore(binding, globalPopConfig)
                }
            }
        })
        // Both listeners are registered before the image is loaded, so they observe playback from
        // its start.
        binding.lottie.loadImageUrl(globalPopConfig.image_config.image)
        // A tap on the image closes the dialog, reports a "Mixed" click, and requests mixed media
        // for the same position id that tryShowDialog priced.
        binding.lottie.setOnNotFastClickListener {
            SensorsUtils.trackElementClickEvent("global_ad_pop", "global_ad_pop_open_icon", "打开")
            executeDialogClose()
            ModuleMediaSceneHelper.reportMediaSceneClickEvent(
                "Mixed",
                globalPopConfig.mediaSceneConfig
            )
            val sceneId = globalPopConfig.mediaSceneConfig.positionSceneId(
                "Mixed"
            )
            val positionId: String = globalPopConfig.mediaSceneConfig.mixedMediaPositionId()
            requestMobMixedMedia(
                sceneId,
                positionId,
                true,
                false,
                { code, message ->
                    ModuleMediaRequestHelper.handleMediaRequestFailedToast(
                        positionId = positionId,
                        code = code,
                        message = message
                    )
                }) { createCache, extra ->
                if (!createCache) {
                    // When the media call reports that no cache was created, the server is asked
                    // for a pre-acquired score using the cached extra. The reward request below is
                    // not made in this branch.
                    ApiService.getInstance().rewardPreAcquire(
                        ModuleMediaCacheManager.peekYouthMediaExtra(positionId)?.toJson()
                    ).subscribe(object : BlockingBaseObserver<BaseResponseModel<PreAquireResult>>() {
                        override fun onError(throwable: Throwable) {
                            YouthLogger.d("TAG", throwable)
                        }

                        override fun onNext(response: BaseResponseModel<PreAquireResult>) {
                            // A response without items changes nothing and does not re-show the
                            // dialog.
                            if (response.items == null) return
                            YouthLogger.d("TAG", "${response.items.toJson()}")
                            // The new score and label are written into globalPopConfig because
                            // restScore reads only from it. show() then displays this same
                            // instance again with the updated values.
                            globalPopConfig.score = response.items.score.toString()
                            globalPopConfig.score_label = response.items.labelStr
                            restScore(binding, globalPopConfig)
                            show()
                        }
                    })
                    return@requestMobMixedMedia
                }
                val rewardAction = globalPopConfig.reward_action
                val sendRewardAction = globalPopConfig.send_reward_action
                val rewardButton = globalPopConfig.button_list
                // toMutableList makes a new list, so replacing slot 0 below leaves the configured
                // button_list untouched.
                val rewardItems = rewardButton?.toMutableList()
                // only the first button counts, and only if it is a reward video button
                var rewardVideoExtra = rewardItems?.firstOrNull()?.takeIf { it.isRewardVideoButton() }
                // The loading dialog exists only in debug-log builds; otherwise the start and
                // finish callbacks below do nothing.
                var loadingDialog: LoadingDialog? = null
                if (BaseAppConfig.debugLog) {
                    loadingDialog = LoadingDialog.newInstance(activity)
                }
                // Sends the reward and send-reward actions, the media extra, the first button
                // (null unless it is a reward-video button) and the cached mixed-media entry, all
                // as JSON.
                ApiService.getInstance().toGetReward2(
                    rewardAction,
                    sendRewardAction,
                    null,
                    null,
                    null,
                    extra.toJson(),
                    rewardVideoExtra.toJson(),
                    peekMobMixedMediaCache(positionId).toJson(), null
                ).youthSubscribe(YouthObserverStart {
                    loadingDialog?.showDialog("奖励发放中...")
                }, {
                    // Report ids for the follow-up reward dialog, kept separate from the
                    // global_ad_pop ids used above.
                    val commonDoubleRewardReport = CommonDoubleRewardReport(
                        "global_ad_award_pop", "全局广告奖励弹窗",
                        "global_ad_award_close_icon",
                        takeih_content = "global_ad_award_click_button"
                    )
                    val replaceButton = it.items.replace_button
                    // When the server sends a replacement button, it takes the first slot, the one
                    // that was checked for a reward video above. With no configured button there is
                    // nothing to replace, as in CommonDoubleRewardDialog.
                    replaceButton?.let { btn -> if (!rewardItems.isNullOrEmpty()) rewardItems[0] = btn }
                    val baseRewardBean = it.items.score
                    val commonDoubleRewardModel = CommonDoubleRewardModel(
                        "恭喜获得青豆", baseRewardBean,
                        null,
                        null,
                        it.items.total_score.toString(),
                        rewardItems,
                        null,
                        {
                            // Runs when the reward is doubled. It shows the task-center dialog
                            // with the scoreNum of the value passed to this callback, flagged as
                            // coming from a double.
                            TaskCenterRewardDialog(
                                activity,
                                it.scoreNum,
                                null,
                                true,
                                isDoubled = false,
                                isFromDouble = true
                            ).show()
                        },
                        null,
                        it.items.mediaSceneConfig,
                        null
                    )
                    // The user's total score is updated from the response before the reward dialog
                    // opens.
                    UserCenterHelper.updateUserTotalScore(it.items)
                    CommonDoubleRewardDialog.showDialog(
                        activity,
                        commonDoubleRewardReport,
                        commonDoubleRewardModel
                    )
                }, {
                    // On failure, only the error's message is shown as a toast.
                    YouthToastUtils.showToast(it.message)
                }, {
                    // Runs last, closing the loading dialog if one was created.
                    loadingDialog?.dismiss()
                })

            }
        }


    }
}
