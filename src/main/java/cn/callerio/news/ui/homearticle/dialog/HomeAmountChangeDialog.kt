/*
 * Shows a home-screen income popup whose texts come from the remote income_express_dialog config,
 * and lets the user close it, mute it for 30 days, or watch a mixed media ad for a reward.
 * tryShowDialog is the only entry point shown, and it runs a series of checks before building and
 * showing the dialog. The companion's lastTimeMillis is shared by those checks and by the dialog's
 * dismiss listener. After the ad, the reward goes through toGetReward2 when the ad reports a
 * finished view with extra data, and through rewardPreAcquire otherwise, which may re-show this
 * same dialog with new button texts.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.config.BaseAppConfig
import cn.callerio.news.basic.ext.toFloatOrZero
import cn.callerio.news.basic.ext.toIntOrZero
import cn.callerio.news.basic.utils.StringUtils
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.utils.toJson as toYouthJson
import cn.callerio.news.basic.widget.dialog.LoadingDialog
import cn.callerio.news.databinding.DialogHomeAmountChangedBinding
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.extensions.isNull
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.extensions.toJson
import cn.callerio.news.mob.cache.ModuleMediaCacheManager
import cn.callerio.news.mob.cache.helper.ModuleMediaRequestHelper
import cn.callerio.news.mob.extension.mixedMediaPositionId
import cn.callerio.news.mob.extension.positionSceneId
import cn.callerio.news.mob.helper.ModuleMediaSceneHelper
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.PreAquireResult
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.ui.taskcenter.dialog.TaskCenterRewardDialog
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.sputils.YouthSpUtils
import io.reactivex.internal.observers.BlockingBaseObserver
import java.util.Date

/**
 * Takes its media helpers (requestMobMixedMedia, peekMobMixedMediaCache, executeDialogClose,
 * checkShowInterstitialMedia, insertMediaSceneConfig) from BaseMobMediaDialog.
 */
class HomeAmountChangeDialog(context: Context) : BaseMobMediaDialog(context) {

    /**
     * Lazy, so the layout is inflated on first access in onCreate and reused when the pre-acquire
     * path calls show() again.
     */
    private val binding: DialogHomeAmountChangedBinding by lazy {
        DialogHomeAmountChangedBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        SensorPopWindowParam(
            window_name = "earnings_statement_pop",
            window_title = "收益快报弹窗"
        ).track()
        // Every dismissal resets the shared timestamp, so the time_interval check in tryShowDialog
        // counts from when the popup closed, not only from when it was requested.
        setOnDismissListener {
            lastTimeMillis = System.currentTimeMillis()
        }
        // If the config has gone null since tryShowDialog checked it, the dialog stays up with the
        // layout's default texts and none of the click listeners below are set.
        val config = AppConfigHelper.getHomeStyleConfig().income_express_dialog ?: return
        insertMediaSceneConfig(config.mediaSceneConfig)
        ModuleMediaSceneHelper.reportMediaSceneShowEvent(config.mediaSceneConfig)
        binding.amountChangeText.text = config.score
        binding.amountChangeUnit.text = config.score_unit
        binding.amountChangeTips.text = StringUtils.fromHtmlSafe(config.tips)
        binding.amountChangeActionText.text = config.title
        binding.amountChangeButtonLabel.text = config.label
        binding.amountChangeButtonLabel.isVisible = config.label.isNotNullOrEmpty()
        binding.amountChangeClose.setOnNotFastClickListener {
            SensorElementClickParam(
                page_name = "earnings_statement_pop",
                element_name = "earnings_statement_close_button",
                element_title = "弹窗关闭"
            ).track()
            checkShowInterstitialMedia()
        }
        binding.amountChangeNotRemind.setOnNotFastClickListener {
            SensorElementClickParam(
                page_name = "earnings_statement_pop",
                element_name = "earnings_statement_not_hint",
                element_title = "不再提示"
            ).track()
            executeDialogClose()
            // The 30-day span is 30*24*3600*1000 = 2,592,000,000 ms, which is larger than
            // Int.MAX_VALUE (2,147,483,647), so the 30L keeps the whole product in Long.
            YouthSpUtils.homeIncomeHideShowTime.value = Date(System.currentTimeMillis() + 30L * 24 * 3600 * 1000)
        }
        binding.amountChangeAction.setOnNotFastClickListener {
            SensorElementClickParam(
                page_name = "earnings_statement_pop",
                element_name = "earnings_statement_video_button",
                element_title = "点击看视频"
            ).track()
            // The popup is closed before the ad request starts, and the callbacks below bring it
            // back when they need it.
            executeDialogClose()
            ModuleMediaSceneHelper.reportMediaSceneClickEvent("Mixed", config.mediaSceneConfig)
            val sceneId = config.mediaSceneConfig.positionSceneId("Mixed")
            val positionId = config.mediaSceneConfig.mixedMediaPositionId()
            requestMobMixedMedia(
                sceneId = sceneId,
                positionId = positionId,
                showLoading = true,
                failedCallback = { errorCode, errorMsg ->
                    window?.decorView?.visibility = View.VISIBLE
                    ModuleMediaRequestHelper.handleMediaRequestFailedToast(positionId, errorCode, errorMsg)
                },
                awardVerifyCallback = { showFinished, mixedMediaExtra ->
                    if (showFinished && mixedMediaExtra != null) {
                        // A progress dialog is shown while the reward is sent only when debug
                        // logging is on; otherwise dialog is null and the ?. calls do nothing.
                        val dialog = if (BaseAppConfig.debugLog) LoadingDialog.newInstance(activity) else null
                        ApiService.getInstance().toGetReward2(
                            action = config.reward_action,
                            param = config.send_reward_action,
                            mediaExtra = mixedMediaExtra.toJson(),
                            nextMediaExtra = peekMobMixedMediaCache(positionId).toYouthJson()
                        ).youthSubscribe(
                            onStart = {
                                dialog?.showDialog("奖励发放中")
                            },
                            onSuccess = {
                                TaskCenterRewardDialog(activity, it.items.score, null, true, false, false).show()
                            },
                            onFail = { response ->
                                YouthToastUtils.showToast("视频广告奖励发放失败！\nErrorCode=${response.errorCode}")
                            },
                            onComplete = {
                                dialog?.dismiss()
                            },
                        )
                        // Ends the callback here so the pre-acquire fallback below runs only when
                        // the ad was not finished or returned no extra data.
                        return@requestMobMixedMedia
                    }
                    window?.decorView?.visibility = View.VISIBLE
                    ToastUtils.toast(R.string.play_reward_video_tips)
                    val mediaExtra = ModuleMediaCacheManager.peekYouthMediaExtra(positionId)
                    ApiService.getInstance().rewardPreAcquire(mediaExtra?.toJson())
                        .subscribe(object : BlockingBaseObserver<BaseResponseModel<PreAquireResult>>() {

                            // A null items field returns early, so the dialog stays closed.
                            // Otherwise the button text and label are replaced with the server
                            // values and the dialog is shown again.
                            override fun onNext(t: BaseResponseModel<PreAquireResult>) {
                                if (t.items == null) return
                                YouthLogger.d("TAG", "${t.items.toJson()}")
                                binding.amountChangeActionText.text = t.items.buttonText
                                binding.amountChangeButtonLabel.text = t.items.labelStr
                                binding.amountChangeButtonLabel.isVisible = t.items.labelStr.isNotNullOrEmpty()
                                show()
                            }

                            // Errors are only logged, and the dialog is not shown again.
                            override fun onError(e: Throwable) {
                                YouthLogger.d("TAG", e)
                            }
                        })

                }
            )
        }
    }

