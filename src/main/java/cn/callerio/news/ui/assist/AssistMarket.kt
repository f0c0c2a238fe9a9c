package cn.callerio.news.ui.assist

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**- 第三方渠道任务信息 */
class AssistMarket(
        // 监控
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
        // 任务参数
        @SerializedName("task_params")
        val taskParams: String? = null,
        @SerializedName("price")
        val taskPrice: Int = 0,
        // 任务信息
        @SerializedName("task_id")
        val id: String? = null,
        @SerializedName("task_name")
        val name: String? = null,
        @SerializedName("task_desc")
        val description: String? = null,
        @SerializedName("app_type")
        val type: Int = -1,
        // APP名称
        @SerializedName("app_name")
        val appName: String? = null,
        // 图标
        @SerializedName("icon")
        val icon: String? = null,
        // --- 积分和价格 ---
        // 金币
        @SerializedName("reward_value")
        val amount: Int = 0,
        // 价格(分)
        @SerializedName("reward_price")
        val price: Int = 0,
        // 收费方式
        @SerializedName("sale_way")
        val saleWay: Int = 1,
        // 试玩时长
        @SerializedName("try_time")
        val trialTime: Long = 15,
        // --- 下载链接 和 前置条件 ---
        // 下载地址
        @SerializedName("download_link")
        val downloadLink: String = "",
        // 包名
        @SerializedName("package_name")
        val packageName: String = "",
        // 任务来源
        @SerializedName("task_source")
        val source: String? = null,
        // 前置条件 - 直接进入任务深度链接
        @SerializedName("deep_link_url")
        val deepLink: String = "",
        // 深度链接附加参数
        @SerializedName("deep_link_extra")
        val deepLinkExtra: String = "",
        // 前置条件 - 进入商店下载
        @SerializedName("store_link")
        val storeLink: String = "",
        // 备用链接
        @SerializedName("fallback_link")
        val fallbackLink: String = "",
        // --- 快应用 和 小程序 ---
        // 快应用地址
        @SerializedName("fast_link")
        val quickAppPath: String = "",
        // h5任务链接
        @SerializedName("h5_link")
        val browseUrl: String = "",
        // 支付宝小程序id
        @SerializedName("alipay_deep_link_url")
        val aliPayPath: String = "",
        // 微信小程序id
        @SerializedName("wx_gh_id")
        val weChartOriginalId: String = "",
        @SerializedName("wx_app_id")
        val weChartAppId: String = "",
        @SerializedName("wx_page_path")
        val weChartPagePath: String = "",
        @SerializedName("wx_extra_data")
        val weChartExtraData: String = "",
        // --- 试玩 和 子任务 ---
        // 任务标准
        @SerializedName("task_standard")
        val browseStandard: String = "",
        // 标准总数
        @SerializedName("task_standard_complete_num")
        val browseTotalCount: Int = 0,
        // 标准完成数
        @SerializedName("task_standard_already_complete_num")
        val browseCompleteCount: Int = 0,
        // 活动任务发行个数
        @SerializedName("pull_live_match_people")
        val activeTotalIssued: Int = 0,
        // 是否已上报安装成功
        @SerializedName("is_download")
        val reportedInstall: Boolean = false,
        // 渠道
        @SerializedName("task_partner")
        val partner: String = "",
        // 任务完成状态
        @SerializedName("complete_status")
        var completeStatus: Int = 0,
        // 跟踪
        @SerializedName("tracker")
        val tracker: AssistTracker? = null
): Serializable
