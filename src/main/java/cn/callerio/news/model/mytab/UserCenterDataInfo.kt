package cn.callerio.news.model.mytab

/**
 * The mine tab user data.
 */
data class UserCenterDataInfo(
    val score: String? = null,
    val red_account: String? = null,
    val mini_account: String? = null
)
