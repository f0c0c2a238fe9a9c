/*
 * Builds one marquee row per reward-user item by inflating a fresh row, loading the avatar as a
 * circle and setting the item's text in a fixed colour.
 */
package cn.callerio.news.ui.reward.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.extensions.toStringOrEmpty
import cn.callerio.news.model.AcceptEggRewardUserItemModel
import com.gongwen.marqueen.MarqueeFactory

class MarqueeItemFactory(context: Context) : MarqueeFactory<View, AcceptEggRewardUserItemModel>(context) {


    private val inflater: LayoutInflater by lazy {
        LayoutInflater.from(context)
    }

    override fun generateMarqueeItemView(data: AcceptEggRewardUserItemModel?): View? {
        // Inflated with no parent, so each call returns a new, detached view. A null item still
        // gives a row, with a null avatar passed to the loader and null text.
        val inflate = inflater.inflate(R.layout.item_home_scroll_layout, null)
        val textView = inflate.findViewById<TextView>(R.id.tv_title)
        val imageView = inflate.findViewById<ImageView>(R.id.iv_icon)
        ImageLoaderHelper.get().loadCircle(imageView, data?.avatar, false)
        textView.setTextColor(-540)
        textView.text = data?.text?.toStringOrEmpty()
        return inflate
    }
}
