/*
 * Shows the reward dialog for a step exchange. It fills the title, tips and amount from the reward
 * info and reports the scene show event. It then either shows the close button at once or hides it
 * behind a countdown in seconds. The action button reports a click and requests a mixed media with
 * loading. A verified result closes the dialog, and every result is passed on to
 * awardVerifyCallback. Closing through executeDialogClose disposes the countdown before the base
 * close runs.
 */
package cn.callerio.news.model.mob.dialog

import android.app.Activity
import android.os.Bundle
import android.view.View
import cn.callerio.news.databinding.DialogRewardStepExchangeDoubleBinding
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.mob.cache.helper.ModuleMediaRequestHelper
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.mob.extension.mixedMediaPositionId
import cn.callerio.news.mob.extension.positionSceneId
import cn.callerio.news.mob.helper.ModuleMediaSceneHelper
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.utils.ToastUtils
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * <des>
 *     步数兑换奖励弹窗
 * <des>
 */
class RewardStepExchangeDialog(activity: Activity, val dialogRewardInfo: HttpDialogRewardInfo) : BaseMobMediaDialog(activity) {

	/**
	 * Inflated on first access, which is in onCreate before initDialog receives the root view.
	 */
	private val binding: DialogRewardStepExchangeDoubleBinding by lazy {
		DialogRewardStepExchangeDoubleBinding.inflate(layoutInflater)
	}
	/**
	 * Holds the running countdown so a new one can replace it and closing can stop it.
	 */
	private var countDownDisposable: Disposable? = null

	/**
	 * Called after every mixed media result, verified or not, once the dialog has reacted to it.
	 */
	var awardVerifyCallback: ((Boolean, YouthMediaExtra?) -> Unit)? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val dialogLayoutView = binding.root
		initDialog(dialogLayoutView)

		// 设置模块化媒体场景配置
		insertMediaSceneConfig(dialogRewardInfo.mediaSceneConfig)

		// 场景配置信息 上报展示事件
		ModuleMediaSceneHelper.reportMediaSceneShowEvent(dialogRewardInfo.mediaSceneConfig)

		// 设置默认值
		binding.rewardStepExchangeDoubleTitle.text = "恭喜获得"

		val tipsStr = dialogRewardInfo.tips
		// Tips are set only when non-null and non-empty, so in other cases the layout's own text
		// stays.
		if (tipsStr != null && tipsStr.isNotEmpty()) {
			binding.rewardStepExchangeDoubleTips.text = dialogRewardInfo.tips.ifEmpty { "青豆奖励" }
		}
		// 奖励数量
		binding.rewardStepExchangeDoubleAwardAmount.text = dialogRewardInfo.score.ifEmpty { "0" }

		// The countdown runs only when the flag is set and second is positive. For example, second
		// = 0 takes the else branch and shows close at once.
		if (dialogRewardInfo.isShowCoutTime && dialogRewardInfo.second > 0L) {
			binding.rewardStepExchangeDoubleClose.visibility = View.INVISIBLE
			binding.rewardStepExchangeDoubleCountDown.visibility = View.VISIBLE
			// 展示倒计时
			handleDialogCountDownAction(dialogRewardInfo.second)
		} else {
			binding.rewardStepExchangeDoubleClose.visibility = View.VISIBLE
			binding.rewardStepExchangeDoubleCountDown.visibility = View.INVISIBLE
		}

		// 关闭当前弹窗
		binding.rewardStepExchangeDoubleClose.setOnNotFastClickListener {
			checkShowInterstitialMedia()
		}

		// 申请步数奖励 - 加倍
		binding.rewardStepExchangeDoubleAction.setOnNotFastClickListener {
			// 数据上报
			ModuleMediaSceneHelper.reportMediaSceneClickEvent("Mixed", dialogRewardInfo.mediaSceneConfig)

			// The scene and placement ids are read from the same config used for the click report.
			val mixedSceneId = dialogRewardInfo.mediaSceneConfig.positionSceneId("Mixed")
			val mixedPlacementId = dialogRewardInfo.mediaSceneConfig.mixedMediaPositionId()
			requestMobMixedMedia(mixedSceneId, mixedPlacementId, showLoading = true, ignoreSpecialMedia = true,
				failedCallback = { code: Int, message: String ->
					ModuleMediaRequestHelper.handleMediaRequestFailedToast(mixedPlacementId, code, message)
				},
				awardVerifyCallback = { isMediaVerify: Boolean, mediaExtra: YouthMediaExtra? ->
					if (isMediaVerify) {
						// 加倍奖励发放成功，关闭弹窗
						executeDialogClose()
					} else {
						// An unverified result shows a tip and leaves the dialog open for another
						// try.
						ToastUtils.showMediaRewardTips()
					}
					awardVerifyCallback?.invoke(isMediaVerify, mediaExtra)
				}
			)
		}

		// 请求展示原生广告自渲染
		handleRequestListFlowMedia(binding.listFlowMediaContainer)
	}

	private fun handleDialogCountDownAction(countTime: Long) {
		// 设置初始值
		binding.rewardStepExchangeDoubleCountDown.text = countTime.toString()
		// Disposes any earlier timer so two timers never write the same text view.
		countDownDisposable?.dispose()
		// Emits 0..countTime, which is countTime + 1 ticks, with the first tick immediate. For
		// countTime 3 the text reads 3, 2, 1, 0 over three seconds, then the sequence completes.
		countDownDisposable = Flowable.intervalRange(0, (1 + countTime), 0, 1, TimeUnit.SECONDS)
			.observeOn(AndroidSchedulers.mainThread())
			.doOnComplete {
				// When the countdown ends, the close button takes the counter's place.
				binding.rewardStepExchangeDoubleClose.visibility = View.VISIBLE
				binding.rewardStepExchangeDoubleCountDown.visibility = View.INVISIBLE
			}
			.subscribe({
				binding.rewardStepExchangeDoubleCountDown.text = (countTime - it).toString()
			}, {
				it.printStackTrace()
			})
	}

	override fun executeDialogClose() {
		// Disposing first stops the timer from updating views after the dialog closes.
		countDownDisposable?.dispose()
		countDownDisposable = null
		super.executeDialogClose()
	}

	companion object {
		/**
		 * Leaves awardVerifyCallback unset, so results only close the dialog or show a tip.
		 */
		fun showDialog(activity: Activity, dialogRewardInfo: HttpDialogRewardInfo) {
			RewardStepExchangeDialog(activity, dialogRewardInfo).show()
		}
	}
}
