package app.sensor.event

/**
 * 内容点击
 */
class ContentClickEvent(
    private val content_id: String?,// 当前内容ID
    private val play_continuously: Int?, // 是否连播
) : SensorEventParam(
    "contentClick",
    "内容播放"
)
