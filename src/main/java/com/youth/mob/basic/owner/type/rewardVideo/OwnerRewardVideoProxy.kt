/*
 * Forwards show, click, close and reward events to the listener passed in. destroy drops that
 * listener, so later events go nowhere. Subclasses supply the rest of IOwnerRewardVideo.
 */
package com.youth.mob.basic.owner.type.rewardVideo

abstract class OwnerRewardVideoProxy(listener: IOwnerRewardVideoListener?): IOwnerRewardVideo {

    private var rewardVideoListener = listener

    override fun invokeMediaShowListener() {
        rewardVideoListener?.mediaShow()
    }

    override fun invokeMediaClickListener() {
        rewardVideoListener?.mediaClick()
    }

    override fun invokeMediaCloseListener() {
        rewardVideoListener?.mediaClose()
    }

    override fun invokeMediaRewardListener(verify: Boolean) {
        rewardVideoListener?.mediaReward(verify)
    }

    override fun destroy() {
        rewardVideoListener = null
    }
    
}
