package cn.callerio.news.model

/**
 * What a share report answers: the share guide dialog.
 */
data class NavDialogInfo(
    val share_guide: ShareCallback? = null
)
