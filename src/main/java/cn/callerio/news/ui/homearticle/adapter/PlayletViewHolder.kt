/*
 * Binds a home-feed article whose lists field holds short-drama entries into a card with two
 * slots, using only the first two entries. bind fills each slot's cover, title and description,
 * sets its click handler and records a show event for every slot it fills. A click on a slot goes
 * to onItemClick, which opens that entry's url in a web page and records a click event with the
 * same element names.
 */
package cn.callerio.news.ui.homearticle.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.model.Article
import cn.callerio.news.model.LittleVideoBean
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorElementShowParam
import cn.callerio.news.view.adapter.OnArticleClickListener

/**
 * 第三方短剧列表
 */
class PlayletViewHolder(itemView: View, context: Context, listener: OnArticleClickListener) :
    ArticleBaseViewHolder(itemView, context, listener) {

    /**
     * Each view is looked up only on first access and then reused, so later binds of this holder
     * do not search the layout again.
     */
    private val firstView: View by lazy { itemView.findViewById(R.id.item_playlet_first_lay) }
    private val secondView: View by lazy { itemView.findViewById(R.id.item_playlet_second_lay) }
    private val firstImage: ImageView by lazy { itemView.findViewById(R.id.item_playlet_first_image) }
    private val secondImage: ImageView by lazy { itemView.findViewById(R.id.item_playlet_second_image) }
    private val firstText: TextView by lazy { itemView.findViewById(R.id.item_playlet_first_text) }
    private val secondText: TextView by lazy { itemView.findViewById(R.id.item_playlet_second_text) }
    private val firstTextLay: TextView by lazy { itemView.findViewById(R.id.item_playlet_first_text_lay) }
    private val secondTextLay: TextView by lazy { itemView.findViewById(R.id.item_playlet_second_text_lay) }
    private val firstDesc: TextView by lazy { itemView.findViewById(R.id.item_playlet_first_desc) }
    private val secondDesc: TextView by lazy { itemView.findViewById(R.id.item_playlet_second_desc) }

    /**
     * The base bind runs first; then only the lists of the article decide the two slots, and
     * entries past the second are ignored.
     */
    override fun bind(article: Article, position: Int, fontSize: Int, listType: Int) {
        super.bind(article, position, fontSize, listType)

        // When lists is null, apply is skipped and no slot is touched.
        article.lists?.apply {
            if (size >= 1) {
                val bean = this[0]
                // A null or empty thumb skips the image load entirely.
                bean.thumb?.takeIf { it.isNotEmpty() }?.apply {
                    ImageLoaderHelper.get().loadRoundCorner(
                        firstImage,
                        this,
                        IMAGE_RADIUS,
                        true
                    )
                }
                // The title row is hidden when the title is null or empty, though the title text
                // is still assigned below.
                if (bean.title.isNullOrEmpty()) {
                    firstTextLay.visibility = View.GONE
                } else {
                    firstTextLay.visibility = View.VISIBLE
                }
                firstText.text = bean.title
                firstDesc.text = bean.desc
                // The listener captures this entry, so a click reports the entry bound here and
                // not the parent article.
                firstView.setOnClickListener {
                    onItemClick(it, bean)
                }

                // One show event is sent per filled slot on every bind, so a list of two entries
                // sends two events.
                SensorElementShowParam(
                    "home_page",
                    "third_party_skit_cover",
                    "第三方短剧封面",
                    bean.source,
                    content_id = bean.id
                ).track()
            }
            // With a single entry this block is skipped and the second slot is hidden.
            if (size >= 2) {
                val bean = this[1]
                // The second slot is made visible here because the else branch may have hidden it
                // when this holder was bound earlier.
                secondView.visibility = View.VISIBLE
                bean.thumb?.takeIf { it.isNotEmpty() }?.apply {
                    ImageLoaderHelper.get().loadRoundCorner(
                        secondImage,
                        this,
                        IMAGE_RADIUS,
                        true
                    )
                }
                if (bean.title.isNullOrEmpty()) {
                    secondTextLay.visibility = View.GONE
                } else {
                    secondTextLay.visibility = View.VISIBLE
                }
                secondText.text = bean.title
                secondDesc.text = bean.desc
                secondView.setOnClickListener {
                    onItemClick(it, bean)
                }

                SensorElementShowParam(
                    "home_page",
                    "third_party_skit_cover",
                    "第三方短剧封面",
                    bean.source,
                    content_id = bean.id
                ).track()
            } else {
                // INVISIBLE keeps the slot's space in the layout, so the first slot keeps its
                // place and width.
                secondView.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * 第三方短剧跳转
     */
    private fun onItemClick(v: View, data: Article) {
        // The view's context is cast to Activity for navigation.
        NavHelper.toWeb(v.context as Activity, data.url)

        // The click event is recorded after navigation has been started.
        SensorElementClickParam(
            "home_page",
            "third_party_skit_cover",
            "第三方短剧封面",
            data.source,
            content_id = data.id
        ).track()
    }
}
