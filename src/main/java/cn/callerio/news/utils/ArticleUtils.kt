/*
 * Article list helpers. The collect toggle calls the server and updates the article only on
 * success. initArticleType picks row types before a list is shown. Row removal is handed to
 * DismissListView.
 */
package cn.callerio.news.utils

import android.view.View
import cn.callerio.news.model.Article
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.rxhttp.Action1
import cn.callerio.news.view.DismissListView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers

object ArticleUtils {

    /**
     * Collects the article, or takes it out of the collection when it is collected
     * (v5/article/favorite/put.json). On success article.is_collect is flipped and [callback]
     * gets the new state (Boolean); a failure shows a toast.
     */
    @JvmStatic
    fun collectArticle(article: Article?, callback: Action1<Any>?): Disposable {
        // A null article returns an already-disposed Disposable, so callers can dispose the result
        // without a null check.
        article ?: return Disposables.disposed()
        // The target state is fixed before the request: is_collect 1 means collected, so the call
        // removes it, and any other value collects.
        val collect = article.is_collect != 1
        return ApiService.instance.favorite(article.id, article.source_type, 0, article.server_data ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.success) {
                    // is_collect changes only after the server agrees, so a failed call leaves
                    // both the article and the callback untouched.
                    article.is_collect = if (collect) 1 else 0
                    callback?.call(collect)
                } else {
                    ToastUtils.showToast(response.message ?: "操作失败")
                }
            }, {
                ToastUtils.showToast("网络不可用")
            })
    }

    /**
     * Gives plain articles without a row type one from their pictures: three or more pictures →
     * the three-image row (4), otherwise the small-image row (3).
     */
    @JvmStatic
    fun initArticleType(articles: List<Article>?) {
        articles?.forEach { article ->
            if (article.item_type == 0) {
                // A null extra counts as zero pictures, so such an article gets the small-image
                // row 3.
                article.item_type = if ((article.extra?.size ?: 0) >= 3) 4 else 3
            }
        }
    }

    /** Removes the row of the article at [position] from the list with an animation. */
    @JvmStatic
    fun deleteArticle(dismissListView: DismissListView?, view: View?, position: Int, articleId: String?) {
        dismissListView?.dismiss(view, position)
    }
}
