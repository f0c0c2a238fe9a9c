/*
 * Builds in code a sample text and an option group, both starting from the stored font index. Each
 * choice stores the new index through FontHelper and sets the sample to that index's size, so the
 * sample previews the text of the reading page.
 */
package cn.callerio.news.ui.usercenter.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import cn.callerio.news.helper.FontHelper
import cn.callerio.news.ui.base.TitleBarFragment
import cn.callerio.news.view.OptionGroup

/**
 * 字体大小: the font sizes of font_size_option, the stored one checked; choosing one stores it
 * (FontHelper, which tells the article pages) and resizes the sample text.
 */
class SettingFontFragment : TitleBarFragment() {

    override fun onCreateView(context: Context?, inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = LinearLayout(inflater.context)
        root.orientation = LinearLayout.VERTICAL
        val pad = (16 * inflater.context.resources.displayMetrics.density).toInt()
        root.setPadding(pad, pad, pad, pad)
        val sample = TextView(inflater.context)
        sample.text = "拖动或点击下面的选项，可设置阅读页的字体大小"
        root.addView(sample)
        val options = OptionGroup(inflater.context)
        // The option group is 48 dp high, three times the 16 dp padding.
        root.addView(options, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, pad * 3))
        val fontHelper = FontHelper.getInstance()
        // getFontSize maps an index to a size, which is applied here in sp.
        sample.textSize = fontHelper.getFontSize(fontHelper.fontSizeIndex).toFloat()
        options.setCheck(fontHelper.fontSizeIndex)
        // Attached after setCheck, so the starting check does not go through the listener and
        // store the same index again.
        options.setOnCheckListener { index, _ ->
            fontHelper.setFontSize(index)
            sample.textSize = fontHelper.getFontSize(index).toFloat()
        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle("字体大小")
    }
}
