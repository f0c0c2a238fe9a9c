package cn.callerio.news.service.point.sensors.bean.content

import cn.callerio.news.model.Article

/** A like (点赞) or unlike of a video. */
class SensorAwesomeVideoParam(article: Article?, var awesome_state: String?) :
    SensorContentCommonParam("awesomeVideo", "视频点赞", article)
