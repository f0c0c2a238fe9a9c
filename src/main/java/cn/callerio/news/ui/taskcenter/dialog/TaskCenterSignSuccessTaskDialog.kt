/*
 * Builds its whole layout in code: a title, the score line, a group of task rows and a close text,
 * all created lazily on the first onCreate. sign and rewardScore may be set before show, to be
 * drawn by onCreate, or while showing, when render runs again at once. render always rebuilds the
 * rows from scratch.
 */
package cn.callerio.news.ui.taskcenter.dialog

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.utils.StringUtils
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.model.Sign
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.ui.taskcenter.helper.TaskCenterHelper

/**
 * Shown after today's sign-in reward: "+score" and the tasks of today's sign alert. The first
 * task plays the lucky-double video (TaskCenterHelper.requestSignRedPackDouble); the others lead
 * where they point. setData may be called again while the dialog shows, to refresh the tasks.
 */
class TaskCenterSignSuccessTaskDialog(activity: Activity) : BaseDialog(activity) {

    /**
     * Both fields are read by render and by the row taps, and neither is cleared on dismiss.
     */
    private var sign: Sign? = null
    private var rewardScore: String? = null

    private val scoreText by lazy {
        TextView(context).apply {
            textSize = 30f
            setTextColor(0xFFFC4245.toInt())
            gravity = Gravity.CENTER
        }
    }

    private val taskGroup by lazy {
        LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    }

    private val content by lazy {
        LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            val pad = 16.dp2px
            setPadding(pad, pad, pad, pad)
            addView(TextView(context).apply {
                text = "签到成功"
                textSize = 18f
                setTextColor(0xFF333333.toInt())
                gravity = Gravity.CENTER
            })
            addView(scoreText)
            addView(taskGroup)
            addView(TextView(context).apply {
                text = "关闭"
                gravity = Gravity.CENTER
                setTextColor(0xFF969696.toInt())
                setPadding(0, 12.dp2px, 0, 0)
                setOnNotFastClickListener { dismiss() }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(content)
        render()
    }

    fun setData(sign: Sign) {
        this.sign = sign
        // Before the dialog shows, rendering is left to onCreate.
        if (isShowing) render()
    }

    fun setRewardScore(score: String?) {
        this.rewardScore = score
        if (isShowing) render()
    }

    private fun render() {
        // A null score shows "+0青豆".
        scoreText.text = "+${rewardScore ?: "0"}青豆"
        // Old rows are removed first so repeated renders do not pile up rows.
        taskGroup.removeAllViews()
        // With no sign or no alert task list, the group stays empty and only the close text
        // remains.
        val tasks = sign?.alert?.task ?: return
        tasks.forEachIndexed { index, task -> taskGroup.addView(taskRow(index, task)) }
    }

    private fun taskRow(index: Int, task: TaskCenterItemInfo) = TextView(context).apply {
        // The button text but wins over title.
        text = StringUtils.fromHtmlSafe(task.but ?: task.title)
        gravity = Gravity.CENTER
        textSize = 16f
        setTextColor(Color.WHITE)
        setBackgroundColor(0xFFFF4444.toInt())
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 44.dp2px).apply {
            topMargin = 10.dp2px
        }
        setOnNotFastClickListener {
            // The dialog closes before the double or the navigation starts.
            dismiss()
            val today = sign ?: return@setOnNotFastClickListener
            // Only the first row triggers the double, using the sign held at tap time.
            if (index == 0) {
                TaskCenterHelper.requestSignRedPackDouble(activity, today)
            } else {
                NavHelper.nav(activity, task)
            }
        }
    }
}
