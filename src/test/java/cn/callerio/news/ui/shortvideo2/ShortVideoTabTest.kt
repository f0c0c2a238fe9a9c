package cn.callerio.news.ui.shortvideo2

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment
import cn.callerio.news.basic.widget.MultipleStatusView
import cn.callerio.news.model.ShortVideoBox
import cn.callerio.news.ui.shortvideo2.view.ShortVideoBoxView
import com.bytedance.android.dy.sdk.DouYinSDK
import com.bytedance.android.dy.sdk.api.SdkInitConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import java.time.Duration

/**
 * The short-video tab: the feed layout of the content SDK (stand-in) fills the tab once the SDK
 * runs, the reward ring runs while its video plays, and the treasure box counts down to its claim
 * state.
 */
@RunWith(RobolectricTestRunner::class)
class ShortVideoTabTest {

    @Test
    fun theTabShowsTheFeedLayoutOfTheSdk() {
        BackendServer.startForApp()
        DouYinSDK.getInstance().init(
            SdkInitConfig.Builder(RuntimeEnvironment.getApplication(), "app", "com.yuanbao.news", "5.6.5", 175L).build()
        )
        DouyinSDKInitUtil.restart()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ShortVideoFragment.newInstance() as ShortVideoFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, fragment.binding.fragmentContent.childCount)
        assertEquals(MultipleStatusView.STATUS_CONTENT, fragment.binding.statusView.viewStatus)
    }

    @Test
    fun theRewardTimerRunsWhileTheVideoPlays() {
        BackendServer.startForApp()
        DouYinSDK.getInstance().init(
            SdkInitConfig.Builder(RuntimeEnvironment.getApplication(), "app", "com.yuanbao.news", "5.6.5", 175L).build()
        )
        DouyinSDKInitUtil.restart()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ShortVideoFragment.newInstance() as ShortVideoFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val ring = fragment.binding.rewardView

        assertEquals("dy_video_1", ring.contentItem)
        assertEquals(View.VISIBLE, ring.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertFalse(ring.isZero)
    }

    @Test
    fun theBoxCountsDownToItsClaim() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val box = ShortVideoBoxView(activity, null)
        box.setData(ShortVideoBox(status = 1, count_down = 65L))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals("01:04", box.binding.textBoxContent.text.toString())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(66))
        assertEquals("领取", box.binding.textBoxContent.text.toString())
    }

    @Test
    fun theCountdownTextIsMinutesAndSeconds() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val box = ShortVideoBoxView(activity, null)
        assertEquals("02:05", box.getDurationDateStr(125))
        assertEquals("00:59", box.getDurationDateStr(59))
        assertEquals("00:00", box.getDurationDateStr(0))
    }
}
