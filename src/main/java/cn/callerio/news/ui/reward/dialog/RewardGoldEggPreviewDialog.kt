/*
 * Shows a golden-egg reward dialog built from an AcceptEggRewardModel and labels its tracking
 * events as a red-packet or a coin popup, depending on whether red_packet parses to a positive
 * number. onCreate fills the views, starts a marquee over withdraw_list and preloads mixed media
 * for the model's scene config. The claim button dismisses the dialog and requests that media.
 * When the award callback reports isShow, successRunnable receives the media info. Otherwise a
 * pre-acquire request writes a new score into the same model instance, posts an UpdateEvent,
 * redraws the score and shows the dialog again.
 */
package cn.callerio.news.ui.reward.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import cn.callerio.news.basic.utils.toJson
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.DialogRewardGoldEggPreviewBinding
import cn.callerio.news.extensions.isPositiveNumber
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.mob.cache.ModuleMediaCacheManager
import cn.callerio.news.mob.cache.helper.ModuleMediaRequestHelper
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.mob.extension.mixedMediaPositionId
import cn.callerio.news.mob.extension.positionSceneId
import cn.callerio.news.mob.helper.ModuleMediaSceneHelper
import cn.callerio.news.model.AcceptEggRewardModel
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.PreAquireResult
import cn.callerio.news.model.event.UpdateEvent
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.utils.ScoreLabelUtils
import io.reactivex.internal.observers.BlockingBaseObserver

