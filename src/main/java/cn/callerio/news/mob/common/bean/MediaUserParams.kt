package cn.callerio.news.mob.common.bean

/**
 * One user characteristic handed to the ad platform: its key and value.
 */
class MediaUserParams(
    val key: String,
    val value: Any
)
