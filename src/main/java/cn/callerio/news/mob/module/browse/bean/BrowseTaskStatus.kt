package cn.callerio.news.mob.module.browse.bean

import com.google.gson.annotations.SerializedName

/**
 * The server's count for a browsed page: how many browses of the task are done.
 */
class BrowseTaskStatus(
    @SerializedName(value = "complete_amount", alternate = ["taskBrowseCountCompleted"])
    val completeAmount: Int = 0,
    @SerializedName(value = "limit", alternate = ["taskBrowseCountTotal"])
    val limit: Int = 0,
    @SerializedName(value = "is_finish", alternate = ["taskCompleteState"])
    val isFinish: Int = 0
)
