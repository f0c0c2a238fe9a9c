/*
 * Keeps floating views following the user across activities. An application-wide lifecycle
 * listener records the resumed activity and lets each callback re-add its views, which moves them
 * onto a layer made over the new activity's content. floatViews stores each view's own visibility
 * wish, and hiddenBy stores per-owner snapshots; applyVisibility combines both, so a view shows
 * only when it wants to and no owner hides it. Obstacle lists live per lifecycle owner until that
 * owner is destroyed.
 */
package cn.callerio.news.window

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import cn.callerio.news.R
import cn.callerio.news.basic.application.BaseApplication
import cn.callerio.news.window.impl.FloatWindowContainer
import cn.callerio.news.window.impl.FullActivityLifecycleCallbacks
import java.lang.ref.WeakReference

/**
 * Floating views shown over every activity: each activity gets a [FloatWindowContainer] layer
 * over its content, and on each resume the registered callbacks add their views to it (a view
 * moves from the previous activity's layer to the new one). Views can be hidden for a while by an
 * owner (hideAllWindowView / restoreAllWindowView), and owners can register views that floating
 * views should keep clear of (obstacles).
 */
class YouthWindowManager private constructor() {

    private val callbacks = mutableListOf<OnWindowLifecycleCallbacks>()
    /**
     * Floating view to its requested visibility; the linked map keeps the order in which views
     * were first added.
     */
    private val floatViews = LinkedHashMap<View, Boolean>()
    /**
     * Owner to the floating views present when it hid them, so views added afterwards are not part
     * of that owner's hiding.
     */
    private val hiddenBy = HashMap<Any, Set<View>>()
    private val obstacles = HashMap<Any, List<View>>()
    /**
     * Held weakly so this long-lived manager does not keep a destroyed activity in memory.
     */
    private var currentActivity: WeakReference<Activity>? = null

    init {
        BaseApplication.application.registerActivityLifecycleCallbacks(object : FullActivityLifecycleCallbacks() {
            override fun onActivityResumed(activity: Activity) {
                currentActivity = WeakReference(activity)
                // Copies of the list are iterated so a callback can add or remove callbacks while
                // being notified. Every intercept runs before any onActivityResumed.
                callbacks.toList().forEach { it.onResumedIntercept(this@YouthWindowManager, activity) }
                callbacks.toList().forEach { it.onActivityResumed(activity) }
            }

            override fun onActivityDestroyed(activity: Activity) {
                if (currentActivity?.get() === activity) currentActivity = null
            }
        })
    }

    fun addOnWindowLifecycleCallbacks(callback: OnWindowLifecycleCallbacks) {
        if (callback !in callbacks) callbacks.add(callback)
    }

    fun removeOnWindowLifecycleCallbacks(callback: OnWindowLifecycleCallbacks) {
        callbacks.remove(callback)
    }

    /** The floating layer over the activity's content, made on first use. */
    private fun containerOf(activity: Activity): FloatWindowContainer {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        (content.getTag(R.id.common_float_window_container_tag) as? FloatWindowContainer)?.let { return it }
        val container = FloatWindowContainer(activity)
        content.addView(container, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        content.setTag(R.id.common_float_window_container_tag, container)
        return container
    }

    /**
     * Shows [view] floating over [activity] ([isVisible] false keeps it there but hidden). A view
     * with the same floatWindowKey already in the layer is taken out first.
     */
    fun addFloatWindowView(activity: Activity, view: View, isVisible: Boolean) {
        // For a finishing activity nothing changes, not even the stored visibility.
        if (activity.isFinishing) return
        val container = containerOf(activity)
        val key = (view.layoutParams as? FloatWindowContainer.LayoutParams)?.floatWindowKey
        if (key != null) {
            // Walks backward so removals don't shift indexes still to visit. Example: if children
            // A and B carry key k and the new view C also has k, both A and B leave the layer and
            // the map before C goes in.
            for (i in container.childCount - 1 downTo 0) {
                val child = container.getChildAt(i)
                if (child !== view && (child.layoutParams as? FloatWindowContainer.LayoutParams)?.floatWindowKey == key) {
                    floatViews.remove(child)
                    container.removeViewAt(i)
                }
            }
        }
        // A view already in this layer keeps its place. Otherwise it is detached from any old
        // parent, such as a previous activity's layer, and gets wrap-content params if it has none
        // of the layer's type.
        if (view.parent !== container) {
            (view.parent as? ViewGroup)?.removeView(view)
            val lp = view.layoutParams as? FloatWindowContainer.LayoutParams
                ?: FloatWindowContainer.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            container.addView(view, lp)
        }
        floatViews[view] = isVisible
        applyVisibility(view)
    }

    /** True when [view] is shown (or kept hidden) as a floating view. */
    fun contains(view: View): Boolean = floatViews.containsKey(view) && view.parent != null

    fun removeFloatWindowView(view: View) {
        floatViews.remove(view)
        (view.parent as? ViewGroup)?.removeView(view)
    }

    /** Hides [view] until it is added again. */
    fun hideWindowView(view: View) {
        if (floatViews.containsKey(view)) floatViews[view] = false
        view.visibility = View.GONE
    }

    /** Hides every floating view for [owner] until [restoreAllWindowView] with the same owner. */
    fun hideAllWindowView(owner: Any) {
        hiddenBy[owner] = floatViews.keys.toSet()
        floatViews.keys.forEach { it.visibility = View.GONE }
    }

    fun restoreAllWindowView(owner: Any) {
        hiddenBy.remove(owner)
        // Each view is recomputed, so views that another owner still hides stay gone.
        floatViews.keys.forEach { applyVisibility(it) }
    }

    private fun applyVisibility(view: View) {
        // Example: a visible view hidden by owner A and owner B stays gone after A restores, and
        // shows again only after B restores.
        val hidden = hiddenBy.values.any { view in it }
        view.visibility = if (floatViews[view] == true && !hidden) View.VISIBLE else View.GONE
    }

    /** Views that floating views should keep clear of while [owner] is alive. */
    fun addObstaclesView(owner: LifecycleOwner, views: List<View>) {
        // A second call for the same owner replaces its list and adds one more observer.
        obstacles[owner] = views
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    obstacles.remove(owner)
                    source.lifecycle.removeObserver(this)
                }
            }
        })
    }

    fun addObstaclesView(owner: LifecycleOwner, vararg views: View) = addObstaclesView(owner, views.toList())

    /** The obstacle views registered now. */
    fun obstaclesViews(): List<View> = obstacles.values.flatten()

    companion object {
        @get:JvmName("instanceProperty")
        val instance: YouthWindowManager by lazy { YouthWindowManager() }

        @JvmStatic
        fun getInstance(): YouthWindowManager = instance
    }
}
