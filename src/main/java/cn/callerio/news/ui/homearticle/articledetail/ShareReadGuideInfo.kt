/*
 * Plain holder for share reading guide values, each defaulting to empty.
 */
package cn.callerio.news.ui.homearticle.articledetail

data class ShareReadGuideInfo(
    val moment_score: String = "",
    val beread_score: String = "",
    val desc: String = "",
    val auto_show: String = ""
)
