/*
 * Holds the task center ad settings that Gson maps from snake_case keys, with defaults for every
 * field. The settings are a scene config, the list-flow trial time and reward amount, reward
 * action identifiers, the mixed reward amount and per-platform list-flow counts.
 * checkParamsValidity passes only when the scene config is present and passes its own check, and
 * the H5, activate and mixed action strings are all non-empty. No field is changed after
 * construction, and the numeric amounts and counts are never checked, so a default or zero value
 * passes.
 */
package cn.callerio.news.mob.common.bean

import cn.callerio.news.model.mob.bean.MediaSceneConfig
import com.google.gson.annotations.SerializedName

/**
 * 【任务中心】电商广告投放改造（默认第二套样式）
 */
class TaskCenterImprove constructor(

    /**
     * GM 场景配置
     */
    @SerializedName("media_gm_scene_config")
    val mediaSceneConfig: MediaSceneConfig? = null,

    /**
     * 列表流试用时长
     */
    @SerializedName("list_flow_trial_time")
    val listFlowTrialTime: Long = 5,

    /**
     * 列表流奖励分数
     */
    @SerializedName("list_flow_reward_amount")
    val listFlowRewardAmount: Int = 5,

    /**
     * 列表流奖励 H5 广告点击唯一标识
     */
    @SerializedName("list_flow_reward_action_h5")
    val listFlowRewardActionH5: String = "",

    /**
     * 列表流奖励 应用激活广告 唯一标识
     */
    @SerializedName("list_flow_reward_action_activate")
    val listFlowRewardActionActivate: String = "",

    /**
     * 混合类型 奖励验证唯一标识
     */
    @SerializedName("mixed_reward_action")
    val mixedRewardAction: String = "",

    /**
     * 混合类型奖励数量
     */
    @SerializedName("mixed_reward_amount")
    val mixedRewardAmount: Int = 30,

    /**
     * BQT 反复刷列表流广告的个数
     */
    @SerializedName("list_flow_count_BQT")
    val listFlowCountBQT: Int = 10,

    /**
     * CSJ 反复刷列表流广告的个数
     */
    @SerializedName("list_flow_count_CSJ")
    val listFlowCountCSJ: Int = 10,

    /**
     * YLH 反复刷列表流广告的个数
     */
    @SerializedName("list_flow_count_YLH")
    val listFlowCountYLH: Int = 10,

    /**
     * KS 反复刷列表流广告的个数
     */
    @SerializedName("list_flow_count_KS")
    val listFlowCountKS: Int = 10,

    /**
     * 其它平台 反复刷列表流广告的个数
     */
    @SerializedName("list_flow_count_other")
    val listFlowCountOther: Int = 10,
) {

    /**
     * 判断 mixed 奖励逻辑的参数是否满足
     */
    fun checkParamsValidity(): Boolean = mediaSceneConfig != null
        && mediaSceneConfig.checkParamsValidity()
        && listFlowRewardActionH5.isNotEmpty()
        && listFlowRewardActionActivate.isNotEmpty()
        && mixedRewardAction.isNotEmpty()

    /**
     * Prints every field except listFlowTrialTime, with the string fields wrapped in quotes.
     */
    override fun toString(): String {
        return "TaskCenterImprove(" +
            "mediaSceneConfig=$mediaSceneConfig, " +
            "listFlowRewardAmount=$listFlowRewardAmount, " +
            "listFlowRewardActionH5='$listFlowRewardActionH5', " +
            "listFlowRewardActionActivate='$listFlowRewardActionActivate', " +
            "mixedRewardAction='$mixedRewardAction', " +
            "mixedRewardAmount=$mixedRewardAmount, " +
            "listFlowCountBQT=$listFlowCountBQT, " +
            "listFlowCountCSJ=$listFlowCountCSJ, " +
            "listFlowCountYLH=$listFlowCountYLH, " +
            "listFlowCountKS=$listFlowCountKS, " +
            "listFlowCountOther=$listFlowCountOther" +
            ")"
    }
}
