/*
 * Holds an image view and a source and, on show(), hands both to ImageLoaderHelper; create() is
 * the only way to build one.
 */
package cn.callerio.news.basic.imageload

import android.widget.ImageView

/**
 * One image load, set up step by step and started by show().
 */
class YouthImageBuild private constructor(private val view: ImageView?, private val source: Any?) {

    companion object {
        @JvmStatic
        fun create(view: ImageView?, source: Any?): YouthImageBuild = YouthImageBuild(view, source)
    }

    fun show() {
        ImageLoaderHelper.get().load(view, source)
    }
}
