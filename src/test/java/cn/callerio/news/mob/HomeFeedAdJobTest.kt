/*
 * Starts the back end for the app, signs up a fresh user, sets the ad layer going and opens the
 * home screen. It then scrolls the feed list until a visible ad row carries the ad SDK's feed ad
 * title.
 */
package cn.callerio.news.mob

import cn.callerio.news.mob.ui.viewHolder.HomeArticleFeedItemHolder
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.ui.homearticle.HomeScreens
import cn.callerio.news.ui.homearticle.HomeScreens.feedList
import cn.callerio.news.ui.homearticle.HomeScreens.texts
import cn.callerio.news.ui.splash.helper.LauncherHelper
import cn.callerio.news.utils.UserUtil
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/**
 * A logged-in user's home feed: the start sets the ad layer going (LauncherHelper), the feed
 * inserts the back end's feed ad slot (config.json "p-feed") into its pages, and as the user
 * scrolls down, an ad row shows the ad that the ad SDK filled the slot with.
 */
@RunWith(RobolectricTestRunner::class)
class HomeFeedAdJobTest {

    @After
    fun tearDown() {
        // Logout errors are swallowed, so teardown still passes when a test failed before it
        // logged in; clearing the stored user keeps the next test logged out.
        ApiService.instance.logout("").blockingSubscribe({}, {})
        UserUtil.clearUserInfo()
    }

    @Test
    fun scrollingTheFeedShowsAnAdRowWithTheSdksAd() {
        BackendServer.startForApp()
        HomeScreens.signUp("13900000341")
        LauncherHelper.initThirdAdService()
        val home = HomeScreens.openHome()

        val list = feedList(home)!!
        // Only rows attached to the list right now are read, so ad rows scrolled off screen drop
        // out and rows newly in view are picked up after each scroll.
        fun adRowTexts() = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
            .filterIsInstance<HomeArticleFeedItemHolder>().map { texts(it.itemView) }
        // The first ad row may bind before the SDK answered (it shows the placeholder); later ones show the ad.
        HomeScreens.settle {
            // Each round scrolls 100 px further, bringing new rows into view to be bound.
            list.scrollBy(0, 100)
            adRowTexts().any { SDK_AD_TITLE in it }
        }
        // The texts seen are the failure message, so a failed run shows what the ad rows held
        // instead.
        assertTrue(adRowTexts().toString(), adRowTexts().any { SDK_AD_TITLE in it })
    }

    private companion object {
        /** The CSJ stand-in's offline feed ad (TTFeedAd): its title. */
        const val SDK_AD_TITLE = "推荐内容"
    }
}
