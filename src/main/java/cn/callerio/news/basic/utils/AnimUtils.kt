/*
 * Starts a uniform scale animation on a view and returns the running animator so the caller can
 * cancel it.
 */
package cn.callerio.news.basic.utils

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View

object AnimUtils {

    /** Scales the view through the given values; repeatCount -1 repeats until cancelled. */
    @JvmStatic
    fun animScale(view: View?, duration: Long, repeatCount: Int, vararg values: Float): ObjectAnimator? {
        // A null view gives null and nothing starts; the values 1f, 1.2f, 1f with repeatCount -1
        // pulse the view until the animator is cancelled.
        view ?: return null
        return ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.SCALE_X, *values),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, *values)
        ).apply {
            this.duration = duration
            this.repeatCount = repeatCount
            start()
        }
    }
}
