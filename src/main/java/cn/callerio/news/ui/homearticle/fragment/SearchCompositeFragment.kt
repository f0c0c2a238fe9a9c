/*
 * Reuses SearchArticleFragment's whole search and paging flow, changing only the search type to
 * SearchResultFragment.COMPOSITE_TAB through create.
 */
package cn.callerio.news.ui.homearticle.fragment

/**
 * The first result tab of the search page: every kind of content that matches.
 */
class SearchCompositeFragment : SearchArticleFragment() {
    companion object {
        @JvmStatic
        fun newInstance(): SearchCompositeFragment = create(SearchCompositeFragment(), SearchResultFragment.COMPOSITE_TAB)
    }
}
