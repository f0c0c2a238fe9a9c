package cn.callerio.news.model.taskcenter

import cn.callerio.news.service.nav.NavInfo

/**
 * Header template V3 of the task list: coins paid per friend who reads a shared article, where the
 * header leads, and its items.
 */
data class TaskCenterHeaderV3(
    val beread_money: String? = null,
    val jump: NavInfo? = null,
    val list: List<TaskCenterItemInfo> = emptyList()
)
