package cn.callerio.news.mob.module.browse.bean

import com.google.gson.annotations.SerializedName

/**
 * The reward paid for a completed browse task.
 */
class BrowseTaskAward(
    @SerializedName("score")
    val score: Int = 0,
    @SerializedName("money")
    val money: String? = null
)
