/*
 * Binds one child task row. It reports a display event the first time an item is bound, fills the
 * icon and the HTML-formatted texts, and styles the row from the item's status. Clicks hand the
 * item to the listener supplied by the owning list. A row's look is decided only by status: 2 dims
 * it, and 1 or 666 switch the button background.
 */
package cn.callerio.news.ui.taskcenter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.StringUtils
import cn.callerio.news.databinding.ItemTaskcenterListTaskChildBinding
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.extensions.toStringOrEmpty
import cn.callerio.news.listener.CallBackParamListener
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.service.point.sensors.SensorsUtils

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder

/**
 * des: 看视频子任务
 */
internal class LookMoneyChildItemBinder(
    private val action: CallBackParamListener
) :
    QuickViewBindingItemBinder<TaskCenterItemInfo, ItemTaskcenterListTaskChildBinding>() {

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemTaskcenterListTaskChildBinding {
        return ItemTaskcenterListTaskChildBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(
        holder: BinderVBHolder<ItemTaskcenterListTaskChildBinding>,
        data: TaskCenterItemInfo
    ) {
        // The isSensor flag lives on the data item, so rebinding the same item after scrolling
        // does not send a second display event.
        if (!data.isSensor) {
            data.isSensor = true
            // A status of -1 is sent as an empty string, and any other status is sent as its
            // number.
            SensorsUtils.trackElementShowEvent(
                "task_page", data.event, data.title,
                if (data.status != -1) data.status.toString() else ""
            )
        }
        val binding = holder.viewBinding
        ImageLoaderHelper.get().load(binding.icon, data.topIcon, isCenterCrop = true)
        binding.title.text = StringUtils.fromHtmlSafe(data.title)
        binding.desc.text = StringUtils.fromHtmlSafe(data.score)
        binding.button.text = StringUtils.fromHtmlSafe(data.but.toStringOrEmpty())
        // Setting the listener on every bind replaces the one from the previous item, so a
        // recycled view always reports the item it now shows.
        binding.button.setOnNotFastClickListener { _ ->
            action.onCallBack(data)
        }
        // Alpha and background are set in both branches. A recycled row therefore never keeps the
        // style of an earlier item.
        binding.rootView.alpha = if (data.status == 2) 0.5f else 1f
        if (data.status == 1 || data.status == 666) {
            binding.button.setBackgroundResource(R.drawable.bg_task_btn_type2)
        } else {
            binding.button.setBackgroundResource(R.drawable.bg_task_btn_type1)
        }
    }
}
