/*
 * Shows a two-column grid of red-packet tasks that must be opened in order, each by watching an
 * ad. onCreate builds the views and calls requestConfig, which stores the config, fills the header
 * labels, finds the first unopened task and hands the task list and countdown interval to the
 * adapter. A click on that task calls requestMedia, which loads an ad through a
 * MobMixedMediaLoaderHelper; a rewarded ad leads to requestReward, which marks the item opened,
 * plays the open animation for 1200 ms and then reloads the config. The isShowMob flag, shared by
 * these steps and onResume, keeps the adapter from being resumed while an ad is showing.
 */
package cn.callerio.news.ui.home.mob

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.basic.base.interfaces.ImmersiveBarInfo
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.toJsonOrEmpty
import cn.callerio.news.databinding.FragmentSimpleMobRoi10Binding
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.legacy.blankj.util.SpanUtils
import cn.callerio.news.legacy.common.utils.YouthStatusBarUtils
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.mob.extension.positionSceneId
import cn.callerio.news.mob.helper.ModuleMediaSceneHelper
import cn.callerio.news.mob.loader.MobMixedMediaLoaderHelper
import cn.callerio.news.model.SimpleMobRoi10Config
import cn.callerio.news.model.SimpleMobRoi10Item
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.IFragmentSensorsTrackerListener
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.UiUtil
import com.airbnb.lottie.LottieCompositionFactory

/**
 * 新人浏览红包页面
 */
class SimpleMobRoi10Activity : BaseActivity(), IFragmentSensorsTrackerListener {
    val classTarget = "SimpleMobRoi10Activity"
    override fun getImmersiveBarInfo(): ImmersiveBarInfo? {
        return immersiveBarInfo
    }

