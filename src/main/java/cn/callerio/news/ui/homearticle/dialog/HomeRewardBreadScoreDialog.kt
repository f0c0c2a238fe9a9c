/*
 * Shows a reward dialog built from a ShareReadRemindBean. The total count and score fill the
 * header, and the first two list entries fill two article rows. A pulsing button records a click,
 * closes the dialog and navigates to data.jump. The companion showDialog skips a null activity,
 * null data or an empty list, so when the dialog is opened through it the first row always has an
 * entry.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.core.view.isVisible
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.StringUtils
import cn.callerio.news.basic.utils.YouthAnimationUtils
import cn.callerio.news.databinding.DialogHomeRewardBreadScoreBinding
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.model.ShareReadRemindBean
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam

class HomeRewardBreadScoreDialog(context: Context, private val data: ShareReadRemindBean) : BaseMobMediaDialog(context) {

    /**
     * Inflated lazily on first access, which happens in onCreate once the dialog is being created.
     */
    private val binding by lazy { DialogHomeRewardBreadScoreBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SensorPopWindowParam(window_name = "friend_help_with_read_tip_pop", window_title = "好友助力阅读提示弹窗").track()
        initDialog(binding.root)
        // Raises the background dim to 0.9 on the window's current attributes; if window is null,
        // nothing changes.
        window?.attributes = window?.attributes?.apply { dimAmount = 0.9f }
        binding.titleNum.text = data.total_num
        binding.price.text = "+${data.total_score}"
        binding.buttonText.text = "继续分享"
        // The button starts at 0.9 on both axes, so the animation runs from 0.9 up to 1.1 with the
        // 450 argument as its duration.
        binding.button.scaleX = 0.9f
        binding.button.scaleY = binding.button.scaleX
        YouthAnimationUtils.startScaleAnimation(binding.button, binding.button.scaleX, 1.1f, 450)
        // Entries past index 1 are never shown. A null or blank thumb hides the cover view, though
        // load is still called with it.
        data.list.getOrNull(0)?.run {
            binding.articleCover1.isVisible = !thumb.isNullOrBlank()
            ImageLoaderHelper.get().load(binding.articleCover1, thumb)
            binding.articleTitle1.text = StringUtils.fromHtmlSafe(title)
            val html = "已被<font color='#FD3424'>$read_num</font>人阅读，"
            val html1 = "奖励<font color='#FD3424'>$score</font>青豆"
            binding.articleDesc1.text = StringUtils.fromHtmlSafe(html + html1)
        }

        data.list.getOrNull(1)?.run {
            binding.articleCover2.isVisible = !thumb.isNullOrBlank()
            ImageLoaderHelper.get().load(binding.articleCover2, thumb)
            binding.articleTitle2.text = StringUtils.fromHtmlSafe(title)
            val html = "已被<font color='#FD3424'>$read_num</font>人阅读，"
            val html1 = "奖励<font color='#FD3424'>$score</font>青豆"
            binding.articleDesc2.text = StringUtils.fromHtmlSafe(html + html1)
        } ?: kotlin.run {
            binding.articleGroup2.isVisible = false
        }
        binding.button.setOnNotFastClickListener {
            SensorElementClickParam(page_name = "friend_help_with_read_tip_pop", element_name = "friend_help_with_read_continue", element_title = "继续分享")
                    .track()
            dismiss()
            NavHelper.nav(activity, data.jump)
        }
    }

    companion object {

        fun showDialog(activity: Activity?, data: ShareReadRemindBean?) {
            if (activity == null) return
            if (data == null) return
            if (data.list.isEmpty()) {
                return
            }
            HomeRewardBreadScoreDialog(activity, data).show()
        }
    }
}
