package cn.callerio.news.model.step

/**
 * A step withdraw row.
 */
class WithdrawItem
