/*
 * Fills a task-center header with a friend-reward notice banner and a row of three user avatars
 * that change over time. convertData is the single entry point: it ignores null, then runs
 * initTopLottie and initAvatarList on the same task info. The banner is gated twice: by a
 * three-minute gap kept in lastTimeMillis on this view, and by a stored count that allows at most
 * three showings. When shown, it plays a Lottie animation that slides a text line in and dims the
 * header labels. The avatar row starts one Timer per view, picks new avatars every five seconds
 * off the main thread, posts each image load back to it, and cancels the timer when the view
 * tree's lifecycle owner is destroyed.
 */
package cn.callerio.news.ui.newtask

import android.animation.Animator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner

import cn.callerio.news.basic.ext.addDestroyObserver
import cn.callerio.news.basic.ext.getCastActivityOrNull
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.LayoutTaskCenterHeaderChild1Binding
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.model.taskcenter.TaskCenterTaskInfo
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorElementShowParam
import cn.callerio.news.utils.StringUtils
import cn.callerio.news.utils.sputils.YouthSpUtils

import com.airbnb.lottie.LottieCompositionFactory

import java.util.Timer
import java.util.TimerTask

import kotlin.random.Random

/**
 * @desc 提现
 */
class TaskCenterExtractChild1View @JvmOverloads constructor(
    context: Context
) : FrameLayout(context, null, 0) {

    /**
     * Inflates the layout and attaches it to this view; the init block touches it, so inflation
     * happens during construction.
     */
    private val binding: LayoutTaskCenterHeaderChild1Binding by lazy {
        LayoutTaskCenterHeaderChild1Binding.inflate(
            LayoutInflater.from(context), this, true
        )
    }
    /**
     * The order is fixed: the first distinct random pick in a round goes to the first view, the
     * second to the second, and so on.
     */
    private val userHeadList = mutableListOf<ImageView>()
    private var isTimerStart = false
    /**
     * Starts at 0, so the first call on a new view always passes the three-minute check.
     */
    private var lastTimeMillis = 0L

    init {
        userHeadList.add(binding.newTaskCenterHeadUser1)
        userHeadList.add(binding.newTaskCenterHeadUser2)
        userHeadList.add(binding.newTaskCenterHeadUser3)
    }

    fun convertData(signInfo: TaskCenterTaskInfo?) {
        if (signInfo == null) return
        initTopLottie(signInfo)
        initAvatarList(signInfo)
    }

    private fun initTopLottie(signInfo: TaskCenterTaskInfo) {
        // 3 * 60 * 1000 is 180000 ms; a second call 60 s after one that got past this check hides
        // the banner and returns here.
        if ((System.currentTimeMillis() - lastTimeMillis) < 3 * 60 * 1000) {
            YouthLogger.d("TaskCenterExtractNewView", "initTopLottie 3分钟内不再展示")
            binding.newTaskTopNoticeLay.isVisible = false
            return
        }
        // Stamped before the count check, so a call rejected by the count limit still starts a new
        // three-minute window.
        lastTimeMillis = System.currentTimeMillis()
        val showCount = YouthSpUtils.TASK_TOP_LOTTIE_COUNT.value
        if (showCount >= 3) {
            YouthLogger.d("TaskCenterExtractNewView", "initTopLottie 次数限制(${showCount}/3)")
            binding.newTaskTopNoticeLay.isVisible = false
            return
        }
        // Counts a showing even when a null guide later hides the banner; with a stored count of 2
        // this call shows it and stores 3, so later calls stop at the check above.
        YouthSpUtils.TASK_TOP_LOTTIE_COUNT.value = YouthSpUtils.TASK_TOP_LOTTIE_COUNT.value + 1
        SensorElementShowParam("task_page", "friend_reward_notification_screen", "任务中心好友奖励通知弹幕").track()

        binding.newTaskTopNoticeLay.setOnNotFastClickListener {
            SensorElementClickParam("task_page", "friend_reward_notification_screen", "任务中心好友奖励通知弹幕").track()
            NavHelper.nav(context.getCastActivityOrNull(), signInfo.guide)
        }
        binding.newTaskTopNoticeText.isVisible = false
        binding.newTaskTopNoticeText.text = StringUtils.fromHtmlSafe(signInfo.guide?.title)
        LottieCompositionFactory.fromUrl(context, "http://res.news.example/app-res/task_center_top_hint.zip")
        binding.lottieView.setAnimationFromUrl("http://res.news.example/app-res/task_center_top_hint.zip")
        // Hides the text once progress reaches 0.97, shortly before the last frame.
        binding.lottieView.addAnimatorUpdateListener {
            val progress = it.animatedValue as Float
            if (progress >= 0.97f) {
                binding.newTaskTopNoticeText.isVisible = false
            }
        }
        binding.lottieView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                binding.newTaskTopNoticeText.isVisible = true
                // Places the text 374 dp right of its layout position, then slides it back by the
                // same distance over 300 ms, so it ends where the layout put it.
                binding.newTaskTopNoticeText.x = binding.newTaskTopNoticeText.left.toFloat() + dp2px(374).toFloat()
                binding.newTaskTopNoticeText.animate().translationXBy(-dp2px(374).toFloat())
                    .setDuration(300).start()
                binding.ivHeadText.alpha = 0.5f
                binding.tvLookRule.alpha = 0.5f
            }

            override fun onAnimationEnd(animation: Animator) {
                // The listener removes itself, so the alpha restore runs once for this
                // registration.
                binding.lottieView.removeAnimatorListener(this)
                binding.ivHeadText.alpha = 1f
                binding.tvLookRule.alpha = 1f
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        binding.newTaskTopNoticeLay.isVisible = signInfo.guide != null
        if (binding.newTaskTopNoticeLay.isVisible) {
            binding.lottieView.playAnimation()
        } else {
            binding.lottieView.cancelAnimation()
        }
    }

    private fun initAvatarList(signInfo: TaskCenterTaskInfo) {
        if (signInfo.withdraw_detail_avatar_list.isNotNullOrEmpty()) {
            // Only the first call with a non-empty list starts a timer; later calls return here
            // and leave the description text unchanged.
            if (isTimerStart) return
            isTimerStart = true
            binding.ivHeadText.isVisible = true
            binding.newTaskCenterHeadUserText.text = StringUtils.fromHtmlSafe(signInfo.withdraw_detail_desc)
            binding.newTaskCenterHeadUserText.requestFocus()
            binding.newTaskCenterHeadUserText.isSelected = true

            // 每5秒随机挑选3个不重复的头像刷新
            val timer = Timer()
            val timerTask = object : TimerTask() {
                override fun run() {
                    val randomNum = mutableListOf<Int>()
                    // With 5 avatars, bound is 5 and three distinct indices from 0 to 4 are drawn;
                    // with 2, only two picks are made and the third view keeps its image; a null
                    // list gives 0 and the loop does not run.
                    val bound = minOf(9, signInfo.withdraw_detail_avatar_list?.size ?: 0)
                    while (randomNum.size < minOf(3, bound)) {
                        // Indices are drawn from 0 to 8, capped by the avatar list size, so the
                        // list is read up to its ninth entry at most.
                        val randomInt = Random.nextInt(bound)
                        if (!randomNum.contains(randomInt)) {
                            randomNum.add(randomInt)
                            val view = userHeadList[randomNum.size - 1]
                            // run() executes on the Timer thread, so the image load is posted to
                            // the view's UI thread with this round's view and index captured.
                            post {
                                signInfo.withdraw_detail_avatar_list?.let {
                                    ImageLoaderHelper.get().load(view, it[randomInt])
                                }
                            }
                        }
                    }
                }
            }
            // A zero delay makes the first pick happen at once, then every 5000 ms.
            timer.schedule(timerTask, 0, 5000)
            findViewTreeLifecycleOwner()?.lifecycle?.addDestroyObserver {
                timerTask.cancel()
                timer.cancel()
            }
        } else {
            // INVISIBLE, not GONE, so the label still takes up its space in the layout.
            binding.ivHeadText.visibility = View.INVISIBLE
        }
    }
}
