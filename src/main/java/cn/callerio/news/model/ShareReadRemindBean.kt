/*
 * Holds a share-read reminder payload: totals as strings, an optional navigation target, and rows
 * with title, thumbnail, read count and score.
 */
package cn.callerio.news.model

import cn.callerio.news.service.nav.NavInfo

data class ShareReadRemindBean(
    val total_num: String?,
    val total_score: String?,
    val jump: NavInfo?,
    val list: List<ShareReadRemindItemBean>
) {
    data class ShareReadRemindItemBean(
        val title: String?,
        val thumb: String?,
        val read_num: String?,
        val score: String?
    )
}
