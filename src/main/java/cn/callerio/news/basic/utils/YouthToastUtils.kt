/*
 * Shows toasts by building a Toast around a view: plain text becomes a styled TextView through
 * Builder, and any other view is shown as it is. Builder collects the settings, and its show
 * methods pass a build function to showInternal. showInternal runs that function on the main
 * thread through YouthThreadUtils, cancels the toast held in current and stores the new one.
 * Because current is read and written only on the main thread, each new toast replaces the one
 * before it. Null or empty text shows nothing.
 */
package cn.callerio.news.basic.utils

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.TextView
import android.widget.Toast
import cn.callerio.news.basic.application.BaseApplication

/**
 * Toast 工具：纯文本提示，自定义 View 提示，以及 make() 构建的样式提示。
 * 提示总在主线程显示；新的提示替换还在显示的上一个。
 */
object YouthToastUtils {

    /**
     * The last toast shown, kept so the next show can cancel it. It is only read and written
     * inside runnables run on the main thread.
     */
    private var current: Toast? = null

    @JvmStatic
    fun showToast(text: CharSequence?) {
        if (text.isNullOrEmpty()) return
        make().show(text)
    }

    @JvmStatic
    fun show(text: CharSequence?) = showToast(text)

    @JvmStatic
    fun showView(view: View) {
        make().show(view)
    }

    @JvmStatic
    fun showCustomToast(view: View, xOffset: Int, yOffset: Int) {
        // Centres the toast, then shifts it by the offsets in px.
        make().setGravity(Gravity.CENTER, xOffset, yOffset).show(view)
    }

    @JvmStatic
    fun make(): Builder = Builder()

    private fun showInternal(build: () -> Toast) {
        // The toast is built inside the runnable, so its views and the Toast are created on the
        // main thread.
        YouthThreadUtils.runOnUiThread(Runnable {
            current?.cancel()
            current = build().also { it.show() }
        })
    }

    class Builder internal constructor() {
        /**
         * -1 means no gravity was set, and build() then leaves the toast at the system's default
         * position.
         */
        private var gravity = -1
        private var xOffset = 0
        private var yOffset = 0
        private var textColor = Color.WHITE
        private var textSizeSp = 15
        private var background: Drawable? = null
        private var leftIcon: Drawable? = null
        private var animation = false
        private var duration = Toast.LENGTH_SHORT

        fun setGravity(gravity: Int, xOffset: Int, yOffset: Int) = apply {
            this.gravity = gravity
            this.xOffset = xOffset
            this.yOffset = yOffset
        }

        fun setTextColor(color: Int) = apply { textColor = color }

        fun setTextSize(sizeSp: Int) = apply { textSizeSp = sizeSp }

        fun setBgResource(drawable: Drawable?) = apply { background = drawable }

        fun setLeftIcon(drawable: Drawable?) = apply { leftIcon = drawable }

        fun setDurationIsLong(isLong: Boolean) = apply { duration = if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT }

        /** Whether the toast's content scales in when it shows. */
        fun hasAnimation(has: Boolean) = apply { animation = has }

        fun show(text: CharSequence?) {
            if (text.isNullOrEmpty()) return
            showInternal {
                val context = BaseApplication.instance()
                val textView = TextView(context).apply {
                    this.text = text
                    setTextColor(textColor)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp.toFloat())
                    gravity = Gravity.CENTER
                    val padH = DensityUtils.dp2px(16)
                    val padV = DensityUtils.dp2px(10)
                    setPadding(padH, padV, padH, padV)
                    // A background passed to setBgResource replaces the default rounded
                    // GradientDrawable.
                    background = this@Builder.background ?: GradientDrawable().apply {
                        setColor(0xCC000000.toInt())
                        cornerRadius = DensityUtils.dp2px(8).toFloat()
                    }
                    leftIcon?.let {
                        // setCompoundDrawables draws with the drawable's own bounds, so empty
                        // bounds are given the intrinsic size first.
                        if (it.bounds.isEmpty) it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                        setCompoundDrawables(it, null, null, null)
                        compoundDrawablePadding = DensityUtils.dp2px(6)
                    }
                }
                build(textView)
            }
        }

        fun show(view: View) {
            showInternal { build(view) }
        }

        @Suppress("DEPRECATION")
        private fun build(view: View): Toast {
            val toast = Toast(BaseApplication.instance())
            (view.parent as? android.view.ViewGroup)?.removeView(view)
            toast.view = view
            toast.duration = duration
            if (gravity != -1) toast.setGravity(gravity, xOffset, yOffset)
            // The animation runs for 200 ms and scales the view from 80% to full size about its
            // centre.
            if (animation) {
                view.startAnimation(ScaleAnimation(0.8f, 1f, 0.8f, 1f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply { duration = 200 })
            }
            return toast
        }
    }
}
