/*
 * Shows the bottom bar of an article or video detail screen, with comment, collect, comment-dialog
 * and share buttons, the user's avatar and a count label. At construction it wires each click to
 * the external listener and picks one of two share buttons from remote config. setData then binds
 * the selection states, the count and a share red dot from an ArticleDetailConfigInfo. The red dot
 * is hidden by an ArticleHideRedDotEvent on the sticky bus, and a share tap posts that event
 * itself. startShareAnim plays the Lottie share hint at most once per view instance.
 */
package cn.callerio.news.ui.homearticle.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.YouthAnimationUtils
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.YouthSpanString
import cn.callerio.news.basic.utils.dp2px
import cn.callerio.news.databinding.InArticleBottomTypeBinding
import cn.callerio.news.model.event.ArticleHideRedDotEvent
import cn.callerio.news.ui.homearticle.articledetail.ArticleDetailConfigInfo
import cn.callerio.news.ui.shortvideo.utils.VideoFeedUtils
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import com.airbnb.lottie.LottieDrawable
import io.reactivex.functions.Consumer

class ArticleDetailBottomShareView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Inflated without attaching, so init can add the root itself exactly once.
     */
    private val binding by lazy { InArticleBottomTypeBinding.inflate(LayoutInflater.from(context), this, false) }

    init {
        addView(binding.root)
        binding.lottieShareView.repeatMode = LottieDrawable.RESTART
        // Lottie counts repeats after the first run, so the hint plays three times in all.
        binding.lottieShareView.repeatCount = 2
        binding.lvComment.setOnClickListener {
            listener?.onCommentClick()
        }

        binding.lvCollect.setOnClickListener {
            listener?.onCollectClick()
        }
        binding.llayoutCommentDialog.setOnClickListener {
            listener?.onCommentDialogClick()
        }
        binding.lvShare.setOnClickListener {
            listener?.onShareClick()
            // Posting here lets every subscriber hide its share badge, including this view's own
            // red dot.
            RxStickyBus.getInstance().post(ArticleHideRedDotEvent())
        }
        binding.lvShare2.setOnClickListener {
            // Delegating keeps both share buttons on one path, so the alternate button also
            // notifies the listener and posts the hide event.
            binding.lvShare.callOnClick()
        }
        // When the value is 1, the plain share button is replaced by a text button with an inline
        // 20 dp icon. That button scales from 0.9 to full size over 450 ms.
        if (AppConfigHelper.config.share_icon_effect == 1) {
            binding.lvShare.visibility = View.GONE
            binding.lvShare2.visibility = View.VISIBLE
            binding.lvShare2.text = YouthSpanString.apply {
                append(YouthResUtils.getDrawable(R.drawable.icon_video_feed_wx, 20.dp2px, 20.dp2px), 1)
                appendSpace(3.dp2px)
                append("分享")
            }
            binding.lvShare2.scaleX = 0.9f
            binding.lvShare2.scaleY = binding.lvShare2.scaleX
            YouthAnimationUtils.startScaleAnimation(
                binding.lvShare2, binding.lvShare2.scaleX, 1f, 450L
            )
        } else {
            binding.lvShare.visibility = View.VISIBLE
            binding.lvShare2.visibility = View.GONE
        }
    }

    /**
     * Unlike a tap on the share button, this only notifies the listener and posts no hide event,
     * so the red dot stays.
     */
    fun callOnShareClick() {
        listener?.onShareClick()
    }

    private var config: ArticleDetailConfigInfo? = null
    var listener: OnArticleBottomShareListener? = null

    @JvmOverloads
    fun setData(config: ArticleDetailConfigInfo?, isArticle: Boolean = true) {
        this.config = config
        // For non-article content the default comment icon stays, and setCommentText shows
        // digg_num instead of comment_num.
        if (isArticle) {
            binding.imgComment.setImageResource(R.drawable.article_details_bottom_comment_count)
        }

        ImageLoaderHelper.get().loadCircle(
                binding.imgHeaderIcon, if (MyApp.isLogin()) MyApp.getUser().avatar else R.drawable.default_user_cover_filter,
                R.drawable.default_user_cover_filter, false)
        if (config != null) {
            setCommentText(isArticle)
            binding.imgComment.isSelected = 1 == config.is_thumbs_up
            binding.ivCollect.isSelected = 1 == config.is_collect
        }
        if (config != null && config.share_red_notice == 1) {
            binding.articleShareRedDotBottom.visibility = View.VISIBLE
            // The subscription needs a lifecycle owner from the view tree, which can only be found
            // once the view is attached. If the lookup throws or finds no owner, runCatching and
            // getOrNull skip the subscription and the dot stays visible.
            if (ViewCompat.isAttachedToWindow(this))
                runCatching { findViewTreeLifecycleOwner() }.getOrNull()?.let {
                    RxStickyBus.getInstance().toObservable(
                            it.lifecycle,
                            ArticleHideRedDotEvent::class.java, Consumer { binding.articleShareRedDotBottom.visibility = View.GONE })
                }
            else {
                addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View?) {
                        // Removed first, so the subscription is made on the first attach only and
                        // not on every reattach.
                        removeOnAttachStateChangeListener(this)
                        runCatching { findViewTreeLifecycleOwner() }.getOrNull()?.let {
                            RxStickyBus.getInstance().toObservable(
                                    it.lifecycle,
                                    ArticleHideRedDotEvent::class.java, Consumer { binding.articleShareRedDotBottom.visibility = View.GONE })
                        }
                    }

                    override fun onViewDetachedFromWindow(v: View?) {

                    }

                })
            }

        } else {
            binding.articleShareRedDotBottom.visibility = View.GONE
        }
    }

    private fun setCommentText(isArticle: Boolean) {
        config?.let {
            val count = if (isArticle)
                it.comment_num
            else it.digg_num
            // Example: 12345 goes through formatCount, 850 shows as is, and 0 or a negative count
            // shows the plain label.
            if (count > 0) {
                if (count >= 10000) {
                    binding.textComment.text = VideoFeedUtils.formatCount(count.toString())
                } else {
                    binding.textComment.text = count.toString()
                }
            } else {
                binding.textComment.text = if (isArticle) "评论" else "点赞"
            }

        }
    }

    private var isShowShareAnim = false
    fun startShareAnim() {
        // Nothing plays unless the share icon is currently shown.
        if (binding.ivShare.visibility != View.VISIBLE) {
            return
        }
        // A value of 1 for is_bsg hides the Lottie view and suppresses the animation.
        val showAnim = if (AppConfigHelper.config.is_bsg == 1) {
            false
        } else true
        binding.lottieShareView.visibility = if (showAnim) View.VISIBLE else View.GONE
        // The flag is never reset, so later calls only update the Lottie view's visibility.
        if (showAnim && !isShowShareAnim) {
            isShowShareAnim = true
            binding.lottieShareView.playAnimation()
        }
    }

}
