/*
 * A binding-based video detail header that shows the title, the author's avatar and name, and the
 * fan count from an ArticleDetailConfigInfo. convertData fills the views in one pass and keeps no
 * reference to the data, and notifyTextSize applies the current font size to the title. Unlike the
 * other title layout, the title has no expand or collapse handling.
 */
package cn.callerio.news.ui.shortvideo.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.databinding.LayoutVideoDetailsTitleV2Binding
import cn.callerio.news.helper.FontHelper
import cn.callerio.news.ui.homearticle.articledetail.ArticleDetailConfigInfo

/**
 * 视频详情标题
 */
class VideoDetailsTitleV2Layout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {


    /**
     * Inflated and attached to this view at construction, so every binding view is ready for any
     * later call.
     */
    private val binding: LayoutVideoDetailsTitleV2Binding =
        LayoutVideoDetailsTitleV2Binding.inflate(LayoutInflater.from(context), this, true)


    fun convertData(detailBean: ArticleDetailConfigInfo) {
        ImageLoaderHelper.get().load(
            binding.ivAccountCover, detailBean.account_avatar, R.drawable.icon_feed_user_normal
        )

        binding.tvTitle.text = detailBean.title
        binding.tvAccountName.text = detailBean.account_name
        // Counts of 10000 or more show one decimal, e.g. 12345 -> "1.2万粉丝"; smaller counts are
        // shown as they are.
        binding.tvFansNum.text = if (detailBean.fans_num >= 10000) String.format(
            "%.1f万粉丝", detailBean.fans_num / 10000f
        ) else "${detailBean.fans_num}粉丝"
    }


    fun setFollowStatus(detailBean: ArticleDetailConfigInfo) {
        // todo 关注 取关
    }

    fun setOnFollowClickListener(listener: OnClickListener) {
    }


    /**
     * Same sizing rule as the other title layout: size 24 gets 0.9 line spacing and every other
     * size gets 1.1.
     */
    fun notifyTextSize() {
        val fontSize = FontHelper.getInstance().fontSize
        binding.tvTitle.run {
            textSize = fontSize.toFloat()
            if (fontSize == 24) {
                setLineSpacing(0f, 0.9f)
            } else {
                setLineSpacing(0f, 1.1f)
            }
        }
    }

}
