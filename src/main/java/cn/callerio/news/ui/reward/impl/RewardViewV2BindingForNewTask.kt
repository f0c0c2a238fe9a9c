/*
 * Builds the new-user task reward circle view and keeps it in step with the reward view's progress
 * values, its reward animation and account score changes. The layout is inflated but not attached,
 * and the caller adds the returned binding. A click sends a tracking event and opens the new-task
 * page from the top resumed activity. The account subscription only lives while the root view is
 * on a window.
 */
package cn.callerio.news.ui.reward.impl

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import cn.callerio.news.basic.utils.YouthAppUtils
import cn.callerio.news.databinding.LayoutRewardViewForNewTaskBinding
import cn.callerio.news.extensions.addOnValueChangedCallback
import cn.callerio.news.extensions.scoreFormat
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.model.event.UserAccountChangeEvent
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.ui.base.MoreActivity
import cn.callerio.news.utils.FontsUtils
import cn.callerio.news.basic.event.RxStickyBus
import io.reactivex.disposables.Disposable

/**
 * 新人专享
 */
internal fun RewardViewV2BindingForNewTask(
    context: Context,
    rewardView: RewardViewV2
): LayoutRewardViewForNewTaskBinding {
    // rewardView is passed only so the root gets the right layout params; false leaves adding the
    // root to the caller.
    val binding = LayoutRewardViewForNewTaskBinding.inflate(
        LayoutInflater.from(context),
        rewardView,
        false
    )

    binding.tickerView.typeface = FontsUtils.getJDTypeface()
    // Each change builds a fresh handler from the binding and calls it with the new value. Current
    // progress below follows the same pattern.
    rewardView.currentMaxProgress.addOnValueChangedCallback {
        RewardViewV2BindingForNewTaskMaxProgress(binding)(it)
    }
    rewardView.currentProgress.addOnValueChangedCallback {
        RewardViewV2BindingForNewTaskProgress(binding)(it)
    }
    binding.reward.addAnimatorUpdateListener {
        // 动画播放到第 68 帧后显示数字，并执行一次等待中的任务
        binding.tickerGroup.visibility = if (binding.reward.frame >= 68) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Clearing the runnable after it runs means later frames skip it until rewardView stores a
        // new one.
        if (binding.reward.frame >= 68) {
            rewardView.lottieRunnable?.run()
            rewardView.lottieRunnable = null
        }
    }

    binding.root.setOnNotFastClickListener {
        SensorElementClickParam(
            "home_page",
            "new_user_task_withdrawal_reward_circle_window",
            "新任务奖励圈悬浮窗"
        ).track()
        MoreActivity.toNewTask(YouthAppUtils.getTopResumedActivity())
    }

    // Account changes are taken while the view is on a window; the subscription ends when it
    // leaves, so a binding that is replaced or removed is let go.
    binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        // The field is not reset after dispose, so each reattach overwrites it with a new
        // subscription.
        private var accountChange: Disposable? = null

        override fun onViewAttachedToWindow(v: View) {
            accountChange = RxStickyBus.getInstance()
                .toGlobalObservable(UserAccountChangeEvent::class.java) {
                    // An event that arrives while the animation plays is dropped, not queued, so a
                    // later event is needed to refresh the ticker.
                    if (binding.reward.isAnimating) {
                        return@toGlobalObservable
                    }
                    // The total score replaces the ticker only when the unit label reads 青豆. Other
                    // units keep the value already shown.
                    if (binding.tickerUnitView.text == "青豆") {
                        binding.tickerView.text = it.totalScore.scoreFormat()
                    }
                }
        }

        override fun onViewDetachedFromWindow(v: View) {
            accountChange?.dispose()
        }
    })

    return binding
}
