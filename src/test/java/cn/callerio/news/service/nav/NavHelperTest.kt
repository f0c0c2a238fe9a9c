package cn.callerio.news.service.nav

import android.app.Activity
import cn.callerio.news.business.BusinessWebViewFragment
import cn.callerio.news.service.webview.SimpleWebViewFragment
import cn.callerio.news.service.webview.X5WebViewFragment
import cn.callerio.news.ui.ai.ChatGptActivity
import cn.callerio.news.ui.base.MoreActivity
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.ui.homearticle.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The router: the screen a NavInfo names opens; web infos open by ctype; gates stop it. */
@RunWith(RobolectricTestRunner::class)
class NavHelperTest {

    private val activity: Activity = Robolectric.setupActivity(Activity::class.java)

    private fun started() = shadowOf(activity).nextStartedActivity

    @Test
    fun nativeActionsOpenTheScreensTheyName() {
        NavHelper.nav(activity, NavInfo.getNativeInfo("to_chat_gpt"))
        assertEquals(ChatGptActivity::class.java.name, started().component?.className)

        NavHelper.nav(activity, NavInfo.getNativeInfo("search_page"))
        assertEquals(SearchActivity::class.java.name, started().component?.className)

        NavHelper.nav(activity, NavInfo.getNativeInfo("tab_task_center"))
        val home = started()
        assertEquals(HomeActivity::class.java.name, home.component?.className)
        assertEquals(HomeActivity.TabId.TASK, home.getSerializableExtra("tabPosition"))
    }

    @Test
    fun webInfosOpenThePageTheirCtypeNames() {
        NavHelper.nav(activity, NavInfo.getWapInfo("http://127.0.0.1/page", "t", "{\"ctype\":\"11\"}"))
        var intent = started()
        assertEquals(MoreActivity::class.java.name, intent.component?.className)
        assertEquals(SimpleWebViewFragment::class.java.name, intent.getStringExtra("more_fragment_class"))
        assertEquals("http://127.0.0.1/page", intent.getBundleExtra("more_fragment_args")?.getString("url"))

        NavHelper.nav(activity, NavInfo.getWapInfo("http://127.0.0.1/biz", "t", "{\"ctype\":\"12\"}"))
        assertEquals(BusinessWebViewFragment::class.java.name, started().getStringExtra("more_fragment_class"))

        NavHelper.nav(activity, NavInfo.getWapInfo("http://127.0.0.1/x5", "t", "{\"ctype\":\"0\"}"))
        assertEquals(X5WebViewFragment::class.java.name, started().getStringExtra("more_fragment_class"))

        // a web info without url falls through to its (empty) action: nothing opens
        NavHelper.nav(activity, NavInfo.getWapInfo("", "t", "{\"ctype\":\"11\"}"))
        assertNull(started())
    }

    @Test
    fun offlineUnknownAndLoginGatedInfosOpenNothing() {
        NavHelper.nav(activity, NavInfo.getNativeInfo("lottery_reward"))
        NavHelper.nav(activity, NavInfo.getNativeInfo("no_such_action"))
        NavHelper.nav(activity, null)
        // logged out: an info that needs login runs the WeChat login first and opens nothing yet
        NavHelper.nav(activity, NavInfo.getInfo("0", "to_chat_gpt", "", "1"))
        assertNull(started())
    }
}
