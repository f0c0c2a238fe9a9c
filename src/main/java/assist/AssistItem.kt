/*
 * Wraps one list entry: a type code with up to three optional task payloads, plus mutable trial
 * timing, a completion code and a status string that callers update as a task moves on.
 */
package assist

import cn.callerio.news.module.marker.bean.AssistMarket
import com.mdad.sdk.mduisdk.ad.AdData

class AssistItem(val type: Int, val marketTask: AssistMarket? = null, val centerTask: AssistNavInfo? = null, val partnerTask: AdData? = null) {
    companion object {
        const val STATUS_ERROR = "Error"
        const val STATUS_DOWNLOAD_STORE = "Download_Store"
        const val STATUS_DOWNLOAD_START = "Download_Start"
        const val STATUS_DOWNLOAD_PAUSE = "Download_Pause"
        const val STATUS_INSTALL = "Install"
        const val STATUS_TRIAL = "Trial"
        const val STATUS_FINISH = "Finish"
        const val STATUS_AWARD = "Award"
        /**
         * Codes for the type argument; TYPE_HEADER has no payload parameter of its own.
         */
        const val TYPE_MARKET = 0
        const val TYPE_CENTER = 1
        const val TYPE_PARTNER = 2
        const val TYPE_HEADER = 3
    }

    // 完成状态
    var completeStatus = 0

    //完成总时长
    var totalTrialTime = 0L

    //完成时长
    var finishTrialTime = 0L

    //剩余时间
    val remainingTrialTime: Long
        get() = if (finishTrialTime >= totalTrialTime) 0 else totalTrialTime - finishTrialTime
    /**
     * remainingTrialTime never goes negative: total 60 with finished 75 gives 0, total 60 with
     * finished 20 gives 40.
     */
    var trialState = false
    var status = ""

    override fun toString(): String {
        return "AssistItem(type=$type, marketTask=$marketTask, centerTask=$centerTask, partnerTask=$partnerTask)"
    }
}
