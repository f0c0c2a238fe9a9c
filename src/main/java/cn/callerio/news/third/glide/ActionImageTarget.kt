/*
 * Sizes an ImageView inside a ConstraintLayout to the loaded drawable's aspect ratio. It sets a
 * reduced "h,w:h" dimensionRatio built from the width and height reduced by their greatest common
 * divisor. The drawable is then shown.
 */
package cn.callerio.news.third.glide

import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.logger.YouthLogger

import com.bumptech.glide.request.target.ImageViewTarget

class ActionImageTarget(target: ImageView) : ImageViewTarget<Drawable>(target) {

    @Override
    override fun setResource(resource: Drawable?) {
        if (resource != null) {
            // 显示宽度
            var width: Int
            // 缩放比例
            val scale: Float
            // 显示高度
            var height: Int
            // The width falls back to YouthResUtils when the view has not been measured yet.
            if (view.measuredWidth > 0) {
                width = view.measuredWidth
            } else {
                width = YouthResUtils.getMeasuredWidth(view)
            }
            if (resource.minimumWidth > 0) {
                val originalWidth = resource.minimumWidth;
                // Example: measuredWidth 300 and minimumWidth 150 give scale 2, and minimumHeight
                // 100 then gives height 200. An unmeasured view gives scale 0, so height 0, which
                // triggers the intrinsic-size fallback below.
                scale = view.measuredWidth * 1f / originalWidth * 1f
            } else {
                scale = 1f
            }

            val originalHeight = if (resource.minimumHeight > 0) {
                resource.minimumHeight
            } else {
                view.measuredHeight
            }
            height = (originalHeight * scale).toInt()

            if (width == 0 || height == 0) {
                width = resource.intrinsicWidth
                height = resource.intrinsicHeight
            }

            if (width > 0 && height > 0) {
                // Example: 300×200 gives gcd 100 and ratio "h,3:2".
                val gcd = gcd(width, height)
                val layoutParams = view.layoutParams
                if (layoutParams is ConstraintLayout.LayoutParams) {
                    val ratio = String.format("h,%s:%s", width / gcd, height / gcd)
                    layoutParams.dimensionRatio = ratio;
                    view.layoutParams = layoutParams
                }
            }
            YouthLogger.i(
                "ActionImageTarget",
                "width: $width; height: $height; scale: $scale"
            );
            view.setImageDrawable(resource);
        }
    }


    /**
     * 辗转相除法求最大公约数
     */
    private fun gcd(max: Int, min: Int): Int {
        var remainder = max
        var size = min
        while (size != 0) {
            // also keeps the old size as the new remainder while size becomes remainder % size.
            // gcd(300,200) steps through (200,100), then (100,0), and returns 100.
            remainder = size.also { size = remainder % size }
        }
        return remainder
    }
}
