/*
 * Each event also carries the RewardFloatWindowManager that raised it, so one callback can serve
 * several managers.
 */
package cn.callerio.news.ui.reward

import cn.callerio.news.ui.reward.impl.DraviRo

/**
 * Listens to the floating reward ring (registered through
 * RewardFloatWindowManager.addRewardCallback): a tap on the ring and the end of a round, each
 * with the scene the ring was showing.
 */
interface RewardCallback {
    fun onClick(manager: RewardFloatWindowManager, draviRo: DraviRo)

    fun onProgressComplete(manager: RewardFloatWindowManager, draviRo: DraviRo)
}
