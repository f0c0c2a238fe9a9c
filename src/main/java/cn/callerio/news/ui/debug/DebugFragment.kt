/*
 * Builds a debug settings screen: a list of rows that switch the server environment, reset the
 * user, open info pages and flip stored debug flags. onViewCreated works out the current
 * environment from the server URL, builds the row models and binds them to a DebugAdapter. A row
 * tap runs that row's callback and then redraws the whole list. The environment dialog and the
 * new-user request both end in sureNew, which wipes local data in the background and then stores
 * the chosen URL and relaunches the app. mServiceIndex is the shared state that carries the chosen
 * environment into sureNew.
 */
package cn.callerio.news.ui.debug

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.utils.YouthAppUtils
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.databinding.ActivityDebugBinding
import cn.callerio.news.legacy.blankj.util.ActivityUtils
import cn.callerio.news.model.DebugModel
import cn.callerio.news.model.ZqModel
import cn.callerio.news.network.ZQNetUtils
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.ui.base.MoreActivity
import cn.callerio.news.ui.base.TitleBarFragment
import cn.callerio.news.ui.home.mob.SimpleMobRoi10Activity
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.UserUtil
import cn.callerio.news.utils.WebViewUtils
import cn.callerio.news.utils.sputils.DebugSpUtils
import cn.callerio.news.view.recyclerview.DividerItemDecoration

import com.bumptech.glide.Glide
import com.youth.mob.media.YouthMobMedia

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/**
 * Hosted under a title bar; the debug-only rows are built on every view creation, so toggle states
 * are re-read from DebugSpUtils each time.
 */
class DebugFragment : TitleBarFragment() {

    /**
     * Set in onCreateView; every later method reaches the RecyclerView through it.
     */
    private lateinit var binding: ActivityDebugBinding

    /**
     * 0 = test, 1 = pre-release, 2 = production, matching both the URL check in onViewCreated and
     * the dialog item order in selectServer; sureNew reads it when it fires, not when it is
     * scheduled.
     */
    private var mServiceIndex = 0

