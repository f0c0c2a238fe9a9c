/*
 * Base for the task-center list adapters: it starts from an empty mutable list, gives item binders
 * a hook to release per-row resources when RecyclerView recycles a row, and turns a
 * TaskCenterReward into a TaskRewardConfig. Subclasses register their own binders.
 */
package cn.callerio.news.module.task.views.adapter

import cn.callerio.news.basic.ext.toSafeInt
import cn.callerio.news.basic.ext.toSafeScore
import cn.callerio.news.module.task.models.model.TaskCenterReward
import cn.callerio.news.module.task.views.adapter.binder.RecyclableItemBinder
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder.BinderVBHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import cpa.TaskRewardConfig

abstract class TaskCenterListAdapter : BaseBinderAdapter(mutableListOf()) {
    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        // The row's view type maps back to the binder registered for it. A missing binder, or one
        // that does not extend RecyclableItemBinder, is skipped, so only recyclable binders get
        // the recycle call.
        val itemBinder = getItemBinderOrNull(holder.itemViewType)
        if (itemBinder is RecyclableItemBinder<*, *>) {
            itemBinder.recycle(holder as BinderVBHolder<*>)
        }
    }

    /**
     * The CPA interval, timeout and max-wait fields go through toSafeInt, and both score fields go
     * through toSafeScore. show_ad_nums, duration and reward_action pass through unchanged. Each
     * CPA binding keeps only its adId and adType, in list order.
     */
    fun buildRewardConfig(itemInfo: TaskCenterReward): TaskRewardConfig {
        return TaskRewardConfig(
                itemInfo.show_ad_nums,
                itemInfo.duration,
                itemInfo.cpa_complete_show_interval.toSafeInt(),
                itemInfo.cpa_load_timeout.toSafeInt(),
                itemInfo.cpa_max_wait_time.toSafeInt(),
                itemInfo.score.toSafeScore(),
                itemInfo.reward_action,
                itemInfo.cpa_browse_max_score.toSafeScore(),
                itemInfo.cpa_binding_list.map {// CPA广告列表
                    TaskRewardConfig.CpaBinding(
                            it.adId,
                            it.adType
                    )
                }
        )
    }
}
