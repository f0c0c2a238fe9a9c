/*
 * A mutable holder: only the type is set when it is created, and the other fields stay null or 0
 * until they are filled in later.
 */
package cn.callerio.news.mob.common.bean

/**
 * A special ad (voice / browse / task-wall) offered in a position's place: its type, the
 * platform's resource id, and the position, scene, policy and price it stands in for.
 */
class SpecialMediaExtra(val mediaType: String) {
    var resourceId: String? = null
    var sceneId: String? = null
    var positionId: String? = null
    var policyId: String? = null
    var slotPrice: Int = 0
}
