/*
 * Builds the privacy settings screen, whose switches for message push and personalized
 * recommendation save their state to preferences keys 1 and 533. Its rows open the permission
 * page, the data-collection and download screens, and a withdraw-consent flow. onCreate sets the
 * switch states from preferences before any listener is attached, and only then wires the clicks.
 * If the user confirms the withdrawal, disAgree logs out, clears data and relaunches the app after
 * a two-second delay.
 */
package cn.callerio.news.ui.usercenter.activity

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.basic.utils.YouthAppUtils
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.widget.TitleBar
import cn.callerio.news.databinding.ActivityUserPriveacySettingBinding
import cn.callerio.news.legacy.common.utils.PrefernceUtils
import cn.callerio.news.model.ZqModel
import cn.callerio.news.push.YouthPushManager
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.ui.splash.UserAgreementDialog
import cn.callerio.news.utils.DeviceInfoUtils
import cn.callerio.news.utils.SP2Util
import cn.callerio.news.utils.UserUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class PrivacySettingActivity : BaseActivity() {
    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every later
     * binding use sees the same view tree.
     */
    private val binding by lazy {
        ActivityUserPriveacySettingBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // initView must run before initListener, so restoring saved switch states does not reach
        // the change listeners and cause tracking or push calls.
        initView()
        initListener()
    }

    /**
     * 初始化点击事件
     */
    private fun initListener() {
        // 关闭页面
        binding.root.findViewById<TitleBar>(R.id.titlebar_container).setBackListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })
        binding.stvPermissionSynopsis.setOnClickListener {
            NavHelper.toWeb(activity, "https://news.example/h5/staticPage/mjkd/authorit.html")
        }
        binding.stvMsgPush.setOnClickListener {
            // A click anywhere on the row flips the switch.
            binding.stvMsgPush.setSwitchIsChecked(!binding.stvMsgPush.getSwitchIsChecked())
        }
        binding.stvMsgPush.setSwitchCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                SensorsUtils.trackElementClickEvent(
                    "my_setting_list_page", "my_setting_inform_open", "接收推送通知打开"
                )
                YouthPushManager.getInstance().resumePush()
            } else {
                SensorsUtils.trackElementClickEvent(
                    "my_setting_list_page", "my_setting_inform_close", "接收推送通知关闭"
                )
                YouthPushManager.getInstance().stopPush()
            }
            // Saved after push is resumed or stopped, under the same key that setPushStatus reads
            // back on the next launch of this screen.
            PrefernceUtils.setBoolean(1, isChecked)
        }
        binding.stvRecommendPush.setSwitchCheckedChangeListener { buttonView, isChecked ->
            PrefernceUtils.setBoolean(533, isChecked)
        }
        binding.stvPrivacyGather.setOnClickListener {
            PrivacyGatherSettingActivity.start(activity)
        }
        binding.stvPrivacyDown.setOnClickListener {
            PrivacyGatherDownActivity.start(activity)
        }
        binding.stvPrivacyCallBack.setOnClickListener {
            AlertDialog.Builder(activity).setTitle("撤回授权协议")
                .setMessage("如果您撤回隐私协议，将无法体验元宝看点的全部功能")
                .setNegativeButton("取消") { dialog, which ->
                    dialog.dismiss()
                }.setPositiveButton("确认撤回") { dialog, which ->
                    UserAgreementDialog.showDialog(this@PrivacySettingActivity, Runnable {
                    }, Runnable {
                            this@PrivacySettingActivity.disAgree()
                    })
                }.create().show()
        }
    }

    /**
     * 不同意用户协议
     */
    private fun disAgree() {
        YouthLogger.d("PrivacySettingActivity", "PrivacySettingActivity disagree")
        // The emitter body runs once subscribed on the io scheduler: logout, then clearing app
        // data, then the item is emitted, and key 707 is set true after onComplete inside the same
        // body.
        val delay = Observable.create<String> { subscriber ->
            //不同意就退出登录
            ZqModel.getLoginModel().logout()
            UserUtil.clearAppData();
            subscriber.onNext("ok")
            subscriber.onComplete()

            PrefernceUtils.setBoolean(707, true)
        }.delay(2, TimeUnit.SECONDS)

        delay.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                //可以再次显示
                SP2Util.putBoolean("is_show_agreement", true)
                //需要初始化
                DeviceInfoUtils.initDeviceID()
                YouthAppUtils.relaunchApp(true)
            }, {
                // If the emitter fails, only the stack trace is printed, and the app is not
                // relaunched.
                it.printStackTrace()
            })
    }

    private fun initNoticeHint() {
        val span = SpannableStringBuilder("关闭后，将不会使用你的偏好特征进行内容推荐，你可能会看到不感兴趣的内容，点击了解详情")
        val textColor = YouthResUtils.getColor(R.color.color_507daf)
        // “点击了解详情”部分可点击，打开算法推荐说明弹窗
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                showRecommondDialog()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = textColor
                ds.isUnderlineText = false
            }
        }, 36, 42, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        binding.stvRecommendPush.getLeftBottomTextView().setText(span)
        // Without LinkMovementMethod, the ClickableSpan would not get taps.
        binding.stvRecommendPush.getLeftBottomTextView().setMovementMethod(LinkMovementMethod.getInstance())
    }

    private fun showRecommondDialog() {
        AlertDialog.Builder(activity).setTitle("算法推荐服务的基本原理说明").setMessage(
            "个性化内容推荐，是指为您提供更加便捷、更加契合您需求需求的内容/作者/商家/商品及服务信息展示，有助于提升您的信息展示，提升您的访购体验\n" +
                    "\n" +
                    "目的：为了预测您的偏好，我们可能会收集、使用其设备相关信息，包括设备标识符、设备型号、操作系统版本、设备所在位置相关信息，以及您在使用元宝看点过程中产生的观看、点击、分享、评论、活动或者购买等行为信息。\n" +
                    "\n" +
                    "原理：我们会采用智能化的机器学习算法，对上述信息进行自动分析、计算后生成您的用户画像和需求特征，对信息候选池中的内容进行偏好程度的预测，依据预测的结果对内容进行选取，及时准确的给您提供可能感兴趣的内容或商品。我们还会根据您反馈的信息及时调整或优化我们的算法，从而改善您的体验。\n" +
                    "\n" +
                    "若您不想看到为您推荐的商家/商品及服务等信息，您可以在“我的”—“设置”—“隐私管理”—“开启个性化推荐设置”中点击相应按钮进行关闭，当您选择关闭个性化内容推荐后，我们不会基于被关闭的个性化推送的目的处理您的个人信息，而仅会向推送与您偏好无关的具有普遍性的内容、商品或广告。您可以自主决定开启或关闭，这有助于您对推荐内容的控制及自主决策。\n" +
                    "\n" +
                    "如果您对该解释有任何疑问、意见或建议，您可与客服取得联系，我们将在3天内回复您的询问。"
        )
            .setPositiveButton("确认") { dialog, which ->
            }.create().show()
    }

    private fun initView() {
        binding.root.findViewById<TitleBar>(R.id.titlebar_container).setTitle("隐私设置")
        setPushStatus()
        initNoticeHint()
    }

    /**
     * 获取推送开关开启的状态
     */
    private fun setPushStatus() {
        // Both switches default to off when their preference keys have never been written.
        binding.stvMsgPush.setSwitchIsChecked(PrefernceUtils.getBoolean(1, false))
        binding.stvRecommendPush.setSwitchIsChecked(PrefernceUtils.getBoolean(533, false))
    }

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            // A null context makes this a silent no-op.
            if (context == null) return

            context.startActivity(Intent(context, PrivacySettingActivity::class.java))
        }
    }
}
