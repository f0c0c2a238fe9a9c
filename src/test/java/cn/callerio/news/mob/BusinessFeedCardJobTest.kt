/*
 * Drives a business feed card from its config to its reward. The ad config request switches the
 * card on, a six-article page passes through the insert step, and the one card the page gains is
 * bound to a holder made for its item type. A tap on the holder's view fetches the card and plays
 * the reward. The test then checks, in order, that the delete callback got that very card, that
 * the user's score grew by the card's reward, that a toast names the reward, and that the card is
 * both switched off and left out of the next page.
 */
package cn.callerio.news.mob

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.mob.insert.ModuleMediaInsertHelper
import cn.callerio.news.mob.insert.manager.BusinessFeedCardManager
import cn.callerio.news.mob.ui.ModuleMediaViewHolderHelper
import cn.callerio.news.mob.ui.viewHolder.HomeArticleBusinessCardHolder
import cn.callerio.news.model.Article
import cn.callerio.news.view.adapter.OnArticleClickListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The business feed card (商业化Feed卡片) of a logged-in user's feed: inserted into a feed page
 * (ModuleMediaInsertHelper), then made and bound as the feed's adapter does
 * (ModuleMediaViewHolderHelper): a tap fetches the card from the back end, which
 * offers neither a wap boost nor a browse task, so a reward video plays; the back end pays the
 * card's reward, a coin toast shows, the card leaves the list and is not inserted again.
 */
@RunWith(RobolectricTestRunner::class)
class BusinessFeedCardJobTest {

    @After
    fun tearDown() {
        // Stops what AdsTestSupport.start set going, so one test's login and back end don't carry
        // into the next.
        AdsTestSupport.stop()
    }

    @Test
    fun aTapOnTheCardPlaysAVideoAndPaysTheCardReward() {
        val user = AdsTestSupport.start("13900000311")
        // After a login the app fetches the ad config; the back end's switches the card on.
        ModuleMediaConfigHelper.requestModuleMediaConfig()
        // The config answer arrives asynchronously, so the card's switch is polled rather than
        // read once; while it is off, the insert step below adds no card.
        assertTrue(AdsTestSupport.waitUntil { BusinessFeedCardManager.checkBusinessFeedCardState() })
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        AdsTestSupport.adsLoadWith(activity)

        val type = ModuleMediaViewHolderHelper.ARTICLE_BUSINESS_FEED_CARD
        // The home feed's page goes through the insert step as ArticleFeedFragment hands it on.
        val page = ArrayList((1..6).map { Article() })
        ModuleMediaInsertHelper.insertArticleFeedMediaPositionConfig(page)
        // single fails if the insert step added no card or more than one, so the page must gain
        // exactly one card of this type.
        val card = page.single { it.item_type == type }
        val holder = ModuleMediaViewHolderHelper.createMobViewHolder(type, activity, FrameLayout(activity))
        assertTrue(holder is HomeArticleBusinessCardHolder)
        var removed: Article? = null
        // The holder is bound at position 3. The listener's delete is the only way the test sees
        // the card leave the list, so it records the article it is handed.
        ModuleMediaViewHolderHelper.bindMobViewHolder(activity, card.item_type, holder!!, card, 3, object : OnArticleClickListener {
            override fun onArticleClick(view: View, article: Article, position: Int) {}
            override fun delete(view: View, position: Int, article: Article, type: Int, report: Int, reason1: String?, reason2: String?) {
                removed = article
            }
        })
        // Read after binding and before the tap, so the difference checked below is only the tap's
        // reward: with CARD_SCORE at 80, a score of 0 must become 80.
        val scoreBefore = user.score

        holder.itemView.performClick()
        assertTrue(AdsTestSupport.waitUntil { removed != null })
        assertSame(card, removed)
        assertEquals(scoreBefore + CARD_SCORE, user.score)
        // The toast is posted after the payment, so the looper needs one more settle before the
        // toast is read.
        AdsTestSupport.settle(1)
        assertTrue(AdsTestSupport.latestToastText().orEmpty().contains("$CARD_SCORE"))
        // The card's switch is now off, so a fresh page of six articles going through the same
        // insert step must gain no card.
        assertFalse(BusinessFeedCardManager.checkBusinessFeedCardState())
        val next = ArrayList((1..6).map { Article() })
        ModuleMediaInsertHelper.insertArticleFeedMediaPositionConfig(next)
        assertTrue(next.none { it.item_type == type })
    }

    private companion object {
        /** rewards.json's feed_card_video_ad score. */
        const val CARD_SCORE = 80
    }
}
