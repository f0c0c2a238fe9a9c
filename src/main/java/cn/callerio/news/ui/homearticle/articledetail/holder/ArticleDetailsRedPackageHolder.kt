/*
 * Shows a red-package item in an article detail list, with a look that depends on a countdown.
 * bindData reads the article's remaining countdown, applies it, sends debounced clicks to the
 * listener with the item position, and hides the whole item in clean-version builds.
 * updateCountTime can be called again later to refresh the same view. A countdown of zero or less
 * puts it in the clickable state. setViewStatus switches the background, the hammer animation view
 * and the seconds text together with clickability, so these views never disagree.
 */
package cn.callerio.news.ui.homearticle.articledetail.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.callerio.news.R
import cn.callerio.news.basic.utils.YouthSpanString
import cn.callerio.news.model.Article
import cn.callerio.news.ui.homearticle.adapter.NewArticleDetailLocalRelateAdapter
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.NClick
import cn.callerio.news.view.adapter.QuickViewHolder

class ArticleDetailsRedPackageHolder(view: View) : QuickViewHolder(view) {

    /**
     * The position passed to the listener is the one captured at bind time. NClick drops clicks
     * that come too quickly after the last one.
     */
    fun bindData(position: Int, article: Article, listener: NewArticleDetailLocalRelateAdapter.OnRedPackageListener?) {
        val countTime = article.redpackCountDown
        updateCountTime(countTime)
        view.setOnClickListener {
            if (NClick.isNotFastClick()){
                listener?.onClick(position)
            }
        }
        if (AppConfigHelper.isCleanVersion()) {
            view.visibility = View.GONE
        }else {
            view.visibility = View.VISIBLE
        }
    }

    fun updateCountTime(countTime: Long) {
        // For example, 0 or -3 makes the item clickable and hides the seconds. 12 shows "12" and
        // keeps it disabled.
        if (countTime <= 0) {
            setViewStatus(true)
        }else {
            view.findViewById<TextView>(R.id.tv_item_relate_egg_second).text =
                YouthSpanString.apply {
                    append(countTime.toString())
                }
            setViewStatus(false)
        }
    }

    /**
     * When enabled, the seconds text becomes INVISIBLE rather than GONE, so the layout keeps its
     * space.
     */
    private fun setViewStatus(isClickAble: Boolean) {
        if (isClickAble) {
            view.findViewById<ImageView>(R.id.relatedEggBgImage).setImageResource(R.drawable.ic_article_relate_edd_bg)
            view.findViewById<View>(R.id.hammerLottieView).visibility = View.VISIBLE

            view.findViewById<TextView>(R.id.tv_item_relate_egg_second).visibility = View.INVISIBLE

        }else {
            view.findViewById<ImageView>(R.id.relatedEggBgImage).setImageResource(R.drawable.ic_article_relate_edd_bg_unclick)
            view.findViewById<View>(R.id.hammerLottieView).visibility = View.INVISIBLE

            view.findViewById<TextView>(R.id.tv_item_relate_egg_second).visibility = View.VISIBLE
        }
        // Both flags are set, so a disabled item ignores clicks even though a listener is
        // attached.
        view.isClickable = isClickAble
        view.isEnabled = isClickAble
    }
}
