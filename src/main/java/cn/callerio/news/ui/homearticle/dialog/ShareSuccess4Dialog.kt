/*
 * Shows a popup after a share succeeds. It fills a title, an amount prefixed with a plus sign, its
 * unit and an HTML-formatted button label from the constructor values. Opening the popup logs one
 * display event with tag "4", and each of its two clicks logs its own element event before
 * dismissing. The button then also calls ShareManager's openWechat with the dialog's activity.
 * Three views get looping scale or translate animations while the dialog is created.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.content.Context
import android.os.Bundle
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.utils.StringUtils
import cn.callerio.news.basic.utils.YouthAnimationUtils
import cn.callerio.news.databinding.DialogShareSuccess4Binding
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.utils.ShareManager

/**
 * Share success dialog 4.
 */
class
ShareSuccess4Dialog(
        context : Context,
        private val breadMoney : String?,
        private val breadMoneyUnit : String?,
        private val buttonText : String?
) : BaseDialog(context) {
    
    // Inflated on first access, which happens in onCreate through initDialog, so every later
    // binding use reuses the same views.
    private val binding: DialogShareSuccess4Binding by lazy {
        DialogShareSuccess4Binding.inflate(
                layoutInflater
        )
    }
    
    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        
        SensorPopWindowParam(
                null,
                "article_detail_share_success_pop",
                "文章详情页分享成功弹窗",
                "4"
        )
            .track()
        
        binding.apply {
            title.text = "分享成功, 待入账"
            // A null breadMoney renders as "+null", because Kotlin string templates print null as
            // text.
            price.text = "+$breadMoney"
            priceUnit.text = breadMoneyUnit
            // The label goes through fromHtmlSafe, so the caller's buttonText may carry HTML
            // markup rather than plain text.
            button.text = StringUtils.fromHtmlSafe(buttonText)
            button.setOnNotFastClickListener {
                SensorElementClickParam(
                        "article_detail_share_success_pop",
                        "article_detail_share_success_open_wechat",
                        "去微信阅读",
                        "4"
                )
                    .track()
                // The dialog is dismissed before openWechat is called, so it is already closing
                // when the other app comes up.
                dismiss()
                ShareManager.weChatModel.openWechat(activity)
            }
            close.setOnNotFastClickListener {
                SensorElementClickParam(
                        "article_detail_share_success_pop",
                        "article_detail_share_success_cancel",
                        "取消",
                        "4"
                )
                    .track()
                
                dismiss()
            }
            // Both views pulse over 400 ms, and tips3Dian scales further (up to 1.15) than tips3
            // (up to 1.05).
            YouthAnimationUtils.startScaleAnimation(tips3, 1.0f, 1.05f, 400)
            YouthAnimationUtils.startScaleAnimation(tips3Dian, 1.0f, 1.15f, 400)
            
            // The negative 10 dp, converted to pixels, makes the shift upward, since screen y
            // grows downward.
            val upTranslateY = -10.dp2px.toFloat()
            YouthAnimationUtils.startTranslateAnimation(
                    withdrawHead,
                    0f, upTranslateY,
                    0f, upTranslateY,
                    400
            )
        }
    }
}
