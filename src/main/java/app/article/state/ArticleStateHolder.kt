/*
 * Process-wide holder that article screens share: a replaying intent flow, state objects fetched
 * once when the holder is first touched, and replaceable item collections.
 */
package app.article.state

import cn.callerio.news.module.article.activity.ArticleDetailActivity
import cn.callerio.news.module.article.fragment.ArticleFeedChildFragment
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object ArticleStateHolder {
    /**
     * replay = 1 means a new collector gets the latest intent at once.
     */
    val eventFlow = MutableSharedFlow<ArticleDetailActivity.DetailUiIntent>(replay = 1)
    val sharedEvents = eventFlow.asSharedFlow()
    val detailState = ArticleDetailActivity.getDetailState()
    val feedState = ArticleFeedChildFragment.getFeedState()
    var feedItems: Collection<ArticleBean> = emptyList()
    var detailItems: Collection<ArticleBean> = emptyList()
}
