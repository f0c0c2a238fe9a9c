/*
 * Binds one entry of a topic event timeline. The title is the time and account name, and the
 * description is scaled by the font setting and coloured as a link when the article has a URL. The
 * start icon and the connecting lines are chosen by whether the entry is first or last. setData
 * accepts only TopicContentData and stores it with its position. A tap marks the entry read,
 * selects the description view and forwards it to onArticleClick.
 */
package cn.callerio.news.ui.homearticle.topic.adapter

import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import cn.callerio.news.R
import cn.callerio.news.basic.utils.YouthSpanString
import cn.callerio.news.databinding.ItemListTopicActionItemLayoutBinding
import cn.callerio.news.model.Article
import cn.callerio.news.model.TopicContentData
import cn.callerio.news.utils.ThemeUtil
import cn.callerio.news.view.adapter.OnArticleClickListener
import cn.callerio.news.view.adapter.QuickViewHolder

class TopicItemEventActionHolder(binding: ItemListTopicActionItemLayoutBinding) :
    QuickViewHolder(binding.root) {

    var binding: ItemListTopicActionItemLayoutBinding = binding
    private var article: Article? = null
    private var position: Int? = null
    var mActionListener: OnArticleClickListener? = null

    init {
        itemView.setOnClickListener {
            // Taps before setData has bound a TopicContentData do nothing, because setData returns
            // early for other article types.
            if (article == null || position == null) {
                return@setOnClickListener
            }
            article?.is_read = true
            // Selecting the view here matches setData, which sets isSelected from is_read, so the
            // read state shows at once without a rebind.
            this.binding.textDesc.isSelected = true
            mActionListener?.onArticleClick(itemView, article, position!!)
        }
    }

    fun setData(article: Article, fontSize: Int, position: Int) {
        // Any other Article subtype leaves the views and the stored article and position
        // unchanged.
        val topicContentData = article as? TopicContentData ?: return
        this.article = topicContentData
        this.position = position
        binding.textDesc.isSelected = topicContentData.is_read
        binding.textTitle.text = topicContentData.input_time + " · " + topicContentData.account_name
        binding.topLine.visibility = if (topicContentData.isFirst) View.GONE else View.VISIBLE
        // The bottom line is hidden only for the last entry when hasNext() is false. A last entry
        // that still has a next one keeps its line, drawn with the "last" background.
        val hideLastLine = !topicContentData.hasNext() && topicContentData.isLast
        binding.bottomLine.visibility = if (hideLastLine) View.GONE else View.VISIBLE
        if (!hideLastLine) {
            binding.bottomLine.setBackgroundResource(if (topicContentData.isLast) R.drawable.bg_topic_action_tiem_bottom_line_last else R.drawable.bg_topic_action_tiem_bottom_line)
        }
        binding.imgStart.setImageResource(if (topicContentData.isFirst) R.drawable.icon_item_topic_action_item else R.drawable.icon_item_topic_action_gray)
        // Scale is relative to 18: fontSize 18 gives 1.0, and 21 gives about 1.17, which is passed
        // to RelativeSizeSpan.
        val fontScale = fontSize / 18.0f
        binding.textDesc.text = YouthSpanString.apply {
            append(topicContentData.description ?: "")
            resize(fontScale)
            //默认设置相对大小
            color(ThemeUtil.getColor(R.color.text_color_666))
            //描述里面可能是超链接，如果是超链接需要单独设置颜色，否则遵循皮肤换颜色
            article.run {
                // The colour span added later wins, so a description with an article_url is
                // coloured 999 once read and c_6080eb otherwise, overriding the default 666.
                if (!TextUtils.isEmpty(article_url)) {
                    color(
                        if (is_read)
                            ThemeUtil.getColor(R.color.text_color_999)
                        else
                            ThemeUtil.getColor(R.color.c_6080eb)
                    )
                }
            }
        }
    }
}

/** Scales all of the text so far (relative to the view's size). */
private fun YouthSpanString.resize(scale: Float) {
    // The span covers 0 to length, the text appended so far. The inclusive flags let it grow over
    // text inserted at either end.
    setSpan(RelativeSizeSpan(scale), 0, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
}

/** Colours all of the text so far; a later colour wins. */
private fun YouthSpanString.color(color: Int) {
    setSpan(ForegroundColorSpan(color), 0, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
}
