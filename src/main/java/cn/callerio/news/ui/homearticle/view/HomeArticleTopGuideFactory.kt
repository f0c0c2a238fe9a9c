/*
 * Builds each row of a marquee from one guide item: the marquee library calls
 * generateMarqueeItemView once per item, and every row is a plain single-line TextView whose size
 * comes from the fontSize given at construction.
 */
package cn.callerio.news.ui.homearticle.view

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.callerio.news.R
import cn.callerio.news.model.ArticleTopGuideItem
import com.gongwen.marqueen.MarqueeFactory

/**
 * The lines of the top guide banner of the feed: one line of text per guide item, in the feed's
 * font size.
 */
class HomeArticleTopGuideFactory(context: Context, private val fontSize: Int) :
    MarqueeFactory<View, ArticleTopGuideItem>(context) {

    override fun generateMarqueeItemView(data: ArticleTopGuideItem): View {
        val textView = TextView(mContext)
        textView.text = data.title
        // The size is in sp, so the user's system font scale still applies on top of fontSize.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize.toFloat())
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.home_text_main))
        textView.gravity = Gravity.CENTER_VERTICAL
        textView.maxLines = 1
        textView.ellipsize = TextUtils.TruncateAt.END
        return textView
    }
}
