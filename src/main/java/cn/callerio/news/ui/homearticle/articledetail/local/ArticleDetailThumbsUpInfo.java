package cn.callerio.news.ui.homearticle.articledetail.local;

/**
 * The bare answer of "v5/article/digg/put.json" sent by {@link ArticleSendDataManager}; the app
 * reads none of its fields.
 */
public class ArticleDetailThumbsUpInfo {
}
