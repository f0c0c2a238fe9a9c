/*
 * Carries the withdraw fields, and reports each outcome to SensorsUtils through track with a way
 * label, the amount in yuan, a result label and a message.
 */
package cn.callerio.news.model.taskcenter

import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorWithDrawParam

/**
 * A ready-made withdraw (first withdraw, reading or share withdraw): amount in 1/10000 yuan
 * (score), way (type 1 Alipay, 2 WeChat, 11 direct), account name, draw_type, the withdraw list
 * page and the extra coins given with it.
 */
data class WithdrawParams(
    var score: Int = 0,
    var type: Int = 0,
    var username: String = "",
    var draw_type: Int = 0,
    var withdraw_list: String? = null,
    var localExtraScore: String? = null
) {

    fun trackWithdrawSuccess() {
        track("成功", "")
    }

    /**
     * The message is empty when e is null or has no message.
     */
    fun trackWithdrawFail(e: Throwable?) {
        track("失败", e?.message ?: "")
    }

    private fun track(result: String, message: String) {
        // Only types 1, 2 and 3 get a way label; any other type, such as 11, sends an empty one.
        val way = when (type) {
            1 -> "支付宝"
            2 -> "微信"
            3 -> "话费"
            else -> ""
        }
        // The amount is divided by 10000 as a float. For example, score 15000 becomes "1.5" and
        // score 0 becomes "0.0".
        SensorsUtils.track(SensorWithDrawParam(way, (score / 10000f).toString(), result, message))
    }
}
