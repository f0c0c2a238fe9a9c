/*
 * Draws a countdown reading task as a card with a header and a nested list of subtasks, each drawn
 * by CountdownReadItemBinder. onCreateViewBinding gives every inflated row its own child adapter
 * and divider. convert then stores the row's TaskCenterReward as the child RecyclerView's tag and
 * refreshes the header and the child list. A tap on a claimable subtask reaches the shared action
 * callback with the parent reward read from that tag. Tracking for each subtask fires once per
 * reward object through its reported flag.
 */
package cn.callerio.news.module.task.views.adapter.binder

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import task.binding.TaskItemChildVideoBinding
import task.binding.TaskItemNormalBinding
import callback.ActionCallback
import cn.callerio.news.basic.ext.isNotEmptyText
import cn.callerio.news.basic.ext.safeString
import cn.callerio.news.basic.ext.toSafeScore
import cn.callerio.news.basic.utils.DensityUtils
import cn.callerio.news.basic.utils.nullSafe
import cn.callerio.news.core.api.TrackPage
import cn.callerio.news.core.api.trackPageEvent
import cn.callerio.news.core.utils.formatNumber
import cn.callerio.news.module.task.R
import cn.callerio.news.module.task.models.model.TaskCenterReward
import cn.callerio.news.module.task.utils.TaskAnimHelper
import cn.callerio.news.module.task.utils.bindChildList
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder.BinderVBHolder
import app.ui.decor.SectionDividerDecoration

class CountdownReadListBinder(val action: (Any?) -> Unit) : RecyclableItemBinder<CountdownReadItem, TaskItemNormalBinding>() {

    /**
     * Set on every convert, so it holds the reward of whichever row was bound last, not
     * necessarily the row that was tapped.
     */
    var currentItem: TaskCenterReward? = null

    /**
     * 子任务列表适配器
     */
    val childAdapter = BaseBinderAdapter(mutableListOf<Any>()).apply {
        // This one adapter belongs to the binder itself; each row this binder inflates
        // attaches its own child adapter instead.
        addItemBinder(TaskCenterReward::class.java, CountdownReadItemBinder {
            notifyAction()
        })
    }

    private fun notifyAction() {
        val itemInfo = currentItem ?: return
        action.invoke(itemInfo)
    }

    /*
     * 空白点击
     */
    private fun ignoreClick(view: View) {
    }

    /*
     * 整体点击回调
     */
    private fun onItemClick(itemInfo: TaskCenterReward, view: View) {
        action.invoke(itemInfo)
    }

    override fun convert(holder: BinderVBHolder<TaskItemNormalBinding>, data: CountdownReadItem) {
        val viewBinding = holder.viewBinding

        val itemInfo = data.reward

        this.currentItem = itemInfo
        // The tag lets the child adapter created in onCreateViewBinding find the current parent
        // reward at tap time, even after this view has been reused for another position.
        viewBinding.childTaskRecyclerView.tag = itemInfo

        // 头部视图
        viewBinding.header.bindHeader(itemInfo, action)

        // 内容列表
        viewBinding.childTaskRecyclerView.isVisible = true
        // The list is made visible on every bind just above, so a recycled row that was hidden for
        // a reward with isShowArrow set shows again for a reward without it.
        if (itemInfo.isShowArrow) {
            viewBinding.root.setOnClickListener { ignoreClick(it) }
            viewBinding.childTaskRecyclerView.isGone = true
        }

        (viewBinding.childTaskRecyclerView.adapter as? BaseBinderAdapter)?.setList(itemInfo.list)

        viewBinding.root.setOnClickListener { onItemClick(itemInfo, it) }

        // The checkItemInfo lambda counts a subtask as valid only when its desc is non-empty text.
        viewBinding.childTaskRecyclerView.bindChildList(
            itemInfo.list,
            checkItemInfo = { it.desc.isNotEmptyText() }
        )
    }

