package cn.callerio.news.model.event

/**
 * The article detail page asks for the reading-circle reward.
 */
class ArticleDetailCircleReward
