/*
 * A floating chest widget that counts down until its reward can be opened, then switches to an
 * open state, or shows a come-back-tomorrow state. showBox stores the info, stamps an
 * elapsed-realtime deadline on it and starts countdownTask, which redraws and reposts itself every
 * 500 ms while the deadline lies ahead. Tapping the chest opens TaskCenterBoxDialog; the lambda
 * passed to it refetches the info and feeds the result back into showBox. While the view is
 * attached, midnightTask refetches once per local midnight and reschedules itself. Detaching
 * cancels both runnables.
 */
package cn.callerio.news.module.task.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import cn.callerio.news.basic.ext.onViewClick
import cn.callerio.news.basic.utils.dpToPx
import cn.callerio.news.core.api.sensor.SensorElementClickParam
import cn.callerio.news.core.api.sensor.SensorPopWindowParam
import cn.callerio.news.core.network.request
import cn.callerio.news.core.window.impl.FloatWindowContainer
import cn.callerio.news.module.task.R
import cn.callerio.news.module.task.models.TaskApiService
import cn.callerio.news.module.task.models.model.TaskCenterFloatBoxInfo
import cn.callerio.news.module.task.views.dialog.TaskCenterBoxDialog
import task.binding.TaskCenterFloatBoxBinding
import java.util.Calendar

/**
 * 宝箱
 */
@SuppressLint("DefaultLocale")
internal class TaskCenterFloatBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Inflated with attachToRoot true, so the layout becomes a child of this FrameLayout.
     */
    private val binding = TaskCenterFloatBoxBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Current chest info. countdownTask reads it on every tick and stops once it is null.
     */
    private var boxInfo: TaskCenterFloatBoxInfo? = null

    init {
        // The position lambda pins the view to the left edge, 90 dp above the safe-area bottom.
        // For example, a 2000 px bottom with 90 dp equal to 270 px gives y = 1730.
        layoutParams = FloatWindowContainer.FloatLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ) { viewWidth, viewHeight, safeArea ->
            val y = safeArea.bottom - 90.dpToPx
            FloatWindowContainer.FloatPosition(0, y, false)
        }
        // Hidden until showBox receives non-null info.
        visibility = View.GONE
    }

    fun showBox(boxInfo: TaskCenterFloatBoxInfo?) {
        visibility = if (boxInfo != null) View.VISIBLE else View.GONE

        // The isSensor flag is stored on the info object, so the pop exposure is tracked only once
        // for that instance even if it is shown again.
        if (boxInfo != null && !boxInfo.isSensor) {
            boxInfo.isSensor = true
            SensorPopWindowParam(
                page = "time_chest_float_pop",
                popWindowName = "定时宝箱悬浮弹窗"
            ).track()
        }

        if (boxInfo == null) {
            clearBox()
            return
        }
        this.boxInfo = boxInfo

        // Status 2 is stored as the -1 sentinel, which showCountdown renders as "明日再来" and which
        // never schedules a tick.
        if (boxInfo.status == 2) {
            // 状态为2时显示“明日再来”
            boxInfo.endElapsedRealtime = -1
            showCountdown(boxInfo.endElapsedRealtime)
        } else {
            // Example: countdown_sec 65 gives a deadline 65000 ms from now, so the first draw
            // reads "01:05后开".
            boxInfo.endElapsedRealtime = SystemClock.elapsedRealtime() + boxInfo.countdown_sec * 1000L
            showCountdown(boxInfo.endElapsedRealtime)
            postDelayed(countdownTask, 500)
        }

        // The listener is reassigned on each showBox call, so it always refers to the latest
        // state.
        binding.rootView.onViewClick {
            SensorElementClickParam(
                page = "time_chest_float_pop",
                element = "time_chest_float_click",
                elementName = "宝箱点击",
            ).track()
            TaskCenterBoxDialog.show(context) {
                fetchBoxInfo()
            }
        }
    }

    /**
     * Only a success handler is given here. Null data in the response flows through showBox, which
     * hides the view and clears the countdown.
     */
    private fun fetchBoxInfo() {
        TaskApiService.api.boxInfoCall().request(
            success = {
                showBox(it.data)
            })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Each attach schedules a fresh midnight refresh, and detach removes it.
        scheduleMidnightRefresh()
    }

    override fun onDetachedFromWindow() {
        clearBox()
        // clearBox stops the countdown; the midnight runnable has to be removed separately.
        removeCallbacks(midnightTask)
        super.onDetachedFromWindow()
    }

    /**
     * 在0点的时候，重新请求一次宝箱
     */
    private val midnightTask: Runnable = Runnable {
        fetchBoxInfo()
        scheduleMidnightRefresh()
    }

    /**
     * The delay runs to the next local midnight. Example: at 23:30:00.000 the calendar becomes
     * tomorrow 00:00:00.000, so the delay is 1,800,000 ms.
     */
    private fun scheduleMidnightRefresh() {
        val timeInMillis = System.currentTimeMillis()
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, 1)
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0

        val delay = calendar.timeInMillis - timeInMillis
        postDelayed(midnightTask, delay)
    }

    private fun clearBox() {
        boxInfo = null
        removeCallbacks(countdownTask)
    }

    /**
     * 刷新时间
     */
    private val countdownTask: Runnable = Runnable {
        // Null when clearBox has run or no info was set; the tick then ends without reposting.
        val endTime = boxInfo?.endElapsedRealtime
        if (endTime == null) {
            // 没有宝箱信息
            clearBox()
            return@Runnable
        }
        showCountdown(endTime)
        // Once the deadline has passed, this draw shows the open state and ticking stops. The -1
        // sentinel also fails this test.
        if (endTime > SystemClock.elapsedRealtime()) {
            postDelayed(countdownTask, 500)
        }
    }

    /**
     * 展示倒计时
     */
    private fun showCountdown(endElapsedRealtime: Long) {
        if (endElapsedRealtime == -1L) {
            binding.titleText.text = "明日再来"
            binding.animView.setAnimation(R.raw.task_center_float_box_close)
            binding.animView.pauseAnimation()
        } else {
            // Integer division truncates the remaining time. Example: 125400 ms gives 125 s, shown
            // as "02:05后开". Anything under 1000 ms gives 0, so the open state appears up to a
            // second before the deadline.
            val remindMs = endElapsedRealtime - SystemClock.elapsedRealtime()
            val remindSecond = remindMs / 1000
            if (remindSecond <= 0) {
                binding.titleText.text = "开宝箱得金币"
                binding.animView.setAnimation(R.raw.task_center_float_box_open)
                binding.animView.playAnimation()
            } else {
                val minute = remindSecond / 60
                val second = remindSecond % 60
                binding.animView.setAnimation(R.raw.task_center_float_box_close)
                binding.animView.pauseAnimation()
                binding.titleText.text = String.format("%02d:%02d后开", minute, second)
            }
        }
    }
}
