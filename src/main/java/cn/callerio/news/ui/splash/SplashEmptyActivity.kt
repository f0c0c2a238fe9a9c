/*
 * Routes the app at launch without showing a screen of its own. If the user agreement has not been
 * accepted, it sets the first-start flag and skips the splash ad. Otherwise the ad is chosen only
 * when the network is available. Third-party launch data handled by ThirdStartAppHelper takes
 * precedence over both the ad and the home screen. A re-delivered intent routes again without the
 * ad, back presses are swallowed, and transition animations are turned off.
 */
package cn.callerio.news.ui.splash

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import cn.callerio.news.basic.utils.YouthNetworkUtils
import cn.callerio.news.basic.utils.runBackgroundThreadDelay
import cn.callerio.news.mob.constants.ModuleMediaConstants
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.ui.splash.helper.LauncherHelper
import cn.callerio.news.ui.splash.helper.ThirdStartAppHelper
import cn.callerio.news.utils.sputils.YouthSafeSpUtils

/**
 * 默认打开Activity
 */
class SplashEmptyActivity : Activity() {

    companion object {

        /**
         * 打开SplashEmptyActivity，失败时直接进入首页
         */
        @JvmStatic
        fun start(activity: Activity) {
            // If launching this activity throws, the home screen is opened directly so startup
            // still reaches a screen.
            try {
                activity.startActivity(Intent(activity, SplashEmptyActivity::class.java))
                activity.overridePendingTransition(0, 0)
            } catch (e: Exception) {
                HomeActivity.newInstance(activity)
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A repeated launch always passes false, so it goes to third-party handling or home and
        // never to the ad.
        goNextActivity(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val passUserAgreement = LauncherHelper.isPassUserAgreement()
        // For example, on a first launch the agreement is not passed, so the result is false; if
        // it is passed but offline, home opens.
        val isOpenAd = if (!passUserAgreement) {
            YouthSafeSpUtils.firstStart.setValue(true)
            false
        } else {
            YouthNetworkUtils.isAvailable()
        }
        goNextActivity(isOpenAd)
    }


    private fun goNextActivity(isOpenAd: Boolean) {
        ModuleMediaConstants.insertPreloadActivity(this)
        // When the third-party data was dispatched, it returns before either the ad or home is
        // opened.
        if (dispatchThirdData()) {
            runBackgroundThreadDelay(500) {}
            return
        }
        runBackgroundThreadDelay(500) {}
        if (isOpenAd) {
            SplashAdActivity.startSplashAdActivity(this)
        } else {
            HomeActivity.newInstance(this)
        }
    }


    /**
     * 处理第三方打开参数
     */
    private fun dispatchThirdData(): Boolean {
        return ThirdStartAppHelper.getInstance().dispatchThirdData(this)
    }

    /**
     * The exit animation is also disabled when finishing.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    /**
     * 阻断back
     */
    override fun onBackPressed() {}
}
