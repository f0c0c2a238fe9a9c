/*
 * Lets the search page run a search the same way in every result tab.
 */
package cn.callerio.news.ui.homearticle.listener

/**
 * A result tab of the search page: searches [text] ([isRetry] after the error view was tapped).
 */
interface ISearchChildPage {
    fun doSearchData(text: String, isRetry: Boolean = false)
}
