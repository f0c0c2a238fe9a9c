package com.youth.mob.basic.owner.type.rewardVideo

import android.app.Activity
import com.youth.mob.basic.owner.IOwnerAd

/**
 * Listener dispatch for these methods is provided by OwnerRewardVideoProxy.
 */
interface IOwnerRewardVideo: IOwnerAd {

    /**
     * Shows the reward video ad in the given activity.
     */
    fun show(activity: Activity)

    /**
     * Passes the reward result on to the listener.
     * @param verify whether the reward was verified
     */
    fun invokeMediaRewardListener(verify: Boolean)

}
