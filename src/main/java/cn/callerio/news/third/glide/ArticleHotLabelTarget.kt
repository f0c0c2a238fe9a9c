/*
 * Puts the loaded hot-label drawable, converted to a bitmap scaled to 32×18 dp, as a
 * center-aligned image before the article title in targetView via SpanUtils.
 */
package cn.callerio.news.third.glide

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.TextView

import cn.callerio.news.extensions.dp2px
import cn.callerio.news.legacy.blankj.util.ImageUtils
import cn.callerio.news.legacy.blankj.util.SpanUtils
import cn.callerio.news.model.Article

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class ArticleHotLabelTarget(val article: Article, val targetView: TextView?) :
    SimpleTarget<Drawable>() {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        val bitmap = ImageUtils.drawable2Bitmap(resource)
        val scale: Bitmap = ImageUtils.scale(bitmap, 32.dp2px(), 18.dp2px())
        // A null targetView means the bitmap is built but shown nowhere.
        targetView?.let {
            SpanUtils.with(it)
                .appendImage(scale, SpanUtils.ALIGN_CENTER)
                .append(" ${article.title}")
                .create()
        }
    }

}
