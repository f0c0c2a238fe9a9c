package cn.callerio.news.service.point.sensors.bean.content

import cn.callerio.news.model.Article

/** A comment reported: its id, level ("1" comment, "2" reply), the reply id and the reason. */
class SensorCommentReportParam(
    article: Article?,
    var comment_id: String?,
    var comment_level: String?,
    var reply_id: String?,
    var report_reason: String?
) : SensorContentCommonParam("commentReport", "举报评论", article)
