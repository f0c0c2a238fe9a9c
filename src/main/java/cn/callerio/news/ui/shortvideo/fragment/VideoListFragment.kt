/*
 * Builds a vertical pager in code and lays the reward view over its right edge. onViewCreated then
 * fills the pager from the "items" argument and moves to "position". Each page gets its own
 * argument bundle from the adapter, so the pages share nothing with this fragment except the
 * reward view in the view tree.
 */
package cn.callerio.news.ui.shortvideo.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.callerio.news.R
import cn.callerio.news.model.Article
import cn.callerio.news.ui.reward.RewardScoreView

/**
 * Video detail pages in a vertical list: one VideoDetailsV2Fragment per article of "items",
 * starting at "position". The pages share the list's reward view (R.id.reward_view), which a
 * detail page in list mode takes instead of its own.
 */
open class VideoListFragment : Fragment() {

    /**
     * Held only between onCreateView and onDestroyView, and cleared there so the fragment does not
     * keep the destroyed view tree alive.
     */
    private var viewPager: ViewPager2? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = FrameLayout(context)
        val pager = ViewPager2(context).apply { orientation = ViewPager2.ORIENTATION_VERTICAL }
        root.addView(pager, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // The fixed id is what lets the detail pages find this one view.
        val rewardView = RewardScoreView(context).apply { id = R.id.reward_view }
        root.addView(rewardView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.CENTER_VERTICAL))
        viewPager = pager
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing list gives an empty pager.
        val items: List<Article> = arguments?.getParcelableArrayList<Article>("items") ?: emptyList()
        viewPager?.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = items.size

            // Pages are created only as the pager reaches them, and the state adapter may recreate
            // them, so everything a page needs travels in its arguments.
            override fun createFragment(position: Int): Fragment = VideoDetailsV2Fragment().apply {
                arguments = Bundle().apply {
                    putParcelable("item", items[position])
                    putBoolean("release_allowed", true)
                }
            }
        }
        val position = arguments?.getInt("position", 0) ?: 0
        // An index outside the list, e.g. 5 for three items, is ignored and the pager stays on
        // page 0. Passing false skips the scroll animation.
        if (position in items.indices) {
            viewPager?.setCurrentItem(position, false)
        }
    }

    override fun onDestroyView() {
        viewPager = null
        super.onDestroyView()
    }
}
