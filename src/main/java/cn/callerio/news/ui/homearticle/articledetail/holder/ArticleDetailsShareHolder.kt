/*
 * Binds the share-and-like bar at the bottom of an article detail from an ArticleDetailConfigInfo.
 * bindData sets the share guide text and picks which share label shows. It also shows the red dots
 * and hooks an ArticleHideRedDotEvent subscription to the view tree's lifecycle. Then it sets the
 * like icon, count and tips, and installs the click handlers. Share clicks call the listener and
 * post that event, which hides the dots of every subscribed holder. The like click changes
 * info.digg_num in place before notifying the listener. releaseResource clears the three click
 * listeners.
 */
package cn.callerio.news.ui.homearticle.articledetail.holder

import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.lifecycle.findViewTreeLifecycleOwner

import cn.callerio.news.R
import cn.callerio.news.model.RelateShare
import cn.callerio.news.model.event.ArticleHideRedDotEvent
import cn.callerio.news.ui.homearticle.articledetail.ArticleDetailConfigInfo
import cn.callerio.news.ui.homearticle.articledetail.Interface.ArticleDetailLocalRelateShareListener
import cn.callerio.news.ui.shortvideo.utils.VideoFeedUtils
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.view.adapter.QuickViewHolder

import io.reactivex.functions.Consumer

class ArticleDetailsShareHolder(view: View) : QuickViewHolder(view) {

