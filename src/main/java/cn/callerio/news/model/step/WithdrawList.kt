package cn.callerio.news.model.step

/**
 * The step withdraw marquee.
 */
class WithdrawList
