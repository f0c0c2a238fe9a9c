/*
 * Backs the task center page with a multi-type quick adapter that maps numeric item types to
 * holders. The shared listener is stored first and then handed to each holder when it is created.
 * convert then fills the holder and adjusts the variants of TaskCenterTaskHolderNew.
 */
package cn.callerio.news.ui.newtask

import android.view.ViewGroup
import cn.callerio.news.R
import cn.callerio.news.listener.CallBackParamListener
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.ui.taskcenter.adapter.TaskCenterBannerHolder
import cn.callerio.news.ui.taskcenter.adapter.TaskCenterBaseHolder
import cn.callerio.news.ui.taskcenter.adapter.TaskCenterHotShareHolder
import cn.callerio.news.ui.taskcenter.adapter.TaskCenterInviteTaskHolder
import cn.callerio.news.ui.taskcenter.adapter.TaskCenterMoreTaskHolder
import cn.callerio.news.ui.taskcenter.adapter.TaskCenterPromptHolder

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * APP 任务中心
 */
class TaskCenterNewAdapter(data: List<TaskCenterItemInfo>?) :
    BaseMultiItemQuickAdapter<TaskCenterItemInfo, BaseViewHolder>(data?.toMutableList()) {

    /**
     * Stays null until setAction is called. Holders capture it when they are created, so call
     * setAction before the list first lays out, or the early holders keep null.
     */
    private var action: CallBackParamListener? = null

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Types 4, 12 and 13 share TaskCenterTaskHolderNew and differ only in the adjustments made
        // in convert; unmatched types go to the base class.
        return when (viewType) {
            //换行布局
            1 -> {
                createBaseViewHolder(parent, R.layout.in_user_line)
            }
            7 -> {

                TaskCenterBannerHolder(parent, action)
            }
            4 -> {
                TaskCenterTaskHolderNew(parent, action)
            }
            2 -> {
                TaskCenterPromptHolder(parent, action)
            }
            12 -> {
                TaskCenterTaskHolderNew(
                    parent,
                    action
                )
            }
            11 -> {
                TaskCenterHotShareHolder(parent, action)
            }
            13 -> {
                TaskCenterTaskHolderNew(
                    parent,
                    action
                )
            }
            5 -> {
                TaskCenterInviteTaskHolder(parent, action)
            }
            6 -> {
                TaskCenterMoreTaskHolder(parent, action)
            }
            else -> super.onCreateDefViewHolder(parent, viewType)
        }
    }

    override fun convert(holder: BaseViewHolder, item: TaskCenterItemInfo) {
        (holder as? TaskCenterBaseHolder)?.convertData(item)
        when (holder.itemViewType) {
            12 -> {
                (holder as? TaskCenterTaskHolderNew)?.let {
                    // Type 12 uses padding mode 1 with the notice group hidden, while type 13 uses
                    // mode 2 with the notice group and a title icon shown.
                    it.changeUIPadding(1)
                    it.showNoticeGroup(false)
                }
            }
            13 -> {
                (holder as? TaskCenterTaskHolderNew)?.let {
                    it.changeUIPadding(2)
                    it.showNoticeGroup(true)
                    it.enableTitleIcon(R.drawable.high_value_tasks)
                }
            }

        }
    }

    /**
     * Affects only holders created after this call.
     */
    fun setAction(action: CallBackParamListener?) {
        this.action = action
    }
}
