package cn.callerio.news.model

/**
 * The exchange records.
 */
class ExchangeRecords
