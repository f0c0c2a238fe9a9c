/*
 * Immutable holder linking a position ID to a policy ID and tactics index, printable through
 * toString.
 */
package media

/**
 * 媒体的策略配置
 */
class MediaPolicyInfo(
    val positionId: String,
    val policyId : String,
    val tacticsIndex: Int
) {

    override fun toString(): String {
        return "MediaPolicyInfo(positionId='$positionId', policyId='$policyId', tacticsIndex=$tacticsIndex)"
    }
}
