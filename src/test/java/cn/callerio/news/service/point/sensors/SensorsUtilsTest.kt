package cn.callerio.news.service.point.sensors

import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The analytics events: a param becomes one event with its event name and fields. */
@RunWith(RobolectricTestRunner::class)
class SensorsUtilsTest {

    @Test
    fun aTrackedParamIsSentAsOneEventWithItsFields() {
        SensorsUtils.init(null)
        SensorsUtils.track(SensorElementClickParam("home", "tab", "任务"))
        val event = SensorsUtils.events.last()
        assertEquals("elementClick", event.name)
        assertEquals("home", event.properties.get("page_name").asString)
        assertEquals("tab", event.properties.get("element_name").asString)
        assertEquals("任务", event.properties.get("element_title").asString)
        assertEquals("元素点击", event.properties.get("event_name").asString)
    }
}
