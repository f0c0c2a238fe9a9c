/*
 * Shows a home popup, either a static image or a Lottie animation chosen by its URL, that opens
 * the popup's target when tapped. If is_auto_jump is 1, it also opens the target after five
 * seconds. showDialog builds the dialog, whose init inflates the layout and wires the clicks, and
 * then showHomeDialog stores the HomePopup and shows it. Every jump path goes through one
 * runnable, which isNav limits to a single navigation, and dismiss cancels any pending delayed
 * run.
 */
package cn.callerio.news.ui.newtask.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView

import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.model.HomePopup
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.third.glide.ActionImageTarget

import com.airbnb.lottie.LottieAnimationView

import io.reactivex.disposables.Disposable

class TaskPromptDialog constructor(context: Context, themeResId: Int) : BaseDialog(context, themeResId) {
    /**
     * Null until showHomeDialog accepts an item. While it is null, the runnable only dismisses.
     */
    private var mHomePopup: HomePopup? = null
    private var mDisposable: Disposable? = null
    /**
     * Set once the runnable navigates. A later trigger, such as a double tap or the timer after a
     * tap, then only dismisses.
     */
    private var isNav = false

    constructor(activity: Activity) : this(activity, R.style.dialog_Theme)

    /**
     * Example: with is_auto_jump 1 and a tap at 2 s, the tap sets isNav, navigates and dismisses,
     * and dismiss removes the 5 s timer. If the timer still fired, isNav would make it just
     * dismiss.
     */
    private val runnable = Runnable {
        if (isNav || mHomePopup == null) {
            dismiss()
            return@Runnable
        }
        SensorElementClickParam("customer_service_detail_pop", "customer_service_detail_one_click_add", "一键添加").track()
        isNav = true
        // Copied to a local because a mutable property cannot be smart-cast to non-null.
        val homePopup = mHomePopup ?: return@Runnable
        // With an action, NavHelper routes by the popup itself. Otherwise a NavInfo is built from
        // its url and title.
        if (homePopup.action != null) {
            NavHelper.nav(activity, homePopup)
        } else {
            val url = homePopup.url
            val navInfo = NavInfo.getWapInfo(url, homePopup.title, "")
            NavHelper.nav(activity, navInfo)
        }
        dismiss()
    }

    private fun initListener() {
        // The image view and the Lottie view share the runnable, so tapping either one behaves the
        // same.
        findViewById<View>(R.id.iv_activity).setOnClickListener {
            runnable.run()
        }
        findViewById<View>(R.id.iv_activity_lottie).setOnClickListener {
            runnable.run()
        }
        findViewById<View>(R.id.iv_close).setOnClickListener { dismiss() }
        findViewById<View>(R.id.iv_close_lottie).setOnClickListener { dismiss() }
    }

    /**
     * Returns without showing when the item or its image is null, so no dialog appears then.
     */
    private fun showHomeDialog(item: HomePopup?) {
        item?.let {
            if (it.image == null) return
        } ?: return
        SensorPopWindowParam(window_name = "customer_service_detail_pop", window_title = "官方客服1对1服务弹窗").track()
        mHomePopup = item
        val mAdImageView = findViewById<ImageView>(R.id.iv_activity)
        val mLottieView = findViewById<LottieAnimationView>(R.id.iv_activity_lottie)
        val mImg = findViewById<View>(R.id.cst_img)
        val mLottie = findViewById<View>(R.id.cst_lottie)
        val url = mHomePopup?.image ?: ""

        // Example: "a.zip" or "b.json" shows the Lottie container and hides the image, while
        // "c.png" loads into iv_activity. Since contains is used, ".zip" anywhere in the URL,
        // including a query string, selects Lottie.
        if (url.contains(".zip") || url.contains(".json")) {
            mImg.visibility = View.GONE
            mLottie.visibility = View.VISIBLE
            mLottieView.setAnimationFromUrl(mHomePopup?.image)
            mLottieView.playAnimation()
            // Loops only when isLottieLoop is true. A null value plays the animation once.
            mLottieView.loop(mHomePopup?.isLottieLoop ?: false)
        } else {
            mImg.visibility = View.VISIBLE
            mLottie.visibility = View.GONE
            ImageLoaderHelper.get().load(
                mAdImageView,
                mHomePopup?.image,
                R.drawable.transparent_bg,
                ActionImageTarget(mAdImageView)
            )
        }
        // Schedules the auto-jump on the main thread 5000 ms later, and dismiss cancels it.
        if (mHomePopup?.is_auto_jump == 1) {
            RunUtils.runByMainThreadDelayed(runnable, 5000)
        }
        show()
    }

    override fun dismiss() {
        // Removes the pending auto-jump so it cannot fire after the dialog closes.
        RunUtils.removeByMainThread(runnable)
        if (mDisposable != null) {
            mDisposable?.dispose()
            mDisposable = null
        }
        super.dismiss()
    }

    /**
     * Inflates dialog_first_prompt and attaches the click handlers once at construction, before
     * showHomeDialog looks up the same views.
     */
    init {
        initDialog(R.layout.dialog_first_prompt)
        initListener()
    }

    companion object {

        /**
         * Each call creates a new dialog. Nothing is shown when the item or its image is null.
         */
        fun showDialog(activity: Activity, item: HomePopup?) {
            TaskPromptDialog(activity).showHomeDialog(item)
        }
    }
}
