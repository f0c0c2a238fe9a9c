package cn.callerio.news.service.point.sensors.bean.content

import cn.callerio.news.model.Article

/** A comment posted on a content item. */
class SensorPostContentCommentParam(article: Article?, var comment_id: String?, var comment_type: String?) :
    SensorContentCommonParam("postContentComment", "发表评论", article)
