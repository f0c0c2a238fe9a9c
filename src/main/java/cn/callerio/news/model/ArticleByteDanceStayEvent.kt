package cn.callerio.news.model

import com.google.gson.annotations.SerializedName

/**
 * How long (duration) and how far (percent) a partner article was read.
 */
data class ArticleByteDanceStayEvent(
    val duration: Long = 0,
    @SerializedName("item_id") val itemId: Long? = null,
    @SerializedName("group_id") val groupId: Long? = null,
    val category: String? = null,
    @SerializedName("action_time") val actionTime: Long = 0,
    val percent: Long = 0
)
