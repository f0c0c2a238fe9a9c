/*
 * Provides the four search tabs to the pager in SearchResultFragment's tab order. Each fragment it
 * creates is recorded in the owner's fragments map, which the owner uses to reach its child pages.
 */
package cn.callerio.news.ui.homearticle.fragment

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 搜索结果Tab页适配器
 */
class SearchResultPageAdapter(private val owner: SearchResultFragment) : FragmentStateAdapter(owner) {

    override fun getItemCount() = 4

    override fun createFragment(position: Int): Fragment {
        val fragment = when (position) {
            SearchResultFragment.COMPOSITE_TAB -> SearchCompositeFragment.newInstance()
            SearchResultFragment.ARTICLE_TAB -> SearchArticleFragment.newArticleInstance()
            SearchResultFragment.VIDEO_TAB -> SearchArticleFragment.newVideoInstance()
            SearchResultFragment.USER_TAB -> SearchUserFragment.newInstance()
            else -> SearchArticleFragment.newArticleInstance()
        }
        // A recreated position overwrites its previous map entry.
        owner.fragments[position] = fragment
        return fragment
    }
}
