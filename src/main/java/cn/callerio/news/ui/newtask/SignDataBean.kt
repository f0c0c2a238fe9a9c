package cn.callerio.news.ui.newtask

/**
 * One day cell of the new-user 7-day check-in (CheckInData.sign). is_today is 1 for today and is
 * set to 2 on the day after a signed today ("明日领取"); status 1 means signed.
 */
data class SignDataBean(
    val show_reward: String?,
    var is_today: Int,
    var status: Int
)
