/*
 * Supplies ViewPager2 pages for the drama tabs from a title list it holds and mutates in place,
 * creating one child fragment per title.
 */
package cn.callerio.news.ui.playlet

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.YouthFragmentStateAdapter

class DramaHomeStatePagerAdapter(
    parent: Fragment,
    private val items: MutableList<String>,
) : YouthFragmentStateAdapter(parent, true) {

    fun swapFragments(items: List<String>) {
        // Clears the list before copying, so the argument must be a different list object; if it
        // were the same list, clearing it first would leave nothing to copy.
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun createFragment(position: Int): Fragment {
        val item = items[position]
        // Only a title equal to this literal gets the recommend fragment; every other title,
        // including the fixed first tab, gets DramaHomeChildFragment.
        return if (item=="推荐"){
            DramaRecommmendChildFragment.newInstance(item)
        }else{
            DramaHomeChildFragment.newInstance(item)
        }
    }
}
