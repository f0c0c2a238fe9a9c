package cn.callerio.news.ui.assist

import cn.callerio.news.model.taskcenter.TaskCenterItemInfo

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * 助手分阶段任务
 */
class AssistList(
        // 市场任务
        @SerializedName("list")
        val marketTaskList: ArrayList<AssistMarket>? = null,
        // 积分任务
        @SerializedName("task_list")
        val centerTaskList: ArrayList<TaskCenterItemInfo>? = null,
        // 触发超时
        @SerializedName("third_timeout")
        val taskTimeout: Int? = 900,
        // 试玩子任务检测间隔
        @SerializedName("trial_compatible_interval")
        val trialCheckInterval: Int? = 100,
        // 悦原梯开关
        @SerializedName("yyt_switch")
        val taskSwitchYYT: Int = 1,
        // 按钮样式
        @SerializedName("is_red")
        val guideStyle: Int = 1,
        // 悦原梯比例
        @SerializedName("yyt_sdk_ratio")
        val rewardRatio: Float = 1f
): Serializable
