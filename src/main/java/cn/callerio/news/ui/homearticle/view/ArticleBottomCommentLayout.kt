/*
 * Shows a bar of AI quick-comment suggestions. Tapping a suggestion posts it as a comment and
 * removes it from the bar. bindData records an exposure event and refills the shared adapter.
 * setCommentControl wires each tap to posting the comment, removing that item and maybe hiding the
 * bar. translate slides the bar by a scroll offset. The binding is lazy and attaches the adapter
 * to the recycler view only when something first reads it, such as translate.
 */
package cn.callerio.news.ui.homearticle.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import cn.callerio.news.databinding.ArticleBottomCommentLayoutBinding
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.listener.CommentControl
import cn.callerio.news.model.AiCommentInfo
import cn.callerio.news.model.ArticleComment
import cn.callerio.news.service.point.sensors.bean.base.SensorElementShowParam
import cn.callerio.news.ui.homearticle.articledetail.ArticleDetailConfigInfo
import cn.callerio.news.utils.NClick
import cn.callerio.news.view.recyclerview.DividerListItemDecoration

class ArticleBottomCommentLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding by lazy {
        ArticleBottomCommentLayoutBinding.inflate(LayoutInflater.from(context), this, true).apply {
            // An empty listener makes the root clickable, so taps on the bar's background are
            // absorbed here.
            root.setOnClickListener { }
            recyclerView.adapter = adapter
            recyclerView.addItemDecoration(
                DividerListItemDecoration(10.dp2px())
            )
        }
    }

    private val adapter by lazy {
        ArticleBottomCommentAdapter(context)
    }

    fun bindData(configInfo: ArticleDetailConfigInfo) {
        // 埋点 AI快捷评论曝光
        SensorElementShowParam(
            page_name = "article_detail_page",
            element_name = "ai_quick_review",
            element_title = "AI快捷评论",
            content_id = configInfo.local_content_id
        ).track()

        // A null list becomes empty, so old suggestions are still cleared.
        val list = configInfo.ai_short_comment_list.orEmpty()
        adapter.clear()
        adapter.addAll(list)
    }

    fun setCommentControl(commentControl: CommentControl?) {
        adapter.setOnItemClickListener { adapter, view, position ->
            if (!NClick.isNotFastClick()) {
                return@setOnItemClickListener
            }
            // getOrNull skips a stale position that is no longer in the data.
            val item = adapter.data.getOrNull(position) as? AiCommentInfo ?: return@setOnItemClickListener
            val comment = ArticleComment()
            comment.content = item.msg
            comment.comment_type = "2"
            comment.ai_comment_id = item.ai_comment_id
            commentControl?.postComment(view, position, comment)
            // The item is removed after posting, so the same suggestion cannot be sent twice.
            adapter.removeAt(position)
            // With 3 items, one tap leaves 2, which hides the whole layout.
            if (adapter.data.size < 3) {
                visibility = View.GONE
            }
        }
    }

    /**
     * A null dy hides the bar and moves it back down to 50dp. Otherwise the offset is 50dp − dy −
     * 10dp in pixels, never below 0. At 3x density, dy 60 gives 60 px, and any dy of 120 or more
     * gives 0, which means fully shown.
     */
    fun translate(dy: Int?) {
        if (dy == null) {
            binding.rootView.visibility = GONE
            binding.rootView.translationY = 50.dp2px.toFloat()
        } else {
            binding.run {
                rootView.translationY = (50.dp2px.toFloat() - dy - 10.dp2px)
                    .coerceAtLeast(0f)
                rootView.visibility = VISIBLE
            }
        }
    }
}
