/*
 * Binds a footer row whose contact_service view, on a throttled click, passes the second entry of
 * item_data to action and then records an event for that entry.
 */
package cn.callerio.news.ui.taskcenter.adapter

import android.view.ViewGroup
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.listener.CallBackParamListener
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.service.point.sensors.SensorsUtils
import com.chad.library.adapter.base.util.getItemView

class TaskCenterMoreTaskHolder @JvmOverloads constructor(parentView: ViewGroup, private val action: CallBackParamListener?, layoutRes: Int = R.layout.item_taskcenter_list_footer) : TaskCenterBaseHolder(parentView.getItemView(layoutRes)) {

    private val contactService by lazy(LazyThreadSafetyMode.NONE) {
        getView<TextView>(R.id.contact_service)
    }

    override fun convertData(item: TaskCenterItemInfo) {
        // The bound item itself is marked as type 6 on every bind.
        item.item_type = 6
        // getOrNull(1) yields null when item_data is null or has fewer than two entries. In that
        // case the click passes null to action and skips tracking.
        val taskInfo = item.item_data?.getOrNull(1)
        contactService.setOnNotFastClickListener {
            action?.onCallBack(taskInfo)
            taskInfo?.apply {
                sensorTaskShow(this)
            }
        }
    }

    private fun sensorTaskShow(taskInfo: TaskCenterItemInfo) {
        SensorsUtils.trackElementShowEvent("task_page", taskInfo.event, taskInfo.title)
    }
}
