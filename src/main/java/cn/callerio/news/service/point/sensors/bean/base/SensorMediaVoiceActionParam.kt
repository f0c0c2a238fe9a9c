/*
 * Builds the voice media action event by copying identifiers from an optional media extra, each
 * falling back to an empty string or zero when the extra is null.
 */
package cn.callerio.news.service.point.sensors.bean.base

import cn.callerio.news.mob.common.bean.SpecialMediaExtra

/**
 * The fields copy the transient extra once, at construction, so reassigning it later changes
 * nothing that gets serialized.
 */
class SensorMediaVoiceActionParam (action:String, @Transient var voiceMediaExtra: SpecialMediaExtra?): SensorBaseParam("voiceMediaAction", "语音红包行为事件") {
    var action :String = action //  回传行为
    val resource_id = voiceMediaExtra?.resourceId ?: ""
    val scene_id = voiceMediaExtra?.sceneId ?: ""
    val position_id = voiceMediaExtra?.positionId ?: ""
    val policy_id = voiceMediaExtra?.policyId ?: ""
    val slot_price = voiceMediaExtra?.slotPrice ?: 0
    override fun toString(): String {
        return "SensorMediaVoiceActionParam(action='$action', resource_id='$resource_id', scene_id='$scene_id', position_id='$position_id', policy_id='$policy_id', slot_price=$slot_price)"
    }

}
