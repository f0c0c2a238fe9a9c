/*
 * Plays one configured video wrapped as a reward-wall browsing task, showing a live countdown and
 * a highlighted reward prompt while it plays. onCreate reads the reward amount and request id from
 * the launching intent, starts the player, and wires a progress listener that keeps
 * windowRemainStayTime and the prompt current. While that countdown is above zero, the skip button
 * and back press open MarketMediaPromptDialog, which pauses playback and then either finishes the
 * page or resumes it; at zero they close directly. Show, Reward and Close actions are reported
 * through MarketMediaManager under the same request id.
 */
package cn.callerio.news.mob.module.market

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.WindowManager
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.databinding.ActivityMarketMediaBinding
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.mob.module.market.manager.MarketMediaManager
import cn.callerio.news.service.point.sensors.IActivitySensorsTrackerListener
import cn.callerio.news.ui.market.MarketActivity
import cn.callerio.news.video.base.GSYVideoViewBridge

/**
 * 积分墙包装的 -- 视频播放页面
 */
class MarketMediaActivity : BaseActivity(), IActivitySensorsTrackerListener {

    /**
     * Set once playback completes; it stops the progress listener from rewriting the countdown and
     * keeps onResume from restarting the video.
     */
    private var mediaPlayCompleted = false
    /**
     * True while the retain dialog is up, so onResume does not restart playback behind it.
     */
    private var showPromptDialog = false
    /**
     * Seconds left before the task counts as done: 8 only until the first progress callback, then
     * derived from the player position, and 0 after completion. Any value above zero makes skip
     * and back open the dialog instead of closing.
     */
    private var windowRemainStayTime = 8
    /**
     * Taken from the launching intent, defaulting to 0; it is the amount highlighted in the second
     * half of the prompt.
     */
    private var taskRewardAmount = 100
    /**
     * Taken from the media config, falling back to 100; it is the amount shown in the dialog,
     * reported with Reward and passed to the reward callback.
     */
    private var videoRewardAmount = 100
    private val binding by lazy { ActivityMarketMediaBinding.inflate(LayoutInflater.from(getActivity())) }
    private val videoManager: GSYVideoViewBridge
        get() {
            return binding.marketMediaPlayer.gsyVideoManager
        }
    /**
     * Request id from the intent, empty when launched without one; it is sent with every Show,
     * Reward and Close action.
     */
    private var compoundMediaId: String = ""

