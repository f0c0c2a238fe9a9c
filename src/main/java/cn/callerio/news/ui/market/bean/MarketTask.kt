/*
 * Describes one market task as Gson reads it from the JSON keys named in @SerializedName. A task
 * covers its identity and reward terms, launch targets such as quick-app, mini-program and
 * landing-page paths, details of the app it promotes, and lists of monitor addresses. Every
 * constructor parameter has a default, so Kotlin emits a no-argument constructor and keys missing
 * from the JSON keep those defaults. Four constructor fields and three body fields are var, so a
 * task can be changed in place after parsing. toString renders the task as one line of text.
 */
package cn.callerio.news.ui.market.bean

import com.google.gson.annotations.SerializedName
import com.mdad.sdk.mduisdk.ad.AdData

import java.io.Serializable
import java.util.ArrayList

/**
 * These defaults apply when a key is absent: taskTrialTime 60, taskSaleWay 2, taskType 1,
 * taskActiveTotalIssued 1, taskBrowseCheckInterval -1, and 1 for the browse standard and both
 * browse counts. The quick-app, mini-program, Alipay and landing-page fields default to empty
 * strings rather than null, so emptiness is their "not set" state. taskCompleteStatus,
 * appPackageName, appDownloadUrl and appDeepLink are var and can be overwritten after parsing.
 */
