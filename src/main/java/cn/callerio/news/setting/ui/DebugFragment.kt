/*
 * Builds a developer settings screen as a list of rows. Each row is a DebugModel whose callback
 * runs when the row is tapped. onViewCreated works out the current server from the host, stores it
 * in serverType, and gives the row list to UserItemAdapter; a tap runs that row's callback and
 * then redraws the whole list. Switching server and resetting the user both go through
 * applyServerEnvironment, which writes the chosen host, resets modules and the user, relaunches,
 * and schedules a restart two seconds later. Toggles marked as needing a restart call
 * showRestartHint, which restarts after one second.
 */
package cn.callerio.news.setting.ui

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import cn.callerio.news.basic.application.BaseApplication
import cn.callerio.news.basic.application.ModuleInitManager
import cn.callerio.news.basic.utils.AppUtils
import cn.callerio.news.basic.utils.ChatDataCache
import cn.callerio.news.basic.utils.DebugConfigStore
import cn.callerio.news.basic.utils.ReadDataCache
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.core.api.AdSdkConfig
import cn.callerio.news.core.base.BaseFragment
import cn.callerio.news.core.base.FragmentContainerActivity
import cn.callerio.news.core.config.AppConfigHelper
import cn.callerio.news.core.network.NetworkError
import cn.callerio.news.core.network.request
import cn.callerio.news.core.utils.YouthHostUtils
import cn.callerio.news.model.DebugModel
import cn.callerio.news.module.user.R
import cn.callerio.news.module.user.impl.UserManager
import cn.callerio.news.network.UserApiService
import cn.callerio.news.utils.AppRestarter
import cn.callerio.news.databinding.ActivityDebugBinding as FragmentDebugBinding
import java.io.File
import app.user.list.UserItemAdapter
import q0.PureVersionChangedEvent
import t0.AppLaunchState
import app.usersettings.UserDeviceSettings
import app.decor.DividerItemDecoration
import cn.callerio.news.basic.event.RxStickyBus
import app.api.ApiResponse

class DebugFragment : BaseFragment() {
    private lateinit var binding: FragmentDebugBinding
    /**
     * This is a getter, not a stored value: each read formats the string resource with whatever
     * YouthHostUtils.getHost() returns at that moment.
     */
    private val serverUrl
        get() = YouthResUtils.getString(R.string.user_test_server_url, YouthHostUtils.getHost())

