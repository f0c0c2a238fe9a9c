package cn.callerio.news.model

/**
 * The user part of the withdraw page: the rule.
 */
data class MoneyUser(
    val rule: String? = null
)
