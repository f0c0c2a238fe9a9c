/*
 * Defers setup of a reward score view until a given view attaches to a window. It then takes the
 * lifecycle owner found from a second view, registers the score view's root children as obstacles
 * with YouthWindowManager, and dismisses its tips on each login while that lifecycle lasts.
 */
package cn.callerio.news.ui.reward

import android.view.View

import androidx.core.view.children
import androidx.lifecycle.findViewTreeLifecycleOwner

import cn.callerio.news.basic.event.LoginEvent
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.window.YouthWindowManager

internal class RewardScoreViewAttachListener(
    private val doOnAttachView: View,
    private val lifecycleView: View,
    private val rewardScoreView: RewardScoreView,
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(view: View) {
        // Removed first so setup runs on the first attach only. If no owner is found, or the
        // lookup throws, nothing is registered.
        doOnAttachView.removeOnAttachStateChangeListener(this)
        // 附加到窗口后再查找生命周期持有者
        lifecycleView.runCatching { findViewTreeLifecycleOwner() }
            .getOrNull()?.apply {
                YouthWindowManager.getInstance().addObstaclesView(this, rewardScoreView.binding.rootView.children.toList())
                RxStickyBus.getInstance().toObservable(lifecycle, LoginEvent::class.java) {
                    rewardScoreView.binding.viewTips.dismiss()
                }
            }
    }

    override fun onViewDetachedFromWindow(view: View) = Unit
}
