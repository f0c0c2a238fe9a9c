/*
 * Declares what a reward float scene provides: the view, the calls that show it over an activity
 * and hide it, and an integer priority.
 */
package cn.callerio.news.core.reward

import android.app.Activity
import android.view.View

/**
 * A reward float scene: the floating view it drives, shown over an activity and hidden again;
 * when several scenes want the float, the higher priority wins.
 */
interface DraviRo {

    fun getView(): View

    fun show(activity: Activity)

    fun hide()

    fun getPriority(): Int
}
