/*
 * Each implementing item stores the flag itself, and setSensor(false) clears it again.
 */
package cn.callerio.news.service.point.sensors

/** A list item whose show event is sent once: [isSensor] is true once it was sent. */
interface SensorsRecycleShowData {
    fun isSensor(): Boolean
    fun setSensor(sensor: Boolean)
}
