/*
 * Averages each pixel with its neighbours within radius. The first pass runs along rows into a
 * temporary array, and the second runs along columns back into the pixel array, for all four
 * channels including alpha. A mutable ARGB_8888 source is blurred in place and returned; any other
 * bitmap is copied first.
 */
package cn.callerio.news.basic.imageload

import android.graphics.Bitmap

/**
 * A plain box blur (one horizontal and one vertical pass) on an ARGB bitmap.
 */
internal object BoxBlur {

    fun blur(source: Bitmap, radius: Int): Bitmap {
        val bitmap = if (source.isMutable && source.config == Bitmap.Config.ARGB_8888) source
        else source.copy(Bitmap.Config.ARGB_8888, true)
        val w = bitmap.width
        val h = bitmap.height
        val pixels = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        val temp = IntArray(w * h)
        pass(pixels, temp, w, h, radius, horizontal = true)
        pass(temp, pixels, w, h, radius, horizontal = false)
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
        return bitmap
    }

    private fun pass(src: IntArray, dst: IntArray, w: Int, h: Int, r: Int, horizontal: Boolean) {
        val lines = if (horizontal) h else w
        val length = if (horizontal) w else h
        for (line in 0 until lines) {
            for (i in 0 until length) {
                var a = 0; var red = 0; var g = 0; var b = 0; var n = 0
                // The window is clipped at the edges: with r 2, the first pixel averages 3 pixels
                // and one in the middle averages 5.
                for (k in (i - r).coerceAtLeast(0)..(i + r).coerceAtMost(length - 1)) {
                    val p = if (horizontal) src[line * w + k] else src[k * w + line]
                    a += p ushr 24 and 0xff; red += p shr 16 and 0xff; g += p shr 8 and 0xff; b += p and 0xff
                    n++
                }
                // Integer division drops the fraction of each channel average.
                val out = (a / n shl 24) or (red / n shl 16) or (g / n shl 8) or (b / n)
                if (horizontal) dst[line * w + i] = out else dst[i * w + line] = out
            }
        }
    }
}
