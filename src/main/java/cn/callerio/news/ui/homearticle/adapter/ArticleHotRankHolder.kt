/*
 * Inflates the hot-rank card and fills it with rows from HotRankHelper.requestRankList. coverData
 * must be called on each bind. It cancels any request still pending for this holder, so a recycled
 * card shows only the latest result. Each row opens its article, and the more link opens
 * HotRankActivity on its first tab.
 */
package cn.callerio.news.ui.homearticle.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.model.home.HotFeedBean
import cn.callerio.news.ui.homearticle.HotRankActivity
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivity
import cn.callerio.news.ui.homearticle.helper.HotRankFromType
import cn.callerio.news.ui.homearticle.helper.HotRankHelper
import cn.callerio.news.view.adapter.QuickViewHolder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * The hot-rank card of the feed (item_type 94): the first rows of the hot list, each opening its
 * article, and a link to the whole list.
 */
class ArticleHotRankHolder(parent: ViewGroup?) : QuickViewHolder(
    LayoutInflater.from(parent!!.context).inflate(R.layout.item_article_hot_rank, parent, false)
) {
    /**
     * Container that receives one inflated row per hot item.
     */
    private val listLayout: LinearLayout = itemView.findViewById(R.id.ll_hot_rank_list)
    /**
     * The request in flight for this holder, kept so that the next coverData can cancel it.
     */
    private var disposable: Disposable? = null

    init {
        itemView.findViewById<View>(R.id.tv_hot_rank_more).setOnClickListener {
            // The from type marks this opening as coming from the feed card's bottom link; the tab
            // stays at 0, the youth list.
            HotRankActivity.start(it.context, HotRankFromType.FEED_ITEM_BOTTOM)
        }
    }

    fun coverData() {
        disposable?.dispose()
        // Results arrive on the main thread. On an error the rows shown before stay as they are.
        disposable = HotRankHelper.requestRankList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ showRows(it) }, { })
    }

    private fun showRows(list: List<HotFeedBean>) {
        // Old rows are dropped first, so a rebind does not add rows to the last list.
        listLayout.removeAllViews()
        val inflater = LayoutInflater.from(itemView.context)
        // At most SHOW_COUNT rows, numbered from 1. A list of 3 items shows rows 1 to 3.
        list.take(SHOW_COUNT).forEachIndexed { index, bean ->
            val row = inflater.inflate(R.layout.item_hot_rank_row, listLayout, false)
            row.findViewById<TextView>(R.id.tv_rank_index).text = (index + 1).toString()
            row.findViewById<TextView>(R.id.tv_rank_title).text = bean.title
            row.findViewById<TextView>(R.id.tv_rank_hot).text = bean.hot_value
            row.setOnClickListener { v ->
                ContentCommonActivity.newInstanceForArticle(v.context, bean.article)
            }
            listLayout.addView(row)
        }
    }

    companion object {
        /**
         * The number of rows the card shows.
         */
        private const val SHOW_COUNT = 5
    }
}
