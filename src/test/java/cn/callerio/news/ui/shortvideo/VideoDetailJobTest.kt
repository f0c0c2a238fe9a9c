/*
 * Opens a video's detail screen the way the feed does. It fetches the back end's video feed, picks
 * its first video row, and hands it to ContentCommonActivity.newInstanceForVideo from a plain
 * activity. The shadow records the intent instead of launching it, so the test builds the detail
 * activity from that intent and idles the looper. Then it checks that the detail fragment is
 * resumed and that ShortVideoListKit reports the move to the detail.
 */
package cn.callerio.news.ui.shortvideo

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivity
import cn.callerio.news.ui.shortvideo.fragment.VideoDetailsV2Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/**
 * A video row of the feed (the row's own call, ContentCommonActivity.newInstanceForVideo) opens
 * the video detail: its host shows VideoDetailsV2Fragment with the
 * shared short-video player in it.
 */
@RunWith(RobolectricTestRunner::class)
class VideoDetailJobTest {

    @Test
    fun aVideoRowOpensTheVideoDetail() {
        BackendServer.startForApp()
        val feed = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // A row of the back end's video feed (the request the feed list makes, video channel 1).
        val article = ApiService.instance.getArticleList("v3/article/lists.json", "0", 0, null, "", "1", 1)
            .blockingFirst().items!!.first { it.isVideo }
        // Robolectric does not start the activity. It only records the intent, which the next line
        // reads back from the shadow.
        ContentCommonActivity.newInstanceForVideo(feed, article)
        val intent = shadowOf(feed).nextStartedActivity
        assertEquals(ContentCommonActivity::class.java.name, intent.component?.className)

        // Building from the captured intent passes its extras (the chosen article) to the detail
        // screen, as a real launch would.
        val detail = Robolectric.buildActivity(ContentCommonActivity::class.java, intent).setup().get()
        // Idling commits the pending fragment transaction, so VideoDetailsV2Fragment is attached
        // and resumed before the lookup.
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = detail.supportFragmentManager.fragments.first { it is VideoDetailsV2Fragment }
        assertTrue(fragment.isResumed)
        assertTrue(ShortVideoListKit.isToDetail())
    }
}
