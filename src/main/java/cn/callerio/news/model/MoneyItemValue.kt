package cn.callerio.news.model

/**
 * A withdraw amount.
 */
class MoneyItemValue
