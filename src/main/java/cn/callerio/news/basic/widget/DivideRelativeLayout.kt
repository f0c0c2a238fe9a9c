package cn.callerio.news.basic.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * 标题区域容器（RelativeLayout）。
 */
class DivideRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr)
