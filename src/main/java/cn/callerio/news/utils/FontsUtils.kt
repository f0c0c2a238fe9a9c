/*
 * Builds one bold typeface on first use and hands the same instance to every caller.
 */
package cn.callerio.news.utils

import android.content.Context
import android.graphics.Typeface

/** The number font for amounts and scores: the default typeface in bold. */
object FontsUtils {

    private val jdTypeface: Typeface by lazy { Typeface.create(Typeface.DEFAULT, Typeface.BOLD) }

    @JvmStatic
    @JvmOverloads
    fun getJDTypeface(context: Context? = null): Typeface = jdTypeface
}
