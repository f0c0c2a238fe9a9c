/*
 * Signs a user up on the replacement back end through AdsTestSupport, opens the browse page by its
 * router action and lets its ads load. The test then watches the received-today text and the
 * user's score. It first spends most of the interval in one-second settles and checks that no
 * coins were paid. It then waits for the first packet's 50 coins and for the count to read one of
 * three. tearDown stops the support after each test.
 */
package cn.callerio.news.ui.home.mob

import android.os.SystemClock
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.mob.AdsTestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The new-user browse-ad red packets, opened by their router action, against the replacement back
 * end: the packet next in line counts down and opens itself; its reward video plays and the
 * packet's coins are paid; the page then counts it as received today.
 */
@RunWith(RobolectricTestRunner::class)
class SimpleMobRoi10JobTest {

    @After
    fun tearDown() {
        AdsTestSupport.stop()
    }

    @Test
    fun theNextPacketOpensByItselfAndPaysItsCoins() {
        val user = AdsTestSupport.start("13900000601")
        val activity = AdsTestSupport.openByRouter("open_mob_browse_scene", SimpleMobRoi10Activity::class.java).get()
        AdsTestSupport.adsLoadWith(activity)
        val times = activity.findViewById<TextView>(R.id.rewardTimesText)
        // Before any packet is received, the count shows only the total, e.g. "3".
        assertTrue(AdsTestSupport.waitUntil { times.text.toString() == "$PACKETS" })
        val scoreBefore = user.score

        // Not paid while the packet counts down (the page's clock).
        val start = SystemClock.uptimeMillis()
        // Runs until 3 s before the 30 s interval ends, i.e. 27 s on the page's uptime clock, so
        // the packet has not yet opened itself.
        while (SystemClock.uptimeMillis() < start + (INTERVAL - 3) * 1000) {
            AdsTestSupport.settle(1)
        }
        assertEquals(scoreBefore, user.score)

        assertTrue(AdsTestSupport.waitUntil { user.score == scoreBefore + FIRST_PACKET })
        assertTrue(AdsTestSupport.waitUntil { times.text.toString() == "1/$PACKETS" })
        assertEquals("今日已领: ", activity.findViewById<TextView>(R.id.rewardTimesLabel).text.toString())
    }

    private companion object {
        /** wall.json's watch_ad: three packets, 30 s apart; the first (a reward video) pays 50. */
        const val PACKETS = 3
        const val INTERVAL = 30L
        const val FIRST_PACKET = 50
    }
}
