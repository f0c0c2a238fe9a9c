/*
 * Shows a splash-screen ad material inside this FrameLayout, either by filling its own layout with
 * the media's pictures, texts and platform logo, or by giving the media a container to render its
 * template into. Both render paths register show and click listeners that log the event, set
 * clicked and report the click. A five-second CountDownTimer updates the countdown text and,
 * unless paused, calls splashCloseListener when it ends. The template path's close listener and
 * the timer share invokedCloseListener, so whichever fires first calls splashCloseListener at most
 * once. release drops the listener and stops the timer and the ripple animation.
 */
package cn.callerio.news.mob.ui.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout

import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.MobMaterialSplashBinding
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.mob.extension.reportMediaClick

import com.youth.mob.basic.common.bean.MobMaterialShowType
import com.youth.mob.basic.common.listener.MobMediaVideoPlayListener
import com.youth.mob.media.type.listFlow.MobListFlowMedia

/**
 *@Description: 开屏自渲染物料视图
 */
class MobSplashListFlowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Tag passed to every YouthLogger call in this view.
     */
    private val classTarget = MobSplashListFlowView::class.java.simpleName

    /**
     * Inflated with attachToRoot true, so the layout becomes this view's child during construction
     * and every later step reaches its views through binding.
     */
    private val binding = MobMaterialSplashBinding.inflate(LayoutInflater.from(context), this, true)


    /**
     *  物料倒计时时间
     */
    private var countDownValue = 5

    /**
     * 当前开屏是否点击
     */
    private var clicked = false

    /**
     * 延迟倒计时
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     *  热区动画属性集合
     */
    private var animatorSet: AnimatorSet? = null

    /**
     * 物料开屏关闭回掉
     */
    var splashCloseListener: (() -> Unit)? = null

    /**
     * 是否已经回掉了开屏关闭回掉
     */
    private var invokedCloseListener = false

    /**
     * 物料开屏是否被暂停
     */
    private var paused = false

    /**
     * 渲染原生信息流物料
     */
    private fun refreshSplashMaterialView(mobListFlowMedia: MobListFlowMedia, limitClickArea: Boolean) {
        binding.apply {
            // Shows the self-rendered container and hides the template container, so only one of
            // the two render paths is visible at a time.
            with(flSplashMaterialContainer) {
                visibility = View.VISIBLE
            }
            with(flSplashMaterialTemplate) {
                visibility = View.GONE
            }
            mobListFlowMedia.apply {
                // The same image feeds both the blurred background and the main picture; a null or
                // empty image leaves both views unchanged.
                if (!image.isNullOrEmpty()) {
                    ImageLoaderHelper.get().loadBlurOriginal(context, ivSplashMaterialBackground, image)
                    ImageLoaderHelper.get().load(ivSplashMaterialPicture, image, true)
                }
                if (!icon.isNullOrEmpty()) {
                    // The app icon gets rounded corners of 8dp, converted to pixels.
                    ImageLoaderHelper.get().loadRoundCorner(ivSplashMaterialApp, icon, 8F.dp2px, true)
                }
            }

            // Called on every render; startRippleAnimation first cancels any earlier set.
            startRippleAnimation(ivSplashMaterialRipple)
            // A null or unrecognized platform code falls through to the adx logo.
            when (mobListFlowMedia.platform) {
                "KS" -> ivSplashMaterialPlatform.setImageResource(R.drawable.youth_icon_logo_ks)
                "CSJ" -> ivSplashMaterialPlatform.setImageResource(R.drawable.youth_icon_logo_csj)
                "BQT" -> ivSplashMaterialPlatform.setImageResource(R.drawable.youth_icon_logo_bqt)
                "YLH" -> ivSplashMaterialPlatform.setImageResource(R.drawable.youth_icon_logo_ylh)
                else -> ivSplashMaterialPlatform.setImageResource(R.drawable.youth_icon_logo_adx)
            }
            tvSplashMaterialTitle.text = mobListFlowMedia.title
            tvSplashMaterialDescription.text = mobListFlowMedia.description
            tvSplashMaterialAction.text = mobListFlowMedia.actionText
            YouthLogger.e(classTarget, "响应开屏物料广告是否为视频广告: ${mobListFlowMedia.materialShowType == MobMaterialShowType.TYPE_VIDEO}")
            // For video, the picture stays visible as a cover until videoPlayStart hides it. The
            // spinner appears only for CSJ; other platforms get INVISIBLE, which keeps its layout
            // space.
            if (mobListFlowMedia.materialShowType == MobMaterialShowType.TYPE_VIDEO) {
                if (mobListFlowMedia.platform == "CSJ") {
                    pbSplashMaterialLoading.visibility = VISIBLE
                } else {
                    pbSplashMaterialLoading.visibility = INVISIBLE
                }
                ivSplashMaterialPicture.visibility = View.VISIBLE
                flSplashMaterialVideo.visibility = View.VISIBLE
            } else {
                pbSplashMaterialLoading.visibility = View.GONE
                ivSplashMaterialPicture.visibility = View.VISIBLE
                flSplashMaterialVideo.visibility = View.GONE
            }

            // With limitClickArea only the action text is clickable; otherwise the whole result
            // layout is.
            val clickViews = if (limitClickArea) {
                arrayListOf(tvSplashMaterialAction)
            } else {
                arrayListOf(clSplashMaterialResult)
            }
            mobListFlowMedia.setMediaShowListener {
                YouthLogger.e(classTarget, "响应开屏物料广告展示")
            }
            mobListFlowMedia.setMediaClickListener {
                YouthLogger.e(classTarget, "响应开屏物料广告点击")
                clicked = true
                mobListFlowMedia.reportMediaClick()
            }
            mobListFlowMedia.setMediaVideoPlayListener(object : MobMediaVideoPlayListener {
                override fun videoPlayError() {
                    YouthLogger.e(classTarget, "视频广告广告异常: ${mobListFlowMedia.hashCode()}")
                    // On a CSJ video error only the spinner is hidden, so the cover picture stays
                    // visible because only videoPlayStart hides it.
                    if (mobListFlowMedia.platform == "CSJ") {
                        pbSplashMaterialLoading.visibility = INVISIBLE
                    }
                }

                override fun videoPlayStart() {
                    YouthLogger.e(classTarget, "视频广告广告开始播放: ${mobListFlowMedia.hashCode()}")
                    if (mobListFlowMedia.platform == "CSJ") {
                        pbSplashMaterialLoading.visibility = INVISIBLE
                    }
                    ivSplashMaterialPicture.visibility = View.GONE
                    flSplashMaterialVideo.visibility = View.VISIBLE
                }
            })
            // Called after all listeners are set; passes the outer container, the video container,
            // the result layout and the chosen click views.
            mobListFlowMedia.registerMaterialInteraction(flSplashMaterialContainer, flSplashMaterialVideo, clSplashMaterialResult, clickViews)
        }
    }

    /**
     * 渲染物料信息流模板
     */
    private fun refreshMaterialTemplate(mobListFlowMedia: MobListFlowMedia) {
        binding.apply {
            with(flSplashMaterialTemplate) {
                visibility = View.VISIBLE
            }
            // Hides the self-rendered container, then clears any children left from an earlier
            // template before the media renders into it.
            with(flSplashMaterialContainer) {
                visibility = View.GONE
            }
            with(flSplashMaterialTemplate) {
                removeAllViews()
            }
            mobListFlowMedia.setMediaCloseListener {
                // Same guard as the timer's onFinish, so the skip button and the timer's end
                // together trigger splashCloseListener only once.
                if (!invokedCloseListener) {
                    invokedCloseListener = true
                    splashCloseListener?.invoke()
                    YouthLogger.e(classTarget, "响应开屏物料广告关闭，跳过按钮触发")
                }
            }
            mobListFlowMedia.setMediaShowListener {
                YouthLogger.e(classTarget, "响应开屏物料广告展示")

            }
            mobListFlowMedia.setMediaClickListener {
                YouthLogger.e(classTarget, "响应开屏物料广告点击")
                clicked = true
                mobListFlowMedia.reportMediaClick()
            }
            mobListFlowMedia.registerTemplateInteraction(flSplashMaterialTemplate)
        }
    }

    /**
     * 启动倒计时
     */
    private fun initialCountDownTimer() {
        // Runs 5000 ms with a tick every 1000 ms. Integer division truncates, so
        // millisUntilFinished of 3999 shows "3s".
        countDownTimer = object : CountDownTimer(5 * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                countDownValue = (millisUntilFinished / 1000).toInt()
                binding.apply {
                    tvMaterialSplashCountDown.text = "${countDownValue}s"
                }
            }

            override fun onFinish() {
                // While paused the splash is not closed on finish, but the timer is still
                // cancelled below.
                if (!paused) {
                    if (!invokedCloseListener) {
                        invokedCloseListener = true
                        splashCloseListener?.invoke()
                        YouthLogger.e(classTarget, "响应开屏物料广告关闭，倒计时结束")
                    }
                }
                // Qualified this reaches the view's cancelCountDown rather than the timer's own
                // cancel.
                this@MobSplashListFlowView.cancelCountDown()
            }
        }
        countDownTimer?.start()
    }

    /**
     * 取消倒计时
     */
    fun cancelCountDown() {
        // Does nothing when no timer was created.
        countDownTimer?.cancel()
    }

    private fun startRippleAnimation(view: View) {
        // Cancels the previous set so two infinite animations never drive the same view.
        animatorSet?.cancel()
        animatorSet = null
        animatorSet = AnimatorSet()

        // The view fades from opaque to transparent while growing from 0 to 8 times its size, and
        // each animator repeats forever.
        val alpha = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)
        alpha.repeatCount = ObjectAnimator.INFINITE

        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0f, 8f)
        scaleX.repeatCount = ObjectAnimator.INFINITE

        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0f, 8f)
        scaleY.repeatCount = ObjectAnimator.INFINITE

        // The set's duration of 1000 ms applies to all three child animators, so they stay in
        // step.
        animatorSet?.duration = 1000
        animatorSet?.playTogether(alpha, scaleX, scaleY)
        animatorSet?.interpolator = AccelerateDecelerateInterpolator()
        animatorSet?.start()
    }

    fun release() {
        // The listener is cleared first, so a timer or media callback arriving during teardown has
        // nothing to call.
        splashCloseListener = null
        countDownTimer?.cancel()
        countDownTimer = null
        animatorSet?.cancel()
        animatorSet = null
    }


}