    override fun onCreateView(
            context: Context?,
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment returns the root and the framework attaches
        // it.
        binding = ActivityDebugBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val url = ZQNetUtils.getServerUrl()
        var serviceName = "生产环境"
        setTitle("调试模式")

        // Set to true every time this screen is opened; nothing here sets it back.
        DebugSpUtils.DEBUG_SCREEN_SHOOT.value = true

        // Any URL that is neither the test nor the pre-release address, including an empty one,
        // counts as production (index 2).
        if (("http://test.newsapp.example" == url)) {
            serviceName = "测试环境"
            mServiceIndex = 0
        }
        else if (("http://pre.newsapp.example" == url)) {
            serviceName = "预上线环境"
            mServiceIndex = 1
        }
        else {
            mServiceIndex = 2
        }

        // 单选事件
        val radioClickListener: (DebugModel) -> Unit = { model ->
            // 环境选择
            selectServer(model)
        }

        // Rows built with 1 carry a subtitle and run an action; rows built with 0 start from a
        // stored boolean and flip isChecked on tap.
        val modelList = listOf(
                DebugModel(
                        "当前环境：$serviceName",
                        YouthResUtils.getString(
                                R.string.test_server_url,
                                ZQNetUtils.getServerUrl()
                        ),
                        1,
                        isChecked = false,
                        callBack = radioClickListener
                ),
                DebugModel(
                        "处理新用户",
                        "会清空当前用户所有的数据！！",
                        1,
                        isChecked = false

                ) { model ->
                    // 处理为新用户
                    httpClearUserInfo()
                }
                ,
                DebugModel(
                        "应用信息",
                        "查看应用渠道,版本,版本号",
                        1,
                        isChecked = false

                ) { model ->
                    // 应用信息
                    val bundle = Bundle()
                    // The row title is passed on as the page title.
                    bundle.putString("title", model.title)
                    MoreActivity.toActivity(activity, DebugAppInfoFragment::class.java, bundle)
                },

                DebugModel(
                        "其他配置",
                        "清空应用缓存信息,清空线上频道,线上历史等",
                        1,
                        isChecked = false

                ) { model ->
                    // 其他配置
                    val bundle = Bundle()
                    bundle.putString("title", model.title)
                    MoreActivity.toActivity(activity, DebugOtherFragment::class.java, bundle)
                },
                DebugModel(
                        "临时测试",
                        "新用户浏览广告",
                        1,
                        isChecked = false

                ) { model ->
                    SimpleMobRoi10Activity.start(requireActivity())
                }
                ,
                DebugModel(
                        "文章详情使用X5WebView",
                        null,
                        0,
                        isChecked = DebugSpUtils.DEBUG_ARTICLE_DETAIL_USE_X5.value as Boolean
                ) { model ->
                    model.isChecked = !model.isChecked
                    // The model is flipped before it is stored, so the stored value and the
                    // redrawn checkbox always match.
                    DebugSpUtils.DEBUG_ARTICLE_DETAIL_USE_X5.value = model.isChecked
                },
                DebugModel(
                        "跳过请求加密",
                        null,
                        0,
                        isChecked = DebugSpUtils.DEBUG_SKIP_REQUEST_ENCRYPT.value as Boolean
                ) { model ->
                    model.isChecked = !model.isChecked
                    // Stored only; this toggle does not restart the app.
                    DebugSpUtils.DEBUG_SKIP_REQUEST_ENCRYPT.value = model.isChecked
                },
                DebugModel(
                        "允许抓包(需重启)",
                        "允许Charles/Fiddler等抓包",
                        0,
                        isChecked = DebugSpUtils.DEBUG_ENABLE_PROXY.value as Boolean
                ) { model ->
                    model.isChecked = !model.isChecked
                    DebugSpUtils.DEBUG_ENABLE_PROXY.value = model.isChecked
                    // After the new value is stored, the app is restarted after a delay, as the
                    // row title says a restart is needed.
                    killApp(view)
                },
                DebugModel(
                        "神策平台日志开关",
                        null,
                        0,
                        isChecked = DebugSpUtils.DEBUG_SENSORS.value as Boolean
                ) { model ->
                    model.isChecked = !model.isChecked
                    DebugSpUtils.DEBUG_SENSORS.value = model.isChecked
                    // Same flow as the proxy toggle: store the value, then restart.
                    killApp(view)
                },
                DebugModel(
                        "Log日志开关",
                        null,
                        0,
                        isChecked = DebugSpUtils.DEBUG_SWITCH.value as Boolean
                ) { model ->
                    model.isChecked = !model.isChecked
                    DebugSpUtils.DEBUG_SWITCH.value = model.isChecked
                    // Does not restart; calls MyApp.initDebugValue right after storing instead.
                    MyApp.initDebugValue()
                },
                DebugModel(
                        "WebView是否不限制H5展示",
                        null,
                        0,
                        isChecked = DebugSpUtils.DEBUG_WEB_VIEW_PROXY_STATE.value as Boolean
                ) { model ->
                    model.isChecked = !model.isChecked
                    // Stored only, like the other non-restarting toggles.
                    DebugSpUtils.DEBUG_WEB_VIEW_PROXY_STATE.value = model.isChecked
                },
                DebugModel(
                        "中青广告SDK日志开关",
                        null,
                        0,
                        isChecked = YouthMobMedia.loadDebugMode(),
                        callBack = { model ->
                            model.isChecked = !model.isChecked
                            YouthMobMedia.insertDebugMode(model.isChecked)
                        }
                ),
        )

        // Left empty, so no row is marked for the divider logic that uses this set.
        val headerIDs = HashSet<Int>()
        val divider = DividerItemDecoration(
                activity,
                1,
                headerIDs
        )
        val drawable = YouthResUtils.getDrawable(R.drawable.divider)
        // The !! throws a NullPointerException if the divider drawable cannot be loaded.
        divider.setDrawable(drawable!!)
        binding.recyclerView.addItemDecoration(divider)
        // The position is used as an index into modelList, so the adapter must keep the same order
        // as this list.
        binding.recyclerView.adapter = DebugAdapter(modelList) { position, _, _ ->
            val model = modelList[position]
            model.callBack(model)
            // A full refresh is needed because callbacks change isChecked or subTitle in place on
            // the shared model objects.
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }


    /**
     * Shows a three-item picker whose indexes map directly onto mServiceIndex; picking any item,
     * even the current environment, clears data and relaunches.
     */
    private fun selectServer(model: DebugModel) {
        val servers = arrayOf<CharSequence>(
                "测试环境 http://test.newsapp.example",
                "预上线环境 http://pre.newsapp.example",
                "生产环境 https://api.newsapp.example"
        )
        val builder = AlertDialog.Builder(
                activity
        )
        builder.setTitle("选择服务器环境")
        builder.setItems(servers) { dialogInterface, i ->
            // 单选
            when (i) {
                // Each branch only sets the index and shows a toast; the URL itself is written
                // later inside sureNew.
                0 -> {
                    mServiceIndex = 0
                    ToastUtils.toast("已切换成测试环境 数据清理后，稍后会杀死APP")
                }
                1 -> {
                    mServiceIndex = 1
                    ToastUtils.toast("已切换成预上线环境 数据清理后，稍后会杀死APP")
                }
                2 -> {
                    mServiceIndex = 2
                    ToastUtils.toast("已切换成生产环境 数据清理后，稍后会杀死APP")
                }
            }
            // ZQNetUtils.getServerUrl is read here, before sureNew stores the new DEBUG_URL.
            model.subTitle = YouthResUtils.getString(
                    R.string.test_server_url,
                    ZQNetUtils.getServerUrl()
            )
            // Starts the delayed wipe and relaunch; the dialog is dismissed right away and does
            // not wait for it.
            sureNew()
            binding.recyclerView.adapter?.notifyDataSetChanged()
            dialogInterface.dismiss()
        }
        builder.create().show()
    }


    /**
     * Shows a toast, then after 1000 ms finishes every activity and relaunches, which gives the
     * toast time to appear.
     */
    private fun killApp(view: View) {
        ToastUtils.showToast("修改配置成功，稍后会杀死App")
        view.postDelayed({
            ActivityUtils.finishAllActivities()
            YouthAppUtils.relaunchApp(true)
        }, 1000)
    }


    /**
     * The toolbar home button is consumed here and acts as a back press; all other items go to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val isConsume: Boolean
        when (item.itemId) {
            android.R.id.home -> {
                isConsume = true
                val activity = activity
                activity?.onBackPressed()
            }
            else -> isConsume = super.onOptionsItemSelected(item)
        }
        return isConsume
    }


    /**
     * Asks the server to reset the account; only a result with success set leads to the local wipe
     * and relaunch, while a failed result or an error just shows a toast.
     */
    private fun httpClearUserInfo() {
        ApiService.getInstance().newUser()
                .subscribe({ baseEntity ->

                    if (baseEntity.success) {
                        ToastUtils.toast("处理为新用户成功 数据清理后，稍后会杀死APP")
                        // mServiceIndex is unchanged here, so the relaunch keeps the environment
                        // detected on entry.
                        sureNew()
                    } else {
                        ToastUtils.toast("处理为新用户失败 1")
                    }
                }, {
                    ToastUtils.toast("处理为新用户失败 2")
                    it.printStackTrace()
                })
    }

    /**
     * The clearing block runs on an io thread because of subscribeOn; the single "ok" is then held
     * 2 seconds and delivered on the main thread, where the environment is stored and the app
     * relaunched.
     */
    private fun sureNew() {
        Observable.create<String> {
            // Logout and user reset come before the app data, WebView and Glide disk caches are
            // cleared, so nothing is left signed in once the data is gone.
            ZqModel.getLoginModel().logout()
            UserUtil.resetUserInfo()
            UserUtil.clearAppData()
            WebViewUtils.destroyWebViewClear(activity)
            Glide.get(requireActivity()).clearDiskCache()
            it.onNext("ok")
            it.onComplete()
        }.delay(2, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()
        ).subscribe({

            // An index outside 0..2 matches no branch, leaving DEBUG_URL and INTEGRAL_WALL_TEST
            // unchanged.
            when (mServiceIndex) {
                0 -> {
                    DebugSpUtils.DEBUG_URL.value = "http://test.newsapp.example"
                    DebugSpUtils.INTEGRAL_WALL_TEST.value = true
                }
                1 -> {
                    DebugSpUtils.DEBUG_URL.value = "http://pre.newsapp.example"
                    DebugSpUtils.INTEGRAL_WALL_TEST.value = true
                }
                2 -> {
                    // For production the stored URL override is cleared instead of being written.
                    DebugSpUtils.DEBUG_URL.clear()
                    DebugSpUtils.INTEGRAL_WALL_TEST.value = false
                }
            }
            // The current trustedEquipment value is written back into its stored setting before
            // the relaunch.
            DebugSpUtils.DEBUG_TRUSTED_EQUIPMENT.value = DebugSpUtils.trustedEquipment
            // clearMemory runs here on the main thread, while the disk cache was cleared earlier
            // on the io thread.
            Glide.get(requireActivity()).clearMemory()
            YouthAppUtils.relaunchApp(true)
        }, {
            // Errors from the clearing block are only printed; in that case no URL is stored and
            // the app is not relaunched.
            it.printStackTrace()
        })
    }


}
