/*
 * Gson data classes for the AI-agent task. Every field has a default, so a field missing from the
 * JSON keeps its default.
 */
package cn.callerio.news.mob.agent.bean

import com.google.gson.annotations.SerializedName

/**
 * The task the nav action hands the AI-agent page: which agent (its ta_id and the questions to
 * ask, one picked at random), how many seconds of stay complete it, and the reward action.
 */
class AiAgentParams(
    @SerializedName("agent_info")
    val agentInfo: AgentInfo? = null,
    @SerializedName("complete_count")
    val completeCount: Int = 0,
    @SerializedName("reward_action")
    val rewardAction: String = ""
) {
    class AgentInfo(
        @SerializedName("ta_id")
        val tagId: String = "",
        @SerializedName("query_list")
        val queryList: List<String> = emptyList()
    )
}
