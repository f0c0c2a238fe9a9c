package cn.callerio.news.service.point.sensors.bean.content

import cn.callerio.news.model.Article

/** "Not interested" chosen for an item, with the two reason levels. */
class SensorNotInterestedParam(article: Article?, var reason: String?, var reason2: String?) :
    SensorContentCommonParam("notInterested", "不感兴趣", article)
