/*
 * TopicDetailAdapter gives this to the header holder on each bind. onShare defaults to the title
 * bar button.
 */
package cn.callerio.news.ui.homearticle.topic.adapter

import cn.callerio.news.model.Article

/** The buttons of a topic page's header: close, share, subscribe. */
interface OnTopicHeaderListener {
    fun onCloseClick()

    /** [isFromTitle]: the share button of the title bar (not of the bottom bar). */
    fun onShare(isFromTitle: Boolean = true)

    fun onObserver(article: Article)
}
