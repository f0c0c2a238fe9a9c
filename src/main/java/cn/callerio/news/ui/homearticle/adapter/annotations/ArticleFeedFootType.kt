package cn.callerio.news.ui.homearticle.adapter.annotations

import androidx.annotation.IntDef

/**
 * The footer of a list: 0 none, 1 loading, 2 no more data, 3 no network, 4 request failed.
 */
@IntDef(value = [0, 1, 2, 3, 4])
@Retention(AnnotationRetention.SOURCE)
annotation class ArticleFeedFootType
