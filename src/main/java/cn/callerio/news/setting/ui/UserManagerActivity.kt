/*
 * Shows the account management menu with two rows. One row opens the user info activity, and the
 * other records a tracking event and then opens the configured account removal URL in the
 * navigation service.
 */
package cn.callerio.news.setting.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import cn.callerio.news.core.api.TrackPage
import cn.callerio.news.core.api.YouthNavService
import cn.callerio.news.core.api.trackEvent
import cn.callerio.news.core.base.BaseActivity
import cn.callerio.news.core.config.AppConfigHelper
import cn.callerio.news.ui.usercenter.activity.UserInfoActivity
import databinding.UserManagerBinding

class UserManagerActivity : BaseActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding: UserManagerBinding by lazy {
        UserManagerBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.itemUserInfo.setOnClickListener { openUserInfo() }
        binding.itemAccountRemove.setOnClickListener { openAccountRemoval() }
    }

    private fun openUserInfo() {
        UserInfoActivity.start(activity)
    }

    private fun openAccountRemoval() {
        // The event is recorded before navigation, so a tap is tracked even if the URL fails to
        // open.
        TrackPage.trackEvent("my_setting_list_page", "my_setting_account_remove_tab", "账号注销")
        // Nothing is cleared here. It only opens the page at the
        // configured logout_user_url.
        YouthNavService.openUrl(this, null, AppConfigHelper.getConfig().logout_user_url, false)
    }

    companion object {
        /**
         * A null context is ignored without starting the activity.
         */
        fun start(context: Context?) {
            if (context == null) {
                return
            }
            context.startActivity(Intent(context, UserManagerActivity::class.java))
        }
    }
}
