/*
 * Shows a non-cancelable guide overlay on the article detail page with two score values and an
 * HTML description taken from ShareReadGuideInfo, and tracks its exposure once it is created. Both
 * controls track a click and dismiss the overlay. The share area always runs the
 * autoShowShareDialog callback afterwards, while the close button runs it only when auto_show is
 * "1". tryShowDialog does nothing when the context or the guide data is null.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.content.Context
import android.os.Bundle
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.utils.StringUtils
import cn.callerio.news.databinding.DialogShareGuideBinding
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorLayerWindowParam
import cn.callerio.news.ui.homearticle.articledetail.ShareReadGuideInfo

/**
 * 分享引导弹窗
 */
class ShareGuideDialog(
        context: Context,
        private val shareGuide: ShareReadGuideInfo,
        private val autoShowShareDialog: Runnable
) : BaseDialog(context) {

    companion object {

        @JvmStatic
        fun tryShowDialog(
                activity: Context?, shareGuide: ShareReadGuideInfo?,
                autoShowShareDialog: Runnable,
        ) {
            if (activity == null) {
                return
            }
            if (shareGuide == null) {
                return
            }
            ShareGuideDialog(activity, shareGuide, autoShowShareDialog).show()
        }
    }

    /**
     * Inflated once, on first access in onCreate, and reused for every later lookup.
     */
    private val binding by lazy { DialogShareGuideBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.initDialog(binding.root)
        // Back presses and outside taps are disabled, so the overlay closes and the callback runs
        // only through the two controls below.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        SensorLayerWindowParam(
                windowThemeName = "article_detail_share_guide_mon_layer",
                windowTitle = "文详页分享引导蒙层"
        )
                .track()

        binding.price1.text = shareGuide.moment_score
        binding.price2.text = shareGuide.beread_score
        binding.desc.text = StringUtils.fromHtmlSafe(shareGuide.desc)

        binding.close.setOnNotFastClickListener {
            SensorElementClickParam(
                    page_name = "article_detail_share_guide_mon_layer",
                    element_name = "article_detail_share_guide_close",
                    element_title = "文详页分享引导关闭"
            ).track()
            this.dismiss()
            // Any other auto_show value, including null, closes the overlay without opening the
            // share dialog.
            if (shareGuide.auto_show == "1") {
                autoShowShareDialog.run()
            }
        }

        binding.lottieView.setOnNotFastClickListener {
            SensorElementClickParam(
                    page_name = "article_detail_share_guide_mon_layer",
                    element_name = "article_detail_share_guide_share",
                    element_title = "文详页分享引导点击"
            ).track()
            this.dismiss()
            // The overlay is dismissed before the callback runs, so the share dialog opens with
            // this overlay already closing.
            autoShowShareDialog.run()
        }
    }
}