class MarketTask(
        @SerializedName("task_id")
    val taskId: String? = null,

        @SerializedName("task_name")
    val taskName: String? = null,

        @SerializedName("task_partner")
    val taskPartner: String? = null,

        @SerializedName("task_source")
    val taskSource: String? = null,

        @SerializedName("task_trial_time")
    val taskTrialTime: Long = 60,

        @SerializedName("task_sale_way")
    val taskSaleWay: Int = 2,

        @SerializedName("task_trial_award_amount")
    val taskTrialAwardAmount: Int = 0,

        @SerializedName("task_complete_status")
    var taskCompleteStatus: Int = 0,

        @SerializedName("task_type")
    val taskType: Int = 1,

        @SerializedName("task_active_total_issued")
    val taskActiveTotalIssued: Int = 1,

        @SerializedName("task_quick_app_path")
    val taskQuickAppPath: String = "",

        @SerializedName("task_mini_program_id")
    val taskMiniProgramId: String = "",

        @SerializedName("task_mini_program_path")
    val taskMiniProgramPath: String = "",

        @SerializedName("task_alipay_mini_program_path")
    val taskAliPayMiniProgramPath: String = "",

        @SerializedName("task_browse_landing_page")
    val taskBrowseLandingPage: String = "",

        @SerializedName("task_browse_check_interval")
    val taskBrowseCheckInterval: Int = -1,

        @SerializedName("task_browse_standard")           // 任务执行标准
    val taskBrowseStandard: Int = 1,

        @SerializedName("task_browse_times_total_count")  // 浏览总次数
    val taskBrowseTimesTotalCount: Int = 1,

        @SerializedName("task_browse_times_complete_count") // 浏览完成次数
    val taskBrowseTimesCompleteCount: Int = 1,

        @SerializedName("task_support_x5")
    val taskBrowseSupportX5: Int = 0,

        /**
         * 应用的信息
         */
        @SerializedName("app_id")
    val taskAppId: Int = 0,

        @SerializedName("app_name")
    val appName: String? = null,

        @SerializedName("app_desc")
    val appDesc: String? = null,

        @SerializedName("app_icon")
    val appIcon: String? = null,

        @SerializedName("app_package_name")
    var appPackageName: String? = null,

        @SerializedName("app_download_url")
    var appDownloadUrl: String? = null,

        @SerializedName("app_permission_url")
    val appPermissionsUrl: String? = null,

        @SerializedName("app_agreement_url")
    val appPrivacyAgreementUrl: String? = null,

        @SerializedName("app_deep_link")
    var appDeepLink: String? = null,

        @SerializedName("app_company_name")
    val appCompanyName: String? = null,

        @SerializedName("app_version")
    val appVersionName: String? = null,

        @SerializedName("task_report_install")
    val taskReportInstall: Boolean = false,

        /**
         * 任务描述,标题
         */
        @SerializedName("task_trial_title")
    val taskTrialTitle: String? = null,

        @SerializedName("task_trial_desc")
    val taskTrialDesc: String? = null,

        /**
         * 监测地址
         */
        @SerializedName("task_monitor_down")
    val taskMonitorDown: ArrayList<String>? = null,

        @SerializedName("task_monitor_down_complete")
    val taskMonitorDownComplete: ArrayList<String>? = null,

        @SerializedName("task_monitor_show")
    val taskMonitorShow: ArrayList<String>? = null,

        @SerializedName("task_monitor_click")
    val taskMonitorClick: ArrayList<String>? = null,

        @SerializedName("task_monitor_install")
    val taskMonitorInstall: ArrayList<String>? = null,

        @SerializedName("task_monitor_install_complete")
    val taskMonitorInstallComplete: ArrayList<String>? = null,

        /**
         * 其他参数
         */
        @SerializedName("task_params")
    val taskParams: String? = null,

        /**
         * 价格
         */
        @SerializedName("price")
    val taskPrice: Int = 0,

) : Serializable {

    // Body state with no @SerializedName key of its own; it starts at 0 on each new instance.
    var trialTime = 0L

    // Starts false on each new instance and sits beside trialTime as body state outside the
    // constructor.
    var trialState: Boolean = false

    // Optional AdData from the mdad SDK, attached to a task. It is null until assigned and is part
    // of the object that is serialized with the task.
    var specialData: AdData? = null


    // Written by hand, so any new field must also be added here by hand. It leaves out
    // taskMonitorShow, taskMonitorClick, taskMonitorInstall, taskMonitorInstallComplete and
    // taskPrice, but it includes the three body fields.
    override fun toString(): String {
        return "MarketTask(taskId=$taskId, taskName=$taskName, taskPartner=$taskPartner, taskSource=$taskSource, taskTrialTime=$taskTrialTime, taskSaleWay=$taskSaleWay, taskTrialAwardAmount=$taskTrialAwardAmount, taskCompleteStatus=$taskCompleteStatus, taskType=$taskType, taskActiveTotalIssued=$taskActiveTotalIssued, taskQuickAppPath='$taskQuickAppPath', taskMiniProgramId='$taskMiniProgramId', taskMiniProgramPath='$taskMiniProgramPath', taskAliPayMiniProgramPath='$taskAliPayMiniProgramPath', taskBrowseLandingPage='$taskBrowseLandingPage', taskBrowseCheckInterval=$taskBrowseCheckInterval, taskBrowseStandard=$taskBrowseStandard, taskBrowseTimesTotalCount=$taskBrowseTimesTotalCount, taskBrowseTimesCompleteCount=$taskBrowseTimesCompleteCount, taskBrowseSupportX5=$taskBrowseSupportX5, taskAppId=$taskAppId, appName=$appName, appDesc=$appDesc, appIcon=$appIcon, appPackageName=$appPackageName, appDownloadUrl=$appDownloadUrl, appPermissionsUrl=$appPermissionsUrl, appPrivacyAgreementUrl=$appPrivacyAgreementUrl, appDeepLink=$appDeepLink, appCompanyName=$appCompanyName, appVersionName=$appVersionName, taskReportInstall=$taskReportInstall, taskTrialTitle=$taskTrialTitle, taskTrialDesc=$taskTrialDesc, taskMonitorDown=$taskMonitorDown, taskMonitorDownComplete=$taskMonitorDownComplete, taskParams=$taskParams, trialTime=$trialTime, trialState=$trialState, specialData=$specialData)"
    }

}
