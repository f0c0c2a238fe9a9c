/*
 * Binds one task-center card with three chained share tasks and an extra-reward button, refreshing
 * all of it each time convert receives a TaskCenterItemInfo. convert takes the three rows from
 * info.list and the button state from info.extra_reward. It then sets row styles, panel
 * visibility, the countdown and the button animation, in that order. The countdown reads a
 * visibility set earlier in the same call. Taps are tracked first, then passed to the
 * CallBackParamListener or sent through NavHelper, sometimes behind a CommTipsDialog.
 */
package cn.callerio.news.ui.newtask

import android.app.Activity
import android.graphics.Color
import android.os.CountDownTimer
import android.view.View
import cn.callerio.news.R
import cn.callerio.news.basic.ext.addDestroyObserver
import cn.callerio.news.basic.ext.getCastActivityOrNull
import cn.callerio.news.basic.ext.getLifecycleOrNull
import cn.callerio.news.basic.utils.YouthAnimationUtils
import cn.callerio.news.basic.utils.dp2px
import cn.callerio.news.basic.widget.roundview.RoundTextView
import cn.callerio.news.databinding.ItemTaskcenterHotShareItemV2Binding
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.extensions.toIntOrZero
import cn.callerio.news.listener.CallBackParamListener
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorElementShowParam
import cn.callerio.news.ui.homearticle.adapter.BaseViewHolder
import cn.callerio.news.ui.homearticle.dialog.CommTipsDialog
import cn.callerio.news.utils.ToastUtils
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.Locale
import cn.callerio.news.ui.reward.setAnimationFromJsonIfDifferent

/**
 * action only receives a row item or extra_reward whose status is 1; every other tap is handled
 * inside this holder.
 */
