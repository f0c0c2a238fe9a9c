package cn.callerio.news.model.config

/**
 * The video feed config: its share popup.
 */
data class VideoFeedConf(
    val share_popup_switch: SharePopupSwitch? = null
)
