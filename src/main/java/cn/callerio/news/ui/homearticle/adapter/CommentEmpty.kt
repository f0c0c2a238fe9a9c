/*
 * Shows the empty-comment layout as a list row; after bindData, tapping anywhere on the row asks
 * the CommentControl to open the comment dialog.
 */
package cn.callerio.news.ui.homearticle.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import cn.callerio.news.R
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.listener.CommentControl
import cn.callerio.news.view.adapter.QuickViewHolder

class CommentEmpty(parent: ViewGroup) : QuickViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.empty_comment, parent, false)
) {

    fun bindData(commentControl: CommentControl?) {
        // With a null control the tap does nothing.
        itemView.setOnNotFastClickListener {
            commentControl?.onOpenCommentDialog()
        }
    }

}
