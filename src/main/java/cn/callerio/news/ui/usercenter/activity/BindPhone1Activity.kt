package cn.callerio.news.ui.usercenter.activity

import android.app.Activity
import android.content.Intent

/**
 * The bind-phone screen as the router and the withdraw pages open it: the same screen as
 * [BindPhoneActivity], started with the place it was opened from ("type": 0 the router, 2 a
 * withdraw page).
 */
class BindPhone1Activity : BindPhoneActivity() {

    companion object {
        /**
         * When true, a successful binding is announced with SampleEvent(1) instead of the
         * "成功绑定手机号" toast.
         */
        @JvmStatic
        var isShowSuccess = false

        @JvmStatic
        fun newIntent(activity: Activity?, type: Int) {
            activity ?: return
            val intent = Intent(activity, BindPhone1Activity::class.java)
            intent.putExtra("type", type)
            activity.startActivity(intent)
        }
    }
}
