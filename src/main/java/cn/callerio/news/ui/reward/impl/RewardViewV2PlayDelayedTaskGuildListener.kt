/*
 * Returns an attach listener that acts only once. On the first attach of doOnAttachView, it looks
 * up the lifecycle owner of findLifecycleOwnerView and registers an observer that gets the root
 * view, the runnable and that owner.
 */
package cn.callerio.news.ui.reward.impl

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner

fun RewardViewV2PlayDelayedTaskGuildListener(
    doOnAttachView: View,
    findLifecycleOwnerView: View,
    rootView: RewardViewV2,
    runnable: Runnable
): View.OnAttachStateChangeListener {
    return object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(view: View) {
            // Removing itself first keeps a later reattach from adding a second observer.
            doOnAttachView.removeOnAttachStateChangeListener(this)

            // 添加生命周期观察者
            val owner = runCatching { findLifecycleOwnerView.findViewTreeLifecycleOwner() }.getOrNull()
            // If the lookup throws or finds no owner, no observer is added and the runnable is
            // never handed on.
            owner?.lifecycle
                ?.addObserver(
                    RewardViewV2PlayDelayedTaskGuildObserver(
                        rootView,
                        runnable,
                        owner
                    )
                )
        }

        override fun onViewDetachedFromWindow(view: View) {
        }
    }
}
