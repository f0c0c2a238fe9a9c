/*
 * Shows a reward dialog with a title, an optional reason line, a secondary button and, when the
 * dialog data carries a reward-video config, a pulsing action button that requests a mixed media
 * ad. The companion entry point creates the dialog and calls the private show, which fills the
 * views, starts list-flow media and the close countdown, then displays the dialog. A granted
 * reward calls one of two API endpoints, chosen by the "lucky" type, and writes the returned score
 * into the title. The countdown subscription and the pulse animation are kept in fields so they
 * can be replaced or cancelled later.
 */
package cn.callerio.news.model.mob.dialog

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.DialogRewardDoubleBinding
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.mob.cache.helper.ModuleMediaRequestHelper
import cn.callerio.news.mob.extension.mixedMediaPositionId
import cn.callerio.news.mob.extension.positionSceneId
import cn.callerio.news.mob.helper.ModuleMediaSceneHelper
import cn.callerio.news.model.DialogInfoAd
import cn.callerio.news.model.DialogInfoConvert
import cn.callerio.news.model.event.SampleEvent
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.utils.JsonUtils
import cn.callerio.news.utils.NClick
import cn.callerio.news.utils.StringUtils
import cn.callerio.news.utils.ToastUtils
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class RewardDoubleDialog constructor(
  activity: Activity,
) : BaseMobMediaDialog(activity) {

  /**
   * Lazy inflation lets show() use the views before onCreate runs, and onCreate then attaches the
   * same inflated instance.
   */
  private val binding: DialogRewardDoubleBinding by lazy {
    DialogRewardDoubleBinding.inflate(layoutInflater)
  }

  private var countDownDisposable: Disposable? = null
  private var scaleAnimation: ScaleAnimation? = null
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val root = binding.root
    initDialog(root)
  }

  /**
   * Fields are set in order and the dialog is shown last, so every view is configured before it
   * becomes visible.
   */
  private fun show(dialogInfo: DialogInfoAd) {
    insertMediaSceneConfig(dialogInfo.mediaSceneConfig)
    ModuleMediaSceneHelper.reportMediaSceneShowEvent(dialogInfo.mediaSceneConfig)
    AnimUtils.rotationAnimated(binding.rewardDoublePrize)
    binding.rewardDoubleClose.setOnNotFastClickListener {
      checkShowInterstitialMedia()
    }
    binding.rewardDoubleScore.text = StringUtils.fromHtmlSafe(dialogInfo.title)
    binding.rewardDoublePrompt.visibility = View.GONE
    if ("lucky" != dialogInfo.type) {
      binding.rewardDoubleActionMore.visibility = View.VISIBLE
    }
    if (!dialogInfo.rewardWhy.isNullOrEmpty()) {
      binding.rewardDoublePrompt.text = StringUtils.fromHtml(dialogInfo.rewardWhy)
      binding.rewardDoublePrompt.visibility = View.VISIBLE
    }
    binding.rewardDoubleActionTitle.text = "青豆翻倍"
    // The action title falls back to the fixed text unless the server supplies a non-empty one.
    if (!TextUtils.isEmpty(dialogInfo.text)) {
      binding.rewardDoubleActionTitle.text = StringUtils.fromHtmlSafe(dialogInfo.text)
    }
    if ("lucky" == dialogInfo.type) {
      binding.rewardDoubleActionMore.visibility = View.VISIBLE
      binding.rewardDoubleActionMore.text = "继续阅读"
    }
    binding.rewardDoubleActionMore.setOnClickListener {
      if (NClick.isNotFastClick()) {
        // Only clicks that NClick does not treat as fast post event 12, so repeated taps send one
        // event.
        RxStickyBus.getInstance().post(SampleEvent(12))
      }
    }
    if (dialogInfo.containsRewardVideoConfig()) {
      binding.rewardDoubleActionTitle.visibility = View.VISIBLE
      binding.rewardDoubleAction.setOnNotFastClickListener {
        handleRequestMixedMedia(dialogInfo)
      }
      startScaleAnimation(binding.rewardDoubleAction)
    } else {
      // On a first show the animation field is still null, so this cancel does nothing.
      scaleAnimation?.cancel()
      binding.rewardDoubleAction.visibility = View.GONE
      binding.rewardDoubleActionPlay.visibility = View.GONE
    }
    handleRequestListFlowMedia(binding.listFlowMediaContainer)
    startCloseCountDown()
    showInternal()
  }

  private fun handleRequestMixedMedia(dialogInfo: DialogInfoAd) {
    ModuleMediaSceneHelper.reportMediaSceneClickEvent("Mixed", dialogInfo.mediaSceneConfig)
    // The click is reported, then the scene and position ids are derived from the same config
    // under the "Mixed" key.
    val source = dialogInfo.mediaSceneConfig.positionSceneId("Mixed")
    val positionId = dialogInfo.mediaSceneConfig.mixedMediaPositionId()
    requestMobMixedMedia(
      positionId = positionId,
      sceneId = source,
      showLoading = true,
      failedCallback = { code, message ->
        ModuleMediaRequestHelper.handleMediaRequestFailedToast(positionId, code, message)
      },
    ) { isReward, _ ->
      if (isReward) {
        // A "lucky" dialog claims the video reward through its action; any other type calls the
        // double endpoint.
        if ("lucky" == dialogInfo.type) {
          ApiService.getInstance()
            .getVideoReward(dialogInfo.action)
            .youthSubscribe(onSuccess = { response ->
              binding.rewardDoubleScore.text = StringUtils.fromHtmlSafe(
                String.format(
                  "恭喜获得%d青豆",
                  (response.items as DialogInfoConvert).score
                )
              )
              scaleAnimation?.cancel()
              binding.rewardDoubleAction.animation = null
              binding.rewardDoubleAction.visibility = View.GONE
            })
        } else {
          ApiService.getInstance()
            .toTurnDouble()
            .youthSubscribe(onSuccess = { response ->
              setOnDismissListener {
                val bundle = Bundle().apply {
                  this.putString("data", JsonUtils.toJson(response))
                }
                RxStickyBus.getInstance().post(SampleEvent(14, bundle))
              }
              binding.rewardDoubleScore.text = StringUtils.fromHtmlSafe(
                String.format(
                  "恭喜获得%d金币",
                  (response.items as DialogInfoConvert).score
                )
              )
              scaleAnimation?.cancel()
              binding.rewardDoubleAction.animation = null
              binding.rewardDoubleAction.visibility = View.GONE
            }, onFail = { reason ->
              YouthLogger.e("RewardAdDialog", reason.cause)
            })
        }
      } else {
        // When the ad finishes without granting a reward, only a tips toast is shown and the views
        // stay unchanged.
        ToastUtils.showMediaRewardTips()
      }
    }
  }

  // The close button only appears after a five-second countdown
  private fun startCloseCountDown() {
    // Any earlier countdown is disposed so two timers never write to the same views.
    countDownDisposable?.dispose()
    // Emits 0 through 4 one second apart, starting at once, then completes after the last value.
    countDownDisposable = Flowable.intervalRange(0, 5, 0, 1, TimeUnit.SECONDS)
      .observeOn(AndroidSchedulers.mainThread())
      .doOnComplete {
        binding.rewardDoubleClose.visibility = View.VISIBLE
        binding.rewardDoubleCloseTime.visibility = View.INVISIBLE
      }
      .subscribe({ times ->
        binding.rewardDoubleClose.visibility = View.GONE
        // Counts down on screen: value 0 shows "4" and value 4 shows "0".
        binding.rewardDoubleCloseTime.text = "${4 - times}"
        binding.rewardDoubleCloseTime.visibility = View.VISIBLE
      }, Throwable::printStackTrace)
  }

  private fun startScaleAnimation(view: View) {
    // Scales from 1.0 to 1.07 around the view's centre, so the button grows by seven percent in
    // place.
    scaleAnimation = ScaleAnimation(
      1.0f, 1.07f, 1.0f, 1.07f,
      Animation.RELATIVE_TO_SELF, 0.5f,
      Animation.RELATIVE_TO_SELF, 0.5f
    ).apply {
      duration = 450L
      repeatMode = Animation.REVERSE
      // With reverse mode and infinite repeats, one grow-and-shrink cycle lasts 900 ms and never
      // ends unless cancelled.
      repeatCount = Animation.INFINITE
    }
    // Stored in the field and on the view, so the reward handlers can cancel it and clear it from
    // the view.
    view.animation = scaleAnimation
    view.startAnimation(view.animation)
  }

  companion object {
    fun showDialog(activity: Activity, dialogInfoAd: DialogInfoAd) {
      RewardDoubleDialog(activity).show(dialogInfoAd)
    }
  }
}
