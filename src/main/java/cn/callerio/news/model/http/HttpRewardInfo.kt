package cn.callerio.news.model.http

/**
 * A reward with its dialog.
 */
data class HttpRewardInfo(
    val dialog: HttpDialogRewardInfo? = null
)
