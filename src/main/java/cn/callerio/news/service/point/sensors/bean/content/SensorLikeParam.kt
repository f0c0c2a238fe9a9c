package cn.callerio.news.service.point.sensors.bean.content

import cn.callerio.news.model.LittleVideoBean

/**
 * 点赞
 */
class SensorLikeParam(content: LittleVideoBean? = null,
                      val good_id: String? = content?.ad_item?.id ?: "0"): SensorContentCommonParam("likeVideo",
                                                            "点赞", content) {
}
