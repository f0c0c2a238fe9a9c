/*
 * Binds the red packet grid and runs one countdown for the packet whose id equals
 * currentWaitOpenId. setNewInstance finds that packet, stores its adapter position and starts a
 * CountDownTimer over remainSeconds. Each tick redraws that row with the seconds left rounded up,
 * and at the finish the packet goes to the listener with autoOpen true. pause and resume stop the
 * timer and restart it from the seconds left. setCurrentWaitOpenId and setIntervalTime must be
 * called before setNewInstance for a countdown to start.
 */
package cn.callerio.news.ui.home.mob

import android.app.Activity
import android.os.CountDownTimer
import android.view.View
import cn.callerio.news.R
import cn.callerio.news.databinding.ItemSimpleMobRoi10Binding
import cn.callerio.news.model.SimpleMobRoi10Item
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The red packets of the new-user browse page, two per row. Packets open in order: the next one
 * ([currentWaitOpenId]) counts down [setIntervalTime] seconds, then opens itself or on a tap
 * ([setListener]); opened ones show their reward.
 */
class SimpleMobRoi10Adapter(private val activity: Activity) :
    BaseQuickAdapter<SimpleMobRoi10Item, BaseViewHolder>(R.layout.item_simple_mob_roi10) {

    /**
     * The animation addresses of a closed packet, a big packet and an opening packet. The page's
     * config names none, so the packets show as plain pictures.
     */
    val normalLottie = ""
    val bigLottie = ""
    val openLottie = ""

    /**
     * When no packet in the list has this id, setNewInstance finds no position and no countdown
     * runs.
     */
    var currentWaitOpenId = -1
        private set

    /** The adapter position of the packet counting down (or the next to open). */
    var currentCountDownPosition = -1
        private set

    var delayRunnable: Runnable? = null
        private set

    private var intervalTime = 10
    /**
     * The seconds still to count. They are kept through pause so that resume continues from there,
     * and they are 0 after a finish, which stops any restart.
     */
    private var remainSeconds = 0
    private var clickAble = true
    private var listener: ((Boolean, SimpleMobRoi10Item) -> Unit)? = null
    private var timer: CountDownTimer? = null
    /**
     * Set by pause so that a setNewInstance made while paused does not start a timer; resume
     * clears it.
     */
    private var paused = false

    fun setListener(listener: (autoOpen: Boolean, task: SimpleMobRoi10Item) -> Unit) {
        this.listener = listener
    }

    fun setCurrentWaitOpenId(id: Int) {
        currentWaitOpenId = id
    }

    fun setClickAbleAnim(clickAble: Boolean) {
        this.clickAble = clickAble
    }

    fun setDelayRunnable(runnable: Runnable) {
        delayRunnable = runnable
    }

    /**
     * Sets the countdown before the next packet opens, in seconds, and starts it.
     */
    fun setIntervalTime(seconds: Int): SimpleMobRoi10Adapter {
        intervalTime = seconds
        remainSeconds = seconds
        return this
    }

    override fun setNewInstance(list: MutableList<SimpleMobRoi10Item>?) {
        super.setNewInstance(list)
        val index = data.indexOfFirst { it.id == currentWaitOpenId }
        // Example: with one header and the waiting packet at data index 2, the countdown row is
        // adapter position 3. When nothing matches, the position is -1 and no timer starts.
        currentCountDownPosition = if (index >= 0) index + headerLayoutCount else -1
        startCountDown()
    }

    private fun startCountDown() {
        // Any running timer is cancelled first, so only one countdown updates the rows at a time.
        timer?.cancel()
        if (currentCountDownPosition < 0 || remainSeconds <= 0 || paused) return
        timer = object : CountDownTimer(remainSeconds * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up to whole seconds, so 9,400 ms left gives (9400 + 999) / 1000 = 10 s
                // and 400 ms gives 1 s.
                remainSeconds = ((millisUntilFinished + 999) / 1000).toInt()
                notifyItemChanged(currentCountDownPosition)
            }

            override fun onFinish() {
                remainSeconds = 0
                notifyItemChanged(currentCountDownPosition)
                // Turns the adapter position back into a data index. If the list no longer has
                // that row, the listener is not called.
                getItemOrNull(currentCountDownPosition - headerLayoutCount)?.let { listener?.invoke(true, it) }
            }
        }.start()
    }

    fun pause() {
        paused = true
        timer?.cancel()
    }

    fun resume() {
        paused = false
        startCountDown()
    }

    fun releaseCountDownTimer() {
        timer?.cancel()
        timer = null
    }

    override fun convert(holder: BaseViewHolder, item: SimpleMobRoi10Item) {
        val binding = ItemSimpleMobRoi10Binding.bind(holder.itemView)
        // status 1 means opened. A packet that is opened but still playing its open animation
        // keeps the closed layout visible and shows its reward.
        val opened = item.status == 1
        val isWaiting = item.id == currentWaitOpenId
        binding.stayOpenLayout.visibility = if (opened && !item.isShowOpenAnimation) View.GONE else View.VISIBLE
        binding.openedLayout.visibility = if (opened && !item.isShowOpenAnimation) View.VISIBLE else View.GONE
        binding.rewardResultLayout.visibility = if (opened) View.VISIBLE else View.GONE
        // Falls back to the numeric score, and to 0 when both are missing.
        binding.rewardMoneyText.text = item.totalScoreShow ?: (item.score ?: 0).toString()
        binding.rewardMoneyUnit.text = item.totalScoreUnit ?: ""
        // The countdown label shows only on the unopened waiting packet, and only while seconds
        // remain.
        binding.countDownTimeLayout.visibility =
            if (!opened && isWaiting && item.isShowCountDown && remainSeconds > 0) View.VISIBLE else View.GONE
        binding.countDownTimeText.text = "${remainSeconds}s"
        val url = when {
            item.isShowOpenAnimation -> openLottie
            (item.bagType ?: 0) == 1 -> bigLottie
            else -> normalLottie
        }
        if (url.isNotEmpty()) {
            binding.stayOpenLottieView.setFailureListener { }
            binding.stayOpenLottieView.setAnimationFromUrl(url)
            binding.stayOpenLottieView.playAnimation()
        }
        holder.itemView.setOnClickListener {
            // Taps on opened packets, and any taps while clickAble is false, do nothing.
            if (!clickAble || opened) return@setOnClickListener
            listener?.invoke(false, item)
        }
    }
}
