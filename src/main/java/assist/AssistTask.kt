/*
 * Adapts a MobAssistTask into the fields an assist flow uses. The init block copies the id, app
 * name, package, links and reward data once at construction. resultType reads linkActionType
 * afresh on each access and maps it to a TYPE constant unless taskErrorState is set. Completion,
 * error and trial-progress fields start at defaults for callers to change.
 */
package assist

import cn.callerio.news.basic.utils.logger.AppLogger
import com.youth.mob.basic.manager.assist.bean.MobAssistTask

class AssistTask(val mobAssistTask: MobAssistTask) {
    private val classTarget: String = AssistTask::class.java.simpleName
    companion object {
        const val TYPE_UNKNOWN = "unknown"
        const val TYPE_DOWNLOAD = "download"
        const val TYPE_H5 = "H5"
        const val TYPE_DEEPLINK = "deeplink"
    }

    val id: String?
    val taskAppName: String?
    val taskPackage: String?
    var taskCompleteState: Int = 0
    val taskStoreLink: String?
    val taskActionUrl: String?
    val taskDeepLink: String?
    var taskDownloadUrl: String?
    val taskRewardUnit: String?
    val taskRewardAmount: Int
    var taskErrorState = false

    /**
     * These reads happen once, so the copied fields keep the values seen at construction, while
     * resultType checks the source on every access.
     */
    init {
        this.id = mobAssistTask.id
        this.taskAppName = mobAssistTask.downloadAppName
        this.taskPackage = mobAssistTask.downloadAppPackage
        this.taskStoreLink = mobAssistTask.storeLink
        this.taskActionUrl = mobAssistTask.linkActionUrl
        this.taskDeepLink = mobAssistTask.deepLink
        this.taskDownloadUrl = mobAssistTask.downloadLink
        this.taskRewardUnit = mobAssistTask.taskRewardUnit
        this.taskRewardAmount = mobAssistTask.taskRewardAmount
    }

    val resultType: String
        get() {
            // Returns before the log call, with the same text as TYPE_UNKNOWN.
            if (taskErrorState) {
                return "unknown"
            }

            var result = TYPE_UNKNOWN

            // A null linkActionType leaves TYPE_UNKNOWN. The match is case-sensitive, so "download" or any
            // other value leaves TYPE_UNKNOWN.
            when (mobAssistTask.linkActionType) {
                "DOWNLOAD" -> result = TYPE_DOWNLOAD
                "H5" -> result = TYPE_H5
                "DEEPLINK" -> result = TYPE_DEEPLINK
            }
            // Runs on every read of resultType, so each access writes one log entry.
            AppLogger.log(classTarget, "TaskId=" + mobAssistTask.id + ", ResultType=" + result + ", ActionType=" + mobAssistTask.linkActionType + ", DownloadUrl=" + taskDownloadUrl + ", ActionUrl=" + taskActionUrl + ", DeepLink=" + taskDeepLink + ", StoreLink=" + taskStoreLink)
            return result
        }
    /**
     * Starts from taskDuration, while the trialed time and trial flag start at zero and false.
     */
    var taskTrialTime = mobAssistTask.taskDuration
    var taskTrialedTime = 0
    var taskTrialState = false
}
