/*
 * Records the launch's special billing: handleSpecialBillingShow marks it shown, and
 * handleSpecialBillingResult stores the answer. checkSpecialBillingFailed combines the two flags.
 * The object also keeps the home screen's billing container and empties it on setup and on
 * destroy.
 */
package cn.callerio.news.mob.module.billing.manager

import android.app.Activity
import android.widget.FrameLayout
import cn.callerio.news.basic.utils.logger.YouthLogger
import java.lang.ref.WeakReference

/**
 * 计费视图 (ad "billing" views): the launch passes through a special billing screen, and the home
 * screen hosts a hidden billing view. The billing service behind them is not part of this app,
 * so every billing answers unpaid: the special billing is recorded as shown and failed, and the
 * home billing view stays empty.
 */
object CommonBillingHelper {

    private const val classTarget = "CommonBillingHelper"

    /**
     * Marked volatile so a flag written on one thread is seen on another. The private setter
     * leaves changes to the handlers below.
     */
    @Volatile
    var specialBillingShown = false
        private set

    @Volatile
    var specialBillingPaid = false
        private set

    /**
     * Held weakly so this singleton does not keep the home screen's views alive after the screen
     * goes away.
     */
    @Volatile
    private var billingContainer: WeakReference<FrameLayout>? = null

    /** The launch went through the special billing screen. */
    @JvmStatic
    fun handleSpecialBillingShow() {
        specialBillingShown = true
        YouthLogger.d(classTarget, "特殊计费页展示")
    }

    /** The special billing screen's answer; without the billing service it is always unpaid. */
    @JvmStatic
    fun handleSpecialBillingResult(paid: Boolean) {
        specialBillingPaid = paid
        YouthLogger.d(classTarget, "特殊计费结果: Paid=$paid")
    }

    /** The special billing was shown and did not pay. */
    @JvmStatic
    fun checkSpecialBillingFailed(): Boolean = specialBillingShown && !specialBillingPaid

    /**
     * Keeps the home screen's hidden billing container. No billing view is loaded into it, as the
     * billing service answers unpaid.
     */
    @JvmStatic
    fun initialBillingView(activity: Activity, container: FrameLayout) {
        // A finishing activity leaves any earlier container in place.
        if (activity.isFinishing) return
        billingContainer = WeakReference(container)
        // Empties the container, so views left from an earlier setup do not stay on screen.
        container.removeAllViews()
        YouthLogger.d(classTarget, "首页计费视图: 无计费服务，不加载")
    }

    /** Leaving the home screen drops the billing container. */
    @JvmStatic
    fun destroyAllBillingManager() {
        // The views are removed while the container can still be reached, and only then is the
        // reference dropped.
        billingContainer?.get()?.removeAllViews()
        billingContainer = null
    }
}
