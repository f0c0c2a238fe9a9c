/*
 * Runs the login page. The selected state of the agreement image records consent. The WeChat
 * button logs in at once when it is selected, or else asks through WxLoginAgreementDialog first
 * and selects it on agreement. The scene id and login position from the intent go to the WeChat
 * login and on to the phone login page. The page finishes on a successful WeChat login, on a
 * LoginEvent, on close, or after handing over to the phone page.
 */
package cn.callerio.news.ui.usercenter.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import cn.callerio.news.R
import cn.callerio.news.basic.event.LoginEvent
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.login.AbLoginCallBack
import cn.callerio.news.network.URLConfig
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.ui.homearticle.dialog.WxLoginAgreementDialog
import cn.callerio.news.utils.NClick
import cn.callerio.news.view.swipeback.app.SwipeBackActivity

/**
 * The login page: WeChat login once the agreement is ticked (the agreement dialog asks first
 * when it is not), or the phone and password login. The page closes when a login succeeds.
 */
class LoginByWechatActivity : SwipeBackActivity() {

    /**
     * The scene id and login position come from the intent in onCreate and are passed along
     * unchanged.
     */
    private var sceneId: String? = ""
    private var loginPosition: String? = ""

    private lateinit var agreement: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sceneId = intent?.getStringExtra("scene_id")
        loginPosition = intent?.getStringExtra("login_position")
        setContentView(R.layout.user_activity_login_by_wechat)
        agreement = findViewById(R.id.login_wx_agreement)
        // Consent starts unticked on each creation, so the user must tick it or accept the dialog.
        agreement.isSelected = false
        findViewById<View>(R.id.login_wx_close).setOnClickListener { finish() }
        agreement.setOnClickListener { agreement.isSelected = !agreement.isSelected }
        findViewById<View>(R.id.login_wx_agreement_text).setOnClickListener {
            agreement.isSelected = !agreement.isSelected
        }
        findViewById<View>(R.id.login_wx_user_protocol).setOnClickListener {
            NavHelper.toWeb(this, URLConfig.USER_PROTOCOL)
        }
        findViewById<View>(R.id.login_wx_button).setOnClickListener {
            // Taps that NClick treats as too quick are ignored.
            if (!NClick.isNotFastClick()) return@setOnClickListener
            if (agreement.isSelected) {
                wxLogin()
            } else {
                WxLoginAgreementDialog.showDialog(this) {
                    agreement.isSelected = true
                    wxLogin()
                }
            }
        }
        findViewById<View>(R.id.login_wx_other).setOnClickListener {
            startActivity(Intent(this, LoginByPhoneActivity::class.java)
                .putExtra("scene_id", sceneId)
                .putExtra("login_position", loginPosition))
            // The login page closes as the phone page takes over.
            finish()
        }
        // A LoginEvent received through the sticky bus closes the page; the subscription is tied
        // to this page's lifecycle.
        RxStickyBus.getInstance().toObservable(lifecycle, LoginEvent::class.java) { finish() }
    }

    private fun wxLogin() {
        // Only onSuccess is overridden here, and it closes the page.
        ZqModel.getLoginModel().wxLogin(object : AbLoginCallBack() {
            override fun onSuccess() {
                finish()
            }
        }, sceneId, loginPosition)
    }

    companion object {
        /**
         * Opens the login page; [extras] are handed on to it.
         */
        @JvmStatic
        fun newIntent(context: Context?, extras: Bundle?, sceneId: String?, loginPosition: String?) {
            context ?: return
            val intent = Intent(context, LoginByWechatActivity::class.java)
            // The caller's extras are copied first, so the scene_id and login_position put after
            // them replace any keys of the same name.
            extras?.let { intent.putExtras(it) }
            intent.putExtra("scene_id", sceneId)
            intent.putExtra("login_position", loginPosition)
            // A context that is not an activity needs a new task to start the page.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
