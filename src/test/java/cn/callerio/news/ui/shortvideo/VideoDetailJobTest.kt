package cn.callerio.news.ui.shortvideo

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import cn.callerio.news.model.Article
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
 * A video row of the feed opens the video detail: its host shows VideoDetailsV2Fragment with the
 * shared short-video player in it.
 */
@RunWith(RobolectricTestRunner::class)
class VideoDetailJobTest {

    @Test
    fun aVideoRowOpensTheVideoDetail() {
        BackendServer.startForApp()
        val feed = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val article = Article().apply {
            id = "v1"
            catid = "1"
            ctype = 3
            title = "一分钟学会系鞋带的新方法"
        }
        ContentCommonActivity.newInstanceForVideo(feed, article)
        val intent = shadowOf(feed).nextStartedActivity
        assertEquals(ContentCommonActivity::class.java.name, intent.component?.className)

        val detail = Robolectric.buildActivity(ContentCommonActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = detail.supportFragmentManager.fragments.first { it is VideoDetailsV2Fragment }
        assertTrue(fragment.isResumed)
        assertTrue(ShortVideoListKit.isToDetail())
    }
}
