/*
 * Helpers to run code when a lifecycle ends, to observe LiveData, to find the Activity behind a
 * Context and to tell whether that Activity is finishing or destroyed. Java sees them as static
 * methods of LifecycleExtKt. The JvmName on property getters and top-level functions keeps them
 * apart from extension functions that would compile to the same static signature.
 */
@file:JvmName("LifecycleExtKt")

package cn.callerio.news.basic.ext

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Runs action once, when the lifecycle reaches ON_DESTROY; a lifecycle that is already
 * destroyed runs it at once.
 */
fun Lifecycle.addDestroyObserver(action: () -> Unit) {
    // An observer added to a destroyed lifecycle gets no ON_DESTROY, so without this check the
    // action would never run.
    if (currentState == Lifecycle.State.DESTROYED) {
        action()
        return
    }
    addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                // Removing itself first lets the lifecycle drop the observer and the action it
                // holds.
                source.lifecycle.removeObserver(this)
                action()
            }
        }
    })
}

fun Lifecycle.doOnDestroy(action: Runnable) = addDestroyObserver { action.run() }

/**
 * Delivers the LiveData's values to observer until owner is destroyed (LiveData drops the
 * observer at ON_DESTROY itself).
 */
fun <T> LiveData<T>.observeUntilDestroy(owner: LifecycleOwner, observer: (T) -> Unit) {
    observe(owner, Observer { observer(it) })
}

/** The Activity behind a Context, unwrapping ContextWrappers. */
@get:JvmName("castActivityOrNullProperty")
val Context?.castActivityOrNull: Activity?
    get() {
        var context = this
        while (context != null) {
            if (context is Activity) return context
            // A ContextThemeWrapper around an Activity unwraps to that Activity. A Context that is
            // neither an Activity nor a wrapper, such as the base of the application context, ends
            // the search with null.
            context = (context as? ContextWrapper)?.baseContext ?: return null
        }
        return null
    }

fun Context?.getCastActivityOrNull(): Activity? = castActivityOrNull

/**
 * Without this name it would compile to the same static method as the extension
 * getCastActivityOrNull above.
 */
@JvmName("castActivityOrNullOf")
fun getCastActivityOrNull(context: Context?): Activity? = context.castActivityOrNull

@get:JvmName("castFragmentActivityOrNullProperty")
val Context?.castFragmentActivityOrNull: FragmentActivity?
    get() = castActivityOrNull as? FragmentActivity

fun Context?.getCastFragmentActivityOrNull(): FragmentActivity? = castFragmentActivityOrNull

fun Context?.findActivity(): Activity? = castActivityOrNull

@JvmName("findActivityOf")
fun findActivity(context: Context?): Activity? = context.castActivityOrNull

/** The Lifecycle of a LifecycleOwner (Activity, Fragment, …), null for anything else. */
@get:JvmName("lifecycleOrNullProperty")
val Any?.lifecycleOrNull: Lifecycle?
    get() = (this as? LifecycleOwner)?.lifecycle

fun Any?.getLifecycleOrNull(): Lifecycle? = lifecycleOrNull

fun Activity.findLifecycle(): Lifecycle? = lifecycleOrNull

/**
 * Takes a non-null Activity only; the nullable property below also treats null as finished.
 */
fun Activity.isActFinish(): Boolean = isFinishing || isDestroyed

/** True for a null, finishing or destroyed Activity. */
@get:JvmName("isActFinishOrTrueProperty")
val Activity?.isActFinishOrTrue: Boolean
    get() = this == null || isFinishing || isDestroyed

fun Activity?.isActFinishOrTrue(): Boolean = isActFinishOrTrue

@JvmName("isActFinishOrTrueOf")
fun isActFinishOrTrue(activity: Activity?): Boolean = activity.isActFinishOrTrue

fun isActivityInvalid(activity: Activity?): Boolean = activity.isActFinishOrTrue

/** True when the Context is no Activity's, or its Activity is finishing or destroyed. */
fun Context?.isInvalid(): Boolean = castActivityOrNull.isActFinishOrTrue
