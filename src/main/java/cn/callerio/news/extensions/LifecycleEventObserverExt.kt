/*
 * Observer that maps lifecycle events to optional blocks and detaches itself on destroy.
 */
package cn.callerio.news.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** A lifecycle observer made of one optional block per event. */
class LifecycleEventObserverExt(
    private val onCreate: (() -> Unit)? = null,
    private val onStart: (() -> Unit)? = null,
    private val onResume: (() -> Unit)? = null,
    private val onPause: (() -> Unit)? = null,
    private val onStop: (() -> Unit)? = null,
    private val onDestroy: (() -> Unit)? = null,
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // When added to a lifecycle already past some states, it first receives the catch-up
        // events, so onCreate and onStart run at once for a started owner.
        when (event) {
            Lifecycle.Event.ON_CREATE -> onCreate?.invoke()
            Lifecycle.Event.ON_START -> onStart?.invoke()
            Lifecycle.Event.ON_RESUME -> onResume?.invoke()
            Lifecycle.Event.ON_PAUSE -> onPause?.invoke()
            Lifecycle.Event.ON_STOP -> onStop?.invoke()
            Lifecycle.Event.ON_DESTROY -> {
                onDestroy?.invoke()
                // Removing itself lets the lifecycle drop its hold on the blocks; ON_ANY falls to
                // the else branch.
                source.lifecycle.removeObserver(this)
            }
            else -> Unit
        }
    }
}
