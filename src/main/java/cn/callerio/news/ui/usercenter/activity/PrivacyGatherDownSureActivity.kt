/*
 * Collects an email address, checks it against a regex and asks the user to confirm it in a dialog
 * before requesting a download of their data. Only after confirmation does it call the API, which
 * runs on an IO thread and reports back on the main thread. On success it shows a toast and stores
 * the current time under USER_DOWN_INFO_TIME. The activity finishes as soon as the request is
 * started, without waiting for the response.
 */
package cn.callerio.news.ui.usercenter.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.widget.TitleBar
import cn.callerio.news.databinding.ActivityPrivacyGatherDownBinding
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.ui.homearticle.dialog.CommDialog
import cn.callerio.news.utils.sputils.YouthSpUtils

/**
 * 下载我的数据
 */
class PrivacyGatherDownSureActivity : BaseActivity() {

    private val binding by lazy { ActivityPrivacyGatherDownBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        YouthLogger.i("PrivacyGatherSettingActivity", savedInstanceState.toString())
        setContentView(binding.root)
        initView()
        initListener()
    }

    private fun initView() {
        // The title bar is looked up by id inside the inflated root, so that id must exist in this
        // layout.
        val bar = binding.root.findViewById<TitleBar>(R.id.titlebar_container)
        bar.title = "填写电子邮件"
        bar.setBackListener {
            finish()
        }
    }

    private fun initListener() {
        binding.stvDown.setOnClickListener {
            val email = binding.etEditor.text.toString()
            // Invalid input shows a toast and never reaches the dialog or the network call.
            if (isEmailValid(email)) {
                CommDialog.instance(this)
                    .setDescText(
                        "文件将发送至:\n$email 涉及到个人隐私信息,请确认邮箱是否正确,提交后不可修改"
                    )
                    .setOkText("确认发送")
                    .setCancelText("返回编辑")
                    .setCommDialogOkListener(object : CommDialog.CommDialogOkListener {
                        override fun ok() {
                            // This runs only when the user presses the confirm button, so
                            // cancelling or dismissing the dialog sends nothing.
                            ApiService.getInstance().downloadUserData(email)
                                .compose(RxSchedulers.io_main())
                                .subscribe({
                                    YouthToastUtils.showToast("已提交成功")
                                    // The timestamp is saved only on success, so a failed request
                                    // leaves the earlier value unchanged.
                                    YouthSpUtils.USER_DOWN_INFO_TIME.setValue(System.currentTimeMillis())
                                }, {
                                    YouthToastUtils.showToast("网络异常，请稍后重试")
                                })
                            // This runs right after subscribing, so the screen closes while the
                            // request is still in flight.
                            finish()
                        }
                    }).show()
            } else {
                YouthToastUtils.showToast("请输入正确的邮箱地址")
            }
        }
    }

    fun isEmailValid(email: String): Boolean {
        val emailRegex = Regex("^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}\$")
        return emailRegex.matches(email)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, PrivacyGatherDownSureActivity::class.java)
            context.startActivity(intent)
        }
    }
}
