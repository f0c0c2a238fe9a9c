package cn.callerio.news.model.event

import cn.callerio.news.model.Article

/**
 * Show the home bottom read/share guide for this item.
 */
class HomeReadShowEvent(val mItem: Article)
