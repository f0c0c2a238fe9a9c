package cn.callerio.news.model.event

import cn.callerio.news.model.RewardGoldEgg
import cn.callerio.news.ui.reward.dialog.RewardGoldEggAcquireResult

/**
 * A gold egg was taken, given up or found taken already.
 */
class RewardGoldEggAcquireEvent(val goldEggInfo: RewardGoldEgg?, val acquireResult: RewardGoldEggAcquireResult)
