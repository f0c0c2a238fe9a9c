/*
 * Holds one check-in response: the cycle and day counters, sign-in flags, the per-day sign
 * entries, the maximum reward text and a navigation button.
 */
package cn.callerio.news.ui.newtask

import cn.callerio.news.service.nav.NavInfo

data class CheckInData(
        val cycleNum: Int,
        val every_sign_day: Int,
        val isBroken: Int,
        var is_sign: Int,
        val lastContinueNumber: Int,
        val number: Int,
        val sign: List<SignDataBean>,
        val sign_day: Int,
        val max_reward: String,
        val button: NavInfo
)
