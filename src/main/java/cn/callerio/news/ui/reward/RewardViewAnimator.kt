/*
 * Advances a millisecond progress value toward a fixed duration on Choreographer frame callbacks,
 * stepping by the wall-clock time since the previous frame, and reports each step and the finish
 * to optional listeners. start and cancel toggle the running flag and the posted callback, so
 * pausing and resuming keep the progress already reached.
 */
package cn.callerio.news.ui.reward

import android.view.Choreographer

import kotlin.ranges.coerceAtMost

/**
 * 基于Choreographer帧回调的进度动画器
 */
internal class RewardViewAnimator(var current: Long, var duration: Long) : Choreographer.FrameCallback {

    private var _isRunning = false

    val isRunning: Boolean
        get() = this._isRunning

    var onUpdateListener: OnUpdateListener? = null

    var onEndListener: OnEndListener? = null

    private var lastTimeMillis: Long = 0L

    /**
     * 开始执行动画
     * 如果已经执行完毕则从头开始
     */
    fun start() {
        if (_isRunning) return
        _isRunning = true
        // Only a completed run restarts from zero; a cancelled one resumes where it stopped.
        if (current == duration)
            this.current = 0L
        // Resetting the base time here keeps time spent cancelled from counting as progress.
        this.lastTimeMillis = System.currentTimeMillis()
        Choreographer.getInstance().postFrameCallback(this)
    }

    /**
     * 停止动画显示
     * 同时移除frame回调
     */
    fun cancel() {
        if (!_isRunning) return
        this._isRunning = false
        Choreographer.getInstance().removeFrameCallback(this)
    }

    /**
     * 实现Android帧回调
     * 按真实经过的时间推进进度，未结束时延迟60ms再次回调
     */
    override fun doFrame(frameTimeNanos: Long) {
        val currentTimeMillis = System.currentTimeMillis()
        val progressDiff = currentTimeMillis - lastTimeMillis
        this.lastTimeMillis = currentTimeMillis
        // Clamped at duration: current 9950, duration 10000 and 80 ms elapsed gives 10000, which
        // ends the run.
        this.current = current.plus(progressDiff).coerceAtMost(duration)
        val value = this.current
        // The third argument receives the elapsed milliseconds of this step.
        onUpdateListener?.onUpdateListener(value, duration, progressDiff)
        if (current == duration) {
            // cancel runs before the end listener, so the listener may call start to replay from
            // zero.
            this.cancel()
            onEndListener?.onEndListener()
        } else {
            // A listener may have cancelled during the update, and re-posting is skipped then.
            if (!_isRunning) return
            // Later frames are requested 60 ms out, so updates are spaced at least 60 ms apart
            // after the first.
            Choreographer.getInstance().postFrameCallbackDelayed(this, 60)
        }
    }

    /**
     * 动画执行进度回调监听
     */
    internal fun interface OnUpdateListener {
        fun onUpdateListener(current: Long, duration: Long, remaining: Long)
    }

    /**
     * 动画执行结束的回调监听
     */
    internal fun interface OnEndListener {
        fun onEndListener()
    }
}
