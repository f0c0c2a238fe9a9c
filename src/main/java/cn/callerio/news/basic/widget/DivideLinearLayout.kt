package cn.callerio.news.basic.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * 分区容器（LinearLayout）：the LinearLayout twin of DivideRelativeLayout, the root of
 * in_article_bottom_type (InArticleBottomTypeBinding).
 */
class DivideLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr)
