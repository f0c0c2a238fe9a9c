package cn.callerio.news.service.point.sensors.bean.base

/** A browse-to-earn ad reward. */
class SensorMediaBrowseAwardParam(
    var plan_ids: String?,
    var extra_amount: String?,
    var total_amount: String?
) : SensorBaseParam("media_browse_award", "浏览赚奖励")