    /**
     * Set from the host in onViewCreated and from the dialog choice in onServerSelected, then
     * mapped back to a host in applyServerEnvironment, so the three codes must stay in step across
     * all three places.
     */
    private var serverType: Int = 0 // 0:测试环境 1:生产环境 2:ZEST环境

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is lateinit, so code that touches it before onCreateView has run throws
        // UninitializedPropertyAccessException.
        binding = FragmentDebugBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar Up button behaves like a back press; other items fall through to the base
        // class.
        if (item.itemId == android.R.id.home) {
            activity?.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val hostUrl = YouthHostUtils.getHost()
        val hostName: String
        // This is an exact string match. Any host other than the two listed, including a variant
        // with a trailing slash, falls to the else branch and gets code 1.
        when (hostUrl) {
            "http://dev.news.example" -> {
                hostName = "测试环境"
                serverType = 0
            }
            "https://staging.news.example" -> {
                hostName = "zest环境"
                serverType = 2
            }
            else -> {
                hostName = "生产环境"
                serverType = 1
            }
        }

        // The flag is set to true every time this screen opens, and nothing here turns it off
        // again.
        UserDeviceSettings.debugScreenShoot.set(true)
        val list = convertDebugModels(hostName, view)

        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                activity,
                1,
                emptyList()
            ).apply {
                // The !! makes a missing divider drawable fail with NullPointerException while the
                // view is being set up.
                setDrawable(YouthResUtils.getDrawable(R.drawable.user_divider)!!)
            }
        )

        binding.recyclerView.adapter = UserItemAdapter(list) { position, isChecked, model ->
            val item = list[position]
            // The callback edits the tapped model in place, for example flipping isChecked or
            // changing subtitle. The full redraw on the next line is what makes that change
            // visible.
            item.callback.invoke(item)
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    private fun convertDebugModels(hostName: String, view: View): List<DebugModel> {
        // listOfNotNull drops each ad SDK row whose config object is null, which shifts the
        // positions of later rows. Taps still land on the right row because the adapter and the
        // tap handler index the same list.
        return listOfNotNull(

                DebugModel(
                        title = "当前环境：$hostName",
                        subtitle = serverUrl,
                        type = 1,
                        isChecked = false
                ) {
                    // Type 1 is used on rows whose callback opens something, and type 0 on rows
                    // whose callback flips isChecked.
                    showServerPicker(it)
                },
                DebugModel(
                        title = "处理新用户",
                        subtitle = "会清空当前用户所有的数据！！",
                        type = 1,
                        isChecked = false
                ) {
                    processNewUser()
                },
                DebugModel(
                        title = "应用信息",
                        subtitle = "查看应用渠道,版本,版本号",
                        type = 1,
                        isChecked = false
                ) {
                    // The row's own title is passed under the "title" key so the opened fragment
                    // can show it.
                    val bundle = Bundle()
                    bundle.putString("title", it.title)
                    FragmentContainerActivity.start(activity, DeviceInfoFragment::class.java, bundle)
                },
                DebugModel(

                        title = "其他配置",
                        subtitle = "清空应用缓存信息,清空线上频道,线上历史等",
                        type = 1,
                        isChecked = false
                ) {
                    val bundle = Bundle()
                    bundle.putString("title", it.title)
                    FragmentContainerActivity.start(activity, DebugOtherFragment::class.java, bundle)
                },
                DebugModel(
                        title = "跳过请求加密",
                        subtitle = null,
                        type = 0,
                        isChecked = DebugConfigStore.skipEncryption.get()
                ) { model ->
                    model.isChecked = !model.isChecked
                    // Toggle pattern: flip the model first, then persist its new value. The model
                    // holds what the row displays, and the store holds the saved setting.
                    DebugConfigStore.skipEncryption.set(model.isChecked)
                },
                DebugModel(
                        title = "允许抓包(需重启)",
                        subtitle = "允许Charles/Fiddler等抓包",
                        type = 0,
                        isChecked = DebugConfigStore.allowCapture.get()
                ) { model ->
                    model.isChecked = !model.isChecked
                    DebugConfigStore.allowCapture.set(model.isChecked)
                    // This is one of the rows whose change only takes effect after the restart
                    // that showRestartHint schedules.
                    showRestartHint(view)
                },

                DebugModel(
                        title = "纯净版本开关",
                        subtitle = null,
                        type = 0,
                        isChecked = AppConfigHelper.isPureVersion()
                ) { model ->
                    model.isChecked = !model.isChecked
                    DebugConfigStore.pureVersion.set(model.isChecked)
                    // Writes the flag, then posts PureVersionChangedEvent on the default bus so
                    // listeners learn of the change. This row schedules no restart.
                    RxStickyBus.defaultBus().post(PureVersionChangedEvent())
                },

                DebugModel(
                        title = "Log日志开关",
                        subtitle = null,
                        type = 0,
                        isChecked = DebugConfigStore.logEnabled.get()
                ) { model ->
                    model.isChecked = !model.isChecked
                    DebugConfigStore.logEnabled.set(model.isChecked)
                },

                AdSdkConfig.testMode?.let { testModeConfig ->
                    DebugModel(
                            title = "Acme广告SDK测试环境(需重启)",
                            subtitle = null,
                            type = 0,
                            isChecked = testModeConfig.get()
                    ) { model ->
                        model.isChecked = !model.isChecked
                        // Persists through the config object taken from AdSdkConfig, not through
                        // DebugConfigStore.
                        testModeConfig.set(model.isChecked)
                    }
                },

                AdSdkConfig.debugMode?.let { debugModeConfig ->
                    DebugModel(
                            title = "Acme广告SDK调试开关(需重启)",
                            subtitle = null,
                            type = 0,
                            isChecked = debugModeConfig.get()
                    ) { model ->
                        model.isChecked = !model.isChecked
                        debugModeConfig.set(model.isChecked)
                        // The file lives in the app's external cache directory. Turning the switch
                        // on creates the parent directories and the file if needed; turning it off
                        // deletes the file, so whether the file exists follows the switch.
                        val privateLogFile = File(BaseApplication.getApplicationContext().externalCacheDir, "privateLog.txt")
                        if (model.isChecked) {
                            privateLogFile.parentFile?.mkdirs()
                            if (!privateLogFile.exists()) {
                                privateLogFile.createNewFile()
                            }
                        } else {
                            if (privateLogFile.exists()) {
                                privateLogFile.delete()
                            }
                        }
                        showRestartHint(view)
                    }
                },

                DebugModel(
                        title = "WebView不允许使用代理",
                        subtitle = null,
                        type = 0,
                        isChecked = DebugConfigStore.webViewNoProxy.get()
                ) { model ->
                    model.isChecked = !model.isChecked
                    DebugConfigStore.webViewNoProxy.set(model.isChecked)
                },


        )}

    /**
     * 处理新用户
     */
    private fun processNewUser() {
        // On success, onNewUserSucceeded calls applyServerEnvironment(true), which also clears the
        // chat and read caches. On failure, only a toast is shown and nothing is changed.
        UserApiService.getInstance().toNewUser().request(
                success = { onNewUserSucceeded(it) },
                failure = { onNewUserFailed(it) }
        )
    }

    private fun showServerPicker(model: DebugModel) {
        // The order of these entries must match the which indices 0, 1 and 2 that onServerSelected
        // maps to serverType.
        val items = arrayOf(
            "测试环境 http://dev.news.example",
            "生产环境 https://api.news.example",
            "zest环境 https://staging.news.example"
        )
        AlertDialog.Builder(activity)
            .setTitle("选择服务器环境")
            .setItems(items) { dialog, which ->
                onServerSelected(model, dialog, which)
            }
            .create().show()
    }

    private fun showRestartHint(view: View) {
        YouthToastUtils.showToast("修改配置成功，稍后会杀死App")
        // The one-second delay keeps the toast on screen before clearAllDataStatic closes every
        // activity and restarts the app.
        view.postDelayed({ clearAllDataStatic() }, 1000L)
    }

    private fun applyServerEnvironment(clearData: Boolean) {
        // The relaunch state is marked before any teardown starts.
        AppLaunchState.setRelaunching(true)
        // There is no else branch, so a serverType outside 0 to 2 leaves the stored host
        // unchanged.
        when (serverType) {
            0 -> DebugConfigStore.serverHost.set("http://dev.news.example")
            1 -> DebugConfigStore.serverHost.set("https://api.news.example")
            2 -> DebugConfigStore.serverHost.set("https://staging.news.example")
        }
        // Only the new-user path passes true; a plain server switch keeps both caches.
        if (clearData) {
            ChatDataCache.clear()
            ReadDataCache.clear()
        }
        ModuleInitManager.reset()
        UserManager.clearUser(true)
        // Order used: write the host, optionally clear caches, reset modules, clear the user, then
        // relaunch. The trusted-equipment copy and the two-second restart come after the relaunch
        // call.
        AppRestarter.restart(requireActivity())
        UserDeviceSettings.let {
            // Copies the current privacy-accepted value into debugTrustedEquipment.
            it.debugTrustedEquipment.set(it.isPrivacyAccepted)
        }
        //杀死应用
        binding.root.postDelayed({ clearAppDataDelayed() }, 2000L)
    }

    private fun onServerSelected(
        model: DebugModel,
        dialog: DialogInterface,
        which: Int
    ) {
        // If which is outside 0 to 2, serverType keeps its previous value and no toast is shown,
        // but the environment is still applied.
        when (which) {
            0 -> {
                serverType = 0
                YouthToastUtils.showToast("已切换成测试环境 数据清理后，稍后会杀死APP")
            }
            1 -> {
                serverType = 1
                YouthToastUtils.showToast("已切换成生产环境 数据清理后，稍后会杀死APP")
            }
            2 -> {
                serverType = 2
                YouthToastUtils.showToast("已切换成test-zest环境 数据清理后，稍后会杀死APP")
            }
        }
        // The subtitle is refreshed from serverUrl before applyServerEnvironment(false) runs, and
        // the list is redrawn after it.
        model.subtitle = serverUrl
        applyServerEnvironment(false)
        binding.recyclerView.adapter?.notifyDataSetChanged()
        dialog.dismiss()
    }

    private fun onNewUserSucceeded(response: ApiResponse) {
        YouthToastUtils.showToast("处理为新用户成功 数据清理后，稍后会杀死APP")
        applyServerEnvironment(true)
    }

    private fun onNewUserFailed(error: NetworkError) {
        // Only a toast is shown; the host, user and caches stay as they were.
        YouthToastUtils.showToast("处理为新用户失败!")
    }

    companion object {
        /**
         * Closes every activity first, then restarts. clearAppDataDelayed below skips the close
         * step and only restarts.
         */
        fun clearAllDataStatic() {
            //杀死应用
            AppUtils.finishAllActivities()
            AppUtils.restartApp(true)
        }

        fun clearAppDataDelayed() {
            AppUtils.restartApp(true)
        }
    }
}
