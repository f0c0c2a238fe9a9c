/*
 * Handles ad value-promotion rewards. One function maps a CTR or CVR award to a server action and
 * requests the reward, reporting the outcome by toast and to an optional callback. The other
 * copies five required placement fields from SDK parameters into a new map.
 */
package cn.callerio.news.mob.helper

import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.utils.toJson
import cn.callerio.news.model.ZqModel
import cn.callerio.news.utils.ToastUtils

object ModuleMediaPromotionHelper {

    private val classTarget = ModuleMediaPromotionHelper::class.java.simpleName

    fun requestMobMediaPromotionAward(extras: HashMap<String, Any>, awardType: String, awardAmount: String, rewardCallback: ((Boolean) -> Unit)? = null) {
        // Only "CTR" and "CVR" map to an action; any other type shows a toast and returns without
        // calling rewardCallback.
        val action = when (awardType) {
            "CTR" -> "ctr_award"
            "CVR" -> "cvr_optimize_award"
            else -> {
                ""
            }
        }

        if (action.isEmpty()) {
            YouthToastUtils.showToast("请求Action异常，无法领取广告奖励")
            return
        }

        // Writes into the caller's map, so the caller sees the added "score" key.
        extras["score"] = awardAmount

        // The action string fills both of the first two request arguments.
        ZqModel.loadRewardRequestModel().requestMediaPromotionAward(action, action, extras.toJson(), { httpDialogRewardInfo ->
            YouthLogger.e(classTarget, "上报广告价值提升奖励成功: AwardType=$awardType, AwardAmount=$awardAmount")

            ToastUtils.showMaterialClickRewardToast(httpDialogRewardInfo.score)

            rewardCallback?.invoke(true)
        }, { throwable ->

            YouthLogger.e(classTarget, "上报广告价值提升奖励失败: AwardType=$awardType, AwardAmount=$awardAmount")

            YouthToastUtils.showToast(throwable.message)

            rewardCallback?.invoke(false)

        })
    }

    /**
     * Returns null if the input is null or any of the five keys is missing; no other keys are
     * copied.
     */
    fun requestMobMediaPromotionParams(requestParams: Map<String, String>?): HashMap<String, Any>? {

        val createMap = HashMap<String, Any>()

        createMap["position_id"] = requestParams?.get("position_id") ?: return null

        createMap["group_id"] = requestParams["group_id"] ?: return null

        createMap["policy_id"] = requestParams["policy_id"] ?: return null

        createMap["slot_id"] = requestParams["slot_id"] ?: return null

        createMap["slot_platform"] = requestParams["slot_platform"] ?: return null

        return createMap
    }
}