    companion object {

        private const val TAG = "HomeAmountChangeDialog"
        /**
         * Lives in the companion for the whole process. Starting at 0 makes the first interval
         * check pass, because now minus 0 is far larger than any interval.
         */
        private var lastTimeMillis: Long = 0L

        /**
         * Returns true only when every check passes and the dialog is shown. The checks run in
         * order: context, login, config, page name, score, mute date, ad price, interval, then the
         * daily count.
         */
        fun tryShowDialog(context: Context?, pageName: String?): Boolean {
            if (context.isNull) {
                return false
            }
            if (MyApp.isLogin().not()) {
                return false
            }
            val config = AppConfigHelper.getHomeStyleConfig().income_express_dialog ?: return false
            if (config.show_list.contains(pageName).not()) {
                return false
            }
            // A score of "0", an empty score or a score that does not parse as a number becomes 0
            // or less, so the dialog is skipped.
            if (config.score.toIntOrZero() <= 0) {
                YouthLogger.v(TAG, "昨日青豆收益为(${config.score}),跳过展示")
                return false
            }
            // When no mute date is stored, the compared time falls back to 0 and this check
            // passes.
            if (System.currentTimeMillis() < (YouthSpUtils.homeIncomeHideShowTime.value?.time ?: 0)) {
                YouthLogger.v(TAG, "点击了30日内不提示(${YouthSpUtils.homeIncomeHideShowTime.value?.time}),跳过展示")
                return false
            }
            val mixedMediaExtra = ModuleMediaCacheManager.peekYouthMediaExtra(
                config.mediaSceneConfig.mixedMediaPositionId()
            )
            // A missing cached entry passes a null slot_price to toFloatOrZero. The dialog shows
            // only when the cached ad's price is at least min_ecpm_price.
            if (mixedMediaExtra?.slot_price.toFloatOrZero() < config.min_ecpm_price) {
                YouthLogger.v(TAG, "不满足最小需要的价格(${mixedMediaExtra?.slot_price}/${config.min_ecpm_price}),跳过展示")
                return false
            }
            //最小刷新间隔时间
            if ((System.currentTimeMillis() - lastTimeMillis).toFloat() < config.time_interval.toFloat() * (60 * 1000L)) {
                YouthLogger.v(TAG, "不满足最小时间间隔(${config.time_interval.toFloat() * (60 * 1000L)})")
                return false
            }
            // The timestamp is updated before the daily-count check. For example, with
            // time_interval 5, which is 300,000 ms, a request rejected by times_limit still blocks
            // further requests for the next 5 minutes.
            lastTimeMillis = System.currentTimeMillis()
            //最大显示次数判断
            val amountChangeShowCountToday = YouthSpUtils.amountChangeShowCountToday
            // A times_limit of 0 or less blocks every show.
            if (amountChangeShowCountToday.value >= config.times_limit) {
                YouthLogger.v(TAG, "不满足最大显示次数(${amountChangeShowCountToday.value}/${config.times_limit})")
                return false
            }
            // The count is increased before the dialog is built, so each successful call uses up
            // one of today's shows even if the user closes the popup at once.
            amountChangeShowCountToday.value = amountChangeShowCountToday.value + 1
            HomeAmountChangeDialog(context!!).show()
            return true
        }
    }

}
