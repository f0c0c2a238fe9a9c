/*
 * Floating treasure-box widget for the short-video page. It switches between a countdown state and
 * a claimable state based on the box's count_down in seconds. setData stores the box and calls
 * setViewState. While count_down is positive, the animations stop and a CountDownTimer writes the
 * remaining time each second. When the timer finishes it sets count_down to zero and calls
 * setViewState again, which now shows the claim label and starts the rotating-light and
 * shaking-box animations. A click opens the reward dialog only in the claimable state. resetView
 * cancels the timer and both animators held by this view.
 */
package cn.callerio.news.ui.shortvideo2.view

import android.animation.ObjectAnimator
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import cn.callerio.news.R
import cn.callerio.news.databinding.LayoutShortVideoBoxBinding
import cn.callerio.news.model.ShortVideoBox
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.ui.shortvideo2.dialog.ShortVideoBoxRewardDialog
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.utils.NClick
import cn.callerio.news.utils.old.YouthDateUtils

/**
 * 小视频宝箱悬浮窗
 */
class ShortVideoBoxView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    fun sensorShow() {
        SensorsUtils.trackElementShowEvent("little_video_page", "little_video_treasure_box_pop", "小视频宝箱悬浮窗")
    }

    fun sensorClick() {
        SensorsUtils.trackElementClickEvent("little_video_page", "little_video_treasure_box_pop", "小视频宝箱悬浮窗")
    }

    private var boxData: ShortVideoBox? = null
    private var countDownManager: CountDownTimer? = null

    private var boxAnim: ObjectAnimator? = null
    private var rotationAnim: ObjectAnimator? = null

    var binding: LayoutShortVideoBoxBinding = LayoutShortVideoBoxBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setOnClickListener {
            if (NClick.isNotFastClick()) {
                boxData?.apply {
                    // Taps during the countdown do nothing; only a box with count_down 0 records
                    // the click and opens the dialog.
                    if (this.count_down == 0L) {
                        sensorClick()
                        ShortVideoBoxRewardDialog(context, boxData!!, "little_video_page").show()
                    }
                }
            }
        }
    }

    fun setData(data: ShortVideoBox?) {
        // The show event is tracked on every setData call, including repeated updates of the same
        // box.
        sensorShow() //埋点

        boxData = data
        setViewState()
        this.binding.imgBox.setImageResource(R.drawable.icon_short_video_box_icon)
    }

    private fun setViewState() {
        val countDown: Long = boxData?.count_down ?: 0
        // Cancelling the old timer first keeps a re-entry, for example from onFinish or a new
        // setData, from running two timers at once.
        resetView()
        if (countDown > 0) {
            rotationAnim?.cancel()
            boxAnim?.cancel()
            binding.imgBox.rotation = 0f
            startCountDown(countDown)
        } else {
            binding.textBoxContent.text = "领取"
            if (rotationAnim?.isRunning != true) {
                rotationAnim = AnimUtils.rotationAnimated(binding.imgLight, 5000)
            }

            if (boxAnim?.isRunning != true) {
                boxAnim = AnimUtils.shakeAnimation(binding.imgBox, 10, 1500)
            }
        }
    }

    private fun startCountDown(countDown: Long) {
        countDownManager?.cancel()
        // For example count_down 65 gives a 65000 ms timer ticking every 1000 ms; a tick at 64500
        // ms floors to 64 seconds, which getDurationDateStr splits into minute 1 and second 4.
        countDownManager = object : CountDownTimer(countDown * 1000, 1000) {
            override fun onFinish() {
                boxData?.apply {
                    // Zeroing the model lets the click handler accept taps and sends setViewState
                    // to the claimable branch.
                    count_down = 0
                }
                setViewState()
            }

            override fun onTick(millisUntilFinished: Long) {
                val duration = millisUntilFinished / 1000
                binding.textBoxContent.text = getDurationDateStr(duration)
            }
        }
        countDownManager?.start()
    }

    /**
     * 00:00
     *
     * @param seconds 时间/秒
     */
    fun getDurationDateStr(seconds: Long): String {
        // For example, 125 splits into minute 2 and second 5.
        return if (seconds <= 0) {
            "00:00"
        } else {
            // Minutes are not capped at 59, so 3600 seconds gives minute 60 and second 0.
            val minute = seconds / 60
            val second = seconds % 60
            YouthDateUtils.unitFormat(minute.toInt()) + ":" + YouthDateUtils.unitFormat(second.toInt())
        }
    }

    /**
     * Only stops the timer and the animators; the label text and the box rotation stay as they
     * are.
     */
    fun resetView() {
        rotationAnim?.cancel()
        boxAnim?.cancel()
        countDownManager?.cancel()
    }
}
