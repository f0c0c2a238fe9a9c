/*
 * Builds the settings screen: it inflates a view binding, fills each row from package info, remote
 * video-feed config and stored preferences, then wires click handlers that track an event, open
 * another page or dialog, or write a chosen value back to preferences. onCreateView must run
 * first, since the view code reaches every widget through the nullable binding, and onViewCreated
 * calls initView before initListener. Cache size and the version check run as RxJava subscriptions
 * whose results update rows later. onResume re-reads font size and login state so changes made on
 * other pages show on return.
 */
package cn.callerio.news.ui.usercenter.fragment

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.widget.TitleBar
import cn.callerio.news.config.AppCons
import cn.callerio.news.databinding.FragmentSettingBinding
import cn.callerio.news.extensions.isVisible
import cn.callerio.news.helper.FontHelper
import cn.callerio.news.legacy.common.utils.PrefernceUtils
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.Version
import cn.callerio.news.model.ZqModel
import cn.callerio.news.network.URLConfig
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.IFragmentSensorsTrackerListener
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.webview.WebViewPureFragment
import cn.callerio.news.service.webview.X5WebViewFragment
import cn.callerio.news.ui.base.MoreActivity
import cn.callerio.news.ui.base.MoreInnerFragment
import cn.callerio.news.ui.debug.DebugFragment
import cn.callerio.news.ui.homearticle.dialog.DebugPassDialog
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.ui.usercenter.activity.PrivacySettingActivity
import cn.callerio.news.setting.ui.UserManagerActivity
import cn.callerio.news.ui.usercenter.dialog.SettingAutoPlayDialog
import cn.callerio.news.utils.NClick
import cn.callerio.news.utils.PackageUtils
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.UserUtil
import cn.callerio.news.utils.WebViewUtils
import cn.callerio.news.utils.YouthCacheUtils
import cn.callerio.news.utils.sputils.DebugSpUtils
import cn.callerio.news.view.dialog.SnackBar
import cn.callerio.news.view.dialog.UpdateDialog
import io.reactivex.internal.observers.BlockingBaseObserver

/**
 * 设置界面
 */
class SettingFragment : MoreInnerFragment(), IFragmentSensorsTrackerListener {

