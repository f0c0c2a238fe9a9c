/*
 * Shows a reward popup after a bonus-video share. It fills a share_guide title, a plus-prefixed
 * score with a fixed unit, and a looping hand gif. Delayed tasks on the root view advance a
 * three-step progress strip. At 1 s step one turns green and its cover grows. At 2 s the
 * connecting line and step two turn green, and 0.5 s later step two enlarges while tabGuide starts
 * rocking. The button either opens the WeChat app or shares the share_paste text. Both buttons log
 * a click and dismiss, and the popup's display is logged once at the end of onCreate.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.YouthAnimationUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.DialogShareSuccess5Binding
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.model.BonusComplete
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.service.share.ShareEnum
import cn.callerio.news.service.share.ShareInfo
import cn.callerio.news.service.share.impl.WeixinImpl
import cn.callerio.news.utils.ShareManager
import cn.callerio.news.utils.StringUtils

/** 分享视频激励成功弹窗 */
class ShareSuccess5Dialog(
        context : Context,
        private val score : String,
        private val videoAd : BonusComplete.VideoAd,
        private val shareInfo : ShareInfo,
) : BaseDialog(context) {
    
    private val binding : DialogShareSuccess5Binding by lazy {
        DialogShareSuccess5Binding.inflate(layoutInflater)
    }
    /**
     * Filled in onCreate from ShareManager.getWeChat. Every use goes through a safe call, so a
     * null instance makes the button do nothing except track and dismiss.
     */
    private var weixin: WeixinImpl? = null
    
    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        
        //手指gif
        ImageLoaderHelper.get().loadGif(binding.handGifs, "http://cdn.example/app-res/1682492582061.gif", null, 1)
        
        //标题
        binding.title.text = StringUtils.fromHtmlSafe(videoAd.share_guide?.title)
        
        //金额
        binding.score.text = "+$score"
        // Unlike the title and step texts, the unit is fixed here rather than taken from
        // share_guide.
        binding.unit.text = "青豆"
        
        //到账动画
        binding.stepText3.text = videoAd.share_guide?.share_read_score + "青豆立即到账"
        // postDelayed queues this on the root view's main-thread handler, so it runs about 1000 ms
        // after onCreate and marks step one as reached.
        binding.root.postDelayed({
            binding.stepText1.setTextColor(Color.parseColor("#FF00AB51"))
            binding.stepCircle1.delegate.backgroundColor = Color.parseColor("#FF08C060")
            binding.stepCircle1Cover.visibility = View.VISIBLE
            // Grows from 1x to 2.2x around the view's own center (pivot 0.5, 0.5 relative to
            // self). fillAfter keeps the enlarged size once the 500 ms run ends.
            val animation = ScaleAnimation(1f, 2.2f, 1f, 2.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            animation.apply {
                duration = 500
                fillAfter = true
                interpolator = LinearInterpolator()
                repeatCount = 0
            }
            binding.stepCircle1Cover.startAnimation(animation)
        }, 1000)
        
        // Fires at 2000 ms, and its nested post adds 500 ms, so the zoom and rocking start about
        // 2.5 s after onCreate.
        binding.root.postDelayed({
            binding.line1.setBackgroundColor(Color.parseColor("#FF08C060"))
            
            binding.stepText2.setTypeface(Typeface.DEFAULT_BOLD)
            binding.stepText2.setTextColor(Color.parseColor("#FF00AB51"))
            binding.stepCircle2.delegate.backgroundColor = Color.parseColor("#FF08C060")
            
            //放大动画
            binding.root.postDelayed({
                YouthAnimationUtils.startScaleAnimation(binding.stepText2, 1.0f, 1.125f, 500)
                YouthAnimationUtils.startScaleAnimation(binding.stepCircle2, 1.0f, 1.5f, 500)
                // 转圈
                val animation = RotateAnimation(-0f, -5f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f).apply {
                    duration = 500
                    interpolator = LinearInterpolator()
                    repeatCount = Animation.INFINITE
                    repeatMode = Animation.REVERSE
                }
                binding.tabGuide.startAnimation(animation)
            }, 500)
        }, 2000)
        
        weixin = ShareManager.getWeChat()
        
        //分享按钮
        binding.button.text = "提醒好友阅读得" + videoAd.share_guide?.share_read_score + "青豆"
        binding.button.setOnNotFastClickListener {
            // A null or empty share_paste skips sharing and only opens the app. Otherwise a fresh
            // ShareInfo carries just that paste text as its title.
            if (shareInfo.share_paste.isNullOrEmpty()) {
                weixin?.openApp()
            } else {
                val newShareInfo = ShareInfo()
                newShareInfo.title = shareInfo.share_paste
                // The first callback only logs. The second retries with shareOneKey, using the
                // WEIXIN index and the same newShareInfo.
                weixin?.share(activity,
                        2,
                        newShareInfo,
                        {
                            YouthLogger.d(TAG, "分享成功")
                        },
                        {
                            weixin?.shareOneKey(activity, ShareEnum.WEIXIN.getIndex(), newShareInfo)
                        })
            }
            
            SensorElementClickParam(
                    "bonus_video_share_success_award_pop",
                    "bonus_video_share_success_award_remind_friends",
                    "立即提醒好友阅读"
            )
                .track()
            // Tracking and dismiss run right after the share call is issued, regardless of which
            // branch ran or how the share ends.
            dismiss()
        }
        
        //关闭按钮
        binding.close.setOnNotFastClickListener {
            dismiss()
            SensorElementClickParam(
                    "bonus_video_share_success_award_pop",
                    "bonus_video_share_success_award_leave",
                    "狠心离开"
            )
                .track()
        }
        
        //神策埋点
        SensorPopWindowParam(
                null,
                "bonus_video_share_success_award_pop",
                "限时奖励增加分享成功弹窗"
        )
            .track()
    }
    
    companion object {
        /**
         * Log tag used by the share success callback.
         */
        private const val TAG = "ShareSuccess5Dialog"
    }
}
