package cn.callerio.news.model

/**
 * The record description text.
 */
class RecordDes
