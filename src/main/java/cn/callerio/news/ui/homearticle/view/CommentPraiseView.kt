/*
 * Renders a praise count text followed by a 20 dp Lottie icon in a horizontal row for one
 * ArticleComment. convertPraise binds the current state without animation, while startAnimPraise
 * animates and flips the comment's isSupport flag in place. The selected state is mirrored onto
 * both children so their selectors follow the praised state. Any click listener set on the view
 * runs only after the login call reports success.
 */
package cn.callerio.news.ui.homearticle.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.model.ArticleComment
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.login.AbLoginCallBack
import com.airbnb.lottie.LottieAnimationView

class CommentPraiseView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private val textPraiseCountView by lazy { TextView(context) }
    private val lotPraiseCountView by lazy { LottieAnimationView(context) }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_HORIZONTAL
        addView(textPraiseCountView, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))

        lotPraiseCountView.setImageResource(R.drawable.red_zan_selector)

        val params = LayoutParams(YouthResUtils.dp2px(20F), ViewGroup.LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.CENTER_HORIZONTAL
        params.marginStart = YouthResUtils.dp2px(4F)
        addView(lotPraiseCountView, params)
    }


    fun startAnimPraise(articleComment: ArticleComment) {
        val isPraise = articleComment.isSupport
        // The branch reads the state before the flip: an already praised comment gets the static
        // selector image, and an unpraised one loads the praise animation.
        if (isPraise) {
            lotPraiseCountView.setImageResource(R.drawable.red_zan_selector)
        } else if (!isPraise) {
            lotPraiseCountView.setAnimation(R.raw.lot_article_comment_praise)
        }
        lotPraiseCountView.playAnimation()

        // Mutates the caller's model. support is not changed here, so the text shows whatever
        // count the model already holds.
        articleComment.isSupport = !articleComment.isSupport

        // A count of 0 or less fills the format with an empty string instead of a number.
        textPraiseCountView.text = if (articleComment.support <= 0) YouthResUtils.getString(R.string.comment_zan_value, "") else YouthResUtils.getString(R.string.comment_zan_value, articleComment.support)
        isSelected = articleComment.isSupport

    }

    fun convertPraise(articleComment: ArticleComment) {
        textPraiseCountView.text = if (articleComment.support <= 0) YouthResUtils.getString(R.string.comment_zan_value, "") else YouthResUtils.getString(R.string.comment_zan_value, articleComment.support)
        lotPraiseCountView.setImageResource(R.drawable.red_zan_selector)
        isSelected = articleComment.isSupport

    }

    /**
     * Overridden so both children share the row's selected state.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        textPraiseCountView.isSelected = selected
        lotPraiseCountView.isSelected = selected
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        // The given listener is wrapped, so a tap first goes through wxLogin. The original
        // listener receives the clicked view only from onSuccess.
        super.setOnClickListener {
            ZqModel.getLoginModel().wxLogin(object : AbLoginCallBack() {
                override fun onSuccess() {
                    listener?.onClick(it)
                }
            })
        }
    }
}
