/*
 * Shows a sign-in share dialog built from a ShareConfig: the title and description rendered from
 * HTML, a multi-styled share button, and one article picked at random from the config list, which
 * the user can re-roll. The confirm button shares whichever article is on screen to WeChat. Only a
 * successful share callback dismisses the dialog, records a share event and runs the caller's
 * runnable. The exposure, button and close events are all recorded under the
 * "new_user_sign_share_pop" identifier.
 */
package cn.callerio.news.ui.taskcenter.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import androidx.core.text.HtmlCompat
import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.YouthSpan
import cn.callerio.news.basic.utils.YouthSpanString
import cn.callerio.news.basic.utils.getDp2px
import cn.callerio.news.databinding.DialogTaskCenterSignNeedShareBinding
import cn.callerio.news.model.Article
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.NavDialogInfo
import cn.callerio.news.model.share.IShareCallBack
import cn.callerio.news.model.taskcenter.ShareConfig
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.service.point.sensors.bean.content.SensorShareParam
import cn.callerio.news.service.share.ShareInfo
import cn.callerio.news.ui.homearticle.dialog.HomeBaseDialog
import cn.callerio.news.ui.homearticle.listener.ArticleDetailsShareCallBack
import cn.callerio.news.utils.ShareManager

class TaskCenterSignNeedShareDialog(
    context: Context,
    val shareConfig: ShareConfig,
    val runnable: Runnable,
) : HomeBaseDialog(context) {

    override fun getActivity(): Activity = mActivity

    /**
     * Plain-text copy of the button label, because the button itself shows spans; it is sent as
     * the element title when the confirm click is tracked.
     */
    private var btnText: String? = null

    private val binding by lazy {
        DialogTaskCenterSignNeedShareBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)

        convertShare(binding)
    }

    private fun convertShare(binding: DialogTaskCenterSignNeedShareBinding) {
        binding.tvTitle.text = HtmlCompat.fromHtml(shareConfig.title, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.tvDesc.text = HtmlCompat.fromHtml(shareConfig.desc, HtmlCompat.FROM_HTML_MODE_LEGACY)

        btnText = "立即分享领${shareConfig.red_packet}元红包"

        // The label is assembled from three spans so that the amount shows bold, in a larger size
        // and in its own color.
        binding.btnConfirm.text = YouthSpanString().also {
            it.append(
                YouthSpan.with("立即分享领")
                    .textColor(YouthResUtils.getColor(R.color.color_fef7db)))
            it.append(
                YouthSpan.with(shareConfig.red_packet.toString())
                    .typeface(Typeface.BOLD)
                    .textSize(22f.getDp2px())
                    .textColor(YouthResUtils.getColor(R.color.color_ffec93)))
            it.append(
                YouthSpan.with("元红包")
                    .textColor(YouthResUtils.getColor(R.color.color_fef7db)))
        }

        // Each tap picks a random article and rebinds the confirm button, so the button always
        // shares the article currently shown. If shareConfig.list is empty, random() throws.
        binding.refreshGroup.setOnClickListener {
            val article = shareConfig.list.random()

            ImageLoaderHelper.get().load(binding.cover, article.thumbUrl)
            binding.title.text = article.title
            binding.desc.text = YouthSpanString().also {
                it.append("${article.share_num}转发  已发")
                it.append(
                    YouthSpan.with(article.money.toString())
                        .textColor(YouthResUtils.getColor(R.color.color_fc4245)))
                it.append("元")
            }

            binding.btnConfirm.setOnClickListener {
                shareArticle(article)
                track("new_user_red_open_button", btnText ?: "")
            }
        }

        // A simulated first tap fills in an article and gives the confirm button its listener
        // before the user touches anything.
        binding.refreshGroup.callOnClick()

        binding.ivClose.setOnClickListener {
            track("new_user_red_close_button", "弹窗关闭")
            dismiss()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Records the exposure event each time the dialog attaches to a window.
        SensorsUtils.track(
            SensorPopWindowParam(
                null,
                "new_user_sign_share_pop",
                "签到分享弹窗",
                window_type = "任务"
            )
        )
    }

    private fun shareArticle(article: Article) {
        // Changes scene_id on the Article object itself, which is the same instance held in
        // shareConfig.list.
        article.scene_id = "task_feed"

        val shareInfo = ShareInfo(
            article, "sign_share_pop", 0,
            4, "pyq", null
        )

        // The singleton callback is given this shareInfo before the share starts.
        val articleDetailsShareCallBack = ArticleDetailsShareCallBack.getInstance().setShareBean(shareInfo)

        // onSharePreOk and onShareErr do nothing, so a failed or cancelled share leaves the dialog
        // open and the runnable is not run.
        shareInfo.callBack = object : IShareCallBack {
            override fun onSharePreOk() {}

            override fun onShareOk(shareBean: ShareInfo, dialog: BaseResponseModel<NavDialogInfo>) {

                dismiss()
                SensorsUtils.track(
                    SensorShareParam(
                        article,
                        shareBean.shareWayName,
                        shareBean.source_code,
                        shareBean.shareId,
                    )
                )

                runnable.run()
            }

            override fun onShareErr() {}

        }

        // The trailing lambda calls shareOneKey with the same activity, type 1 and shareInfo. When
        // that lambda runs is up to ShareManager.
        ShareManager.getWeChat().share(activity, 1, shareInfo, articleDetailsShareCallBack) {
            ShareManager.getWeChat().shareOneKey(activity, 1, shareInfo)
        }
    }

    private fun track(elementName: String, elementTitle: String) {
        SensorsUtils.trackElementClickEvent("new_user_sign_share_pop", elementName, elementTitle)
    }

    override fun isSingleIns(): Boolean = true
}
