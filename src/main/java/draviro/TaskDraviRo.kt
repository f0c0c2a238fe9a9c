/*
 * Describes the task-reward floating badge as a reward scene. Its show and hide logic and its
 * scaled duration match the continuous-reward scene. It also has a mutable count with an upper
 * bound.
 */
package draviro

import android.app.Activity
import cn.callerio.news.basic.application.BaseApplication
import cn.callerio.news.basic.ext.identityString
import cn.callerio.news.core.reward.DraviRo
import cn.callerio.news.module.timer.widget.FloatTaskRewardView
import config.RewardConfig

/**
 * 任务奖励浮标场景
 */
class TaskDraviRo(
        /**
         * 场景来源页面
         */
        private val pageName: String = "",
        val callback: (() -> Unit)? = null
) : DraviRo {

    companion object {

        /**
         * Placeholder scene that hide rebinds the shared view to.
         */
        val DEFAULT = TaskDraviRo("default")

        /**
         * Shared by all instances and built from the application context rather than an activity.
         */
        @android.annotation.SuppressLint("StaticFieldLeak")
        private val floatView = FloatTaskRewardView(BaseApplication.appContext())
    }

    val duration = 5_000L

    val spValue = RewardConfig.durationScale()

    /**
     * Starts at 1 for each new scene. Nothing in this class changes it.
     */
    var count = 1

    /**
     * The largest Int value, so the bound only matters at the Int limit.
     */
    val maxCount = Integer.MAX_VALUE

    /**
     * 按配置倍数缩放后的时长
     */
    val scaledDuration get() = (duration * spValue.get()).toLong()

    override fun getView(): FloatTaskRewardView = floatView

    /**
     * 显示浮标
     */
    override fun show(activity: Activity) {
        // The activity is ignored. Only the shared view's bound scene changes.
        floatView.setDraviRo(this)
    }

    /**
     * 隐藏浮标
     */
    override fun hide() {
        floatView.setDraviRo(DEFAULT)
    }

    override fun getPriority() = 1

    override fun toString(): String {
        return "${TaskDraviRo::class.simpleName}($pageName,${identityString()})"
    }

}
