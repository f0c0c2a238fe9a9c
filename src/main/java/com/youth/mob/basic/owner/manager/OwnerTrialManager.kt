/*
 * Turns activity create and finish times, and the time between app exit and re-entry, into whole
 * seconds stored in trialInterval; whichever handler ran last sets its value.
 */
package com.youth.mob.basic.owner.manager

object OwnerTrialManager {

    private var createTime = 0L
    private var exitTime = 0L

    var trialStatus: Boolean = false

    var trialInterval: Int = 0

    fun handleActivityCreate() {
        if (trialStatus) {
            createTime = System.currentTimeMillis()
        }
    }

    fun handleActivityFinish() {
        // Integer division drops the fraction, so 1999 ms gives 1.
        trialInterval = ((System.currentTimeMillis() - createTime) / 1000).toInt()
    }

    fun handleApplicationEnter() {
        if (trialStatus) {
            trialInterval = ((System.currentTimeMillis() - exitTime) / 1000).toInt()
        }
    }

    fun handleApplicationExit() {
        if (trialStatus) {
            exitTime = System.currentTimeMillis()
        }
    }

}
