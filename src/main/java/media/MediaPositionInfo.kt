package media

/**
 * 媒体的位置配置：包含广告位 ID，名称、分组 ID、分组名称、策略 ID、策略名称等配置
 */
class MediaPositionInfo(
    /**广告位ID*/
    val positionId: String,
    /**广告位名称*/
    val positionName: String,
    /**分组ID*/
    val groupId: String,
    /**分组名称*/
    val groupName: String,
    /**策略ID*/
    val policyId: String,
    /**策略名称*/
    val policyName: String,
    /**Draw 奖励比例*/
    val drawRewardRatio: Int,
    /**QM 场景 ID*/
    var qmSceneId: String,
    /**QM 场景 code*/
    var qmSceneCode: String
) {
    /**
     * 自定义 key 字段
     */
    @PublishedApi
    internal var customKey: String? = null

    /**
     * 未设置自定义 key 时，由广告位 ID、分组 ID 和策略 ID 拼接
     */
    val key: String
        get() {
            // An empty customKey counts as unset. Example: position "p1", group "g2" and policy
            // "s3" give "p1-g2-s3".
            return customKey?.takeIf { it.isNotEmpty() } ?: "${positionId}-${groupId}-${policyId}"
        }

    override fun toString(): String {
        // drawRewardRatio is printed under the label gmDrawRewardRatio, so search logs by that
        // label.
        return "MediaPositionInfo(positionId='$positionId', positionName='$positionName', groupId='$groupId', groupName='$groupName', policyId='$policyId', policyName='$policyName',gmDrawRewardRatio='${drawRewardRatio}',qmSceneId='${qmSceneId}',qmSceneCode='${qmSceneCode}')"
    }
}
