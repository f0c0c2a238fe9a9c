/*
 * TopicDetailAdapter.setTopBar stores this and hands it to the header along with the tabs.
 */
package cn.callerio.news.ui.homearticle.topic.adapter

import cn.callerio.news.model.TopicDetailData

/** A tab (module) of a topic page was tapped. */
interface TopicTabListener {
    fun onTabClick(position: Int, item: TopicDetailData)
}
