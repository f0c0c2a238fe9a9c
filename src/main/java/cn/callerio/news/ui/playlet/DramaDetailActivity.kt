/*
 * Hosts a full-screen short-drama player built from the DJXSdk drama detail widget, adding its own
 * title, episode label and bottom info bar on top. onCreate copies the static outerDrama into
 * drama, draws the text, and, if the SDK has already started, builds the widget once through init
 * and initWidget and puts its fragment into fl_container. SDK callbacks keep isPlaying,
 * playDrawIndex and drama up to date, and the reward timer loop, the episode list dialog and the
 * unlock dialog read them. A locked episode starts unlockFlowStart, which stores the SDK's
 * UnlockCallback so that showUnlockDialog can answer it later. While any barrier dialog is queued,
 * the widget fragment is held at STARTED.
 */
package cn.callerio.news.ui.playlet

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.basic.base.DialogManager
import cn.callerio.news.basic.event.LoginEvent
import cn.callerio.news.basic.event.LoginOutEvent
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.ext.toIntOrZero
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.dp2px
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.DramaActivityDetailBinding
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.legacy.common.utils.YouthStatusBarUtils
import cn.callerio.news.mob.loader.MobMixedMediaLoaderHelper
import cn.callerio.news.service.point.sensors.bean.base.SensorPlayletEnd
import cn.callerio.news.ui.playlet.dialog.DjUnlockDialog
import cn.callerio.news.ui.playlet.dialog.DramaPlayMoreListDialog
import cn.callerio.news.ui.playlet.dialog.OnDialogBtnClickListener
import cn.callerio.news.ui.reward.RewardFloatWindowManager
import cn.callerio.news.ui.reward.impl.DraviRo
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.UserUtil
import com.bytedance.sdk.djx.DJXRewardAdResult
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.IDJXWidget
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams

class DramaDetailActivity : BaseActivity() {

    companion object {

        private const val TAG = "DramaDetailActivity"

        /**
         * 是否播放下一集，为 true 时以当前 index＋1 打开
         */
        var isPlayNext: Boolean = false

        /**
         * 短剧实体类
         */
        var outerDrama: DJXDrama? = null

        /**
         * 来源页面
         */
        var enterFrom: DJXWidgetDramaDetailParams.DJXDramaEnterFrom = DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT

        /**
         * 来源位置 id
         */
        var sceneId = ""

        /**
         * Intent extra keys read lazily below. The play duration extra is in seconds, and a
         * missing from-gid extra falls back to -1.
         */
        const val KEY_DRAMA_PLAY_DURATION = "key_drama_play_duration"
        const val KEY_DRAMA_HIDE_MORE = "key_drama_hide_more"
        const val KEY_CUSTOM_REPORT_PAGE = "key_custom_report_page"
        const val KEY_FROM_GID = "from_gid"
    }


    /**
     * Passed as the second argument of DJXDramaDetailConfig.obtain, together with MODE_SPECIFIC
     * and the unlock listener.
     */
    private val freeSet by lazy { AppConfigHelper.getConfig().free_drama_size }
    /**
     * Episode count placed in every DJXDramaUnlockInfo that showUnlockDialog builds, on both the
     * confirm path and the cancel path.
     */
    private val lockSet by lazy { 10 }
    /**
     * Converts seconds to milliseconds for currentDuration. For example, an extra of 30 gives
     * 30000, and a missing extra gives 0.
     */
    private val playDuration by lazy {
        intent.getIntExtra(KEY_DRAMA_PLAY_DURATION , 0) * 1000
    }

    // 是否开启 无限滑动开关，默认开启
    private val enableInfiniteScroll = true

    // 展示自定义上报页面
    private val enableCustomReport   by lazy { intent.getBooleanExtra(KEY_CUSTOM_REPORT_PAGE , false) }

    /**
     * Passed to the widget as a string, so a missing extra becomes "-1".
     */
    private val fromGid by lazy { intent.getLongExtra(KEY_FROM_GID , -1L) }

    /**
     * Stays null unless initWidget runs while drama is non-null. In that case the dialog listeners
     * and the bottom bar click return early.
     */
    private var dpWidget: IDJXWidget? = null

