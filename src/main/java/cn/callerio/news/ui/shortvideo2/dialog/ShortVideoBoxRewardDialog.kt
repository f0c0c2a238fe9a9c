/*
 * A media dialog built on BaseMobMediaDialog: onCreate inflates the binding, hands its root to
 * initDialog and then fills the views from the box data. The action button leads to openBox, which
 * requests a mixed rewarded media item for the box's scene. Only a verified reward triggers the
 * claim request. A successful claim closes the dialog and posts one of two sticky events, chosen
 * by pageName. The close button goes through checkShowInterstitialMedia.
 */
package cn.callerio.news.ui.shortvideo2.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.toJson
import cn.callerio.news.databinding.DialogRewardTaskBoxBinding
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.mob.cache.helper.ModuleMediaRequestHelper
import cn.callerio.news.mob.extension.mixedMediaPositionId
import cn.callerio.news.mob.extension.positionSceneId
import cn.callerio.news.mob.helper.ModuleMediaSceneHelper
import cn.callerio.news.model.ShortVideoBox
import cn.callerio.news.model.event.ShortVideoRewardEvent
import cn.callerio.news.model.event.TaskCenterRewardRefreshEvent
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.utils.ToastUtils

/**
 * The treasure box is ready: it tells what the box holds and opens it after a rewarded video
 * ("treasure_box"). On the short-video page the paid reward goes out as a ShortVideoRewardEvent
 * from the box (from 1); on the task page the task centre is told to refresh.
 */
class ShortVideoBoxRewardDialog(
    context: Context,
    private val boxData: ShortVideoBox,
    private val pageName: String
) : BaseMobMediaDialog(context) {

    /**
     * Inflated on first access, which is initDialog's call in onCreate.
     */
    private val binding: DialogRewardTaskBoxBinding by lazy {
        DialogRewardTaskBoxBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        initView()
    }

    private fun initView() {
        // The page name prefixes the event id, e.g. "task_page" gives
        // "task_page_treasure_box_pop".
        SensorsUtils.trackShowEventByPop("${pageName}_treasure_box_pop", "宝箱奖励弹窗", "")
        insertMediaSceneConfig(boxData.mediaSceneConfig)
        ModuleMediaSceneHelper.reportMediaSceneShowEvent(boxData.mediaSceneConfig)
        binding.rewardTaskBoxScore.text = boxData.next_receive_red_config ?: ""
        binding.rewardTaskBoxDesc.text = boxData.next_receive_red_label_config ?: ""
        // An empty or missing label hides the description line.
        binding.rewardTaskBoxDesc.visibility =
            if (boxData.next_receive_red_label_config.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The direct claim is always hidden, so the box opens only through the video.
        binding.rewardTaskDirectlyReceive.visibility = View.GONE
        // An empty button text from the server falls back to the default label, as a null one
        // does.
        binding.rewardTaskBoxAction.text = boxData.button_text?.takeIf { it.isNotEmpty() } ?: "看视频开宝箱"
        binding.rewardTaskBoxAction.setOnNotFastClickListener {
            SensorsUtils.trackElementClickEvent("${pageName}_treasure_box_pop", "box_watch_video_receive",
                binding.rewardTaskBoxAction.text.toString())
            openBox()
        }
        binding.close.setOnNotFastClickListener {
            checkShowInterstitialMedia()
        }
        handleRequestListFlowMedia(binding.listFlowMediaContainer)
    }

    private fun openBox() {
        val mediaSceneConfig = boxData.mediaSceneConfig
        ModuleMediaSceneHelper.reportMediaSceneClickEvent("Mixed", mediaSceneConfig)
        // The same position id names the ad to request now and, after the reward, the cached ad
        // peeked for nextMediaExtra.
        val positionId = mediaSceneConfig.mixedMediaPositionId()
        requestMobMixedMedia(
            sceneId = mediaSceneConfig.positionSceneId("Mixed"),
            positionId = positionId,
            showLoading = true,
            ignoreSpecialMedia = true,
            failedCallback = { code, msg ->
                ModuleMediaRequestHelper.handleMediaRequestFailedToast(positionId, code, msg)
            },
            awardVerifyCallback = { success, ecpmInfo ->
                if (success) {
                    ApiService.getInstance().toGetReward2(
                        ACTION,
                        "",
                        mediaExtra = ecpmInfo.toJson(),
                        nextMediaExtra = peekMobMixedMediaCache(positionId).toJson()
                    ).youthSubscribe(onSuccess = { response ->
                        dismiss()
                        val info = response.items
                        if (pageName == TASK_PAGE) {
                            RxStickyBus.getInstance().post(TaskCenterRewardRefreshEvent())
                        } else {
                            RxStickyBus.getInstance().post(ShortVideoRewardEvent(info?.score, info?.red_packet, 1))
                        }
                    }, onFail = {
                        ToastUtils.showToast(it.message)
                    })
                }
            }
        )
    }

    companion object {
        const val ACTION = "treasure_box"
        private const val TASK_PAGE = "task_page"
    }
}
