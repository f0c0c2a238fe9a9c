/*
 * Callback contract for the moment an article page has fully loaded.
 */
package cn.callerio.news.ui.homearticle.articledetail.local

/**
 * An article page finished loading ([ArticleDetailWebChromeClient] at full progress).
 */
interface OnArticleWebLoadFinishListener {
    fun onWebLoadFinish()
}