    // 当前播放的位置
    private var playDrawIndex = 1

    // 剧目信息
    private var drama: DJXDrama? = null
    // 解锁回调（ AD 模式可用）
    var callback: IDJXDramaUnlockListener.UnlockCallback? = null

    // 标记播放状态（监听视频播放与暂停的事件）
    private var isPlaying = false

    /**
     * Makes init run only once, so the widget fragment is never added a second time.
     */
    private var isInited = false

    /**
     * Holds the latest ad request, so that the next showCustomAd can cancel it before starting a
     * new one.
     */
    private var mobMixedMediaLoadHelper: MobMixedMediaLoaderHelper? = null

    /**
     * Wrapped by DefaultDramaListener in initWidget. Its play, pause, continue, completion and
     * over callbacks keep isPlaying current, and startPostDelayed reads that flag.
     */
    private val dramaDetailListener by lazy {
        object : IDJXDramaListener() {

            override fun onDJXVideoPlay(p0: Map<String, Any?>?) {
                super.onDJXVideoPlay(p0)
                binding.blockView.isVisible = false
                YouthLogger.d(TAG, "onDJXVideoPlay: $p0")
                isPlaying = true
            }

            override fun onDJXVideoPause(p0: Map<String, Any?>?) {
                super.onDJXVideoPause(p0)
                YouthLogger.d(TAG, "onDJXVideoPause: $p0")
                isPlaying = false
            }

            override fun onDJXVideoContinue(p0: Map<String, Any?>?) {
                super.onDJXVideoContinue(p0)
                YouthLogger.d(TAG, "onDJXVideoContinue: $p0")
                isPlaying = true
            }

            override fun onDJXVideoCompletion(p0: Map<String, Any?>?) {
                super.onDJXVideoCompletion(p0)
                YouthLogger.d(TAG, "onDJXVideoCompletion: $p0")
                isPlaying = false
            }

            override fun onDJXVideoOver(p0: Map<String, Any?>?) {
                super.onDJXVideoOver(p0)
                YouthLogger.d(TAG, "onDJXVideoOver: $p0")
                isPlaying = false
                // Uses the drama as it stands when the episode ends, which onDramaSwitch or
                // unlockFlowStart may have replaced. is_paid is 1 only for an index above 20:
                // index 21 gives 1 and index 20 gives 0. content_duration is the raw
                // "video_duration" map value, or null when the map lacks it.
                val drama = drama ?: return
                // 上报剧集完播相关事件
                val event = SensorPlayletEnd(
                    drama,
                    sceneId,
                    is_paid = if (drama.index > 20) 1 else 0,
                    content_duration = p0?.get("video_duration")
                )
                event.track()
            }

            override fun onDJXPageChange(index: Int, p1: Map<String, Any?>?) {
                super.onDJXPageChange(index, p1)
                YouthLogger.d(TAG, "onDJXPageChange: $index, $p1")
                // The label shows the raw "index" entry, or "第集" when it is missing. playDrawIndex
                // converts the same entry through toIntOrZero, and the episode list dialog opens
                // at that index.
                binding.indexText.text = "第${p1?.get("index") ?: ""}集"
                playDrawIndex = p1?.get("index").toIntOrZero()
            }

            override fun onDramaSwitch(p0: Map<String, Any?>?) {
                super.onDramaSwitch(p0)
                YouthLogger.d(TAG, "onDramaSwitch: $p0")
                (p0?.get("drama_id") as? Long)?.let {
                    DJXSdk.service().requestDrama(mutableListOf(it), object :
                        IDJXService.IDJXCallback<List<DJXDrama>> {

                        override fun onSuccess(dataList: List<DJXDrama>?, p1: DJXOthers?) {
                            if (dataList.isNotNullOrEmpty()) {
                                drama = dataList?.get(0)
                                initDramaInfo()
                            }
                        }

                        override fun onError(p0: DJXError) {
                        }
                    })
                }
            }

            /**
             * Every custom view request reports read content to the reward window manager before
             * returning the default view.
             */
            override fun createCustomView(parent: ViewGroup?, p1: Map<String, Any?>?): View? {
                YouthLogger.d(TAG, "createCustomView: $p1")
                RewardFloatWindowManager.reportReadContent()
                return super.createCustomView(parent, p1)
            }
        }
    }


