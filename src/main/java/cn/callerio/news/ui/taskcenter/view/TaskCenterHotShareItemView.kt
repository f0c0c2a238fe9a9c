/*
 * Builds a vertical slot in code: a centre-cropped picture 60 dp tall across the full width, with
 * a centred title of up to two lines beneath it. setData fills both from a task-centre entry.
 */
package cn.callerio.news.ui.taskcenter.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.StringUtils
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo

/**
 * One slot of the hot-share card in the classic task centre: the entry's picture and title.
 */
class TaskCenterHotShareItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val image = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }

    private val titleText = TextView(context).apply {
        textSize = 12f
        gravity = Gravity.CENTER
        maxLines = 2
        setTextColor(0xFF333333.toInt())
    }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        addView(image, LayoutParams(LayoutParams.MATCH_PARENT, 60.dp2px))
        addView(titleText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setData(item: TaskCenterItemInfo) {
        titleText.text = StringUtils.fromHtmlSafe(item.title)
        // The logo is used first; the img field is used only when logo is null.
        ImageLoaderHelper.get().load(image, item.logo ?: item.img)
    }
}
