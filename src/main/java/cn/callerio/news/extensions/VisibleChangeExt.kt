/*
 * Reports a view's visibility changes from two sources: resume and pause of the lifecycle owner
 * found in the view's context, and window focus from the view tree observer. The builder collects
 * the two callbacks. doOnVisibleChange registers the focus listener only when a focus callback is
 * set, then adds a lifecycle observer that forwards resume and pause and removes both listeners on
 * destroy.
 */
package cn.callerio.news.extensions

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Callbacks for when the screen that holds a view is resumed/paused or gains/loses window focus. */
class VisibleChangeBuilder {
    internal var resumeChange: ((View, Boolean) -> Unit)? = null
    internal var windowFocusChange: ((View, Boolean) -> Unit)? = null

    fun onResumeChange(block: (View, Boolean) -> Unit) {
        resumeChange = block
    }

    fun onWindowFocusChange(block: (View, Boolean) -> Unit) {
        windowFocusChange = block
    }
}

/**
 * Reports (view, visible) as the host's lifecycle resumes (true) or pauses (false), and as the
 * view's window gains or loses focus. Both stop when the host is destroyed.
 */
fun View.doOnVisibleChange(build: VisibleChangeBuilder.() -> Unit) {
    val builder = VisibleChangeBuilder().apply(build)
    val view = this
    val focusListener = ViewTreeObserver.OnWindowFocusChangeListener { hasFocus ->
        builder.windowFocusChange?.invoke(view, hasFocus)
    }
    if (builder.windowFocusChange != null) {
        viewTreeObserver.addOnWindowFocusChangeListener(focusListener)
    }
    // With no owner in the context chain, only focus changes are reported. An owner that is
    // already resumed sends catch-up events, so resumeChange(view, true) runs at once.
    val owner = context.findLifecycleOwner() ?: return
    owner.lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_RESUME -> builder.resumeChange?.invoke(view, true)
                Lifecycle.Event.ON_PAUSE -> builder.resumeChange?.invoke(view, false)
                Lifecycle.Event.ON_DESTROY -> {
                    source.lifecycle.removeObserver(this)
                    // A dead observer throws on removal, so it is checked first.
                    if (view.viewTreeObserver.isAlive) {
                        view.viewTreeObserver.removeOnWindowFocusChangeListener(focusListener)
                    }
                }
                else -> Unit
            }
        }
    })
}

private fun Context.findLifecycleOwner(): LifecycleOwner? {
    var ctx: Context? = this
    while (ctx != null) {
        if (ctx is LifecycleOwner) return ctx
        // Unwraps ContextWrapper layers, such as a theme wrapper around an activity, to reach the
        // activity; a fragment is never found, since it is not a Context.
        ctx = (ctx as? ContextWrapper)?.baseContext
    }
    return null
}
