/*
 * Sensor event base: the first two arguments go to BaseSensorParam and are marked JVM-transient;
 * scene, content and source take fixed defaults.
 */
package app.sensor.event

import cn.callerio.news.core.api.sensor.BaseSensorParam
import kotlin.jvm.Transient

open class SensorEventParam(
    @Transient
    private val eventCover: String,
    @Transient
    private val eventNameCover: String,
    private val scene_id: String = "little_video_feed",
    private val content_type: String = "小视频",
    private val source_type: String = "2",
) : BaseSensorParam(eventCover, eventNameCover)
