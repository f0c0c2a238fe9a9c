/*
 * Builds a guide layer with one centred white hint and shows it through GuideFeature as a window
 * over a darkened backdrop. tryShowGuild goes on only for a HomeActivity that is not finishing and
 * is showing its home fragment. When the page shows, a removal is scheduled for 3 s later and the
 * app's floating windows are hidden. They are restored when the guide is dismissed, whether by the
 * timeout, a tap anywhere or back.
 */
package cn.callerio.news.ui.taskcenter.view

import android.app.Activity
import android.graphics.Color
import android.graphics.RectF
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.YouthThreadUtils
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.view.guide.GuideController
import cn.callerio.news.view.guide.GuideFeature
import cn.callerio.news.view.guide.GuideLayer
import cn.callerio.news.view.guide.model.GuidePage
import cn.callerio.news.view.guide.model.HighLight
import cn.callerio.news.window.YouthWindowManager

/**
 * The home-page reading guide of the new task: over the article feed it tells the user to read
 * an article to keep the reward going. It shows only on the home tab and closes on a tap or after
 * 3 s.
 */
class TaskCenterHomePageReadGuild private constructor(activity: Activity) : GuideLayer {

    override val guideView: View = FrameLayout(activity).apply {
        addView(TextView(activity).apply {
            text = "点击任意文章阅读，继续领现金"
            textSize = 18f
            setTextColor(Color.WHITE)
            gravity = Gravity.CENTER
        }, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER
        ))
    }

    /**
     * No view ids dismiss the guide on tap; dismissal comes from the page's cancel-anywhere and
     * back settings.
     */
    override val clickDismissIds: Array<Int>
        get() = emptyArray()

    /**
     * Nothing is placed relative to a highlight; the page has none and the text stays centred.
     */
    override fun initLocation(highLight: HighLight, rect: RectF) {
    }

    companion object {
        fun tryShowGuild(activity: Activity?) {
            val home = activity as? HomeActivity ?: return
            if (home.isFinishing || !home.currentInHomeFragment()) return
            // Declared before it is assigned so that the delayed removal can refer to the
            // controller built below.
            var controller: GuideController? = null
            val page = GuidePage.newInstance()
                .setEverywhereCancelable(true)
                .setBackPressedCancelable(true)
                .setBackgroundColor(YouthResUtils.getColor(R.color.black_alpha30))
                .setGuideLayer(TaskCenterHomePageReadGuild(home))
            controller = GuideFeature.with(home)
                .isWindow(true)
                .setOnPageChangedListener {
                    YouthThreadUtils.runOnUiThreadDelayed({
                        // Removes the guide only if it is still showing, so a guide already closed
                        // by a tap or back is left alone.
                        controller?.takeIf { it.isShowing }?.remove()
                    }, 3000L)
                    // Hides the floating windows while the guide is up; the dismiss listener
                    // restores them.
                    YouthWindowManager.getInstance().hideAllWindowView(this)
                }
                .setOnGuideDismissListener {
                    YouthWindowManager.getInstance().restoreAllWindowView(this)
                }
                .addGuidePage(page)
                .show()
        }
    }
}
