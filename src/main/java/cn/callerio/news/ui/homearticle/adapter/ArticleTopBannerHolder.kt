/*
 * Binds a channel's top banner row. It loads the banner image into a Lottie view and navigates to
 * the banner target on tap. It also reports show and click analytics events, each carrying the
 * article's catid and the banner's ad id.
 */
package cn.callerio.news.ui.homearticle.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import cn.callerio.news.R
import cn.callerio.news.extensions.loadImageUrl
import cn.callerio.news.legacy.blankj.util.ActivityUtils
import cn.callerio.news.model.Article
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.view.adapter.QuickViewHolder
import com.airbnb.lottie.LottieAnimationView

class ArticleTopBannerHolder(itemView: View, val context: Context) :
    QuickViewHolder(itemView) {

    private val imgGuide: LottieAnimationView by lazy { itemView.findViewById(R.id.img_guide) }

    fun bindData(article: Article, fontSize: Int) {
        itemView.setOnClickListener {
            SensorsUtils.trackElementClickEventWithAd(
                "home_page",
                "channel_top_banner",
                "频道顶部banner",
                article.catid, article.banner_info.ad_id
            )
            // Falls back to the top activity when the holder's context is not an Activity.
            NavHelper.nav(context as? Activity ?: ActivityUtils.getTopActivity(), article.banner_info)
        }
        imgGuide.loadImageUrl(article.banner_info)
        // isSensor is set on the article before tracking, so the show event goes out once per
        // article object even if the row is rebound while scrolling.
        if (!article.isSensor) {
            article.isSensor = true
            SensorsUtils.trackElementShowEventWithAd(
                "home_page",
                "channel_top_banner",
                "频道顶部banner",
                article.catid,
                article.banner_info.ad_id
            )
        }
    }
}