    override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): TaskItemNormalBinding {
        val viewBinding = TaskItemNormalBinding.inflate(layoutInflater, parent, false)

        // 内容列表
        viewBinding.childTaskRecyclerView.apply {
            val spacingPx = DensityUtils.dpToPx(4)
            addItemDecoration(SectionDividerDecoration(spacingPx, true))
            // 设置背景
            setBackgroundResource(R.drawable.task_bg_list_task_item_3)
            // 设置适配器
            this.adapter = BaseBinderAdapter(mutableListOf<Any>()).apply {
                // The callback reads the tag at tap time instead of capturing a reward, since
                // convert later binds this same view to other rewards.
                addItemBinder(TaskCenterReward::class.java, CountdownReadItemBinder {
                    (viewBinding.childTaskRecyclerView.tag as? TaskCenterReward)?.let { action.invoke(it) }
                })
            }
        }
        return viewBinding
    }

    /**
     * Draws one subtask with its title, formatted score, an icon, a style set by status and a
     * description hint placed by position. Only status 1 makes a tap call clickAction, and always
     * with null.
     */
    class CountdownReadItemBinder(val clickAction: ActionCallback) : QuickViewBindingItemBinder<TaskCenterReward, TaskItemChildVideoBinding>() {

        fun ignoreClick(view: View) {
        }

        fun invokeAction(view: View) {
            clickAction.onAction(null)
        }

        override fun convert(holder: BinderVBHolder<TaskItemChildVideoBinding>, data: TaskCenterReward) {
            // The flag is kept on the TaskCenterReward, so rebinding the row does not report
            // again. A status of -1 is sent as an empty string.
            if (!data.isReported()) {
                data.markReported(true)
                TrackPage.task.trackPageEvent(
                    "task_page",
                    data.event.safeString(),
                    data.title.safeString(),
                    data.status.takeIf { it != -1 }?.toString() ?: ""
                )
            }

            val viewBinding = holder.viewBinding

            viewBinding.title.text = data.title.nullSafe()
            // The default title state is set before the status switch because a recycled view may
            // still show the claimable style.
            viewBinding.title.isVisible = true
            viewBinding.titleFinish.isGone = true
            viewBinding.button.text = data.score.toSafeScore().formatNumber()
            TaskAnimHelper.startAnim(viewBinding.contentView)
            // layoutPosition counts from 0 within the child list, so only the fourth subtask shows
            // the gift icon.
            if (holder.layoutPosition == 3) {
                viewBinding.icon.setImageResource(R.drawable.task_ic_gifs)
            } else { // 金币
                viewBinding.icon.setImageResource(R.drawable.task_ic_coin)
            }

            // 按状态设置样式
            when (data.status) {
                2 -> { // 已完成
                    viewBinding.rootView.alpha = 0.5f
                    viewBinding.iconStatus.isVisible = true
                    // 绑定点击动作
                    viewBinding.rootView.setOnClickListener { ignoreClick(it) }
                }
                // Only this branch forwards taps. It swaps in the finish title and stops the
                // animation started above.
                1 -> { // 可以领取
                    // 绑定点击动作
                    viewBinding.rootView.setOnClickListener { invokeAction(it) }
                    viewBinding.title.isGone = true
                    viewBinding.titleFinish.isVisible = true
                    TaskAnimHelper.stopAnim(viewBinding.contentView)
                    viewBinding.rootView.alpha = 1.0f
                    viewBinding.iconStatus.isGone = true
                }
                else -> { // 可以点击
                    viewBinding.rootView.setOnClickListener { ignoreClick(it) }
                    viewBinding.title.isVisible = true
                    viewBinding.titleFinish.isGone = true
                    viewBinding.rootView.alpha = 1.0f
                    viewBinding.iconStatus.isGone = true
                }
            }

            if (!TextUtils.isEmpty(data.desc)) {
                // The first child uses the left hint, the last child uses the right hint, and any
                // other child uses the middle one. A single child counts as first. Example: with 3
                // subtasks, positions 0, 1 and 2 use left, middle and right.
                val descView = when {
                    holder.absoluteAdapterPosition == 0 -> {
                        viewBinding.newTaskVideoTaskHint.isGone = true
                        viewBinding.newTaskVideoTaskHintLeft.isVisible = true
                        viewBinding.newTaskVideoTaskHintRight.isGone = true
                        viewBinding.newTaskVideoTaskHintLeft
                    }
                    holder.absoluteAdapterPosition == adapter.data.size - 1 -> {
                        viewBinding.newTaskVideoTaskHint.isGone = true
                        viewBinding.newTaskVideoTaskHintLeft.isGone = true
                        viewBinding.newTaskVideoTaskHintRight.isVisible = true
                        viewBinding.newTaskVideoTaskHintRight
                    }
                    else -> {
                        viewBinding.newTaskVideoTaskHint.isVisible = true
                        viewBinding.newTaskVideoTaskHintLeft.isGone = true
                        viewBinding.newTaskVideoTaskHintRight.isGone = true
                        viewBinding.newTaskVideoTaskHint
                    }
                }
                descView.text = data.desc
            } else {
                // Without desc, the middle hint is made invisible rather than gone, so it keeps
                // its space while the side hints are removed.
                viewBinding.newTaskVideoTaskHint.isInvisible = true
                viewBinding.newTaskVideoTaskHintLeft.isGone = true
                viewBinding.newTaskVideoTaskHintRight.isGone = true
            }
        }

        override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): TaskItemChildVideoBinding {
            val viewBinding = TaskItemChildVideoBinding.inflate(layoutInflater, parent, false)
            return viewBinding
        }
    }
}
