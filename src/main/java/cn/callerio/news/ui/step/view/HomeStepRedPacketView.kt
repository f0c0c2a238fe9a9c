/*
 * A LinearLayout that inflates its red-packet layout into itself and sizes the message view as a
 * square. The size comes from a styled attribute. It starts a repeating bubble animation as soon
 * as it is built.
 */
package cn.callerio.news.ui.step.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import cn.callerio.news.R
import cn.callerio.news.databinding.ViewStepHomeRedPacketLayoutBinding
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.extensions.setViewHeight
import cn.callerio.news.extensions.setViewWidth
import cn.callerio.news.utils.AnimUtils

/**
 * des:首页-天天领红包 步数赚钱view
 */
class HomeStepRedPacketView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    /**
     * The first access in init triggers the inflation, so the child views exist before they are
     * sized.
     */
    private val binding by lazy { ViewStepHomeRedPacketLayoutBinding.inflate(LayoutInflater.from(this.context), this) }
    private var mCoinPo = 0
    var startLuckBubbleAnim: ObjectAnimator? = null

    init {
        val array = context?.obtainStyledAttributes(attrs, R.styleable.HomeStepRedPacketView)
        //步数赚钱入口view的宽带
        val mCoinLp = array?.getInteger(1, 47)
        mCoinPo = array?.getInteger(0, 0) ?: 0
        binding.tvRedPacketMsg.setViewWidth((mCoinLp ?: 47).dp2px())
        binding.tvRedPacketMsg.setViewHeight((mCoinLp ?: 47).dp2px())
        // The array is recycled only after both attributes have been read.
        array?.recycle()
        //启动天天领 现金 自动碰撞气泡
        startLuckBubbleAnim = AnimUtils().startLuckBubbleAnim(binding.tvRedPacketMsg)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // This stops the animation started in init so it does not keep running after the view
        // leaves the window. Nothing restarts it on reattach.
        startLuckBubbleAnim?.cancel()
    }
}
