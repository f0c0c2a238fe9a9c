package cn.callerio.news.model

/**
 * A page of records.
 */
class Record
