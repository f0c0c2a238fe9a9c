package cn.callerio.news.basic.ext

import android.app.Activity
import android.view.View
import androidx.annotation.IdRes
import cn.callerio.news.basic.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

fun View.onClick(action: (View) -> Unit) = setOnClickListener { action(it) }

fun View.onViewClick(action: (View) -> Unit) = setOnClickListener { action(it) }

fun View.click(action: (View) -> Unit) = setOnClickListener { action(it) }

fun View.setClickListener(action: (View) -> Unit) = setOnClickListener { action(it) }

fun Activity.findView(@IdRes id: Int): View? = findViewById(id)

fun Activity.findViewOrNull(@IdRes id: Int): View? = findViewById(id)

/** Visible itself and inside visible parents all the way up. */
fun View?.isVisibleWithParent(): Boolean {
    var view: View? = this ?: return false
    while (view != null) {
        if (view.visibility != View.VISIBLE) return false
        view = view.parent as? View
    }
    return true
}

/**
 * Combines the latest values of both flows into block while the view is attached to a window.
 * A new call on the same view ends the previous one.
 */
fun <A, B> View.collectFlows(first: Flow<A>, second: Flow<B>, block: suspend (A, B) -> Unit) {
    (getTag(R.id.basic_collect_flows_listener) as? View.OnAttachStateChangeListener)?.let {
        removeOnAttachStateChangeListener(it)
        it.onViewDetachedFromWindow(this)
    }
    var scope: CoroutineScope? = null
    val start = {
        scope?.cancel()
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).also {
            it.launch { combine(first, second) { a, b -> a to b }.collect { (a, b) -> block(a, b) } }
        }
    }
    if (isAttachedToWindow) start()
    val listener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            start()
        }

        override fun onViewDetachedFromWindow(v: View) {
            scope?.cancel()
            scope = null
        }
    }
    setTag(R.id.basic_collect_flows_listener, listener)
    addOnAttachStateChangeListener(listener)
}
