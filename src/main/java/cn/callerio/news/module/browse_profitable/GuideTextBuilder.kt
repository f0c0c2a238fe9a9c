/*
 * Fills a spannable builder with the guide sentence in three appends, in display order: a plain
 * lead-in, a middle block tinted with an ARGB colour parsed from hex, and a plain tail.
 */
package cn.callerio.news.module.browse_profitable

import android.graphics.Color
import cn.callerio.news.basic.utils.SpannableTextBuilder

internal object GuideTextBuilder : Function1<SpannableTextBuilder, Unit> {

    override fun invoke(builder: SpannableTextBuilder) {
        builder.append("\u70b9\u51fb\u5e7f\u544a\u5373\u53ef\u5f00\u59cb\u8ba1\u65f6, \u5b8c\u6210\u4efb\u52a1\u540e")
        builder.appendBlock("\u91d1\u5e01\u79d2\u5230\u8d26") {
            appendColor(Color.parseColor("#FFFF7038"))
        }
        builder.append(", \u4e0d\u8981\u70b9\u592a\u5feb\u54e6\uff5e")
    }
}
