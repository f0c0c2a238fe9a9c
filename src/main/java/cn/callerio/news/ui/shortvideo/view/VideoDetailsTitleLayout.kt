/*
 * A header for the video detail page that shows the title, the author's avatar and name, the fan
 * count, the play count with publish date, and a follow button. convertData is the main entry: it
 * stores the ArticleDetailConfigInfo, fills the views, applies the follow state, collapses the
 * title and then counts its lines to decide whether the expand arrow is needed. Clicking the arrow
 * or the title toggles between two lines and unlimited lines, tracked by isShow. notifyTextSize
 * resizes the title and counts its lines again, since a new size changes how it wraps.
 */
package cn.callerio.news.ui.shortvideo.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.extensions.getLines
import cn.callerio.news.extensions.getLinesSync
import cn.callerio.news.helper.FontHelper
import cn.callerio.news.legacy.blankj.util.TimeUtils
import cn.callerio.news.model.Article
import cn.callerio.news.ui.homearticle.articledetail.ArticleDetailConfigInfo
import cn.callerio.news.ui.usercenter.activity.UserHomeActivity

class VideoDetailsTitleLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Read only to pass scene_id when opening the author's page; may be null.
     */
    var article: Article? = null

    /**
     * Applies the global font size, then re-measures because the wrapped line count may change.
     */
    fun notifyTextSize() {
        val fontSize = FontHelper.getInstance().fontSize
        setTextCommonSize(tvTitle, fontSize)
        setTitleExpandVisible()
    }

    /**
     * Size 24 gets a tighter 0.9 line-spacing multiplier and every other size gets 1.1; a null
     * TextView is ignored.
     */
    private fun setTextCommonSize(tv: TextView?, fontSize: Int) {
        tv?.run {
            textSize = fontSize.toFloat()
            if (fontSize == 24) {
                setLineSpacing(0f, 0.9f)
            } else {
                setLineSpacing(0f, 1.1f)
            }
        }
    }

    /**
     * Looked up on first access, which happens in init after the layout is inflated.
     */
    private val tvTitle by lazy { findViewById<TextView>(R.id.tv_title) }
    private val ivAccountCover by lazy { findViewById<ImageView>(R.id.iv_account_cover) }
    private val tvAccountName by lazy { findViewById<TextView>(R.id.tv_account_name) }
    private val tvFansNum by lazy { findViewById<TextView>(R.id.tv_fans_num) }
    private val tvFollowUser by lazy { findViewById<TextView>(R.id.tv_follow_user) }
    private val ivDown by lazy { findViewById<ImageView>(R.id.iv_down) }
    private val tvSubTitle by lazy { findViewById<TextView>(R.id.tv_sub_title) }
    /**
     * True while the title is expanded to unlimited lines.
     */
    private var isShow = false
    /**
     * Collapsed line limit, and the threshold above which the arrow is shown.
     */
    private val titleLines = 2
    /**
     * Last bound data; while it is null, user jumps and title measuring do nothing.
     */
    private var detailBean: ArticleDetailConfigInfo? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_video_details_title, this)
        tvTitle.maxLines = titleLines
        // Reads isShow before flipping it. Collapsed goes to the up icon, unlimited lines and no
        // ellipsis; expanded goes back to the down icon, two lines and an end ellipsis.
        val downClickListener = OnClickListener {
            ivDown.setImageResource(
                if (isShow) R.drawable.icon_video_title_down
                else R.drawable.icon_video_title_up
            )

            tvTitle.maxLines = if (isShow) titleLines else Integer.MAX_VALUE
            isShow = !isShow
            tvTitle.ellipsize = if (isShow) null else TextUtils.TruncateAt.END
        }
        ivDown.setOnClickListener(downClickListener)
        tvTitle.setOnClickListener(downClickListener)

        // 跳转到用户
        val startUserJumpListener = OnClickListener {
            detailBean?.let {
                UserHomeActivity.start(context, it.media_id, it.source_type, article?.scene_id)
            }
        }
        ivAccountCover.setOnClickListener(startUserJumpListener)
        tvAccountName.setOnClickListener(startUserJumpListener)
        tvFansNum.setOnClickListener(startUserJumpListener)
    }


    /**
     * Stores the data first, because setTitleExpandVisible and the user-jump listener read
     * detailBean.
     */
    fun convertData(detailBean: ArticleDetailConfigInfo) {
        this.detailBean = detailBean

        ImageLoaderHelper.get().load(
            ivAccountCover, detailBean.account_avatar, R.drawable.icon_feed_user_normal
        )

        tvAccountName.text = detailBean.account_name
        // input_time is taken as seconds and multiplied by 1000 before formatting.
        tvSubTitle.text =
            detailBean.read_sum.toString() + "播放 · " + TimeUtils.millis2String(
                detailBean.input_time * 1000, "yyyy-MM-dd 发布"
            )

        setFollowStatus(detailBean)
        // The reset leaves the arrow visible; setTitleExpandVisible, which runs after it, then
        // hides the arrow when the title fits in two lines.
        resetTitleExpandStatus()
        setTitleExpandVisible()
    }

    /**
     * 重置展开状态/都不展开
     */
    private fun resetTitleExpandStatus() {
        isShow = false
        tvTitle.maxLines = titleLines
        ivDown.visibility = View.VISIBLE
        tvTitle.ellipsize = null
        ivDown.setImageResource(R.drawable.icon_video_title_down)
    }

    /**
     * Sets the title text and counts its wrapped lines. If the TextView has no measured width yet,
     * the count is delivered to the getLines lambda; otherwise getLinesSync returns it directly.
     * Both branches apply the same rule: more than two lines gives an end ellipsis, a visible
     * arrow and a clickable title and arrow; otherwise there is no ellipsis, the arrow is gone and
     * clicks are off.
     */
    private fun setTitleExpandVisible() {
        detailBean?.let { detail ->
            tvTitle.text = detail.title
            if (tvTitle.measuredWidth == 0) {
                tvTitle.getLines {
                    tvTitle.ellipsize = if (it > titleLines) TextUtils.TruncateAt.END else null
                    ivDown.visibility = if (it > titleLines) View.VISIBLE else View.GONE
                    tvTitle.isClickable = it > titleLines
                    ivDown.isClickable = it > titleLines
                }
            } else {
                tvTitle.getLinesSync().also {
                    tvTitle.ellipsize = if (it > titleLines) TextUtils.TruncateAt.END else null
                    ivDown.visibility = if (it > titleLines) View.VISIBLE else View.GONE
                    tvTitle.isClickable = it > titleLines
                    ivDown.isClickable = it > titleLines
                }
            }
        }

    }

    /**
     * Also replaces the stored detailBean used by the user jump and title measuring. Fan counts of
     * 10000 or more show one decimal: 15000 -> "1.5万粉丝", while 9999 -> "9999粉丝".
     */
    fun setFollowStatus(detailBean: ArticleDetailConfigInfo) {
        this.detailBean = detailBean

        tvFollowUser.text =
            if (detailBean.isFollow) "已关注" else "关注"
        tvFollowUser.isSelected = detailBean.isFollow

        tvFansNum.text = if (detailBean.fans_num >= 10000) String.format(
            "%.1f万粉丝",
            detailBean.fans_num / 10000f
        ) else "${detailBean.fans_num}粉丝"
    }

    /**
     * Only the follow button gets this listener; this view changes no follow state itself.
     */
    fun setOnFollowClickListener(listener: OnClickListener) {
        tvFollowUser.setOnClickListener(listener)
    }

}
