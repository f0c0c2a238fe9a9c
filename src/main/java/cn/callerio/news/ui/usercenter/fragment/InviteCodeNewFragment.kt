/*
 * Builds a one-line code input and a text used as the button. On opening, a stored user already
 * marked as invited sees the stored code, with both views disabled. Submitting refuses an empty
 * code; otherwise the code is sent from inside UserUtil.checkIsLogin's block. On success the code
 * is written into the stored user and the page switches to the same disabled state.
 */
package cn.callerio.news.ui.usercenter.fragment

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import cn.callerio.news.model.ZqModel
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.ui.base.TitleBarFragment
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.UserUtil

/**
 * 填写邀请码: the inviter's code sent to v6/user/invite_put.json; a user who was invited already
 * sees the code entered.
 */
class InviteCodeNewFragment : TitleBarFragment() {

    /**
     * Both views are created in onCreateView, and they must exist before onViewCreated or submit
     * touch them.
     */
    private lateinit var input: EditText
    private lateinit var submit: TextView

    override fun onCreateView(context: Context?, inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = LinearLayout(inflater.context)
        root.orientation = LinearLayout.VERTICAL
        val pad = (16 * inflater.context.resources.displayMetrics.density).toInt()
        root.setPadding(pad, pad, pad, pad)
        input = EditText(inflater.context)
        input.hint = "请输入好友的邀请码"
        input.isSingleLine = true
        root.addView(input)
        submit = TextView(inflater.context)
        submit.text = "提交"
        submit.gravity = Gravity.CENTER
        submit.setPadding(pad, pad, pad, pad)
        submit.setOnClickListener { submit() }
        root.addView(submit)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle("填写邀请码")
        val user = UserUtil.getUser()
        // Only the value 1 counts as invited; any other value leaves the form open.
        if (user.is_invited == 1) {
            showInvited(user.beinvit_code)
        }
    }

    private fun showInvited(code: String?) {
        // A null code leaves the field empty, but the form is still locked.
        input.setText(code)
        input.isEnabled = false
        submit.text = "已填写"
        submit.isEnabled = false
    }

    private fun submit() {
        // Trimmed, so a code made only of spaces counts as empty.
        val code = input.text.toString().trim()
        if (code.isEmpty()) {
            ToastUtils.toast("请输入邀请码")
            return
        }
        UserUtil.checkIsLogin {
            ApiService.instance.userInvitePut(code)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe { getCompositeDisposable().add(it) }
                .subscribe({
                    // The stored user is updated so that reopening the page, which reads
                    // UserUtil.getUser, shows the locked state without asking the server.
                    val user = UserUtil.getUser()
                    user.is_invited = 1
                    user.beinvit_code = code
                    ZqModel.getLoginModel().updateUser(user)
                    ToastUtils.toast("邀请码填写成功")
                    // Locking the form also stops the same code from being submitted a second
                    // time.
                    showInvited(code)
                }, { ToastUtils.toast(it.message) })
        }
    }
}
