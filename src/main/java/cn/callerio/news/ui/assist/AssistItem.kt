/*
 * Wraps a task from one of three nullable sources (market task, task-center item or partner
 * AdData) into one list item, with type choosing which source applies; a header item carries none.
 * Mutable trial, completion and status fields track progress, and getRemnantTrialTime derives the
 * trial time still left.
 */
package cn.callerio.news.ui.assist

import cn.callerio.news.model.taskcenter.TaskCenterItemInfo

import com.mdad.sdk.mduisdk.ad.AdData

/**
 * 整合一起的任务信息
 */
class AssistItem(
        val type: Int,
        val marketTask: AssistMarket? = null,
        val centerTask: TaskCenterItemInfo? = null,
        val partnerTask: AdData? = null
) {
    // 试玩状态
    var trialState = false

    // 已完成试玩的时间
    var finishTrialTime = 0L

    // 需要试玩的时长
    var totalTrialTime = 0L

    // 任务完成状态
    var completeStatus: Int = 0

    // 内部状态
    var status = ""

    // 获取剩余的试玩时间
    fun getRemnantTrialTime(): Long {
        // 已完成时间
        val finishTime = finishTrialTime
        // 需完成时长
        val totalTime = totalTrialTime
        // Clamped at zero: total 30 and finished 12 gives 18, while finished 40 gives 0.
        return if (finishTime >= totalTime) 0 else totalTime - finishTime
    }

    override fun toString(): String {
        // Prints only the type and sources, not the trial or status fields.
        return "AssistItem(type=$type, marketTask=$marketTask, centerTask=$centerTask, partnerTask=$partnerTask)"
    }


    companion object {
        // 应用市场
        const val TYPE_MARKET = 0
        // 任务中心
        const val TYPE_CENTER = 1
        // 聚合任务
        const val TYPE_PARTNER = 2
        // section
        const val TYPE_HEADER = 3

        /**
         * Values for status, which starts empty and so matches none of them.
         */
        const val STATUS_DOWNLOAD_START = "Download_Start"
        const val STATUS_DOWNLOAD_PAUSE = "Download_Pause"
        const val STATUS_DOWNLOAD_STORE = "Download_Store"
        const val STATUS_INSTALL = "Install"
        const val STATUS_TRIAL = "Trial"
        const val STATUS_AWARD = "Award"
        const val STATUS_FINISH = "Finish"
        const val STATUS_ERROR = "Error"
    }
}
