/*
 * Counts down the required stay on a plain centred TextView and reports the result through
 * TaskCenterHelper.browseRewardCompletedCallback once. The stay_time extra, set by
 * toStartActivity, gives the starting seconds. remainSeconds then drives both the text and what
 * the back key does. finishWith and onDestroy share the reported flag, so whichever runs first
 * invokes the callback and the other skips it.
 */
package cn.callerio.news.model.mob.model.reward

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.widget.TextView
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.ui.taskcenter.helper.TaskCenterHelper

/**
 * The browse page of a sign-in reward (sign condition_type 2 with show_browse_reward_view 1): it
 * must stay open for stayTime seconds. Then it reports TaskCenterHelper.browseRewardCompletedCallback
 * (true) and closes. Leaving early asks first (BrowseRewardRetainDialog); leaving anyway reports false.
 */
class BrowseRewardActivity : BaseActivity() {

    private var remainSeconds = 0
    private var timer: CountDownTimer? = null
    private var reported = false
    private lateinit var textView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        remainSeconds = intent.getIntExtra(KEY_STAY_TIME, 0)
        textView = TextView(this).apply { gravity = Gravity.CENTER }
        setContentView(textView)
        // A zero or negative stay time counts as done, which includes a missing extra read as 0.
        // The page reports true and closes without starting a timer.
        if (remainSeconds <= 0) {
            finishWith(true)
            return
        }
        showRemain()
        // Ticks once a second over the whole stay. The timer is kept so onDestroy can cancel it.
        timer = object : CountDownTimer(remainSeconds * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up so the text never shows a second too few. For example, 4001 ms left
                // gives (4001 + 999) / 1000 = 5, while 4000 ms gives 4.
                remainSeconds = ((millisUntilFinished + 999) / 1000).toInt()
                showRemain()
            }

            override fun onFinish() {
                remainSeconds = 0
                finishWith(true)
            }
        }.start()
    }

    private fun showRemain() {
        textView.text = String.format("浏览%d秒可获得奖励", remainSeconds)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Once the time is up, back counts as completed.
        if (remainSeconds <= 0) {
            finishWith(true)
            return
        }
        // Otherwise the retain dialog gets the seconds left. Only choosing not to stay ends the
        // page and reports false; staying keeps the timer running.
        BrowseRewardRetainDialog.create(this).showDialog(remainSeconds) { stay ->
            if (!stay) finishWith(false)
        }
    }

    private fun finishWith(completed: Boolean) {
        // The flag stops a later call, such as onDestroy after finishWith, from reporting again.
        // finish() still runs every time.
        if (!reported) {
            reported = true
            TaskCenterHelper.browseRewardCompletedCallback?.invoke(completed)
        }
        finish()
    }

    override fun onDestroy() {
        timer?.cancel()
        // A configuration change destroys the page without reporting anything. Any other destroy
        // before a result reports false.
        if (!reported && !isChangingConfigurations) {
            reported = true
            TaskCenterHelper.browseRewardCompletedCallback?.invoke(false)
        }
        super.onDestroy()
    }

    companion object {
        private const val KEY_STAY_TIME = "stay_time"

        @JvmStatic
        fun toStartActivity(activity: Activity, stayTime: Int) {
            activity.startActivity(Intent(activity, BrowseRewardActivity::class.java).putExtra(KEY_STAY_TIME, stayTime))
        }
    }
}
