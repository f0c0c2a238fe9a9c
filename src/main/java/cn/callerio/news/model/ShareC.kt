package cn.callerio.news.model

/**
 * The share-read result.
 */
class ShareC
