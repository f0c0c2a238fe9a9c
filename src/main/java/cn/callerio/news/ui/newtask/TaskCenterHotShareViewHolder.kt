/*
 * Binds one recycled task-center row that shows a three-step share task, with two progress bars,
 * either a countdown or an expand/collapse toggle, and an action button. At construction the
 * holder snapshots the inflated styling of the three step labels and both progress values. Each
 * bind restores that snapshot before applying step statuses, so a previous item's styling does not
 * carry over. Status 2 rows start collapsed with a toggle, and other rows show the full view with
 * a CountDownTimer that is cancelled before each rebind and when the host activity is destroyed.
 * Button taps pass the whole item to action.
 */
package cn.callerio.news.ui.newtask

import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.ext.getCastActivityOrNull
import cn.callerio.news.basic.ext.getLifecycleOrNull
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.dp2px
import cn.callerio.news.databinding.ItemTaskcenterHotShareItemBinding
import cn.callerio.news.listener.CallBackParamListener
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.ui.homearticle.adapter.BaseViewHolder

internal class TaskCenterHotShareViewHolder(
    val binding: ItemTaskcenterHotShareItemBinding,
    val action: CallBackParamListener,
) : BaseViewHolder(binding.root) {


    /**
     * Holds only the latest timer, which convert cancels before replacing it and the destroy
     * observer also cancels.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * The three step labels in display order; each default list below is indexed the same way, so
     * index i belongs to task i+1.
     */
    private val subTaskDes = listOf(binding.taskHotShareTask1Des, binding.taskHotShareTask2Des, binding.taskHotShareTask3Des)
    /**
     * Read once from the freshly inflated layout, before any bind changes it, so these hold the
     * layout's own defaults.
     */
    private val defaultDesColors = subTaskDes.map { it.textColors }
    private val defaultDesBgs = subTaskDes.map { it.delegate.backgroundColor }
    private val defaultDesIcons = subTaskDes.map { it.compoundDrawables }
    private val defaultProgress1 = binding.taskHotShareTask1Progress.progress
    private val defaultProgress2 = binding.taskHotShareTask2Progress.progress

    fun convert(info: TaskCenterItemInfo) {
        info.sensorReport()
        binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = 14.dp2px
            bottomMargin = 14.dp2px
        }

        // Status 2 starts collapsed, with the toggle visible, the countdown hidden and the button
        // hidden until the row is expanded.
        if (info.status == 2) {
            setFullView(isFull = false,true)
            binding.taskHotShareTomorrow.setOnClickListener(View.OnClickListener {
                //这个状态可以切换大小 展开收起
                if (binding.taskHotShareTomorrow.isSelected) {
                    setFullView(isFull = false, true)
                } else
                    setFullView(isFull = true, true)
                binding.taskHotShareTomorrow.isSelected = !binding.taskHotShareTomorrow.isSelected
            })
        } else {
            setFullView(isFull = true,false)
            // total_time is compared against epoch millis, so it is an end timestamp; an end time
            // already past shows no countdown.
            // The holder is reused across items, so the old timer is stopped before a new one
            // writes into the same TextView.
            countDownTimer?.cancel()
            val remaining: Long = info.total_time - System.currentTimeMillis()
            if (remaining > 0) {
                startCountdown(remaining, binding.taskHotShareCount)
            }
        }
        initSubTasks(info)

        binding.button.text = info.but
        binding.button.setOnClickListener {
            action.onCallBack(info)
        }
        // Half opacity marks status 2, but the click listener is still set, so taps still reach
        // action.
        binding.button.alpha = if (info.status == 2) 0.5f else 1f
        binding.button.setTextColor(YouthResUtils.getColor(R.color.white))
        binding.button.setBackgroundResource(R.drawable.bg_common_btn)

        // Registers a new observer on each convert call; on activity destroy it cancels whatever
        // timer the holder then holds. If the context yields no activity lifecycle, nothing is
        // registered.
        getCastActivityOrNull(binding.root.context)?.getLifecycleOrNull()?.addObserver(object :
            LifecycleObserver {
            @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                countDownTimer?.cancel()
            }
        })
    }

    /**
     * A non-null list must have at least three entries, because indexes 0 to 2 are read directly.
     * A null list skips both the texts and the style reset.
     */
    private fun initSubTasks(info: TaskCenterItemInfo) {
        info.list?.let {
            binding.taskHotShareTask1Title.text = it[0].score_text
            binding.taskHotShareTask1Des.text = it[0].but

            binding.taskHotShareTask2Title.text = it[1].score_text
            binding.taskHotShareTask2Des.text = it[1].but

            binding.taskHotShareTask3Title.text = it[2].score_text
            binding.taskHotShareTask3Des.text = it[2].but

            // Restores every label and both bars to the snapshot, so a step whose status is
            // neither 1 nor 2 shows the default look.
            subTaskDes.forEachIndexed { i, des ->
                des.setTextColor(defaultDesColors[i])
                des.delegate.backgroundColor = defaultDesBgs[i]
                val d = defaultDesIcons[i]
                des.setCompoundDrawablesWithIntrinsicBounds(d[0], d[1], d[2], d[3])
            }
            binding.taskHotShareTask1Progress.progress = defaultProgress1
            binding.taskHotShareTask2Progress.progress = defaultProgress2


            // Status 2 marks a finished step (red label, finish icon, bar progress), and status 1
            // only turns the label red. The bars sit between steps, and later checks overwrite
            // earlier ones: with steps 1 and 2 finished, bar1 ends at 100 (step 1's 50 is
            // overwritten) and bar2 at 50.
            if (it[0].status == 2) {
                //红色背景
                binding.taskHotShareTask1Des.setTextColor(YouthResUtils.getColor(R.color.white))
                binding.taskHotShareTask1Des.delegate.backgroundColor = YouthResUtils.getColor(R.color.color_FF3838)
                binding.taskHotShareTask1Progress.progress = 50
                val id: Drawable? =
                    ContextCompat.getDrawable(MyApp.getAppContext(), R.drawable.task_center_hot_share_finish)
                binding.taskHotShareTask1Des.setCompoundDrawablesWithIntrinsicBounds(id, null, null, null)
            } else if (it[0].status == 1) {
                binding.taskHotShareTask1Des.setTextColor(YouthResUtils.getColor(R.color.white))
                binding.taskHotShareTask1Des.delegate.backgroundColor = YouthResUtils.getColor(R.color.color_FF3838)
            }

            if (it[1].status == 2) {
                //红色背景
                binding.taskHotShareTask2Des.delegate.backgroundColor = YouthResUtils.getColor(R.color.color_FF3838)
                binding.taskHotShareTask2Des.setTextColor(YouthResUtils.getColor(R.color.white))
                binding.taskHotShareTask1Progress.progress = 100
                binding.taskHotShareTask2Progress.progress = 50
                val id: Drawable? =
                    ContextCompat.getDrawable(MyApp.getAppContext(), R.drawable.task_center_hot_share_finish)
                binding.taskHotShareTask2Des.setCompoundDrawablesWithIntrinsicBounds(id, null, null, null)
            } else if (it[1].status == 1) {
                binding.taskHotShareTask2Des.setTextColor(YouthResUtils.getColor(R.color.white))
                binding.taskHotShareTask2Des.delegate.backgroundColor = YouthResUtils.getColor(R.color.color_FF3838)
            }

            if (it[2].status == 2) {
                //红色背景
                binding.taskHotShareTask3Des.delegate.backgroundColor = YouthResUtils.getColor(R.color.color_FF3838)
                binding.taskHotShareTask3Des.setTextColor(YouthResUtils.getColor(R.color.white))
                binding.taskHotShareTask2Progress.progress = 100
                val id: Drawable? =
                    ContextCompat.getDrawable(MyApp.getAppContext(), R.drawable.task_center_hot_share_finish)
                binding.taskHotShareTask3Des.setCompoundDrawablesWithIntrinsicBounds(id, null, null, null)
            } else if (it[2].status == 1) {
                binding.taskHotShareTask3Des.setTextColor(YouthResUtils.getColor(R.color.white))
                binding.taskHotShareTask3Des.delegate.backgroundColor = YouthResUtils.getColor(R.color.color_FF3838)
            }
        }
    }

    /**
     * 开始倒计时
     *
     * @param timeLeftInMillis 剩余时间（毫秒）
     * @param countdownTextView 倒计时显示的TextView
     */
    private fun startCountdown(timeLeftInMillis: Long, countdownTextView: TextView) {
        // Ticks every 1000 ms until timeLeftInMillis runs out.
        countDownTimer = object : CountDownTimer(timeLeftInMillis, 1000) {
            // 每秒更新一次显示
            override fun onTick(millisUntilFinished: Long) {
                // Hours are taken modulo 24, so spans of a day or more wrap: 3,725,000 ms shows
                // 01:02:05, but 25 hours shows 01:00:00.
                val hours: Long = millisUntilFinished / (1000 * 60 * 60) % 24
                val minutes: Long = (millisUntilFinished / (1000 * 60)) % 60
                val seconds: Long = (millisUntilFinished / 1000) % 60
                val formattedTime: String = String.format("距结束 %02d:%02d:%02d", hours, minutes, seconds)
                countdownTextView.text = formattedTime
            }

            // 倒计时结束后做相应处理
            override fun onFinish() {
                countdownTextView.text = "已结束"
            }
        }
        countDownTimer?.start()
    }

    /**
     * 切换展开与收起的显示
     */
    private fun setFullView(isFull: Boolean,isFinish:Boolean) {
        if (isFinish){
            binding.taskHotShareTomorrow.isVisible=true
            binding.taskHotShareCount.isVisible=false
        }else{
            binding.taskHotShareTomorrow.isVisible=false
            binding.taskHotShareCount.isVisible=true
        }
        binding.taskHotShareTinyBg.isVisible = !isFull
        binding.taskHotShareTaskTitle.isVisible = isFull
        binding.taskHotShareFullBg.isVisible = isFull
        binding.button.isVisible = isFull
    }
}
