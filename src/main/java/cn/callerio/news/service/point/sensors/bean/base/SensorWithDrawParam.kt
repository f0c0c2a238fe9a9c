package cn.callerio.news.service.point.sensors.bean.base

/** A withdrawal attempt: way, amount, result ("成功"/"失败") and message. */
class SensorWithDrawParam(
    var withdraw_type: String?,
    var withdraw_money: String?,
    var withdraw_result: String?,
    var fail_reason: String?
) : SensorBaseParam("withdraw", "提现")