class RewardGoldEggPreviewDialog(fragmentActivity: FragmentActivity,
                                 private val model: AcceptEggRewardModel,
                                 private val originPageName: String,
                                 private val successRunnable: (YouthMediaExtra?) -> Unit) : BaseMobMediaDialog(fragmentActivity) {

    /**
     * Used as the log tag in the pre-acquire success handler.
     */
    private val classTarget = RewardGoldEggPreviewDialog::class.java.simpleName

    private val binding by lazy { DialogRewardGoldEggPreviewBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        // The same mediaSceneConfig feeds the show report, the claim handler's click report and
        // position ids, and the preload at the end of onCreate.
        insertMediaSceneConfig(model.mediaSceneConfig)
        ModuleMediaSceneHelper.reportMediaSceneShowEvent(model.mediaSceneConfig)
        // red_packet is a string, so it is parsed first. For example, "0.5" takes the red-packet
        // branch, while "0" or a non-numeric value takes the coin branch. The close and claim
        // handlers repeat the same test.
        if (model.red_packet?.toFloatOrNull().isPositiveNumber()) {
            SensorPopWindowParam(window_name = "receive_golden_eggs_rp_pop", window_title = "获得金蛋红包奖励弹窗", source_type = originPageName).track()
        } else {
            SensorPopWindowParam(window_name = "receive_golden_eggs_coin_pop", window_title = "获得金蛋金币奖励弹窗", source_type = originPageName).track()
        }
        binding.apply {
            redPackText.text = "+${model.red_packet}"
            redPackLabel.text = "+${model.red_packet_label}"
            // INVISIBLE keeps the label's space in the layout. When red_packet_label is null the
            // text reads "+null", but the view is hidden.
            redPackLabel.visibility = if (model.red_packet_label.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            ScoreLabelUtils.convertStyle(redPackLabel, model.red_packet_label)

            // GONE removes the whole red-packet group, so a coin-only reward shows no red-packet
            // row at all.
            textRedGroup.visibility = if (model.red_packet?.toFloatOrNull().isPositiveNumber()) View.VISIBLE else View.GONE
            // restScore is also called after a pre-acquire, so the score views can be refreshed
            // without rebuilding the dialog.
            restScore()
        }
        val withDrawFactory = MarqueeItemFactory(context)
        withDrawFactory.setData(model.withdraw_list)
        binding.marqueeView.setMarqueeFactory(withDrawFactory)
        binding.marqueeView.startFlipping()
        // The close handler does not call dismiss itself. It only tracks the click and hands off
        // to checkShowInterstitialMedia.
        binding.ivClose.setOnNotFastClickListener {
            if (model.red_packet?.toFloatOrNull().isPositiveNumber()) {
                SensorElementClickParam(page_name = "receive_golden_eggs_rp_pop", element_name = "receive_golden_eggs_close", element_title = "关闭", source_type = originPageName).track()
            } else {
                SensorElementClickParam(page_name = "receive_golden_eggs_coin_pop", element_name = "receive_golden_eggs_close", element_title = "关闭", source_type = originPageName).track()
            }
            checkShowInterstitialMedia()
        }
        binding.llayoutBtn.setOnNotFastClickListener {
            if (model.red_packet?.toFloatOrNull().isPositiveNumber()) {
                SensorElementClickParam(page_name = "receive_golden_eggs_rp_pop", element_name = "receive_golden_eggs_total", element_title = "全部领取", source_type = originPageName).track()
            } else {
                SensorElementClickParam(page_name = "receive_golden_eggs_coin_pop", element_name = "receive_golden_eggs_total", element_title = "全部领取", source_type = originPageName).track()
            }
            // The dialog is dismissed before the media request. It reappears only through show()
            // in the pre-acquire success path.
            dismiss()
            ModuleMediaSceneHelper.reportMediaSceneClickEvent("Mixed", model.mediaSceneConfig)
            val scenePositionId = model.mediaSceneConfig.positionSceneId("Mixed")
            // This one position id drives the request, the failure toast and the cache lookup for
            // the media extra.
            val mixedMediaPositionId = model.mediaSceneConfig.mixedMediaPositionId()
            requestMobMixedMedia(sceneId = scenePositionId, positionId = mixedMediaPositionId, showLoading = true,
                failedCallback = { code, message ->
                    ModuleMediaRequestHelper.handleMediaRequestFailedToast(mixedMediaPositionId, code, message)
                },
                awardVerifyCallback = { isShow, info ->
                    if (isShow) {
                        // When the media reports it was shown, the result goes to the caller and
                        // this dialog stays dismissed.
                        successRunnable.invoke(info)
                    } else {
                        // The cached extra for this position is sent as JSON. If nothing is
                        // cached, the request goes out with a null mediaExtra.
                        val mediaExtra = ModuleMediaCacheManager.peekYouthMediaExtra(mixedMediaPositionId)
                        ApiService.getInstance().rewardPreAcquire(mediaExtra = mediaExtra?.toJson()).subscribe(object : BlockingBaseObserver<BaseResponseModel<PreAquireResult>>() {
                            override fun onNext(t: BaseResponseModel<PreAquireResult>) {
                                // With no items, the model is not updated and the dialog stays
                                // dismissed.
                                if (t.items == null) return
                                YouthLogger.d(classTarget, "${t.items.toJson()}")
                                // The model is written before restScore so that the redraw reads
                                // the new values.
                                model.score = t.items.score.toString()
                                model.score_label = t.items.labelStr
                                RxStickyBus.getInstance().post(UpdateEvent(t.items))
                                restScore()
                                // This reopens the dialog that was dismissed on claim, now showing
                                // the pre-acquired score.
                                show()
                            }

                            override fun onError(e: Throwable) {
                                // Failures are only logged, so the dialog remains dismissed with
                                // no message to the user.
                                YouthLogger.d("TAG", e)
                            }
                        })
                    }
                })
        }
        // This preloads the same position id that the claim button later requests.
        preloadMobMixedMedia(model.mediaSceneConfig.mixedMediaPositionId())
    }

    /**
     * Mirrors the red-packet label handling: a null or empty score_label hides the label, but it
     * still takes up its space.
     */
    private fun restScore() {
        binding.scoreText.text = "+${model.score}"
        binding.scoreLabel.text = "+${model.score_label}"
        binding.scoreLabel.visibility = if (model.score_label.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        ScoreLabelUtils.convertStyle(binding.scoreLabel, model.score_label)
    }
}
