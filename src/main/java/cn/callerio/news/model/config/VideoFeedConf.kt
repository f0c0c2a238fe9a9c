/*
 * Holds the feed play flags as ints.
 */
package cn.callerio.news.model.config

/**
 * The video feed config: whether videos play in the feed (is_feed_play, and on the home feed
 * is_home_feed_play), whether the settings offer auto play (is_auto_play) and continuous play
 * (is_continue_play) — each 1 for on — and the share popup.
 */
data class VideoFeedConf(
    val is_feed_play: Int = 0,
    val is_home_feed_play: Int = 0,
    @get:JvmName("isAutoPlayValue") val is_auto_play: Int = 0,
    @get:JvmName("isContinuePlayValue") val is_continue_play: Int = 0,
    val share_popup_switch: SharePopupSwitch? = null
) {
    fun is_auto_play(): Int = is_auto_play

    fun is_continue_play(): Int = is_continue_play
}
