/*
 * Binds the pinned guide slot at the top of the home article list. bindData first stops any
 * animation or marquee flipping left from an earlier bind, then hides the whole row when the
 * article has no guide or an empty guide list. Otherwise it picks banner mode (type 2) or
 * single-image mode. Banner mode hands the guide list to a HomeArticleTopGuideFactory and flips
 * through it in the MarqueeView, while image mode loads the first item's first image. Clicks on
 * the row or on any marquee item track a click and navigate with the guide, and a show event is
 * tracked once per article through its isSensor flag.
 */
package cn.callerio.news.ui.homearticle.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.legacy.blankj.util.ActivityUtils
import cn.callerio.news.model.Article
import cn.callerio.news.model.ArticleTopGuideItem
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.ui.homearticle.view.HomeArticleTopGuideFactory
import cn.callerio.news.view.adapter.QuickViewHolder
import com.airbnb.lottie.LottieAnimationView
import com.gongwen.marqueen.MarqueeView

class ArticleTopGuideHolder(
        itemView: View,
        val context: Context
) : QuickViewHolder(itemView) {

    val marqueeView = itemView.findViewById<MarqueeView<View, ArticleTopGuideItem>>(R.id.marqueeView)
    val imgGuide by lazy { itemView.findViewById<LottieAnimationView>(R.id.lottie) }
    val viewGuide by lazy { itemView.findViewById<View>(R.id.viewGuide) }
    val viewLine by lazy { itemView.findViewById<View>(R.id.viewLine) }
    val viewLineImg by lazy { itemView.findViewById<View>(R.id.viewLineimg) }

    fun bindData(article: Article, fontSize: Int): Unit = with(itemView) {
        // Stopping comes before the early returns, so a recycled row that gets hidden never keeps
        // animating or flipping content from its previous article.
        imgGuide.cancelAnimation()
        marqueeView.stopFlipping()
        // A missing guide sets the row to GONE and returns; the VISIBLE assignment further down is
        // what brings a recycled row back.
        val guideInfo = article.guide ?: kotlin.run {
            visibility = View.GONE
            return
        }
        val guideList = guideInfo.list
        if (guideList.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }
        // type 2 scrolls the guide items as a banner, other types show a single image
        val isBanner = guideInfo.type == 2
        // The listener is set again on each bind, so it captures this article and this bind's
        // isBanner value.
        setOnClickListener {
            SensorsUtils.trackElementClickEventWithAd("home_page",
                    if (isBanner) "home_place_top_banner" else "home_place_top_picture",
                    if (isBanner) "首页置顶banner" else "首页置顶图片",
                    "",
                    article.guide.ad_id
            )
            // When the holder's context is not an Activity, navigation falls back to the current
            // top activity.
            val activity = this@ArticleTopGuideHolder.context as? Activity
            NavHelper.nav(activity ?: ActivityUtils.getTopActivity(), article.guide)
        }
        visibility = View.VISIBLE
        if (isBanner) {
            imgGuide.visibility = View.GONE
            viewLineImg.visibility = View.GONE
            viewGuide.visibility = View.VISIBLE
            viewLine.visibility = View.VISIBLE
            val marqueeFactory = HomeArticleTopGuideFactory(this@ArticleTopGuideHolder.context, fontSize)
            marqueeFactory.setData(guideList)
            marqueeView.setMarqueeFactory(marqueeFactory)
            marqueeView.startFlipping()
            // Marquee item taps are forwarded to itemView, so they run the same click tracking and
            // navigation as the row listener.
            marqueeView.setOnItemClickListener { _, _, _ ->
                itemView.performClick()
            }
        } else {
            imgGuide.visibility = View.VISIBLE
            viewLineImg.visibility = View.VISIBLE
            viewGuide.visibility = View.GONE
            viewLine.visibility = View.GONE
            // Only the first guide item's first image is used; when that image list is null or
            // empty, nothing is loaded into imgGuide.
            val image = article.guide?.list?.get(0)?.image
            if (!image.isNullOrEmpty()) {
                val url = image[0]
                // For example, a URL containing "anim.zip" or "data.json" is played as a Lottie
                // animation, while any other URL is loaded as a still image into the same view.
                if (url.contains(".zip") || url.contains(".json")) {
                    imgGuide.setAnimationFromUrl(url)
                    imgGuide.playAnimation()
                } else {
                    ImageLoaderHelper.get().load(imgGuide, url, false)
                }
            }
        }
        // Because the flag is stored on the Article, rebinding the same article while scrolling
        // does not send a second show event.
        if (!article.isSensor) {
            article.isSensor = true
            SensorsUtils.trackElementShowEventWithAd("home_page",
                    if (isBanner) "home_place_top_banner" else "home_place_top_picture",
                    if (isBanner) "首页置顶banner" else "首页置顶图片",
                    "",
                    guideInfo.ad_id
            )
        }
    }
}