    private var immersiveBarInfo: ImmersiveBarInfo? = null
    /**
     * Inflated on first access; onCreate touches it first through setContentView.
     */
    private val binding: FragmentSimpleMobRoi10Binding by lazy {
        FragmentSimpleMobRoi10Binding.inflate(LayoutInflater.from(activity))
    }
    /**
     * Set only by a successful requestConfig; while it is null, requestMedia skips the ad request.
     */
    private var config: SimpleMobRoi10Config? = null
    /**
     * The task whose ad is showing, set in requestMedia and read by requestReward when the reward
     * is claimed.
     */
    private var currentTask: SimpleMobRoi10Item? = null
    private val simpleMobRoi10Adapter: SimpleMobRoi10Adapter by lazy {
        SimpleMobRoi10Adapter(activity)
    }
    private var mobMixedMediaLoadHelper: MobMixedMediaLoaderHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initStatusBar()
        initView()
        requestConfig()
        // Runs right after the config request starts, with a fixed scene key.
        ModuleMediaConfigHelper.handleModuleMixedPreloadList("BrowseMediaReward")
    }

    /**
     * 请求页面配置
     *
     * @param isInit 为true时展示加载框
     */
    private fun requestConfig(isInit: Boolean = true) {
        // isInit is false for the silent reloads after a reward attempt, so only the first load
        // shows the loading dialog.
        ApiService.instance.requestBrowseAdConfig()
                .doOnSubscribe {
                    if (isInit) {
                        showLoading()
                    }
                }
                .doOnSubscribe { d -> compositeDisposable.add(d) }
                .youthSubscribe(onSuccess = { response ->
                    hideLoading()
                    response.items.apply {
                        // Kept for requestMedia, which needs the media scene config and the
                        // position IDs.
                        config = this
                        // 重置广告展示状态
                        isShowMob = false
                        // 恢复可点击
                        simpleMobRoi10Adapter.setClickAbleAnim(true)
                        // 已领取过奖励时展示已领金额，否则展示待领次数
                        if ((rewardTimes ?: 0) > 0) {
                            binding.rewardTimesLabel.text = "今日已领: "
                            // rewardScore is divided by 1000 and shown with one decimal, e.g. 2500
                            // gives "2.5"; null counts as 0.
                            binding.rewardMoneyText.text = String.format("%.1f", (rewardScore ?: 0) * 1f / 1000)
                            // Builds text such as "3/10", with the claimed count bold in one color
                            // and "/total" in another.
                            val style = SpanUtils.with(binding.rewardTimesText)
                            style.append("${rewardTimes}")
                                    .setForegroundColor(UiUtil.getColor(R.color.color_FE3702)).setBold()
                            style.append("/$rewardTotalTimes")
                                    .setForegroundColor(UiUtil.getColor(R.color.color_D29C90))
                            style.create()
                        } else {
                            binding.rewardTimesLabel.text = "今日待领: "
                            binding.rewardTimesText.text = "${rewardTotalTimes}"
                            binding.rewardMoneyText.text = "--"
                        }
                        simpleMobRoi10Adapter.apply {
                            // 更新第一个待开启的元素ID
                            for (item in tasks.orEmpty()) {
                                // Status 0 marks an unopened task; only the first one in list
                                // order becomes the one the user may open next.
                                if (item.status == 0) {
                                    // A task with a null id is stored as -1, the same value the
                                    // check below treats as all done.
                                    setCurrentWaitOpenId(item.id ?: -1)
                                    break
                                }
                            }
                            // 判断今日是否完成
                            if (currentWaitOpenId == -1) {
                                // -1 means no task is waiting, so only the toast is shown and no
                                // scene show event is reported.
                                ToastUtils.toast("今日奖励已领完，明天继续来领红包哦~")
                            } else {
                                // Reported on each successful load that leaves a task waiting,
                                // including the silent reloads after a reward.
                                ModuleMediaSceneHelper.reportMediaSceneShowEvent(config?.mediaSceneConfig)
                            }

                            // 更新倒计时间隔
                            setIntervalTime(response.items.intervalTime ?: 10)
                                    .apply {
                                        // 释放旧的倒计时
                                        releaseCountDownTimer()
                                        // The old timer is released before the list is replaced,
                                        // so no timer from the previous list keeps running.
                                        setNewInstance(tasks?.toMutableList())
                                    }
                            // 判断更新当前RecyclerView位置
                            binding.recyclerView.postDelayed({
                                // 滚动到当前倒计时的位置
                                if (currentCountDownPosition > 0) {
                                    binding.recyclerView.scrollToPosition(currentCountDownPosition)
                                }
                            }, 150)
                        }
                    }
                }, onFail = { error ->
                    hideLoading()
                    simpleMobRoi10Adapter.setClickAbleAnim(true)
                    ToastUtils.showToast("配置信息请求失败，请稍后再试~\nErrorCode=\$${error.errorCode}")
                })
    }

    private fun initView() {
        binding.iconBack.setOnClickListener {
            finish()
        }
        //跳转收益页面
        binding.rewardLayout.setOnClickListener {
            // Opens the user's income page with an empty title.
            NavHelper.toWeb(activity, "", MyApp.getUser().income_url)
        }
        // Starts loading the three animations the adapter plays from their URLs, so Lottie can
        // cache them before the first item uses them.
        LottieCompositionFactory.fromUrl(activity, simpleMobRoi10Adapter.normalLottie)
        LottieCompositionFactory.fromUrl(activity, simpleMobRoi10Adapter.bigLottie)
        LottieCompositionFactory.fromUrl(activity, simpleMobRoi10Adapter.openLottie)
        binding.recyclerView.layoutManager = GridLayoutManager(activity, 2)
        simpleMobRoi10Adapter.apply {
            addHeaderView(View(this@SimpleMobRoi10Activity).apply {
                // A 36 dp empty header at position 0, which is why adapter positions are offset by
                // headerLayoutCount in requestReward.
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 36.dp2px)
            }, 0)
            // 点击某个待领取的广告红包图标
            setListener { autoOpen, task ->
                if (currentWaitOpenId == task.id && task.status == 0) {
                    requestMedia(autoOpen, task)
                } else if (task.status == 0) ToastUtils.toast("请按顺序依次领取")
            }
            binding.recyclerView.adapter = this
        }
    }

    /**
     * True from the start of an ad request until the config reloads, the ad fails or the ad ends
     * without a reward.
     */
    private var isShowMob = false


    /**
     * 处理Media信息相关
     *
     * @param autoOpen Boolean
     * @param simpleMobRoi10Item SimpleMobRoi10Item
     */
    private fun requestMedia(autoOpen: Boolean, simpleMobRoi10Item: SimpleMobRoi10Item) {
        // Set before the ad loads so that onResume does not restart the countdown while the ad is
        // on screen. It is cleared again when the config reloads or the ad ends without a reward.
        isShowMob = true
        config?.apply {
            // Ad type, scene ID and position ID all come from the current config and the clicked
            // task.
            val mediaType = transformMediaType(simpleMobRoi10Item)
            // 埋点处理相关
            ModuleMediaSceneHelper.reportMediaSceneClickEvent(mediaType, mediaSceneConfig)
            // 获取场景ID相关
            val mediaScene = mediaSceneConfig.positionSceneId(mediaType)
            // 获取广告位 ID
            val positionId = loadMediaPositionId(item = simpleMobRoi10Item)
            // The toast covers a null or empty position; a null position also skips the request
            // below.
            if (positionId.isNullOrEmpty()) {
                isShowMob = false
                YouthToastUtils.showToast("红包信息配置异常，请联系客服!")
            }
            positionId?.apply {
                currentTask = simpleMobRoi10Item
                // 取消上一次的广告请求
                mobMixedMediaLoadHelper?.handleCancelMediaRequest()
                // 开始请求广告媒体信息
                mobMixedMediaLoadHelper = MobMixedMediaLoaderHelper()
                // Inside positionId?.apply, this is the position ID string, passed as the ad
                // position and shown in the failure toasts.
                mobMixedMediaLoadHelper?.requestMixedMedia(this@SimpleMobRoi10Activity, mediaScene, this, showAnim = true, mediaFailCallBack = { errorCode, _ ->
                    isShowMob = false
                    // 用户App版本过低，提示更新
                    if (errorCode == 110) {
                        ToastUtils.showToast("当前应用版本过低，请更新到最新版本！")
                    } else if (autoOpen) {
                        // With autoOpen the same task is retried after 1 s, still with autoOpen
                        // true, so retries continue until a load succeeds or error 110 is
                        // returned.
                        ToastUtils.showToast("本次广告请求失败，正在重试！\nPositionId=$this")
                        binding.recyclerView.postDelayed({ requestMedia(true, simpleMobRoi10Item) }, 1000)
                    } else {
                        ToastUtils.showToast("本次广告请求失败，请您稍后再试！\nPositionId=$this")
                    }
                }, mediaSuccessCallBack = { isReward, youthMediaExtra ->
                    if (isReward) {
                        // isShowMob stays true here and is cleared by the config reload that
                        // follows the reward request.
                        requestReward(youthMediaExtra)
                    } else {
                        isShowMob = false
                        ToastUtils.showMediaRewardTips()
                    }
                })
            }
        }
        // 埋点：红包点击事件
        SensorsUtils.trackElementClickEvent(pageName, "new_user_browse_red_icon", "新人浏览红包点击", (simpleMobRoi10Item.id ?: 0).toString())
    }


    private fun requestReward(youthMediaExtra: YouthMediaExtra) {
        currentTask?.apply rewardTask@{
            // Sends the task's base and extra score and actions with the ad's extra data as JSON.
            ApiService.instance.requestBrowseAdReward(this.id,
                    this.score,
                    this.rewardAction,
                    this.extraScore,
                    this.extraRewardAction,
                    youthMediaExtra.toJsonOrEmpty())
                    .doOnSubscribe { d -> compositeDisposable.add(d) }
                    .youthSubscribe(onSuccess = { response ->
                        simpleMobRoi10Adapter.apply {
                            // 找到当前开启的Item信息
                            val tempIndex = currentCountDownPosition - headerLayoutCount
                            // Converts the adapter position into a list index, e.g. position 3
                            // with one header gives item 2.
                            if (getItemOrNull(tempIndex) == null) {
                                YouthToastUtils.showToast("奖励Item刷新失败，请您退出页面重试~")
                            } else {
                                val tempTask = getItemOrNull(tempIndex)
                                // 播放动画的时候：去除可点击
                                if (tempTask != null) {
                                    // The server's score replaces the item's value: as an Int for
                                    // score and unchanged for totalScoreShow.
                                    val score = response.items.score
                                    // 设置开启值
                                    tempTask.apply {
                                        // 标记为已开启
                                        status = 1
                                        // 更新奖励金币
                                        this.score = score.toInt()
                                        totalScoreShow = response.items.score
                                        isShowOpenAnimation = true
                                        // 去除可点击相关：禁点处理
                                        setClickAbleAnim(false)
                                        notifyDataSetChanged()
                                        // 动画完成还原动画状态
                                        setDelayRunnable {
                                            // 去除动画状态
                                            this@rewardTask.isShowOpenAnimation = false
                                            // The silent reload resets isShowMob, finds the next
                                            // waiting task and rebuilds the list.
                                            requestConfig(false)
                                        }
                                        // Gives the open animation 1200 ms before the runnable
                                        // runs.
                                        RunUtils.runByMainThreadDelayed(delayRunnable, 1200L)
                                    }
                                }
                            }
                        }
                    }, onFail = { error ->
                        requestConfig(false)
                        ToastUtils.showToast("奖励发放失败，请稍后再试~\nErrorCode=${error.errorCode}")
                    })
        }
    }

    override fun onResume() {
        super.onResume()
        // 展示广告期间不恢复倒计时
        if (!isShowMob) simpleMobRoi10Adapter.resume()
    }

    override fun onPause() {
        super.onPause()
        // Paused whenever the screen leaves the foreground, including when the ad screen covers
        // it.
        simpleMobRoi10Adapter.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the adapter's countdown timer when the activity is destroyed.
        simpleMobRoi10Adapter.releaseCountDownTimer()
    }

    private fun initStatusBar() {
        YouthStatusBarUtils.setStatusBar(this, R.color.color_FF4137, true, false)
    }

    override fun getSensorsPageTitle(): String {
        return pageTitle
    }

    override fun getSensorsPageName(): String {
        return pageName
    }

    private val pageTitle = "新人浏览红包页面"
    private val pageName = "new_user_browse_red_page"

    companion object {

        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, SimpleMobRoi10Activity::class.java))
            // Passing 0 for both animations opens the page without a transition.
            activity.overridePendingTransition(0, 0)
        }
    }
}
