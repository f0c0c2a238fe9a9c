/*
 * Shows the coin result of a golden-egg round using a shared lottery-result layout. Both the close
 * icon and the action button track a click, dismiss the dialog and post a ShortVideoRewardEvent
 * carrying score, red and 0. Only score is displayed; red travels solely in the event.
 */
package cn.callerio.news.ui.reward.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.databinding.DialogDailyWithdrawLuckLotteryResult1Binding
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.model.event.ShortVideoRewardEvent
import cn.callerio.news.service.point.sensors.SensorsUtils

class RewardGoldEggReceiveDialog(context: Context,
                                 private val red: Int,
                                 private val score: Int
) :
    BaseDialog(context) {

    private val binding1 by lazy { DialogDailyWithdrawLuckLotteryResult1Binding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding1.root)
        binding1.rewardResultText.text = score.toString()
        binding1.actionButton.text = "收下,继续砸金蛋"
        // Closing has the same effect on the reward as continuing. Only the tracked element name
        // differs.
        binding1.closeIcon.setOnNotFastClickListener {
            SensorsUtils.trackElementClickEvent("golden_eggs_adv_coin_pop", "golden_eggs_adv_close", "关闭")
            dismiss()
            RxStickyBus.getInstance().post(ShortVideoRewardEvent(score.toString(),red.toString(), 0))
        }
        binding1.actionButton.setOnNotFastClickListener {
            SensorsUtils.trackElementClickEvent("golden_eggs_adv_coin_pop", "golden_eggs_adv_continue", "继续砸金蛋")
            dismiss()
            RxStickyBus.getInstance().post(ShortVideoRewardEvent(score.toString(),red.toString(), 0))
        }
        // The show event is tracked after the views and listeners are set up.
        SensorsUtils.trackShowEventByPop("golden_eggs_adv_coin_pop", "金蛋金币广告分成弹窗", "")
    }

}
