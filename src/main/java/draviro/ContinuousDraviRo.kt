/*
 * Describes the continuous-reward floating badge as a reward scene. Every instance drives one
 * shared badge view. Showing binds that view to this scene, and hiding rebinds it to the DEFAULT
 * placeholder.
 */
package draviro

import android.app.Activity
import cn.callerio.news.basic.application.BaseApplication
import cn.callerio.news.basic.ext.identityString
import cn.callerio.news.core.reward.DraviRo
import cn.callerio.news.module.timer.widget.FloatContinuousRewardView
import config.RewardConfig

/**
 * 连续奖励浮标场景
 */
class ContinuousDraviRo(
        /**
         * 场景来源页面
         */
        private val pageName: String = "",
        val callback: (() -> Unit)? = null
) : DraviRo {

    companion object {

        /**
         * Placeholder scene that the shared view is bound to whenever a scene is hidden.
         */
        val DEFAULT = ContinuousDraviRo("default")

        /**
         * One view for the whole class, created from the application context, so it is not tied to
         * any activity.
         */
        @android.annotation.SuppressLint("StaticFieldLeak")
        private val floatView = FloatContinuousRewardView(BaseApplication.appContext())
    }

    val duration = 5_000L

    val spValue = RewardConfig.durationScale()

    /**
     * 按配置倍数缩放后的时长
     */
    val scaledDuration get() = (duration * spValue.get()).toLong()

    override fun getView(): FloatContinuousRewardView = floatView

    /**
     * 显示浮标
     */
    override fun show(activity: Activity) {
        // The activity is not used here. Showing only rebinds the shared view.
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
        // Adds the instance identity so scenes with the same page name can be told apart.
        return "${ContinuousDraviRo::class.simpleName}($pageName,${identityString()})"
    }

}
