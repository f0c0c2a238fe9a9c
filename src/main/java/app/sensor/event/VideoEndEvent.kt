package app.sensor.event

/**
 * 视频退出
 */
class VideoEndEvent(
    private val content_id: String?,// 当前内容ID
    private val play_continuously: Int?, // 是否连播
    private val content_play_duration: Long?, // 实际播放时间
    private val content_duration: Long?,//  总时长
    private val percent: Float?, // 进度
    private val play_count: Int?, // 播放次数
) : SensorEventParam(
    "endPlayVideo",
    "小视频退出"
)
