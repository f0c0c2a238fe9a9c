/*
 * Fills one drama grid cell: it sizes the cover for a three-column row, loads it with rounded
 * corners, and sets the title and episode text. It also sends a list-show tracking event each time
 * the holder is bound.
 */
package cn.callerio.news.ui.playlet

import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.databinding.ItemDramaVideoBinding
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.extensions.getScreenWidth
import cn.callerio.news.service.point.sensors.bean.base.SensorPlayletListNewShow
import cn.callerio.news.utils.ArticleThumbUtils
import cn.callerio.news.view.adapter.QuickViewHolder
import com.bytedance.sdk.djx.model.DJXDrama

internal class DramaItemHolder(val binding: ItemDramaVideoBinding,val sceneId:String) : QuickViewHolder(binding.root) {
    fun setData(item: DJXDrama) {
        // Subtracts two pairs of 14 dp margins and splits what remains into three. For example,
        // with a 1080 px screen and 14.dp2px at 42, (1080 − 168) / 3 gives 304.
        val itemWidth = ((getScreenWidth() - 14.dp2px * 2 - 14.dp2px * 2) / 3)
        // The height keeps a 104:145 ratio, so a 304 px width gives about 423.8 px.
        ArticleThumbUtils.setImageItemSize2(binding.coverImage, itemWidth, itemWidth / 104f * 145f)
        ImageLoaderHelper.get().loadRoundCorner(binding.coverImage, item.coverImage, 6.dp2px(), false)

        binding.titleText.text = item.title.toString()
        binding.totalSequelsText.text = "${item.type}·${item.total}集"
        // Fires on every bind, so an item that is rebound after scrolling is tracked again.
        SensorPlayletListNewShow(item,sceneId).track()
    }
}
