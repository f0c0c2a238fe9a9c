package cn.callerio.news.ui.usercenter.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.widget.TitleBar
import cn.callerio.news.model.ZqModel
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.ui.usercenter.view.InputSubmitListener
import cn.callerio.news.ui.usercenter.view.UserInfoDescInputDialog
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.UserUtil

/**
 * 编辑资料: the signed-in user's avatar, nickname (editable, v3/user/update/put.json), id and
 * phone (binding one when none is bound).
 */
class UserInfoActivity : BaseActivity() {

    private lateinit var nameView: TextView
    private lateinit var phoneView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_activity_user_info)
        findViewById<TitleBar>(R.id.titlebar_container).apply {
            setTitle("编辑资料")
            setBackListener { finish() }
        }
        nameView = findViewById(R.id.user_info_nickname)
        phoneView = findViewById(R.id.user_info_phone)
        findViewById<android.view.View>(R.id.user_info_nickname_row).setOnClickListener { editNickname() }
        findViewById<android.view.View>(R.id.user_info_phone_row).setOnClickListener {
            if (!UserUtil.getUser().isBindPhone) {
                BindPhone1Activity.newIntent(this, 0)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        showUser()
    }

    private fun showUser() {
        val user = UserUtil.getUser()
        ImageLoaderHelper.get().loadCircle(findViewById<ImageView>(R.id.user_info_avatar), user.avatar, R.drawable.user_center_avatar_default)
        nameView.text = user.nickname
        findViewById<TextView>(R.id.user_info_id).text = user.getUserId()
        phoneView.text = if (user.isBindPhone) user.mobile else "去绑定"
    }

    private fun editNickname() {
        val dialog = UserInfoDescInputDialog.newInstance(NICKNAME_MAX_LENGTH)
        dialog.setContent(UserUtil.getUser().nickname)
        dialog.setListener(InputSubmitListener { _, text ->
            val nickname = text.toString().trim()
            if (nickname.isEmpty()) {
                ToastUtils.toast("昵称不能为空")
                return@InputSubmitListener true
            }
            updateNickname(nickname)
            false
        })
        dialog.show(supportFragmentManager, "nickname")
    }

    private fun updateNickname(nickname: String) {
        ApiService.instance.updateUserInfo(nickname, "", null, "", "")
            .compose(RxSchedulers.io_main())
            .doOnSubscribe { compositeDisposable.add(it) }
            .subscribe({ response ->
                val user = UserUtil.getUser()
                user.nickname = response.items?.nickname ?: nickname
                ZqModel.getLoginModel().updateUser(user)
                showUser()
            }, { ToastUtils.toast(it.message) })
    }

    companion object {
        private const val NICKNAME_MAX_LENGTH = 16

        fun start(context: Context?) {
            context ?: return
            val intent = Intent(context, UserInfoActivity::class.java)
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