class TaskCenterHotShareViewV2Holder(
    val binding: ItemTaskcenterHotShareItemV2Binding,
    val action: CallBackParamListener
) : BaseViewHolder(binding.root) {

    /**
     * One timer per holder; startCountdown cancels it before creating a new one, so a rebound
     * holder never has two timers writing to the same digit views.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Read lazily once per holder and only the first line of the raw resource, so the whole
     * animation JSON must sit on a single line in that file.
     */
    private val lottieJson: String by lazy{
        binding.root.context.resources.openRawResource(R.raw.task_share_reward_button).let { inputStream ->
            val reader = BufferedReader(InputStreamReader(inputStream))
            reader.readLine().apply {
                reader.close()
            }
        }
    }

    fun convert(info: TaskCenterItemInfo) {
        val castActivityOrNull = binding.root.context.getCastActivityOrNull()
        val list = info.list
        // Every occurrence of the literal digit string in the JSON is replaced by the extra reward
        // score, with a missing or unparsable score becoming 0.
        binding.button.setAnimationFromJsonIfDifferent(lottieJson.replace("1234567890",info.extra_reward.score.toIntOrZero().toString()))
        var elementName = ""
        // elementName is "1" or "2" only when the first item with action "beread" has that
        // task_num; otherwise it stays empty. It becomes element_type in every tracking event and
        // in the tips dialog.
        list.firstOrNull { it.action == "beread" }?.also {
            elementName = when (it.task_num) {
                1 -> {
                    "1"
                }
                2 -> {
                    "2"
                }
                else -> {
                    ""
                }
            }
        }
        SensorElementShowParam(
            page_name = "task_page",
            element_name = "task_red_share_get_coin",
            element_title = "红包用户分享赚-领青豆",
            element_type = elementName
        ).track()

        // Rows are filled by index, so a list shorter than three leaves the missing rows showing
        // "0" for the score.
        binding.taskHotShareTask1Title.setText(list.getOrNull(0)?.score.toIntOrZero().toString())
        binding.taskHotShareTask2Title.setText(list.getOrNull(1)?.score.toIntOrZero().toString())
        binding.taskHotShareTask3Title.setText(list.getOrNull(2)?.score.toIntOrZero().toString())
        // toString on a null title or desc yields the text "null", which is what an absent row
        // displays.
        binding.taskHotShareTask1Des.setText(list.getOrNull(0)?.title.toString())
        binding.taskHotShareTask2Des.setText(list.getOrNull(1)?.title.toString())
        binding.taskHotShareTask3Des.setText(list.getOrNull(2)?.title.toString())
        binding.taskHotShareTask1Tips.setText(list.getOrNull(0)?.desc.toString())
        binding.taskHotShareTask2Tips.setText(list.getOrNull(1)?.desc.toString())
        binding.taskHotShareTask3Tips.setText(list.getOrNull(2)?.desc.toString())

        // extra_reward status 2 shows the "more" entry and hides the countdown group; any other
        // status does the opposite.
        binding.more.visibility = if (info.extra_reward.status == 2) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.countDownGroup.visibility = if (binding.more.visibility == View.VISIBLE) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // Status 2 switches to the short background and hides the task content, so the rows filled
        // above are not visible in that state.
        if (info.extra_reward.status == 2) {
            binding.taskHotShareShortBg.visibility = View.VISIBLE
            binding.taskHotShareFullBg.visibility = View.GONE
            binding.content.visibility = View.GONE
        } else {
            binding.taskHotShareShortBg.visibility = View.GONE
            binding.taskHotShareFullBg.visibility = View.VISIBLE
            binding.content.visibility = View.VISIBLE
        }



        // A missing row counts as -1, which changeItemUiStatue draws as locked.
        var status1 = list.getOrNull(0)?.status ?: -1
        var status2 = list.getOrNull(1)?.status ?: -1
        var status3 = list.getOrNull(2)?.status ?: -1

        // A row only keeps its status when every row before it has status 2. For example, (2, 1,
        // 0) becomes (2, 1, -1), and (1, 2, 2) becomes (1, -1, -1).
        if (status1 != 2) {
            status2 = -1
            status3 = -1
        } else {
            if (status2 != 2) {
                status3 = -1
            }
        }
        // The first row has no progress bar; rows two and three color the bar that leads into
        // them.
        changeItemUiStatue(status1, binding.taskHotShareTask1Des, null)
        changeItemUiStatue(status2, binding.taskHotShareTask2Des, binding.progress1)
        changeItemUiStatue(status3, binding.taskHotShareTask3Des, binding.progress2)


        // total_time is compared with the current epoch millis, so it is treated as an absolute
        // end time. This call must come after the countdownGroup visibility is set above.
        startCountdown(info.total_time - System.currentTimeMillis())

        // Status 1 loops the button forever and nudges the hand. Status 2 holds frame 0. Any other
        // status plays the animation once without the hand.
        when (info.extra_reward.status) {
            1 -> {
                binding.button.setProgress(0F)
                binding.button.setRepeatCount(-1)
                binding.button.playAnimation()
                binding.buttonHand.visibility = View.VISIBLE
                YouthAnimationUtils.tryStartTranslateAnimation(binding.buttonHand, 0F, 10.dp2px, 0F, 10.dp2px, 500)
            }
            2 -> {
                binding.button.setProgress(0F)
                binding.button.setRepeatCount(0)
                binding.button.pauseAnimation()
                binding.buttonHand.visibility = View.GONE
                binding.buttonHand.clearAnimation()
            }
            else -> {
                binding.button.setProgress(0F)
                binding.button.setRepeatCount(0)
                binding.button.playAnimation()
                binding.buttonHand.visibility = View.GONE
                binding.buttonHand.clearAnimation()
            }
        }
        binding.more.setOnNotFastClickListener {
            NavHelper.nav(castActivityOrNull, info.more)
        }
        binding.taskHotItem1Group.setOnNotFastClickListener {
            clickItemNav(castActivityOrNull, elementName, info.list.getOrNull(0))
        }
        binding.taskHotItem2Group.setOnNotFastClickListener {
            clickItemNav(castActivityOrNull, elementName, info.list.getOrNull(1))
        }
        binding.taskHotItem3Group.setOnNotFastClickListener {
            clickItemNav(castActivityOrNull, elementName, info.list.getOrNull(2))
        }
        // Tracking fires for every status. Status 0 shows a toast, status 1 hands extra_reward to
        // the listener, and any other status does nothing further.
        binding.button.setOnNotFastClickListener {
            SensorElementClickParam(
                page_name = "task_page",
                element_name = "task_red_share_get_coin",
                element_title = "额外青豆",
                element_status = info.extra_reward?.status.toString(),
                element_type = elementName
            ).track()
            if (info.extra_reward?.status == 0) {
                ToastUtils.showToast("先完成前面任务再领奖励")
            } else if (info.extra_reward?.status == 1) {
                action.onCallBack(info.extra_reward)
            }
        }
    }

    /**
     * A null item, meaning a row index past the list end, produces neither tracking nor
     * navigation.
     */
    private fun clickItemNav(activity: Activity?, elementType: String, itemInfo: TaskCenterItemInfo?) {
        if (itemInfo == null) {
            return
        }
        SensorElementClickParam(
            page_name = "task_page",
            element_name = "task_red_share_get_coin",
            element_title = itemInfo.title,
            element_status = itemInfo.status.toString(),
            element_type = elementType
        ).track()
        // Status 1 goes to the listener. For other statuses, the tips dialog appears only when an
        // activity exists and dialog_text is non-empty, and its confirm action navigates to the
        // same itemInfo.button target as the direct path.
        if (itemInfo.status == 1) {
            action.onCallBack(itemInfo)
        } else {
            // 先弹tips
            if (activity != null && itemInfo.dialog_text.isNotNullOrEmpty()) {
                CommTipsDialog.showDialog(activity, itemInfo.dialog_text, elementType) {
                    NavHelper.nav(activity, itemInfo.button)
                }
            } else {
                NavHelper.nav(activity, itemInfo.button)
            }
        }
    }


    /**
     * A negative leftTime, or a hidden countdown group, shows 00:00:00 and starts no timer. The
     * old timer is still cancelled first.
     */
    private fun startCountdown(leftTime: Long) {
        countDownTimer?.cancel()
        if (leftTime < 0 || binding.countDownGroup.visibility != View.VISIBLE) {
            binding.countDownHour.setText(String.format(Locale.CHINA, "%02d", 0))
            binding.countDownMinutes.setText(String.format(Locale.CHINA, "%02d", 0))
            binding.countDownSeconds.setText(String.format(Locale.CHINA, "%02d", 0))
            return
        }
        // The observer stops the timer when the hosting activity is destroyed. Each call registers
        // another observer, and each one cancels whichever timer is current.
        binding.root.context.getCastActivityOrNull()?.getLifecycleOrNull()?.addDestroyObserver {
            countDownTimer?.cancel()
        }

        countDownTimer = object : CountDownTimer(leftTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Hours wrap at 24. For example, 90,061,000 ms is 25 h 1 m 1 s, and it displays as
                // 01:01:01.
                val hour: Long = (millisUntilFinished / (60 * 60 * 1000) % 24)
                val minute: Long = (millisUntilFinished / (60 * 1000) % 60)
                val second: Long = (millisUntilFinished / 1000) % 60
                binding.countDownHour.setText(String.format(Locale.CHINA, "%02d", hour))
                binding.countDownMinutes.setText(String.format(Locale.CHINA, "%02d", minute))
                binding.countDownSeconds.setText(String.format(Locale.CHINA, "%02d", second))
            }

            // Digits are reset to zero explicitly, because the last onTick can leave up to one
            // second showing.
            override fun onFinish() {
                binding.countDownHour.setText("00")
                binding.countDownMinutes.setText("00")
                binding.countDownSeconds.setText("00")
            }
        }.start()
    }


    /**
     * status 0 or 1 pulses the label with a scale animation. -1 and any other value clear the
     * animation, and each case sets its own text, fill and progress colors.
     */
    private fun changeItemUiStatue(status: Int, textView: RoundTextView, progress: View?) {

        when (status) {
            0, 1 -> {
                // 未完成
                YouthAnimationUtils.startScaleAnimation(textView,  1F, 0.85F, 400)
                textView.setTextColor(Color.parseColor("#FFFFFF"))
                textView.delegate.backgroundColor = Color.parseColor("#15BE60")
                progress?.setBackgroundColor(Color.parseColor("#15BE60"))
            }
            -1 -> {
                // 未解锁
                textView.clearAnimation()
                textView.setTextColor(Color.parseColor("#028B40"))
                textView.delegate.backgroundColor = Color.parseColor("#E1EDDE")
                progress?.setBackgroundColor(Color.parseColor("#E1EDDE"))
            }
            else -> {
                // 已完成
                textView.clearAnimation()
                textView.setTextColor(Color.parseColor("#99FFF6F3"))
                textView.delegate.backgroundColor = Color.parseColor("#15BE60")
                progress?.setBackgroundColor(Color.parseColor("#15BE60"))
            }
        }

    }

}
