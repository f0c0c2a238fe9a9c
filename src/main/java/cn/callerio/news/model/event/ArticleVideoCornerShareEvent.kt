package cn.callerio.news.model.event

import cn.callerio.news.model.Article

/**
 * Share from the video player corner.
 */
class ArticleVideoCornerShareEvent(val article: Article?)
