/*
 * Shows each AI comment as a bold text chip with a rounded light gray background. newView builds
 * that view in code for every row, and newConvert only sets its text from the item's msg.
 */
package cn.callerio.news.ui.homearticle.view

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView

import cn.callerio.news.basic.widget.roundview.RoundTextView
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.model.AiCommentInfo
import cn.callerio.news.view.adapter.QuickAdapter
import cn.callerio.news.view.adapter.QuickViewHolder

internal class ArticleBottomCommentAdapter(context: Context) :
    QuickAdapter<AiCommentInfo>(context, mutableListOf()) {

    override fun newView(viewType: Int, parent: ViewGroup): QuickViewHolder {
        val textView = RoundTextView(context).apply {
            // Fake bold makes the paint draw thicker strokes, so no bold typeface is needed.
            paint.isFakeBoldText = true
            setPadding(
                12.dp2px,
                5.dp2px,
                12.dp2px,
                5.dp2px
            )
            delegate.cornerRadius = 99.dp2px
            delegate.backgroundColor = Color.parseColor("#F4F5F7")
        }
        return QuickViewHolder(textView)
    }

    /**
     * The cast depends on newView having built every row's view as a text view.
     */
    override fun newConvert(
        holder: QuickViewHolder,
        item: AiCommentInfo,
        position: Int
    ) {
        (holder.view as TextView).text = item.msg
    }
}
