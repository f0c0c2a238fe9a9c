/*
 * Shows a one-page guide overlay across the current activity's window, built from an inflated
 * layout, and records a popup tracking event. tryShowGuild builds a GuidePage with this class as
 * its layer and passes it to a GuideController. It hides other window views when the page appears
 * and restores them when the guide is dismissed. The guide removes itself three seconds after the
 * page-change callback if it is still showing.
 */
package cn.callerio.news.ui.reward.dialog

import android.content.Context
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.View
import cn.callerio.news.R
import cn.callerio.news.basic.base.IDialog
import cn.callerio.news.basic.ext.getCastActivityOrNull
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.YouthThreadUtils
import cn.callerio.news.databinding.DialogRewardCircle0GuideBinding
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.view.guide.GuideController
import cn.callerio.news.view.guide.GuideFeature
import cn.callerio.news.view.guide.GuideLayer
import cn.callerio.news.view.guide.model.GuidePage
import cn.callerio.news.view.guide.model.HighLight
import cn.callerio.news.window.YouthWindowManager

class RewardCircle0Guide(context: Context) : GuideLayer {

    /**
     * Inflated with the given context the first time guideView is read.
     */
    private val binding: DialogRewardCircle0GuideBinding by lazy {
        DialogRewardCircle0GuideBinding.inflate(LayoutInflater.from(context))
    }

    companion object {
        fun tryShowGuild(context: Context, previewDialog: IDialog) {
            // Returns without showing or tracking anything when the context does not resolve to an
            // activity.
            val activity = context.getCastActivityOrNull() ?: return
            // Declared before it is assigned so the delayed callback can read it; by the time the
            // three-second timer fires, it holds the controller returned by show.
            var controller: GuideController? = null
            val page = GuidePage.newInstance()
                    .setEverywhereCancelable(true)
                    .setBackPressedCancelable(false)
                    .setHeightLightCancelable(true)
                    .setBackgroundColor(YouthResUtils.getColor(R.color.black_alpha30))
                    .setGuideLayer(RewardCircle0Guide(activity))
            controller = GuideFeature.with(activity)
                    .isWindow(true)
                    .setOnPageChangedListener {
                        // Remove the guide automatically after 3 seconds if it is still showing
                        YouthThreadUtils.runOnUiThreadDelayed({
                            // The isShowing check skips remove when the guide has already been
                            // dismissed, for example by a tap.
                            controller?.takeIf {
                                it.isShowing
                            }?.remove()
                        }, 3000L)
                        YouthWindowManager.getInstance().hideAllWindowView(this)
                    }
                    .setOnGuideDismissListener {
                        YouthWindowManager.getInstance().restoreAllWindowView(this)
                    }
                    .addGuidePage(page)
                    .show(previewDialog)
            // Logged right after show on every call that found an activity.
            SensorPopWindowParam(
                    window_name = "timer_mon_layer_new",
                    window_title = "计时器蒙层(新)"
            ).track()
        }
    }

    override val guideView: View
        get() = binding.root

    override val clickDismissIds: Array<Int>
        get() = emptyArray()

    /**
     * Does nothing with the highlight or its rectangle.
     */
    override fun initLocation(highLight: HighLight, rect: RectF) {
    }

}
