package cn.callerio.news.model

/**
 * Extra data of the article detail page: the hot share task ([fire_share], shown in the read-time
 * bar; null hides it).
 */
class ArticleDetailsBean {
    var fire_share: HomeTask? = null
}
