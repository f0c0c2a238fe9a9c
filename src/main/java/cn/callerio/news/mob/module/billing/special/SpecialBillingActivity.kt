/*
 * A pass-through launch screen: it records an unpaid special billing result, starts
 * SplashEmptyActivity and closes itself, with no transition animation either way.
 */
package cn.callerio.news.mob.module.billing.special

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import cn.callerio.news.mob.module.billing.manager.CommonBillingHelper
import cn.callerio.news.ui.splash.SplashEmptyActivity

/**
 * 特殊计费页: the launch passes through here before the usual splash route. Its billing answers
 * unpaid, and it hands on to SplashEmptyActivity, as a launch that skips billing does.
 */
class SpecialBillingActivity : Activity() {

    companion object {
        @JvmStatic
        fun startInternal(activity: Activity) {
            activity.startActivity(Intent(activity, SpecialBillingActivity::class.java))
            // Zero animations make the hop into this screen invisible.
            activity.overridePendingTransition(0, 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Always records false, so checkSpecialBillingFailed depends only on whether the show was
        // recorded.
        CommonBillingHelper.handleSpecialBillingResult(false)
        SplashEmptyActivity.start(this)
        // Finishing right after starting the splash keeps this screen out of the back stack.
        finish()
    }

    override fun finish() {
        super.finish()
        // The exit also runs without animation.
        overridePendingTransition(0, 0)
    }
}
