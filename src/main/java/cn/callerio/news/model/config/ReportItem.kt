package cn.callerio.news.model.config

/**
 * A report reason (with sub-reasons).
 */
data class ReportItem(
    val id: Int = 0,
    val name: String = "",
    val desc: String = "",
    val children: List<ReportItem>? = null
)
