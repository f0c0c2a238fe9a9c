package cn.callerio.news.model

/**
 * A record row.
 */
class RecordItem