    fun bindData(info: ArticleDetailConfigInfo?, listener: ArticleDetailLocalRelateShareListener?) {
        // 1. 设置分享文案
        info?.share_guide_desc?.let {
            // An empty or null description leaves the text the layout already has.
            if (!TextUtils.isEmpty(it)) {
                view.findViewById<TextView>(R.id.bottom_share_title_tv).text = Html.fromHtml(it)
                view.findViewById<TextView>(R.id.bottom_share_title_tv_pyq).text = Html.fromHtml(it)
            }
        }

        //2. 设置分享按钮显示情况
        if (info?.share_guide_status == 0) {
            view.findViewById<View>(R.id.bottom_share_title_ll).visibility = View.GONE
            view.findViewById<View>(R.id.bottom_share_title_ll_pyq).visibility = View.GONE
        }else {
            // Status 1 shows only the left label. Any other non-zero value shows only the circle
            // label. A null info also shows only the circle label, since null is not equal to 0.
            val isLeft = info?.share_guide_status == 1
            view.findViewById<View>(R.id.bottom_share_title_ll).visibility = if (isLeft)View.VISIBLE else View.GONE
            view.findViewById<View>(R.id.bottom_share_title_ll_pyq).visibility = if (isLeft)View.GONE else View.VISIBLE
        }


        // 进入页面，显示红点是否显示；分享点击后通过事件隐藏红点
        val isShare = info?.share_red_notice == 1
        // The hide subscription is only made when dots are shown. With no notice, both dots are
        // hidden at once.
        if (isShare) {
            view.findViewById<View>(R.id.article_share_red_dot_left).visibility = View.VISIBLE
            view.findViewById<View>(R.id.article_share_red_dot_right).visibility = View.VISIBLE
            // Once attached, the lifecycle owner can be found now. Otherwise the lookup waits for
            // attachment. runCatching turns a failed lookup into null, and then no subscription is
            // made.
            if (ViewCompat.isAttachedToWindow(view)) {
                runCatching { view.findViewTreeLifecycleOwner() }.getOrNull()?.let {
                    RxStickyBus.getInstance().toObservable(
                        it.lifecycle,
                        ArticleHideRedDotEvent::class.java,
                        Consumer {
                            hideRedDot()
                        }
                    )
                }
            } else {
                view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        // The listener removes itself, so the subscription is made only on the
                        // first attach.
                        view.removeOnAttachStateChangeListener(this)
                        runCatching { view.findViewTreeLifecycleOwner() }.getOrNull()?.let {
                            RxStickyBus.getInstance().toObservable(
                                it.lifecycle,
                                ArticleHideRedDotEvent::class.java,
                                Consumer {
                                    hideRedDot()
                                }
                            )
                        }
                    }

                    override fun onViewDetachedFromWindow(v: View) {
                    }
                })
            }
        }else {
            // Hiding here also clears dots left visible by an earlier bind of a reused view.
            hideRedDot()
        }

         // A value of 1 for is_bsg hides both red boxes. Any other value, including the default,
         // shows them.
         view.findViewById<View>(R.id.img_article_share_red_box).visibility =
             if (AppConfigHelper.getConfig().is_bsg != 1)View.VISIBLE else View.GONE
         view.findViewById<View>(R.id.img_article_share_red_box_pyq).visibility =
             if (AppConfigHelper.getConfig().is_bsg != 1)View.VISIBLE else View.GONE


        if (info?.is_thumbs_up == 1) {
            view.findViewById<ImageView>(R.id.dz_iv).setImageResource(R.drawable.icon_zan_red)
        } else {
            view.findViewById<ImageView>(R.id.dz_iv).setImageResource(R.drawable.icon_zan)
        }
        view.findViewById<TextView>(R.id.ivText1).text = VideoFeedUtils.formatCount(info?.digg_num.toString())
        // The animation and both tips start invisible on every bind. Tip text is only set below,
        // not shown.
        view.findViewById<View>(R.id.dz_iv_lottie).visibility = View.INVISIBLE

        view.findViewById<View>(R.id.dian_zan_wx_tips_tv).visibility = View.INVISIBLE
        view.findViewById<View>(R.id.dian_zan_pyq_tips_tv).visibility = View.INVISIBLE

        // Empty tip text keeps the previous text in both tip views.
        if (info != null && !TextUtils.isEmpty(info.bottom_share_tips_text)) {
            view.findViewById<TextView>(R.id.dian_zan_wx_tips_tv).text = info.bottom_share_tips_text
            view.findViewById<TextView>(R.id.dian_zan_pyq_tips_tv).text = info.bottom_share_tips_text
        }

        view.findViewById<View>(R.id.llMain1).setOnClickListener {
            if (info != null) {
                // 点赞数 +1 or -1
                var diggNum = info.digg_num
                // Liked with 0 gives 0, not -1. Liked with 7 gives 6. Not liked with 7 gives 8.
                // The like flag is not changed here.
                diggNum = if (info.is_thumbs_up == 1) {
                    // 点赞数不小于0 ，保证点赞数据一致性
                    (diggNum - 1).coerceAtLeast(0)
                }else {
                    diggNum + 1
                }
                info.digg_num = diggNum
                view.findViewById<TextView>(R.id.ivText1).text =
                    VideoFeedUtils.formatCount(diggNum.toString())
            }
            // The listener is called even when info is null, so the count just stays as it is.
            listener?.onDiggClick(view)
        }
        //微信分享
        view.findViewById<View>(R.id.llMain3)?.setOnClickListener {
            // The event is posted after the listener runs. Every holder subscribed through the bus
            // then hides its red dots, this one included.
            listener?.onShareClick(RelateShare("WEIXIN"))
            RxStickyBus.getInstance().post(ArticleHideRedDotEvent())
        }
        //朋友圈
        view.findViewById<View>(R.id.llMain4)?.setOnClickListener {
            listener?.onShareClick(RelateShare("WEIXIN_CIRCLE"))
            RxStickyBus.getInstance().post(ArticleHideRedDotEvent())
        }
    }

    private fun hideRedDot() {
        view.findViewById<View>(R.id.article_share_red_dot_left).visibility = View.GONE
        view.findViewById<View>(R.id.article_share_red_dot_right).visibility = View.GONE
    }

    /**
     * Only click listeners are cleared here. The red-dot subscription is tied to the lifecycle
     * passed to the bus.
     */
    fun releaseResource() {
        view.findViewById<View>(R.id.llMain1).setOnClickListener(null)
        view.findViewById<View>(R.id.llMain3)?.setOnClickListener(null)
        view.findViewById<View>(R.id.llMain4)?.setOnClickListener(null)
    }
}