    companion object {
        /**
         * Launches without a request id, so this page's actions are reported with an empty id.
         */
        @JvmStatic
        fun startMarketMediaActivity(context: Context, taskRewardAmount: Int) {
            val intent = Intent(context, MarketMediaActivity::class.java).apply {
                putExtra("TaskRewardAmount", taskRewardAmount)
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun startMarketMediaActivity(context: Context, taskRewardAmount: Int, requestId: String) {
            val intent = Intent(context, MarketMediaActivity::class.java).apply {
                putExtra("TaskRewardAmount", taskRewardAmount)
                putExtra("TaskRequestId", requestId)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getActivity().window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        setContentView(binding.root)
        compoundMediaId = intent.getStringExtra("TaskRequestId") ?: ""
        taskRewardAmount = intent.getIntExtra("TaskRewardAmount", 0)

        val mediaConfig = ModuleMediaConfigHelper.loadMarketMediaConfig()
        videoRewardAmount = mediaConfig?.marketMediaRewardAmount ?: 100

        binding.marketMediaHeader.setPadding(0, YouthResUtils.getStatusHeight(), 0, 0)
        binding.marketMediaJump.setOnClickListener {
            if (windowRemainStayTime > 0) {
                // 关闭提醒弹窗
                checkShowMarketTaskRetainDialog()
            } else {
                handleActivityFinish()
            }
        }

        // 设置拦截文案
        binding.marketMediaPrompt.text = "浏览_秒后即可获得_青豆，完成赏金任务拿_青豆，奖励无上限"

        // 配置播放器
        val mediaConfig2 = ModuleMediaConfigHelper.loadMarketMediaConfig()
        val mediaVideoUrl = mediaConfig2?.marketMediaVideoUrl
        binding.marketMediaPlayer.setUp(mediaVideoUrl, false, "")
        binding.marketMediaPlayer.startPlayLogic()
        binding.marketMediaPlayer.setGSYVideoProgressListener { _, _, currentPosition, duration ->
            if (!mediaPlayCompleted) {
                // Divides by 1000, treating both values as milliseconds, and adds 850 so most
                // fractions of a second round up: duration 15000 and position 3200 give (15000 +
                // 850 - 3200) / 1000 = 12.
                windowRemainStayTime = ((duration + 850 - currentPosition) / 1000).toInt()
                formatBrowseTaskRewardPrompt(windowRemainStayTime.toString(), videoRewardAmount.toString())
            }
        }
        // Runs when the video ends: the countdown drops to zero, MarketActivity opens on top of
        // this page, then Reward is reported with the video amount and the same amount goes to
        // whatever reward callback MarketMediaManager holds.
        binding.marketMediaPlayer.setGSYVideoCompleteListener {
            mediaPlayCompleted = true
            windowRemainStayTime = 0
            binding.marketMediaJump.text = "关闭"
            binding.marketMediaPrompt.text = "已完成浏览任务，关闭页面即可获得大额青豆"
            // The player is only released in onDestroy, so completion just pauses it.
            videoManager.pause()
            // 跳转赚钱中心
            MarketActivity.startMarketActivity(this)
            // 上报动作
            MarketMediaManager.handleCompoundMediaAction(compoundMediaId, "Reward", hashMapOf("AwardVerify" to true, "AwardAmount" to videoRewardAmount))
            // 回调奖励
            MarketMediaManager.getMarketMediaRewardCallback()?.invoke(true, videoRewardAmount)
        }

        // 上报展示
        MarketMediaManager.handleCompoundMediaAction(compoundMediaId, "Show", null)
    }

    override fun onResume() {
        super.onResume()
        // Resumes only when no dialog is open and the video has not ended, so returning from
        // MarketActivity after completion leaves it paused.
        if (!showPromptDialog && !mediaPlayCompleted) {
            videoManager.start()
        }
    }

    override fun onPause() {
        super.onPause()
        // Always paused when the page leaves the foreground; onResume decides whether to restart.
        videoManager.pause()
    }

    override fun onDestroy() {
        videoManager.releaseMediaPlayer()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Same rule as the skip button: a countdown above zero shows the retain dialog and
        // consumes the back press.
        if (windowRemainStayTime > 0) {
            checkShowMarketTaskRetainDialog()
        } else {
            handleActivityFinish()
            super.onBackPressed()
        }
    }

    /**
     * Builds the prompt from fixed text around the countdown and taskRewardAmount, so every span
     * offset below depends on that exact wording.
     */
    private fun formatBrowseTaskRewardPrompt(timeStamp: String, amountStamp: String) {
        val rewardAmount = taskRewardAmount.toString()
        val prompt = "浏览" + timeStamp + "秒后即可获得大额青豆，完成赏金任务拿" + rewardAmount + "青豆，奖励无上限"
        SpannableString(prompt).apply {
            // 倒计时秒数高亮（从第2个字符开始计算）
            val startIndex = 2
            // Offsets shift by the countdown length: with timeStamp "12" and a reward of 100 the
            // spans cover [2,4) for the seconds, [10,12) for the two characters before 青豆, and
            // [22,25) for the reward.
            setSpan(ForegroundColorSpan(Color.parseColor("#FFF9FF67")), startIndex, startIndex + timeStamp.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            // “大额”高亮（从第8个字符开始计算）
            val startInsideIndex = 8 + timeStamp.length
            setSpan(ForegroundColorSpan(Color.parseColor("#FFF9FF67")), startInsideIndex, startInsideIndex + 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            // 任务奖励额度高亮（从第20个字符开始计算）
            val startOutsideIndex = 20 + timeStamp.length
            setSpan(ForegroundColorSpan(Color.parseColor("#FFF9FF67")), startOutsideIndex, startOutsideIndex + rewardAmount.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }.also { binding.marketMediaPrompt.text = it }
    }

    private fun checkShowMarketTaskRetainDialog() {
        // The flag is set before pausing so onResume won't restart the video while the dialog is
        // up; the callback clears it before either finishing or resuming.
        showPromptDialog = true
        binding.marketMediaPlayer.onVideoPause()
        MarketMediaPromptDialog.create(this)
            .showDialog(windowRemainStayTime, videoRewardAmount) {
                showPromptDialog = false
                if (it) {
                    handleActivityFinish()
                } else {
                    binding.marketMediaPlayer.onVideoResume()
                }
            }
    }

    private fun handleActivityFinish() {
        // Close is reported before finishing; this is reached only when the countdown is zero or
        // the dialog's exit button was chosen.
        MarketMediaManager.handleCompoundMediaAction(compoundMediaId, "Close", null)
        finish()
    }

    /**
     * Page name and title reported to the sensors tracker for this page.
     */
    override fun getSensorsPageName(): String = "market_modifier_media"

    override fun getSensorsPageTitle(): String = "积分墙包装激励视频"
}
