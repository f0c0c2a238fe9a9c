package cn.callerio.news.model.event

/**
 * A withdraw succeeded: refresh the home data that shows it.
 */
class HomeWithdrawRefreshEvent
