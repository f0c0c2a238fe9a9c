/*
 * Binds a feed row that shows an article's latest list as a BGABanner of topics. bindData does
 * nothing when latest is null or empty. Otherwise it stamps each inner article with the position,
 * scene and channel fields used by tracking, sizes the banner and hands it the list. The adapter
 * callback fills each page's title and rounded thumbnail and tracks a show event, and the delegate
 * opens the topic detail screen for the tapped item and tracks a click.
 */
package cn.callerio.news.ui.homearticle.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import cn.bingoogolapple.bgabanner.BGABanner
import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.databinding.ItemArticleTopicBinding
import cn.callerio.news.model.Article
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.ui.homearticle.topic.fragment.TopicDetailFragment
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.view.adapter.OnArticleClickListener

class ArticleTopicHolder(
        context: Context,
        parent: ViewGroup,
        clickListener: OnArticleClickListener?
) : ArticleBaseViewHolder(
        LayoutInflater.from(context).inflate(R.layout.item_article_topic, parent, false),
        context,
        clickListener,
) {

    /**
     * The binding is created from the holder's view on first access and reused on every later
     * bind.
     */
    private val binding: ItemArticleTopicBinding by lazy {
        val itemView = view
        val binding = ItemArticleTopicBinding.bind(itemView)
        AppConfigHelper.getHomeStyleConfig().android_thumb_adapter
        binding
    }

    fun bindData(article: Article, fontSize: Int) = with(binding) {
        val videoList = article.latest
        if (videoList.isNullOrEmpty()) {
            return@with
        }
        // The lambda parameter shadows the outer article. Each inner item gets its list index as
        // statisticsPosition, and its scene_id is later passed to the detail screen.
        article.latest?.forEachIndexed { index, article ->
            article.statisticsPosition = index
            article.scene_id = "home_feed"
            article.content_type_cover = "专题"
            article.content_channel = "推荐"
        }
        // This keeps a 345:172 shape on the screen width minus 30dp. For example, at 1080px and 3x
        // density: (1080 - 90) / 345 * 172 ≈ 493.6, so the height is 493.
        bannerGuideContent.layoutParams.height =
                (((YouthResUtils.getScreenWidth() - YouthResUtils.dp2px(30F)) / 345f) * 172).toInt()
        // Autoplay is on only with more than one page, so a single topic stays still.
        bannerGuideContent.setAutoPlayAble(article.latest!!.size > 1)
        // The pages use the topic banner cell layout, with no tip texts.
        bannerGuideContent.setData(R.layout.item_feed_topic_banner_ceil, article.latest, emptyList())
        bannerGuideContent.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                val infoItem = article.latest?.get(position)
                if (infoItem?.title.isNullOrEmpty() || infoItem == null) {
                    return
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        // The adapter callback runs per page; the item is cast to Article because the models
        // passed to setData are the latest articles.
        bannerGuideContent.setAdapter { banner: BGABanner, itemView: View, item: Any?, position: Int ->
            val imageView = itemView.findViewById<ImageView>(R.id.image)
            val topic = item as Article
            // The show event is sent only for items whose isSensor flag is false.
            if (!topic.isSensor) {
                SensorsUtils.trackArticleShowEvent(topic)
            }
            itemView.findViewById<TextView>(R.id.tv_title).text = topic.title // 标题
            ImageLoaderHelper.get().loadRoundCorner(imageView,
                    topic.thumb, YouthResUtils.dp2px(5f), false
            )
        }

        // The delegate receives the tapped Article; a null item is ignored, so neither navigation
        // nor click tracking happens.
        bannerGuideContent.setDelegate { banner: BGABanner?, itemView: View?, topic: Article?, position: Int ->
            if (topic != null) {
                TopicDetailFragment.startActivity(mContext, topic.id, topic.scene_id)
                SensorsUtils.trackArticleClickEvent(topic)
            }
        }
    }
}
