package cn.callerio.news.model.db

/**
 * An article body kept in the article cache: id, its hot time, the body JSON and the template version it needs.
 */
class ArticleDetailContentInfo(
    @JvmField var id: String? = null,
    @JvmField var behot_time: Long = 0,
    @JvmField var content: String? = null,
    @JvmField var supportCode: Int = 0
)
