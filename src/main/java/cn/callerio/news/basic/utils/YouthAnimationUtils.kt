/*
 * Starts looping view animations and returns them so the caller can stop them later. Scale uses a
 * property animator, which changes the view's real scale; translate and rotate use legacy view
 * animations, which move only the drawn image, not the layout or touch area. A null view starts
 * nothing and gives null.
 */
package cn.callerio.news.basic.utils

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.TranslateAnimation

/**
 * 常用动画：缩放呼吸、位移往返、旋转、抖动。
 */
object YouthAnimationUtils {

    /** Scales the view from `from` to `to` and back, repeating until cancelled. */
    @JvmStatic
    fun startScaleAnimation(view: View?, from: Float, to: Float, duration: Long): ObjectAnimator? {
        view ?: return null
        return ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.SCALE_X, from, to),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, from, to)
        ).apply {
            this.duration = duration
            // INFINITE with REVERSE plays from→to then to→from, so one full breath takes twice
            // duration; it runs until the returned animator is cancelled.
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            start()
        }
    }

    /** Moves the view between the two offsets (px) and back, repeating until cleared. */
    @JvmStatic
    fun startTranslateAnimation(view: View?, fromX: Number, toX: Number, fromY: Number, toY: Number, duration: Long): Animation? {
        view ?: return null
        // Offsets are pixels relative to where the view is laid out; Number arguments let Int or
        // Float be passed.
        val animation = TranslateAnimation(fromX.toFloat(), toX.toFloat(), fromY.toFloat(), toY.toFloat()).apply {
            this.duration = duration
            repeatCount = Animation.INFINITE
            repeatMode = Animation.REVERSE
        }
        view.startAnimation(animation)
        return animation
    }

    /** startTranslateAnimation, unless the view is already running an animation. */
    @JvmStatic
    fun tryStartTranslateAnimation(view: View?, fromX: Number, toX: Number, fromY: Number, toY: Number, duration: Long): Animation? {
        view ?: return null
        val running = view.animation
        // Any animation already started and not ended is returned as it is, and the offsets asked
        // for are ignored; one that was set but never started gets replaced.
        if (running != null && running.hasStarted() && !running.hasEnded()) return running
        return startTranslateAnimation(view, fromX, toX, fromY, toY, duration)
    }

    @JvmStatic
    fun startRotateAnimation(
        view: View?, fromDegrees: Float, toDegrees: Float,
        pivotXType: Int, pivotXValue: Float, pivotYType: Int, pivotYValue: Float, duration: Long
    ): Animation? {
        view ?: return null
        val animation = RotateAnimation(fromDegrees, toDegrees, pivotXType, pivotXValue, pivotYType, pivotYValue).apply {
            this.duration = duration
            repeatCount = Animation.INFINITE
            // Linear speed with the default RESTART mode makes a 0 to 360 turn spin smoothly
            // without slowing at each lap.
            interpolator = LinearInterpolator()
        }
        view.startAnimation(animation)
        return animation
    }

    /** A short sideways shake, e.g. for a field that needs input. */
    @JvmStatic
    fun startShake(context: Context?, view: View?) {
        view ?: return
        // CycleInterpolator(4f) swings the view to 8dp on each side four times within 500ms and
        // leaves it back at rest.
        val animation = TranslateAnimation(0f, DensityUtils.dp2px(8).toFloat(), 0f, 0f).apply {
            duration = 500
            interpolator = CycleInterpolator(4f)
        }
        view.startAnimation(animation)
    }
}
