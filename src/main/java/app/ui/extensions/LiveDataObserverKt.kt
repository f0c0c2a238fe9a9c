/*
 * Wraps LiveData.observe so the caller can drop the first value delivered, which for a LiveData
 * that already holds a value is the current one replayed.
 */
package app.ui.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

inline fun <T> LiveData<T>.observeChanges(
    owner: LifecycleOwner,
    emitInitial: Boolean = true,
    crossinline function: (T) -> Unit
) {
    if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return

    observe(owner, object : Observer<T> {
        private var firstEvent = true

        override fun onChanged(value: T) {
            // firstEvent belongs to each observer object, so each call skips only its own first
            // delivery.
            if (!emitInitial && firstEvent) {
                firstEvent = false
                return
            }
            firstEvent = false
            function(value)
        }
    })
}
