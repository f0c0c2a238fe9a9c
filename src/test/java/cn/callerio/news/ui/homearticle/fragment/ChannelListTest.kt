/*
 * Checks where the home channel list comes from. With nothing stored, the bundled defaults are
 * returned. After a forced request, the stub back end's list is stored with sort values 0 to 4. A
 * stored list is read back in sort order, and filterChannelBy splits it into added and new
 * channels.
 */
package cn.callerio.news.ui.homearticle.fragment

import cn.callerio.news.model.ChannelItem
import cn.callerio.news.ui.homearticle.HomeScreens.settle
import cn.callerio.news.ui.splash.helper.AppChannelHelper
import cn.callerio.news.utils.SP2Util
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/** How the home channel list is kept: the bundled default, the back end's list, and what the editor stores. */
@RunWith(RobolectricTestRunner::class)
class ChannelListTest {

    private fun names(list: List<ChannelItem>) = list.map { it.name }

    private fun reread(): List<ChannelItem> {
        // Clearing the cached list sends the next select back to storage, since otherwise the list
        // already in memory would be returned.
        AppChannelHelper.mCurrentHomeChannel = null
        return AppChannelHelper.selectChannelBy(AppChannelHelper.HOME_CHANNEL)
    }

    @Test
    fun withNothingStoredTheBundledChannelsAreUsedAndTheBackEndsListReplacesThem() {
        assertEquals(listOf("推荐", "热点", "社会", "娱乐", "科技"), names(reread()))

        BackendServer.startForApp()
        AppChannelHelper.requestHomeChannel(true)
        // The request completes later, so the test waits until a list has been stored.
        settle { SP2Util.getList("home_channel", ChannelItem::class.java).isNotEmpty() }

        // 推荐 (id 0) comes first, then the back end's channels in its order
        val stored = reread()
        assertEquals(listOf("推荐", "生活", "美食", "科技", "旅行"), names(stored))
        assertEquals(listOf(0, 1, 2, 3, 4), stored.map { it.sort })
        // a forced request is made again at once; an unforced one waits two minutes
        val time = SP2Util.getLong("home_channel_refresh_time")
        AppChannelHelper.requestHomeChannel(false)
        // The refresh time is unchanged, which shows the unforced call made no request.
        assertEquals(time, SP2Util.getLong("home_channel_refresh_time"))
    }

    @Test
    fun aStoredListIsReadBackInItsSortOrderAndSplitIntoAddedAndNew() {
        val saved = listOf(
            ChannelItem(0, "推荐", 0, true),
            ChannelItem(3, "科技", 2),
            ChannelItem(1, "生活", 1),
            ChannelItem(2, "美食", 0).apply { isNew = true }
        )
        AppChannelHelper.refreshSPChannelBy(saved, AppChannelHelper.HOME_CHANNEL)

        val read = reread()
        // 推荐 and 美食 both have sort 0 and come back in their saved order, ahead of 生活 (1) and 科技
        // (2).
        assertEquals(listOf("推荐", "美食", "生活", "科技"), names(read))
        assertEquals(listOf("推荐", "生活", "科技"), names(AppChannelHelper.filterChannelBy(read, true)))
        assertEquals(listOf("美食"), names(AppChannelHelper.filterChannelBy(read, false)))
        // the editor's list stays in memory until the next one replaces it
        assertEquals(read, AppChannelHelper.selectChannelBy(AppChannelHelper.HOME_CHANNEL))
    }
}
