package cn.callerio.news.basic.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import cn.callerio.news.basic.utils.DensityUtils
import cn.callerio.news.basic.utils.YouthThreadUtils

/**
 * 加载框：转圈与一行提示文字。addTimeoutClose 时在 TIMEOUT_MILLIS 后自行关闭。
 */
class LoadingDialog private constructor(private val activity: Activity) : Dialog(activity) {

    companion object {
        const val TIMEOUT_MILLIS = 10_000L

        @JvmStatic
        fun newInstance(activity: Activity): LoadingDialog = LoadingDialog(activity)
    }

    private val textView: TextView
    private val timeoutClose = Runnable { if (isShowing) dismissSafely() }

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val pad = DensityUtils.dp2px(16)
        val content = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(pad, pad, pad, pad)
            minimumWidth = DensityUtils.dp2px(100)
            background = GradientDrawable().apply {
                setColor(0xCC000000.toInt())
                cornerRadius = DensityUtils.dp2px(8).toFloat()
            }
        }
        content.addView(ProgressBar(activity), LinearLayout.LayoutParams(DensityUtils.dp2px(36), DensityUtils.dp2px(36)))
        textView = TextView(activity).apply {
            setTextColor(Color.WHITE)
            textSize = 14f
            gravity = Gravity.CENTER
            setPadding(0, DensityUtils.dp2px(8), 0, 0)
        }
        content.addView(textView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        setContentView(content)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setDimAmount(0f)
    }

    @JvmOverloads
    fun showDialog(text: String? = "", isCancel: Boolean = true, addTimeoutClose: Boolean = false) {
        if (activity.isFinishing || activity.isDestroyed) return
        textView.text = text
        textView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        setCancelable(isCancel)
        setCanceledOnTouchOutside(false)
        YouthThreadUtils.removeOnUiThreadCallbacks(timeoutClose)
        if (addTimeoutClose) {
            YouthThreadUtils.runOnUiThreadDelayed(timeoutClose, TIMEOUT_MILLIS)
        }
        if (!isShowing) show()
    }

    override fun dismiss() {
        YouthThreadUtils.removeOnUiThreadCallbacks(timeoutClose)
        super.dismiss()
    }

    private fun dismissSafely() {
        if (!activity.isFinishing && !activity.isDestroyed) dismiss()
    }
}
