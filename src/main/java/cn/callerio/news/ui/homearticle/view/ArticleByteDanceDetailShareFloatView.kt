/*
 * An image button that loads its share image from config and slides sideways along the X axis.
 * showAnima animates translationX back to 0, and hideAnima moves the button right by its own
 * measured width. mState stops repeated calls for the same direction from restarting the
 * animation. Each run starts from the current translationX, so reversing mid-slide continues
 * smoothly.
 */
package cn.callerio.news.ui.homearticle.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.extensions.isVisible
import cn.callerio.news.ui.homearticle.articledetail.ArticleDetailConfigInfo

/**
 * 字节跳动以及外链文章自定义分享浮窗按钮
 */
class ArticleByteDanceDetailShareFloatView : AppCompatImageView {

    private var IDLE_STATE = 0
    private val SHOW_STATE = 1
    private val HIDE_STATE = 2

    /**
     * Starting as IDLE means the first show or hide call animates, provided the view is visible.
     */
    private var mState = IDLE_STATE

    private val mAnimation: ObjectAnimator by lazy {
        // The start and end values are replaced in beginAnimation before every run.
        ObjectAnimator.ofFloat(this, "translationX", 0f, 0f).apply {
            duration = 200
        }
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The measure specs are ignored; the size is always 100 by 40 dp.
        setMeasuredDimension(100.dp2px, 40.dp2px)
    }

    fun convertData(configInfo: ArticleDetailConfigInfo) {
        visibility = View.VISIBLE
        ImageLoaderHelper.get().load(this@ArticleByteDanceDetailShareFloatView, configInfo.shareImg)
    }

    fun showAnima() {
        // A hidden view keeps its state, so a later call after it becomes visible still animates.
        if (mState != SHOW_STATE && isVisible()) {
            mState = SHOW_STATE
            beginAnimation()
        }
    }

    fun hideAnima() {
        if (mState != HIDE_STATE && isVisible()) {
            mState = HIDE_STATE
            beginAnimation()
        }
    }

    private fun beginAnimation() {
        if (mAnimation.isRunning) {
            mAnimation.cancel()
        }
        val show = mState == SHOW_STATE
        // Example: with a measured width of 300, hiding slides from the current offset to 300.
        mAnimation.setFloatValues(translationX, if (show) 0f else YouthResUtils.getMeasuredWidth(this@ArticleByteDanceDetailShareFloatView).toFloat())
        mAnimation.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mAnimation.cancel()
    }

}
