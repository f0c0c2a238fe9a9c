/*
 * Two Robolectric tests of the assist wall, each run against the ad test support server. The first
 * installs the task's package and opens the wall through its router action, finding the task
 * holder by laying the list out by hand. It then runs the trial: a tap starts it, 61 s of looper
 * time pass while the activity is paused, and on resume the action reads the award label. The
 * score stays unchanged until a second tap pays AWARD. The second test starts a countdown from the
 * end callback of another and checks that both finish.
 */
package cn.callerio.news.ui.assist

import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.R
import cn.callerio.news.mob.AdsTestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The assist (CVR) wall, opened by its router action, against the replacement back end: an app
 * trial that runs its time is reported complete, and the award tap pays the task's coins.
 */
@RunWith(RobolectricTestRunner::class)
class AssistWallJobTest {

    @After
    fun tearDown() {
        AdsTestSupport.stop()
    }

    @Test
    fun aTrialThatRunsItsTimeIsPaidOnTheAwardTap() {
        val user = AdsTestSupport.start("13900000701")
        // wall.json's assist task: try the ledger app (on the phone) for 60 s, 300 coins.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply { packageName = "example.ledger" })
        val controller = AdsTestSupport.openByRouter("start_youth_integral_wall2", AssistMarketActivity::class.java)
        val list = controller.get().findViewById<RecyclerView>(R.id.result)
        fun task(): AssistMarketHolder? {
            // Measuring and laying the list out at 720 x 1280 on every call rebinds the children,
            // so the holder reflects the adapter's latest data before it is read.
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 720, 1280)
            return (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }.filterIsInstance<AssistMarketHolder>().firstOrNull()
        }
        assertTrue(AdsTestSupport.waitUntil { task()?.binding?.action?.actionText == "体验60S" })
        val scoreBefore = user.score

        task()!!.binding.root.performClick()
        // Paused while 61 s, one past the 60 s trial, pass on the main looper, then resumed, as
        // when the user leaves for the app and comes back.
        controller.pause()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        controller.resume()
        assertTrue(AdsTestSupport.waitUntil { task()?.binding?.action?.actionText == "领取" })
        // Completing the trial alone pays nothing; only the award tap below does.
        assertEquals(scoreBefore, user.score)

        task()!!.binding.root.performClick()
        assertTrue(AdsTestSupport.waitUntil { user.score == scoreBefore + AWARD })
    }

    @Test
    fun aCountdownStartedWhenTheLastOneEndsRunsToItsEnd() {
        AdsTestSupport.start("13900000702")
        var ends = 0
        AssistMarketHelper.startTimeoutCountDown(1) {
            ends++
            if (ends == 1) {
                // Started from inside the first countdown's end callback; ends reaches 2 only if
                // this second countdown also fires.
                AssistMarketHelper.startTimeoutCountDown(1) { ends++ }
            }
        }
        assertTrue(AdsTestSupport.waitUntil { ends == 2 })
    }

    private companion object {
        const val AWARD = 300
    }
}
