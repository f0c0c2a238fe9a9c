package cn.callerio.news.ui.homearticle.topic.utils

import cn.callerio.news.R
import cn.callerio.news.model.Article
import cn.callerio.news.model.ArticleComment
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.UiUtil

import kotlin.jvm.JvmStatic

class TopicUtils {

    companion object {

        /**
         * 判断审核状态
         * @return Boolean true是审核中
         */
        @JvmStatic
        fun checkIsAuditing(comment: ArticleComment?): Boolean {
            if (comment != null && comment.ban_comment == 1) {
                // Shows the auditing toast whenever it returns true.
                ToastUtils.showToast(UiUtil.getString(R.string.comment_auditing))
                return true
            }
            return false
        }

        /**
         * 获取对应ID的评论所在列表位置
         * @return position 查找不到 返回-1
         */
        @JvmStatic
        fun getCommentFromList(list: List<Article>?, commentId: String): Int {
            if (list == null) {
                return -1
            }
            // Scans from the end and skips items without a comment, so with [C1, X,
            // C2, C3] C3, C2 and C1 are checked.
            for (i in list.indices.reversed()) {
                val articleComment = list[i].articleComment ?: continue
                if (commentId == articleComment.id) {
                    return i
                }
            }
            return -1
        }
    }
}
