package cn.callerio.news.model

/**
 * The feed red packet result.
 */
class FeedRedPackageResult
