package cn.callerio.news.service.point.sensors.bean.content

import cn.callerio.news.model.Article

/** A favourite set or removed ("收藏"/"取消收藏"). */
class SensorFavoriteParam(article: Article?, var favorite_state: String?) :
    SensorContentCommonParam("favorite", "收藏", article)
