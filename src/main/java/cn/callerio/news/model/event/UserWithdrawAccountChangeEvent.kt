package cn.callerio.news.model.event

/**
 * The withdraw account total changed; showLogin asks to show the login bar.
 */
class UserWithdrawAccountChangeEvent(val totalRed: Float, val showLogin: Boolean = false)
