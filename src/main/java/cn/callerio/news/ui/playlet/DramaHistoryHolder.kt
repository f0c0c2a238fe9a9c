/*
 * Binds one drama into a recent-history row: a cover with rounded corners, the title, the episode
 * reached and the total episode count. Each bind also sends a list-show tracking event.
 */
package cn.callerio.news.ui.playlet

import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.databinding.ItemDramaVideoHistoryBinding
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.service.point.sensors.bean.base.SensorPlayletListNewShow
import cn.callerio.news.view.adapter.QuickViewHolder
import com.bytedance.sdk.djx.model.DJXDrama

class DramaHistoryHolder(val binding: ItemDramaVideoHistoryBinding) : QuickViewHolder(binding.root) {

    fun convertData(item: DJXDrama) {
        // The corner radius is 6dp, converted to pixels before it is passed to the loader.
        ImageLoaderHelper.get().loadRoundCorner(binding.coverImage, item.coverImage, 6.dp2px(), false)
        binding.titleText.text = item.title
        binding.currentSequelsText.text = "观看到第${item.index}集"
        binding.totalSequelsText.text = "${item.total}集全"
        // Fires on every bind, so a recycled row that is shown again is tracked again.
        SensorPlayletListNewShow(item, "csj_short_play_recently").track()
    }
}
