package cn.callerio.news.service.point.sensors.bean.content

import cn.callerio.news.model.Article

/** A recommend (推荐) or its undo on an article. */
class SensorRecommendParam(article: Article?, var recommend_state: String?) :
    SensorContentCommonParam("recommend", "推荐", article)
