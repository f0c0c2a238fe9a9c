package cn.callerio.news.mob.module.wap.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A web-page boost task ("赚钱助手"): the page to open, how many nodes (page turns) it has and
 * the rule per node, whether a node reloads the page, and its reward.
 */
class WapBoostConfig(
    @SerializedName("wap_url")
    val wapUrl: String? = null,
    @SerializedName("wap_node")
    val wapNode: Int = 0,
    @SerializedName("wap_node_refresh")
    val wapNodeRefresh: Int = 0,
    @SerializedName("wap_boost_rule")
    val wapBoostRule: WapBoostRule = WapBoostRule(),
    @SerializedName("wap_count_down_interval")
    val wapCountDownInterval: Int = 1,
    @SerializedName("wap_reward_count")
    val wapRewardCount: Int = 0,
    @SerializedName("wap_reward_amount")
    val wapRewardAmount: Int = 0
) : Serializable {

    /** What one node asks: seconds of stay, clicks and slides. */
    class WapBoostRule(
        @SerializedName("stay_time")
        val stayTime: Int = 0,
        @SerializedName("click_count")
        val clickCount: Int = 0,
        @SerializedName("slide_count")
        val slideCount: Int = 0
    ) : Serializable

    fun checkParamsValidity(): Boolean = !wapUrl.isNullOrEmpty() && wapNode > 0

    override fun toString(): String =
        "WapBoostConfig(wapUrl=$wapUrl, wapNode=$wapNode, wapNodeRefresh=$wapNodeRefresh, wapRewardCount=$wapRewardCount, wapRewardAmount=$wapRewardAmount)"
}
