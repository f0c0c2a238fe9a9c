/*
 * Runs a block for an activity once its lifecycle has reached the created stage, either at once or
 * through a one-shot observer.
 */
package cn.callerio.news.ui.reward

import android.app.Activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import cn.callerio.news.basic.ext.lifecycleOrNull

fun Activity.doOnCreate(
    runnable: (Activity) -> Unit,
) {
    // Activities without a lifecycle never run the block.
    val lifecycle = lifecycleOrNull ?: return
    if (lifecycle.currentState == Lifecycle.State.CREATED) {
        runnable(this)
        return
    }
    // A lifecycle already past CREATED replays ON_CREATE to a newly added observer, so the block
    // runs synchronously there too; a destroyed one never runs it.
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_CREATE) {
                // Removed before running so the block fires only once.
                lifecycle.removeObserver(this)
                runnable(this@doOnCreate)
            }
        }
    })
}
