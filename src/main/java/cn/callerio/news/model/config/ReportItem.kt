package cn.callerio.news.model.config

/**
 * A report reason of the dislike / report menus: its id, the text shown (title), a note (desc),
 * and its sub-reasons (sub_items; none means the reason reports at once).
 */
data class ReportItem(
    val id: Int = 0,
    val title: String? = null,
    val desc: String? = null,
    val sub_items: List<ReportItem>? = null
)