    private val binding by lazy {
        DramaActivityDetailBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Places the overlay below the status bar, with 4dp of extra space.
        binding.contentLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = YouthResUtils.getStatusHeight() + 4.dp2px
        }
        // Keeps the screen on for as long as this window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // 短剧实体类
        drama = outerDrama
        // 刷新短剧信息
        initDramaInfo()
        // 返回
        binding.backIcon.setOnClickListener { finish() }
        // 初始化
        YouthLogger.d("DJXSdk", "DJXSdk.isStartSuccess():" + DJXSdk.isStartSuccess());
        // The widget is built only if the SDK has already started. Nothing in this class calls
        // init again, so otherwise fl_container stays empty.
        if (DJXSdk.isStartSuccess()) {
            init()
        }

        /*
         * 弹窗的全局监听：有屏障弹窗时暂停播放，全部关闭后恢复
         */
        DialogManager.addGlobalShowListener(lifecycle) { dialog ->
            val fragment = dpWidget?.fragment ?: return@addGlobalShowListener
            // The lambda parameter shadows the outer dialog, so the check runs over the whole
            // queue. Capping the fragment at STARTED pauses it without stopping it.
            // commitAllowingStateLoss avoids an exception if the activity state has already been
            // saved.
            val list = DialogManager.getDialogQueueList().filter { dialog ->
                dialog.isBarrier()
            }
            if (list.isNotEmpty()) {
                YouthLogger.v(
                    TAG,
                    "检测到有屏障弹窗出现($list),需暂停.. "
                )
                val fragmentTransaction = supportFragmentManager.beginTransaction()
                fragmentTransaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                fragmentTransaction.commitAllowingStateLoss()
            }
        }
        DialogManager.addGlobalDismissListener(lifecycle) { dialog ->
            val fragment = dpWidget?.fragment ?: return@addGlobalDismissListener
            val list = DialogManager.getDialogQueueList().filter { dialog ->
                dialog.isBarrier()
            }
            // Resumes only when no barrier dialog is left. Closing one of two barrier dialogs
            // keeps the player paused.
            if (list.isEmpty()) {
                YouthLogger.v(
                    TAG,
                    "检测到屏障弹窗全部关闭,需恢复.. "
                )
                val fragmentTransaction = supportFragmentManager.beginTransaction()
                fragmentTransaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                fragmentTransaction.commitAllowingStateLoss()
            }
        }
        // Starts the reward progress loop.
        startPostDelayed()
    }


    /**
     * Re-posts itself on the root view every triggerDuration milliseconds. Progress advances only
     * on ticks where isPlaying is true. The loop ends as soon as currentDraviRo returns null or
     * the scene has no triggerDuration.
     */
    private fun startPostDelayed() {
        val scene = currentDraviRo() ?: return
        scene.triggerDuration?.let {
            if (isPlaying) {
                RewardFloatWindowManager.startProgress(scene)
            }
            binding.root.postDelayed({
                startPostDelayed()
            }, it)
        }
    }

    /**
     * A status of 0 reads "已完结"; anything else, a null drama included, reads "未完结". Titles longer
     * than 8 characters are cut to 7 plus "..": a 10-character title shows 7 characters, and an
     * 8-character title is kept whole. With a null drama, the templates print "null".
     */
    private fun initDramaInfo() {
        binding.titleText.text = drama?.title ?: ""
        val sta = if (drama?.status == 0) "已完结" else "未完结"
        // 底部简介，点击弹出剧集列表
        val newTitle = if ((drama?.title?.length ?: 0) > 8)
            "${drama?.title?.substring(0, 7)}.." else drama?.title

        binding.bottomTitleText.text = "《$newTitle》· ${sta}共${drama?.total}集"
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the transparent status bar on every resume.
        YouthStatusBarUtils.setStatusBar(this, R.color.transparent, true, false)
    }


    private fun init() {
        if (isInited) return
        initWidget()
        dpWidget?.let {
            supportFragmentManager.beginTransaction().replace(R.id.fl_container, it.fragment).commit()
        }
        isInited = true
    }

    private fun initWidget() {
        // The block view starts hidden. Tapping it reopens the unlock dialog for the current
        // drama.
        binding.blockView.isVisible = false
        binding.blockView.setOnClickListener {
            drama?.let { showUnlockDialog(it) }
        }

        val dramaUnlockListener: IDJXDramaUnlockListener = object : IDJXDramaUnlockListener {
            override fun unlockFlowStart(
                drama: DJXDrama,
                callback: IDJXDramaUnlockListener.UnlockCallback,
                p2: Map<String, Any?>?
            ) {
                // Stores the drama and the SDK's callback for showUnlockDialog. Each new unlock
                // flow overwrites both, then covers the player with the block view.
                this@DramaDetailActivity.drama = drama
                this@DramaDetailActivity.callback = callback

                binding.blockView.isVisible = true

                showUnlockDialog(drama)
            }

            override fun unlockFlowEnd(
                drama: DJXDrama,
                errCode: IDJXDramaUnlockListener.UnlockErrorStatus?,
                p2: Map<String, Any?>?
            ) {
                YouthLogger.d(TAG, "unlockFlowEnd: $drama, code: $errCode, map: $p2")
                // Only a null errCode hides the block view. Any error leaves the player covered,
                // so a tap reopens the unlock dialog.
                if (errCode == null) {
                    binding.blockView.isVisible = false
                }
            }

            override fun showCustomAd(
                drama: DJXDrama,
                callback: IDJXDramaUnlockListener.CustomAdCallback
            ) {
                showMixMob(drama, callback)
            }
        }

        /*
         * 创建详情页的自定义参数
         */
        val detailConfig: DJXDramaDetailConfig = DJXDramaDetailConfig.obtain(
            DJXDramaUnlockAdMode.MODE_SPECIFIC,
            freeSet,
            dramaUnlockListener
        )
        // The reward dialog is hidden unless this is the clean version. The more button follows
        // the intent extra, and the top, bottom, favor, like and back controls are hidden.
        detailConfig
            .infiniteScrollEnabled(enableInfiniteScroll)
            .listener(DefaultDramaListener(dramaDetailListener))
            .adListener(DefaultAdListener())
            .hideRewardDialog(!AppConfigHelper.isCleanVersion())
            .hideBottomInfo(true)
            .hideFavorButton(true)
            .hideLikeButton(true)
            .hideTopInfo(true)
            .hideCellularToast(false)
            .hideBack(true, null)
            .hideMore(intent.getBooleanExtra(KEY_DRAMA_HIDE_MORE, false))
            .setBottomOffset(0)
        // The custom report hook is attached only when the intent asks for it.
        if (enableCustomReport) {
            // 添加自定义上报
            detailConfig.setCustomReport(this::enterCustomReport)
        }

        // When isPlayNext is set, playback starts one episode later: drama index 5 opens episode
        // 6.
        drama?.let {
            dpWidget =
                DJXSdk.factory().createDramaDetail(
                    DJXWidgetDramaDetailParams.obtain(
                        it.id,
                        if (isPlayNext) it.index + 1 else it.index,
                        detailConfig
                    ).currentDuration(playDuration)
                        .fromGid(fromGid.toString())
                        .from(enterFrom)
                )
        }
        // The companion fields are static and shared between launches, so the flag is cleared here
        // to keep the next launch from inheriting it.
        isPlayNext = false
        // 底部剧集简介
        binding.bottomInfoLayout.setOnNotFastClickListener {
            // 使用切换剧集弹窗
            dpWidget ?: return@setOnNotFastClickListener
            val drama = drama ?: return@setOnNotFastClickListener
            // The dialog opens at playDrawIndex. Any non-null selection switches the widget to
            // status.index. If that index matches drama.index and is locked, the unlock dialog is
            // shown first.
            val dialog = DramaPlayMoreListDialog(this, drama, playDrawIndex) { status ->
                if (status != null) {
                    // 选中的是当前剧集且未解锁，弹出解锁确认窗
                    if (drama.index == status.index && status.isLocked) {
                        // 弹出解锁窗
                        showUnlockDialog(drama)
                    }
                    dpWidget?.setCurrentDramaIndex(status.index) // 外层切换剧集
                }
            }
            dialog.show(supportFragmentManager)
        }
        initListener()
    }


    private fun initListener() {
        RxStickyBus.getInstance()
            .toObservable(lifecycle, LoginOutEvent::class.java) {
                // Logout updates the reward view only while resumed; login updates it in any
                // state.
                if (lifecycle.currentState != Lifecycle.State.RESUMED) return@toObservable
                updateRewardViewStatus()
            }
        RxStickyBus.getInstance()
            .toObservable(lifecycle, LoginEvent::class.java) {
                updateRewardViewStatus()
            }
    }

    private fun updateRewardViewStatus() {
        RewardFloatWindowManager.checkRewardVisibleStatus(this, currentDraviRo())
    }

    /**
     * The new task window takes priority whether or not the user is logged in. The egg window
     * needs a login. Otherwise the result is null, which stops the timer loop.
     */
    fun currentDraviRo(): DraviRo? {
        return if (RewardFloatWindowManager.enableNewTaskRewardWindow) {
            DraviRo.NewTaskScene.playletDetailPage
        } else if (UserUtil.isLogin() &&
            RewardFloatWindowManager.enableEggRewardWindow
        ) {
            DraviRo.ShortVideoEgg.playletDetailPage
        } else {
            null
        }
    }

    /**
     * Both buttons answer the stored callback with METHOD_AD and lockSet, and differ only in the
     * sixth constructor argument. If no unlock flow has stored a callback yet, nothing is sent.
     * Cancel also shows a toast.
     */
    private fun showUnlockDialog(drama: DJXDrama) {
        DjUnlockDialog.showDialog(this, drama, object : OnDialogBtnClickListener {
            override fun sure() {
                // AD 解锁剧集
                val unlock = DJXDramaUnlockInfo(
                    drama.id,
                    lockSet,
                    DJXDramaUnlockMethod.METHOD_AD,
                    false,null,false,null
                )

                callback?.onConfirm(unlock)
            }

            override fun cancel() {
                // 取消解锁
                val un = DJXDramaUnlockInfo(
                    drama.id,
                    lockSet,
                    DJXDramaUnlockMethod.METHOD_AD,
                    false,null,true,null
                )
                callback?.onConfirm(un)
                ToastUtils.showMediaRewardTips("才能解锁新剧情哦~")
            }
        })
    }


    private fun showMixMob(
        drama: DJXDrama,
        callback: IDJXDramaUnlockListener.CustomAdCallback
    ) {
        // Cancels any earlier request and reports the ad as shown to the SDK before the new
        // request starts.
        mobMixedMediaLoadHelper?.handleCancelMediaRequest()
        callback.onShow("")

        // A request failure and an unsuccessful result both report DJXRewardAdResult(false). Only
        // a successful result reports true.
        mobMixedMediaLoadHelper = MobMixedMediaLoaderHelper().apply {
            requestMixedMedia(
                activity = this@DramaDetailActivity,
                vipDay = "52",
                positionId = "375",
                needControlShowCount = true,
                onFailed = { code, message ->
                    callback.onRewardVerify(DJXRewardAdResult(false))
                    YouthLogger.e(
                        TAG,
                        "元宝看点混合类型广告请求失败: PositionId=${"375"}, Code=$code, Message=$message"
                    )
                    ToastUtils.showToast(
                        """
                            本次广告请求失败，请稍后再试！
                            PositionId=${"375"}
                        """.trimIndent()
                    )
                },
                callback = { isSucceed, extra ->
                    if (isSucceed) {
                        callback.onRewardVerify(DJXRewardAdResult(true))
                    } else {
                        callback.onRewardVerify(DJXRewardAdResult(false))
                        ToastUtils.showMediaRewardTips("解锁短剧")
                    }
                },
            )
        }
    }


    private fun enterCustomReport(context: Context, gid: Long) {
    }


    override fun onDestroy() {
        super.onDestroy()
        // Destroys the widget after the base class teardown.
        dpWidget?.destroy()   // 销毁widget
    }
}
