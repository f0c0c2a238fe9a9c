/*
 * Binds a task-center row that shows a title and up to five grid item views, filled from the
 * item's item_data list. Each bind sets a whole-row click that navigates with the bound item and
 * records a click event. It then sends a show event every time the row is bound.
 */
package cn.callerio.news.ui.taskcenter.adapter

import android.view.ViewGroup
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.basic.ext.getCastActivityOrNull
import cn.callerio.news.listener.CallBackParamListener
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.ui.taskcenter.view.TaskCenterHotShareItemView
import cn.callerio.news.utils.StringUtils
import com.chad.library.adapter.base.util.getItemView

class TaskCenterHotShareHolder(parentView: ViewGroup, private val action: CallBackParamListener?) : TaskCenterBaseHolder(parentView.getItemView(R.layout.item_taskcenter_grid_hot_share_v3)) {

    /**
     * Each view is looked up once, on first access. LazyThreadSafetyMode.NONE skips locking, so
     * these fields are meant to be read only on the thread that binds the holder.
     */
    private val titleText by lazy(LazyThreadSafetyMode.NONE) {
        getView<TextView>(R.id.titleText)
    }
    private val gridItem1 by lazy(LazyThreadSafetyMode.NONE) {
        getView<TaskCenterHotShareItemView>(R.id.gridItem1)
    }
    private val gridItem2 by lazy(LazyThreadSafetyMode.NONE) {
        getView<TaskCenterHotShareItemView>(R.id.gridItem2)
    }
    private val gridItem3 by lazy(LazyThreadSafetyMode.NONE) {
        getView<TaskCenterHotShareItemView>(R.id.gridItem3)
    }
    private val gridItem4 by lazy(LazyThreadSafetyMode.NONE) {
        getView<TaskCenterHotShareItemView>(R.id.gridItem4)
    }
    private val gridItem5 by lazy(LazyThreadSafetyMode.NONE) {
        getView<TaskCenterHotShareItemView>(R.id.gridItem5)
    }

    override fun convertData(item: TaskCenterItemInfo) {
        // The listener is replaced on every bind, so a tap always navigates with the most recently
        // bound item.
        itemView.setOnClickListener {
            NavHelper.nav(itemView.context.getCastActivityOrNull(), item)

            SensorsUtils.trackElementClickEvent(
                "task_page", "task_share_fire_key_position_banner", "火爆转发金刚位banner", ""
            )
        }
        titleText.text = StringUtils.fromHtmlSafe(item.title)
        val videoItem = item.item_data
        // Views are paired with data by position. With three entries, gridItem1 to gridItem3 get
        // entries 0 to 2, and gridItem4 and gridItem5 are not touched by this call.
        listOf(gridItem1, gridItem2, gridItem3, gridItem4, gridItem5).forEachIndexed { index, taskCenterHotShareItemView ->
            if (index < videoItem.size) {
                taskCenterHotShareItemView.setData(videoItem[index])
            }
        }

        // This runs on every convertData call, so binding the same row again reports the show
        // event again.
        SensorsUtils.trackElementShowEvent(
            "task_page", "task_share_fire_key_position_banner", "火爆转发金刚位banner", ""
        )
    }
}
