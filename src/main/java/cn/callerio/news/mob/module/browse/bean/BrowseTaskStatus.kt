package cn.callerio.news.mob.module.browse.bean

import com.google.gson.annotations.SerializedName

/**
 * The server's count for a browsed page: how many browses of the task are done.
 */
class BrowseTaskStatus(
    @SerializedName("complete_amount")
    val completeAmount: Int = 0,
    @SerializedName("limit")
    val limit: Int = 0,
    @SerializedName("is_finish")
    val isFinish: Int = 0
)
