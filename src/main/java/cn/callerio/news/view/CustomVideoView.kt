/*
 * Overrides measuring so the video view always takes the size its parent offers.
 */
package cn.callerio.news.view

import android.content.Context
import android.util.AttributeSet
import android.widget.VideoView

/** A video view that fills the size it is given, whatever the video's own aspect ratio. */
class CustomVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : VideoView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // getDefaultSize(0, spec) gives the spec's size for EXACTLY and AT_MOST and 0 for
        // UNSPECIFIED. VideoView's aspect-ratio measuring is skipped, so the picture stretches.
        setMeasuredDimension(
            getDefaultSize(0, widthMeasureSpec),
            getDefaultSize(0, heightMeasureSpec)
        )
    }
}
