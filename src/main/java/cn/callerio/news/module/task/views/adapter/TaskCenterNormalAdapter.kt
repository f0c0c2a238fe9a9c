/*
 * Task-center list adapter that registers one item binder per data class, so each row's layout is
 * chosen by the class of the object in the list. The action callback passed in is shared by the
 * banner, normal, card and both countdown binders, which report taps through it. The spacer,
 * header, footer and CPA binders get no callback. All registration happens once in init, so the
 * list should hold only instances of the registered classes, because an object of any other class
 * has no binder to draw it.
 */
package cn.callerio.news.module.task.views.adapter

import cn.callerio.news.module.task.views.adapter.binder.CountdownReadItem
import cn.callerio.news.module.task.views.adapter.binder.CountdownReadListBinder
import cn.callerio.news.module.task.views.adapter.binder.CountdownWithdrawListBinder
import cn.callerio.news.module.task.views.adapter.binder.CpaItem
import cn.callerio.news.module.task.views.adapter.binder.CpaItemBinder
import cn.callerio.news.module.task.views.adapter.binder.TaskBannerItem
import cn.callerio.news.module.task.views.adapter.binder.TaskBannerItemBinder
import cn.callerio.news.module.task.views.adapter.binder.TaskCardItem
import cn.callerio.news.module.task.views.adapter.binder.TaskCardItemBinder
import cn.callerio.news.module.task.views.adapter.binder.TaskFooterItem
import cn.callerio.news.module.task.views.adapter.binder.TaskFooterItemBinder
import cn.callerio.news.module.task.views.adapter.binder.TaskHeaderItem
import cn.callerio.news.module.task.views.adapter.binder.TaskHeaderItemBinder
import cn.callerio.news.module.task.views.adapter.binder.TaskNormalItem
import cn.callerio.news.module.task.views.adapter.binder.TaskNormalItemBinder
import cn.callerio.news.module.task.views.adapter.binder.TaskSpacerItem
import cn.callerio.news.module.task.views.adapter.binder.TaskSpacerItemBinder
import cn.callerio.news.module.task.views.adapter.binder.WechatBonusItem

/**
 * action takes Any?, so callers must check what they receive. The countdown read binder, for
 * example, passes the TaskCenterReward of the tapped card.
 */
class TaskCenterNormalAdapter(action: (Any?) -> Unit) : TaskCenterListAdapter() {

    init {
        addItemBinder(TaskBannerItem::class.java, TaskBannerItemBinder(action))
        addItemBinder(TaskNormalItem::class.java, TaskNormalItemBinder(action))
        addItemBinder(TaskCardItem::class.java, TaskCardItemBinder(action))
        // 1.4 倒计时卡片 === 提现
        addItemBinder(WechatBonusItem::class.java, CountdownWithdrawListBinder(action))
        // 1.5 倒计时卡片 === 阅读
        addItemBinder(CountdownReadItem::class.java, CountdownReadListBinder(action))
        // 2.1 区域卡片之间的间隔
        addItemBinder(TaskSpacerItem::class.java, TaskSpacerItemBinder())
        // 2.2 区域卡片标题
        addItemBinder(TaskHeaderItem::class.java, TaskHeaderItemBinder())
        // 2.3 区域卡片结尾
        addItemBinder(TaskFooterItem::class.java, TaskFooterItemBinder())
        // 3.1 任务区域CPA广告
        addItemBinder(CpaItem::class.java, CpaItemBinder())
    }
}
