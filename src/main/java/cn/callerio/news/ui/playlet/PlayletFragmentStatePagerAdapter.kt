/*
 * Supplies the playlet pager's pages from a list of channel items. It creates one fragment per
 * position and forwards operations to fragments that already exist.
 */
package cn.callerio.news.ui.playlet

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.YouthFragmentStateAdapter
import cn.callerio.news.listener.OperatListener
import cn.callerio.news.model.ChannelItem

class PlayletFragmentStatePagerAdapter(
    parent: Fragment,
    private val items: ArrayList<ChannelItem>
) : YouthFragmentStateAdapter(
    parent,
    true
) {
    companion object {
        const val TAG = "LittleVideoFragmentStatePagerAdapter"
    }

    /**
     * Copies into the list given to the constructor, so the caller's list changes too; passing
     * that same list would clear it before the copy.
     */
    fun swapFragments(items: ArrayList<ChannelItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun createFragment(position: Int): Fragment {
        val item = items[position]
        // Only id -1 gets the recommendation grid; every other id gets a DramaHomeFragment.
        val isRecommend: Boolean = item?.id == -1
        return if (isRecommend) {
            DramaRecommmendChildFragment.newInstance("推荐")
        } else {
            DramaHomeFragment.newInstance()
        }
    }

    fun notifyDataByPosition(position: Int, optionId: Int, args: Bundle?) {
        if (position < itemCount) {
            // Looks up an already created fragment by item id. A position past the end, a fragment
            // not yet made, or one that is not an OperatListener makes this a no-op.
            val fragment: Fragment? = fragments[getItemId(position)]
            val operatListener = fragment as? OperatListener
            operatListener?.onOperate(optionId, args)
        }
    }
}
