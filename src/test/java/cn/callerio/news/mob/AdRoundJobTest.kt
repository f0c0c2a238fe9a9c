/*
 * Runs one ad round on SimpleMobActivity. AdsTestSupport signs up a user and starts the ad SDK,
 * then the router opens the screen. Each click on the show button plays a video that the back end
 * counts. After each click the test waits for the screen's task data to change, then checks the
 * user's score in the back end store.
 */
package cn.callerio.news.mob

import cn.callerio.news.mob.module.simple.SimpleMobActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The ad-round page, opened by its router action, against the replacement back end and the offline ad stand-in: each "去完成"
 * plays a reward video and counts one ad; the ad that completes a round credits the round's coins.
 */
@RunWith(RobolectricTestRunner::class)
class AdRoundJobTest {

    @After
    fun tearDown() {
        // Logs out and clears the stored user, so the next test signs up from scratch.
        AdsTestSupport.stop()
    }

    @Test
    fun anAdRoundCompletesAndCreditsItsReward() {
        val user = AdsTestSupport.start("13900000301")
        val activity = AdsTestSupport.openByRouter("open_mob_simple_scene", SimpleMobActivity::class.java).get()
        AdsTestSupport.adsLoadWith(activity)
        // Waits for the first task data to arrive from the back end.
        assertTrue(AdsTestSupport.waitUntil { activity.simpleTaskData != null })
        val first = activity.simpleTaskData!!
        assertEquals(1, first.round)
        // The same user object is read again after the clicks, so the test relies on the store
        // updating it in place.
        val scoreBefore = user.score

        // The back end counts two ads a round: the first ad moves the round on, the second pays it.
        activity.binding.showMobButton.performClick()
        // The first ad raises num by one and pays nothing.
        assertTrue(AdsTestSupport.waitUntil { activity.simpleTaskData?.num == first.num + 1 })
        assertEquals(scoreBefore, user.score)

        activity.binding.showMobButton.performClick()
        assertTrue(AdsTestSupport.waitUntil { activity.simpleTaskData?.round == 2 })
        // The second ad moves to round 2 and adds 100 to the score.
        assertEquals(scoreBefore + ROUND_SCORE, user.score)
        assertEquals("第 2 轮", activity.binding.currentRoundText.text.toString())
    }

    private companion object {
        /** wall.json's ad_rounds.round_score. */
        const val ROUND_SCORE = 100
    }
}