    /**
     * Null until onCreateView; every later access uses safe calls, so code that runs without a
     * view does nothing instead of throwing.
     */
    var binding: FragmentSettingBinding? = null
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSettingBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }

    private fun initView() {
        // Joins the app version and inner version, e.g. "3.2.0" and "12" give "v3.2.0 12"; the
        // settings row below shows only "v3.2.0".
        binding?.ttVersion?.text = String.format("v%s %s", PackageUtils.getAppVersoin(), PackageUtils.getInnerVersion())
        binding?.root?.findViewById<TitleBar>(R.id.titlebar_container)?.apply {
            setBackListener {
                activity?.finish()
            }
            setTitle(R.string.setting_center)
        }
        binding?.stvSettingVersion?.setRightString(String.format("v%s", PackageUtils.getAppVersoin()))
        // The service row is shown only to logged-in users; onResume repeats this check because
        // login can change on another page.
        isVisible(binding?.stvService, MyApp.isLogin())
        //初始化自动播放设置
        val videoFeedConf = AppConfigHelper.newsContentConfig.video_feed_conf

        //非wifi设置
        val notWifi = YouthResUtils.getStringArray(R.array.setting_not_wifi)
        // Preference key 132 stores an index into setting_not_wifi, defaulting to 1, and is used
        // directly as an array position, so it must stay within that array; the dialog in
        // initListener reads and writes the same key.
        val notWifiIndex = PrefernceUtils.getInt(132, 1)
        binding?.stvSettingNotWifi?.setRightString(notWifi[notWifiIndex])


        //自动播放设置
        if (videoFeedConf.is_auto_play() == 1) {
            val autoPlay = YouthResUtils.getStringArray(R.array.setting_auto_play)
            val autoPlayIndex = PrefernceUtils.getInt(133, 0)
            binding?.stvSettingAutoPlay?.setRightString(autoPlay[autoPlayIndex])
            binding?.stvSettingAutoPlay?.visibility = View.VISIBLE
        } else {
            binding?.stvSettingAutoPlay?.visibility = View.GONE
        }

        //是否连续播放
        if (videoFeedConf.is_continue_play() == 1) {
            // Key 134 stores the continue-play switch state, defaulting to true when never
            // written.
            val continuePlay = PrefernceUtils.getBoolean(134, true)
            binding?.stvSettingContinuePlay?.setSwitchIsChecked(continuePlay)
            binding?.stvSettingContinuePlay?.visibility = View.VISIBLE
        } else {
            binding?.stvSettingContinuePlay?.visibility = View.GONE
        }
        // Sets the bottom button label from the current login state.
        restLoginButton()
    }

    private fun restLoginButton() {
        val isLogin = MyApp.isLogin()
        if (isLogin) {
            binding?.tvLoginOut?.text = "退出登录"
        } else if (!isLogin) {
            binding?.tvLoginOut?.text = "登录"
        }
    }

    // 初始化事件
    private fun initListener() {
        //点击评分
        binding?.stvRate?.setOnClickListener {
            SensorsUtils.trackElementClickEvent("my_setting_list_page", "my_setting_zqkd_score_tab", "给元宝看点评分")
            PackageUtils.customInstallFromMarket(activity)
        }
        binding?.stvService?.setOnClickListener {
            NavHelper.toWeb(activity, "https://news.example/h5/activitys/help/mj_index.html?open_service=1#/")
        }
        binding?.stvSettingItemAboutus?.setOnClickListener {
            SensorsUtils.trackElementClickEvent("my_setting_list_page", "my_setting_about_us_tab", "关于我们")
            val bundle = Bundle()
            bundle.putString(AppCons.WEBVIEW_TITLE, YouthResUtils.getString(R.string.wx_setting_aboutus))
            bundle.putString("url", "https://about.example/about/mj_about.html")
            MoreActivity.toActivity(activity, X5WebViewFragment::class.java, bundle)
        }
        binding?.stvSettingFont?.setOnClickListener {
            SensorsUtils.trackElementClickEvent("my_setting_list_page", "my_setting_font_tab", "字体大小")
            MoreActivity.toActivity(activity, SettingFontFragment::class.java, null)
        }
        binding?.stvSettingNotWifi?.setOnClickListener {
            SensorsUtils.trackElementClickEvent("my_setting_list_page", "my_setting_wifi_tab", "非wifi网络流量")
            val builder = AlertDialog.Builder(activity)
            builder.setTitle("非WIFI网络流量")
            val notWifi = YouthResUtils.getStringArray(R.array.setting_not_wifi)
            val selectedIndex = PrefernceUtils.getInt(132, 1)
            // The stored index is preselected; tapping any item updates the label, saves the index
            // and dismisses at once, so there is no separate confirm step.
            builder.setSingleChoiceItems(notWifi, selectedIndex) { dialog, which ->
                binding?.stvSettingNotWifi?.setRightString(notWifi[which])
                PrefernceUtils.setInt(132, which)
                dialog.dismiss()
            }
            builder.show()
        }
        binding?.stvSettingAutoPlay?.setOnClickListener {
            SensorsUtils.trackElementClickEvent("my_setting_auto_play", "my_setting_auto_play_tab", "视频自动播放")
            val autoPlay = YouthResUtils.getStringArray(R.array.setting_auto_play)
            val autoPlayIndex = PrefernceUtils.getInt(133, 0)
            // If the fragment is detached, activity is null and the handler returns without a
            // dialog. The callback compares against the index read when the row was tapped, so
            // picking the current option writes nothing.
            SettingAutoPlayDialog.createDialog(activity
                    ?: return@setOnClickListener).showDialog(autoPlay) { selected: Int ->
                if (selected == autoPlayIndex) return@showDialog
                binding?.stvSettingAutoPlay?.setRightString(autoPlay[selected])
                PrefernceUtils.setInt(133, selected)
            }
        }

        // The switch's reported state is ignored; the stored value is flipped instead, e.g. stored
        // true writes false and unchecks the switch.
        binding?.stvSettingContinuePlay?.setSwitchCheckedChangeListener { _, _ ->
            SensorsUtils.trackElementClickEvent("my_setting_continue_play", "my_setting_continue_play_tab", "视频播完后连续播放")
            val continuePlay = PrefernceUtils.getBoolean(134, true)
            PrefernceUtils.setBoolean(134, !continuePlay)
            binding?.stvSettingContinuePlay?.setSwitchIsChecked(!continuePlay)
        }
        binding?.stvSettingVersion?.setOnClickListener {
            SensorsUtils.trackElementClickEvent("my_setting_list_page", "my_setting_update_tab", "检查更新")
            checkUpdate()
        }

        binding?.stvUserManager?.setOnClickListener {
            UserUtil.checkIsLogin {
                UserManagerActivity.start(activity)
            }
        }
        binding?.stvPrivacySetting?.setOnClickListener {
            PrivacySettingActivity.start(activity)
        }

        binding?.stvClearCache?.setOnClickListener {
            SensorsUtils.trackElementClickEvent("my_setting_list_page", "my_setting_clear_cache_tab", "清空缓存")
            SnackBar(activity, YouthResUtils.getString(R.string.clear_cache_info), YouthResUtils.getString(R.string.ok)
            ) {
                // WebView data is cleared before the app cache, and the size label refreshes once
                // the clear emits. Stream errors are swallowed by the empty onError, and the catch
                // covers only exceptions thrown while setting up the calls.
                try {
                    WebViewUtils.destroyWebViewClear(activity)
                    YouthCacheUtils.clearAppCache().subscribe(object : BlockingBaseObserver<Any>() {
                        override fun onNext(t: Any) {
                            refreshCacheSize()
                        }

                        override fun onError(e: Throwable) {}
                    })
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }.show()
        }
        // Shows the current cache size as soon as the listeners are attached.
        refreshCacheSize()
        binding?.stvUserProtocol?.setOnClickListener {
            SensorsUtils.trackElementClickEvent("my_setting_list_page", "my_setting_agreement_tab", "用户协议")
            WebViewPureFragment.start(activity, "用户协议", URLConfig.USER_PROTOCOL)
        }

        //登录或者退出
        binding?.tvLoginOut?.setOnClickListener {
            // Logging out also closes the page; when logged out, the login flow's callback
            // relabels the button instead of closing.
            if (MyApp.isLogin()) { //登录过，点击退出登录
                ZqModel.getLoginModel().logout()
                finish()
            } else {// 未登录
                UserUtil.checkLoginGoTaskCenter(activity, { binding?.tvLoginOut?.text = "退出登录" }, "", "")
            }
        }
        binding?.ttVersion?.setOnClickListener {
            // Debug builds open the debug page on one tap; other builds pass each tap to mClick.
            if (MyApp.isDebug()) {
                MoreActivity.toActivity(activity, DebugFragment::class.java, null)
            } else {
                mClick.nClick()
            }
        }
        binding?.stvPrivecyWeb?.setOnClickListener {
            WebViewPureFragment.start(activity, "隐私政策", URLConfig.YIN_SE_SIMPLE)
        }

        binding?.stvPrivecyUserInfo?.setOnClickListener {
            WebViewPureFragment.start(activity, "个人信息收集清单", "https://news.example/h5/staticPage/mjkd/infoGather.html")
        }
        binding?.stvPrivecyUserShare?.setOnClickListener {
            WebViewPureFragment.start(activity, "个人信息共享清单", "https://news.example/h5/staticPage/mjkd/infoSharing.html")
        }
    }

    /**
     * 刷新缓存大小
     */
    fun refreshCacheSize() {
        // The emitted string becomes the row's right text unchanged; on error the previously shown
        // size stays.
        YouthCacheUtils.getAppCacheSize().subscribe(object : BlockingBaseObserver<String>() {
            override fun onNext(s: String) {
                binding?.stvClearCache?.setRightString(s)
            }

            override fun onError(e: Throwable) {}
        })
    }

    // 检查更新
    private fun checkUpdate() {
        // The request's disposable is added to the fragment's composite disposable. Unsuccessful
        // responses and errors show nothing to the user.
        ApiService.getInstance().lastVersion()
                .doOnSubscribe { disposable -> getCompositeDisposable().add(disposable) }
                .subscribe(object : BlockingBaseObserver<BaseResponseModel<Version>>() {
                    override fun onError(e: Throwable) {}

                    override fun onNext(model: BaseResponseModel<Version>) {
                        if (model.success) {
                            // The server's versionCode is compared with the fixed value 175: 175
                            // or lower shows the up-to-date toast, while 176 builds an update
                            // dialog, which is shown only if newInstance returns non-null.
                            if (model.items.versionCode <= 175) {
                                ToastUtils.showToast("已经是最新版本")
                            } else {
                                val dialog = UpdateDialog.newInstance(model.items)
                                dialog?.show()
                            }
                        }
                    }
                })
    }

    override fun onResume() {
        super.onResume()
        // The FontHelper index addresses font_size_option directly, so returning from the font
        // page shows the new size.
        val fontSizeIndex = FontHelper.getInstance().fontSizeIndex
        val fontSizes = YouthResUtils.getStringArray(R.array.font_size_option)
        binding?.stvSettingFont?.setRightString(fontSizes[fontSizeIndex])
        isVisible(binding?.stvService, MyApp.isLogin())
    }

    private val mClick by lazy {
        object : NClick<Any>(5, 1000L) {
            override fun toDo(objects: Array<out Any>) {
                activity?.let {
                    // The password dialog appears only when both trust flags are false; passing it
                    // sets both, so later triggers open the debug page directly.
                    if (!DebugSpUtils.trustedEquipment && !DebugSpUtils.DEBUG_TRUSTED_EQUIPMENT.value) {
                        DebugPassDialog.showDialog(it) {
                            DebugSpUtils.trustedEquipment = true
                            DebugSpUtils.DEBUG_TRUSTED_EQUIPMENT.value = true
                            MoreActivity.toActivity(activity, DebugFragment::class.java, null)
                        }
                    } else {
                        MoreActivity.toActivity(activity, DebugFragment::class.java, null)
                    }
                }
            }

        }
    }

    /**
     * 页面名称
     */
    override fun getSensorsPageName(): String {
        // Matches the page name passed first to most click events in initListener.
        return "my_setting_list_page"
    }

    /**
     * 页面标题
     */
    override fun getSensorsPageTitle(): String {
        return "设置中心页"
    }
}
