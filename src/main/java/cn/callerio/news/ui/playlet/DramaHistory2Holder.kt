/*
 * Binds one watched drama into a history row: cover, title, a finished or unfinished label with
 * the episode total, and a "watched to" line whose episode number is drawn in red. Each bind also
 * sends a list-show tracking event.
 */
package cn.callerio.news.ui.playlet

import android.graphics.Color
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.YouthSpanString
import cn.callerio.news.databinding.ItemDramaHistoryBinding
import cn.callerio.news.service.point.sensors.bean.base.SensorPlayletListNewShow
import cn.callerio.news.view.adapter.QuickViewHolder
import com.bytedance.sdk.djx.model.DJXDrama

class DramaHistory2Holder(val binding: ItemDramaHistoryBinding) : QuickViewHolder(binding.root) {

    fun convertData(item: DJXDrama) {
        ImageLoaderHelper.get().load(binding.cover, item.coverImage)
        binding.title.text = item.title
        // A status of 0 shows the finished label; any other value shows the unfinished one.
        val t = if (item.status == 0)
            "已完结" else "未完结"
        binding.total.text = "${t}共${item.total}集"
        binding.desc.text = YouthSpanString.apply {
            append("观看至")
            append("${item.index}集") {
                textColor(Color.parseColor("#FFFF3334"))
            }
        }
        // Runs on every bind, so a row that scrolls back into view is tracked again.
        SensorPlayletListNewShow(item, "csj_short_play_history").track()
    }
}
