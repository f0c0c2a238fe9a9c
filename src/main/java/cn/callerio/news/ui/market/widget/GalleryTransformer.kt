/*
 * Scales and fades each page linearly by its distance from the centre.
 */
package cn.callerio.news.ui.market.widget

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * The integral wall's gallery: the page in the middle is full size, its neighbours shrink (to 85%)
 * and fade a little the further they are from the middle.
 */
class GalleryTransformer : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        // The clamp holds far pages at the floor, e.g. position 0.5 gives scale 0.925 and alpha
        // 0.8, while 1 or beyond gives 0.85 and 0.6.
        val offset = abs(position).coerceAtMost(1f)
        val scale = MIN_SCALE + (1f - MIN_SCALE) * (1f - offset)
        page.scaleX = scale
        page.scaleY = scale
        page.alpha = MIN_ALPHA + (1f - MIN_ALPHA) * (1f - offset)
    }

    private companion object {
        const val MIN_SCALE = 0.85f
        const val MIN_ALPHA = 0.6f
    }
}
