package cn.callerio.news.model

/**
 * The tip of a withdraw amount: how much more the user has to earn (need_money) before it can be
 * withdrawn.
 */
class Tip(
    val need_money: String? = null
)
