/*
 * An item binder for a multi-type list adapter: onCreateViewBinding inflates the child row, and
 * convert fills it from one TaskCenterItemInfo on each bind. convert reports the item, loads its
 * icon, sets the texts, and picks the opacity and button background from status.
 */
package cn.callerio.news.ui.newtask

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
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder

/**
 * One child task of the cumulative "watch videos" task in the new task centre: icon, title, the
 * reward and the task's button, which hands the child task to the callback. A done child (status
 * 2) is dimmed.
 */
internal class LookVideoChildItemBinder(
    private val action: CallBackParamListener
) : QuickViewBindingItemBinder<TaskCenterItemInfo, ItemTaskcenterListTaskChildBinding>() {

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
        // Called on every bind, including each rebind of a recycled row.
        data.sensorReport()
        val binding = holder.viewBinding
        // icon wins; topIcon is used only when icon is null.
        ImageLoaderHelper.get().load(binding.icon, data.icon ?: data.topIcon, R.drawable.task_center_list_item_default_icon)
        binding.title.text = StringUtils.fromHtmlSafe(data.title)
        binding.desc.text = StringUtils.fromHtmlSafe(data.score)
        binding.button.text = StringUtils.fromHtmlSafe(data.but.toStringOrEmpty())
        binding.button.setOnNotFastClickListener { action.onCallBack(data) }
        // Opacity and background are set on every bind, so a recycled row never keeps the previous
        // look: status 2 dims, and 1 or 666 picks the second button style, anything else the
        // first.
        binding.rootView.alpha = if (data.status == 2) 0.5f else 1f
        binding.button.setBackgroundResource(
            if (data.status == 1 || data.status == 666) R.drawable.bg_task_btn_type2 else R.drawable.bg_task_btn_type1
        )
    }
}
