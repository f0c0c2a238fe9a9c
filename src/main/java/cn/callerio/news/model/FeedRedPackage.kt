package cn.callerio.news.model

/**
 * The red packet a feed item carries.
 */
class FeedRedPackage
