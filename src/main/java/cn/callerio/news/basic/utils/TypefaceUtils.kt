/*
 * Always the platform's shared default bold typeface; no font file is loaded.
 */
package cn.callerio.news.basic.utils

import android.graphics.Typeface

/** 标题与数字用的字体：粗体 */
object TypefaceUtils {

    @JvmStatic
    fun getTypeface(): Typeface = Typeface.DEFAULT_BOLD
}
