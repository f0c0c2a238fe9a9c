/*
 * Adjusts the task center list built by the parent fragment. Each hook returns or changes the
 * items that become list rows. Daily tasks lose their icons, the WeChat bonus becomes at most one
 * row, and the final list gets header, footer and spacer rows around it.
 */
package app.feedtask

import cn.callerio.news.basic.utils.DensityUtils
import cn.callerio.news.module.task.models.model.TaskCenterSignInfo
import cn.callerio.news.module.task.views.TaskCenterFragment
import cn.callerio.news.module.task.views.adapter.binder.TaskFooterItem
import cn.callerio.news.module.task.views.adapter.binder.TaskHeaderItem
import cn.callerio.news.module.task.views.adapter.binder.TaskSpacerItem
import cn.callerio.news.module.task.views.adapter.binder.WechatBonusItem

class TaskCenterListFragment : TaskCenterFragment() {

    /**
     * Puts a header before the given items, then a footer and an 8 dp spacer after them, so n
     * items become n + 3 rows.
     */
    override fun wrapDisplayItems(displayItem: List<Any>): List<Any> {
        return buildList<Any> {
            add(TaskHeaderItem())
            addAll(displayItem)
            add(TaskFooterItem())
            add(TaskSpacerItem(DensityUtils.dpToPx(8)))
        }
    }

    override fun buildDailyItems(taskInfo: TaskCenterSignInfo): List<Any> {
        // 每日任务不展示图标
        taskInfo.daily.forEach {
            // Clears the icon on the shared task objects before the parent builds rows, so this
            // changes the passed-in info itself, not a copy.
            it.icon = null
        }
        return super.buildDailyItems(taskInfo)
    }

    override fun buildWechatBonusItems(taskInfo: TaskCenterSignInfo): List<Any> {
        // A missing bonus gives no row rather than a null entry, and a present one gives exactly
        // one row.
        return taskInfo.wechat_bonus?.let {
            listOf(WechatBonusItem(it))
        } ?: emptyList()
    }

    /**
     * Builds the same header, footer and spacer wrapping as wrapDisplayItems, for the parent's
     * other wrapping hook.
     */
    override fun wrapDisplayList(displayItem: List<Any>): List<Any> {
        return buildList<Any> {
            add(TaskHeaderItem())
            addAll(displayItem)
            add(TaskFooterItem())
            add(TaskSpacerItem(DensityUtils.dpToPx(8)))
        }
    }
}
