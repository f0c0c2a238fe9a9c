package cn.callerio.news.service.point.sensors.bean.base

/** An action of the business feed card ad. */
class SensorBusinessFeedCardParam @JvmOverloads constructor(
    var action: String?,
    var source_type: String? = ""
) : SensorBaseParam("business_feed_card", "商业化Feed流广告")
