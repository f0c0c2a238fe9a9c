package cn.callerio.news.model

import com.google.gson.annotations.SerializedName

/**
 * One content event reported for a partner article: item, its group when opened from a related item, category and time (seconds).
 */
data class ArticleByteDanceReportEvent(
    @SerializedName("item_id") val itemId: Long? = null,
    @SerializedName("group_id") val groupId: Long? = null,
    val category: String? = null,
    @SerializedName("action_time") val actionTime: Long = 0
)
