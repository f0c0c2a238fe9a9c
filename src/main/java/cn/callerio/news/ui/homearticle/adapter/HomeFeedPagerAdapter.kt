/*
 * Gives every channel its own feed page. It works on its own copy of the channel list and keys
 * pages by channel id, so FragmentStateAdapter can keep, move or drop fragments when the list is
 * replaced. notifyDataByPosition finds an existing page fragment by its tag and forwards an event
 * to it.
 */
package cn.callerio.news.ui.homearticle.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.callerio.news.model.ChannelItem
import cn.callerio.news.ui.homearticle.fragment.ArticleFeedFragment

/**
 * The pages of the home tab: one [ArticleFeedFragment] per channel. Pages are keyed by channel id,
 * so a reordered channel list keeps each channel's page.
 */
class HomeFeedPagerAdapter(
    private val host: Fragment,
    channels: List<ChannelItem>
) : FragmentStateAdapter(host) {

    /**
     * A copy of the list, so later changes to the caller's list do not reach the pager.
     */
    private val items: MutableList<ChannelItem> = ArrayList(channels)

    fun getItems(): List<ChannelItem> = items

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment = ArticleFeedFragment.newInstance(items[position])

    /**
     * containsItem must agree with these ids: a page whose channel id is no longer in the list has
     * its fragment removed.
     */
    override fun getItemId(position: Int): Long = items[position].id.toLong()

    override fun containsItem(itemId: Long): Boolean = items.any { it.id.toLong() == itemId }

    /**
     * Replaces the channels (after the channel list was edited).
     */
    fun swapFragments(channels: List<ChannelItem>) {
        items.clear()
        items.addAll(channels)
        // After a full refresh, channels whose ids remain keep their fragments.
        notifyDataSetChanged()
    }

    /**
     * Passes [code] (1 network back, 2 app back in front, 3 tab tapped again, 5 back pressed,
     * 6 page selected) with [data] to the page at [position], when it exists.
     */
    fun notifyDataByPosition(position: Int, code: Int, data: Any?) {
        // Positions outside the list are ignored.
        if (position < 0 || position >= items.size) return
        // FragmentStateAdapter tags each page fragment "f" plus its item id. A page that has not
        // been created yet is not found, so it gets no event.
        val fragment = host.childFragmentManager.findFragmentByTag("f" + getItemId(position))
        (fragment as? ArticleFeedFragment)?.onNotifyData(code, data)
    }
}
