package app.sensor.event

/**
 * 内容展示
 */
class ContentShowEvent(
    private val content_id: String?,// 当前内容ID
    private val play_continuously: Int?, // 是否连播
) : SensorEventParam(
    "contentShow",
    "内容展示"
)
