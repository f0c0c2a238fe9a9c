package cn.callerio.news.mob.module.browse.bean

import com.google.gson.annotations.SerializedName

/**
 * The reward paid for a completed browse task.
 */
class BrowseTaskAward(
    @SerializedName(value = "score", alternate = ["taskRewardAmount"])
    val score: Int = 0,
    @SerializedName("money")
    val money: String? = null
)
