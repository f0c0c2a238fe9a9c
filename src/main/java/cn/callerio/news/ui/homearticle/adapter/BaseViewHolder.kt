/*
 * Base holder that writes an article's title, read state and font size into a title view when the
 * layout has one.
 */
package cn.callerio.news.ui.homearticle.adapter

import android.view.View
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.model.Article
import cn.callerio.news.view.adapter.QuickViewHolder

open class BaseViewHolder(itemView: View) : QuickViewHolder(itemView) {

    /**
     * This may be null; in that case bind leaves the item untouched.
     */
    private val title by lazy { getViewOrNull<TextView>(R.id.tv_article_title) }

    open fun bind(article: Article, fontSize: Int) {
        title?.run {
            text = article.title
            // The selected state mirrors is_read, so a state-based text style can mark read
            // titles.
            isSelected = article.is_read
            textSize = fontSize.toFloat()
            // Size 24 gets a 0.9 line-spacing multiplier; every other size gets 1.1.
            if (fontSize == 24) {
                setLineSpacing(0f, 0.9f)
            } else {
                setLineSpacing(0f, 1.1f)
            }
        }
    }

    companion object {
        /**
         * This 4dp radius is converted to pixels once and exposed to Java as a static field.
         */
        @JvmField
        val IMAGE_RADIUS = YouthResUtils.dp2px(4.0f)
    }
}
