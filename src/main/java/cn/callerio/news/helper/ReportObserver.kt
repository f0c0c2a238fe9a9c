/*
 * Records an analytics event for an answered comment report. The event is marked "2" when isReplay
 * is set and "1" otherwise, and it carries an empty replay id for top-level comments.
 */
package cn.callerio.news.helper

import cn.callerio.news.model.ArticleComment
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.content.SensorCommentReportParam
import io.reactivex.internal.observers.BlockingBaseObserver
import okhttp3.ResponseBody

class ReportObserver(private val commentHelper: CommentHelper, private val comment: ArticleComment, private val isReplay: Boolean, private val replay: ArticleComment?, private val reason: String) : BlockingBaseObserver<ResponseBody>() {

    override fun onNext(t: ResponseBody) {//举报
        SensorsUtils.track(SensorCommentReportParam(commentHelper.article, comment.id, if (isReplay) "2" else "1", replay?.id
                ?: "", reason))
    }

    override fun onError(e: Throwable) {
    }
}
