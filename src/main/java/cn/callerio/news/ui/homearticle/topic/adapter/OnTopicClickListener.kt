/*
 * TopicDetailAdapter passes this to every "more" row holder as it binds it.
 */
package cn.callerio.news.ui.homearticle.topic.adapter

import cn.callerio.news.model.Article

/** The "more" row ([item]) at the end of a topic module, at [index], was tapped. */
interface OnTopicClickListener {
    fun onBottomStateListener(item: Article, index: Int)
}
