package cn.callerio.news.model

import com.google.gson.annotations.SerializedName

/**
 * A gold egg: the reward action it pays, how it is opened ([actionType] 0 a video, 1 a share)
 * and, for a share, where to ([shareType] 0 a WeChat friend, otherwise moments).
 */
data class GoldenEggs(
    val reward_action: String? = null,
    @SerializedName("action_type")
    val actionType: Int = 0,
    @SerializedName("share_type")
    val shareType: Int = 0
)
