package cn.callerio.news.ui.usercenter.activity

import cn.callerio.news.model.Article
import cn.callerio.news.network.api.ApiService
import io.reactivex.Observable

/**
 * 阅读记录: the articles the user read (v17/Article/getHistoryList.json).
 */
class MyReadedActivity : UserArticleListActivity() {

    override val pageTitle: String = "阅读记录"

    override val emptyText: String = "暂无阅读记录"

    override fun loadPage(page: Int): Observable<Pair<List<Article>, Boolean>> =
        ApiService.instance.getHistoryList(page).map {
            val list = it.items ?: emptyList<Article>()
            Pair(list, list.size >= PAGE_SIZE)
        }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
