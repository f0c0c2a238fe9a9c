/*
 * Entry screen for requesting a download of personal data. It sets the title bar text and back
 * action. Its download button blocks a repeat request made within the last hour with an info
 * dialog; otherwise it opens the confirmation screen and closes itself.
 */
package cn.callerio.news.ui.usercenter.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.widget.TitleBar
import cn.callerio.news.databinding.ActivityPrivacyGatherDownFirstBinding
import cn.callerio.news.ui.homearticle.dialog.CommDialog
import cn.callerio.news.utils.sputils.YouthSpUtils

class PrivacyGatherDownActivity : BaseActivity() {

    private val binding: ActivityPrivacyGatherDownFirstBinding by lazy {
        ActivityPrivacyGatherDownFirstBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        YouthLogger.i("PrivacyGatherSettingActivity", savedInstanceState.toString())
        setContentView(binding.root)
        initView()
        initListener()
    }



    private fun initView() {
        // The title bar is looked up by id under the binding root rather than through a binding
        // field.
        val title = binding.root.findViewById<TitleBar>(R.id.titlebar_container)
        title.setTitle("个人信息下载")
        title.setBackListener {
            finish()
        }
    }

    private fun initListener() {
        binding.stvDown.setOnClickListener {
            val lastDown = YouthSpUtils.USER_DOWN_INFO_TIME.value
            // The window is 60*60*1000 = 3,600,000 ms. A stored time 30 minutes ago gives
            // 1,800,000 ms elapsed, which is under the limit, so only the dialog shows.
            if (System.currentTimeMillis() - lastDown < 60 * 60 * 1000L){
                CommDialog
                    .instance(this)
                    .setDescText("暂时无法再次申请 \n您的请求已提交,系统正在处理中...")
                    .setOkText("知道了")
                    .setCancelText("取消")
                    .show()
            }else{
                PrivacyGatherDownSureActivity.start(activity)
                // Finishing here means backing out of the confirmation screen does not return to
                // this one.
                finish()
            }

        }
    }


    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, PrivacyGatherDownActivity::class.java))
        }
    }
}
