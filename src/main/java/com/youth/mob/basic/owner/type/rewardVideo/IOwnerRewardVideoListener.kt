/*
 * Callbacks for a reward video ad: request result, media caching, playback end, show, click, close
 * and reward verification.
 */
package com.youth.mob.basic.owner.type.rewardVideo

interface IOwnerRewardVideoListener {

    fun requestSuccess()

    fun requestFailed(code: Int, message: String)

    fun mediaCached()

    fun onVideoComplete()

    fun mediaShow()

    fun mediaClick()

    fun mediaClose()

    fun mediaReward(verify: Boolean)

}
