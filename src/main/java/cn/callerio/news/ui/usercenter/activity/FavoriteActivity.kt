/*
 * Supplies the collection to UserArticleListActivity. Each page request maps the response to its
 * items (empty when missing) and whether hasnext equals 1.
 */
package cn.callerio.news.ui.usercenter.activity

import cn.callerio.news.model.Article
import cn.callerio.news.network.api.ApiService
import io.reactivex.Observable

/**
 * 我的收藏: the articles the user collected (v3/user/collect/get.json), newest first.
 */
class FavoriteActivity : UserArticleListActivity() {

    override val pageTitle: String = "我的收藏"

    override val emptyText: String = "暂无收藏"

    override fun loadPage(page: Int): Observable<Pair<List<Article>, Boolean>> =
        ApiService.instance.getMyCollection(page, 0).map { Pair(it.items ?: emptyList<Article>(), it.hasnext == 1) }
}
