/*
 * An open base view for task-center headers that gives subclasses no-op hooks for sign-in data and
 * enable state, plus a settable reward callback.
 */
package cn.callerio.news.module.task.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import cn.callerio.news.module.task.models.model.TaskCenterReward
import cn.callerio.news.module.task.models.model.TaskCenterSignInfo

/**
 * 任务中心
 */
internal open class TaskCenterHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Not invoked by this class itself. Holders set it to receive a chosen reward.
     */
    var action: ((reward: TaskCenterReward) -> Unit)? = null

    /**
     * 绑定签到信息
     */
    open fun bindSignInfo(signInfo: TaskCenterSignInfo) {

    }

    /**
     * 启用状态变化
     */
    open fun onEnableChanged(enable: Boolean) {

    }
}
