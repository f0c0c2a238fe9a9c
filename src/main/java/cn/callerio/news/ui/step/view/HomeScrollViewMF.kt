/*
 * Builds each scrolling-marquee row for a withdrawal item by inflating the row layout, loading the
 * avatar as a circle and filling one sentence of text. When the item is null, the row is returned
 * with its default contents.
 */
package cn.callerio.news.ui.step.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.model.step.WithdrawItem

import com.gongwen.marqueen.MarqueeFactory

class HomeScrollViewMF(mContext: Context) : MarqueeFactory<View, WithdrawItem>(mContext) {

    private val inflater by lazy { LayoutInflater.from(mContext) }

    override fun generateMarqueeItemView(data: WithdrawItem?): View {
        val view = inflater.inflate(R.layout.item_home_scroll_layout, null)
        val titleView = view.findViewById<TextView>(R.id.tv_title)
        val iconView = view.findViewById<ImageView>(R.id.iv_icon)
        data?.let {
            ImageLoaderHelper.get().loadCircle(iconView, it.avatar, false)
            val type = if (it.type == "1") "微信" else "支付宝"
            // Names longer than 8 characters are cut to 7 characters plus "...". A 9-character
            // name becomes 10 characters. The shortened name is written back onto the item, so it
            // stays on that object.
            if(!it.name.isNullOrEmpty() && it.name!!.length > 8){
                it.name = it.name!!.substring(0, 7) +"..."
            }
            // A type of "1" selects the first channel label, and any other value, including null,
            // selects the second.
            titleView.text = "${it.name}成功${type}提现${it.num}元"
        }
        return view
    }

}
