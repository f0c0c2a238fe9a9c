/*
 * Shows a round-based daily task screen where the user presses a button to watch a splash media,
 * and each watch advances a progress bar made of numbered slots. The view model's config LiveData
 * drives everything: each successful result refills the texts, slots, progress and button state,
 * and then reloads a list-flow media at the bottom. After a splash is shown, setAdCounts reports
 * it, then either a reward dialog or an interstitial follows, and the config is fetched again.
 * While a round has not started, a countdown timer fetches the config again when it ends.
 * Lifecycle events resume the bottom media, and onDestroy releases the bottom media and the timer.
 */
package cn.callerio.news.mob.module.simple

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.basic.base.interfaces.ImmersiveBarInfo
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.MobActivitySimpleSplashMaterialBinding
import cn.callerio.news.databinding.MobArticleFeedItemBinding
import cn.callerio.news.mob.cache.helper.ModuleMediaRequestHelper
import cn.callerio.news.mob.extension.interstitialMediaPositionId
import cn.callerio.news.mob.extension.listFlowMediaPositionId
import cn.callerio.news.mob.extension.positionSceneId
import cn.callerio.news.mob.extension.splashMediaPositionId
import cn.callerio.news.mob.helper.ModuleMediaSceneHelper
import cn.callerio.news.mob.loader.MobListFlowMediaLoaderHelper
import cn.callerio.news.mob.loader.MobMixedMediaLoaderHelper
import cn.callerio.news.mob.module.simple.dialog.SimpleTaskRewardDialog
import cn.callerio.news.mob.module.simple.viewmodel.SimpleConfigResults
import cn.callerio.news.mob.module.simple.viewmodel.SimpleTaskViewModel
import cn.callerio.news.model.SimpleTaskData
import cn.callerio.news.model.mob.bean.MediaSceneConfig
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.old.YouthDateUtils
import com.youth.mob.media.type.listFlow.MobListFlowMedia

class SimpleMobActivity : BaseActivity() {

    /**
     * Used as the log tag when the bottom list-flow request fails.
     */
    private val classTarget = this::class.java.simpleName
    private val mViewModel by viewModels<SimpleTaskViewModel>()
    /**
     * Inflated lazily on first access, which is setContentView in onCreate.
     */
    val binding by lazy { MobActivitySimpleSplashMaterialBinding.inflate(LayoutInflater.from(activity)) }
    private var activityPauseTime = -1L
    var simpleTaskData: SimpleTaskData? = null
    private var adCompleteNum = 0
    private var adMaxNum = 1
    private var mediaSceneConfig: MediaSceneConfig? = null
    private var mobMixedMediaLoadHelper: MobMixedMediaLoaderHelper? = null
    private var mobListFlowMediaLoaderHelper: MobListFlowMediaLoaderHelper? = null
    /**
     * childrenCount and childrenInsert record the slot count already built, so the slot views are
     * rebuilt only when total_num changes.
     */
    private var childrenCount: Int = 0
    private var childrenInsert = false
    /**
     * Kept so onDestroy can cancel the countdown.
     */
    private var mLastTimer: CountDownTimer? = null

    override fun getImmersiveBarInfo(): ImmersiveBarInfo {
        return ImmersiveBarInfo(false, statusBarColor = Color.parseColor("#FF4940"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // ON_RESUME resumes the bottom list-flow media, and ON_PAUSE stamps the pause time.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> handleHostActivityResume()
                Lifecycle.Event.ON_PAUSE -> activityPauseTime = System.currentTimeMillis()
                else -> Unit
            }
        })

        binding.taskProgress.setProgress1(0)
        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.showMobButton.setOnClickListener {
            // Taps are ignored until a config with a status has arrived.
            if (simpleTaskData == null || simpleTaskData?.status == null) {
                return@setOnClickListener
            }
            // Status 1 starts a splash request, 2 shows that the round is not yet open, and 3
            // shows that the day is finished; any other value does nothing.
            when (simpleTaskData?.status) {
                1 -> requestSplashMedia()
                2 -> ToastUtils.showToast("第${simpleTaskData!!.round}轮尚未开始，请耐心等待")
                3 -> ToastUtils.showToast("今日奖励任务已完成，明天再来吧")
            }
        }
        observerData()
        requestData()
    }

    internal fun requestData() {
        // Paired with hideLoading, which both branches of the config observer call.
        showLoading()
        mViewModel.fetchConfig()
    }

    private fun observerData() {
        mViewModel.config.observe(this) {
            // Any result other than Success hides loading and shows the service error toast; a
            // Success with null data only hides loading.
            if (it is SimpleConfigResults.Success) {
                hideLoading()
                // The scene show event is reported only for status 1.
                if (it.data?.status == 1) { // 本轮未开始不需要上报
                    ModuleMediaSceneHelper.reportMediaSceneShowEvent(it.data.mediaSceneConfig)
                }
                val data = it.data
                if (data != null) {
                    simpleTaskData = data
                    binding.taskTitle.text = data.title
                    binding.taskDesc.text = data.desc
                    binding.bottomDescText.text = data.bottom_desc
                    binding.currentRoundText.text = "第 ${data.round} 轮"
                    adMaxNum = data.ad_max_num
                    adCompleteNum = data.ad_complete_num
                    mediaSceneConfig = data.mediaSceneConfig

                    insertTaskContainerView(data)

                    // Percentage of finished slots: num 2 of total_num 5 gives 2 * 100 / 5 = 40.
                    binding.taskProgress.setProgress1((data.num.toFloat() * 100 / data.total_num.toFloat()).toInt())

                    when (data.status) {
                        1 -> binding.showMobButton.text = "去完成"
                        2 -> showCountDownTime(data.round, data.last_time)
                        3 -> binding.showMobButton.text = "今日任务已全部完成"
                        else -> Unit
                    }
                    // The bottom media is reloaded after every successful config.
                    refreshBottomMaterial()
                }
            } else {
                hideLoading()
                ToastUtils.showToast(R.string.service_error)
            }
        }
    }

    private fun insertTaskContainerView(simpleTaskData: SimpleTaskData) {
        // Rebuilds on the first call or when the slot total changes. For example, totals 5 then 5
        // keep the views, while 5 then 6 rebuilds all six.
        if (!childrenInsert || childrenCount != simpleTaskData.total_num) {
            childrenCount = simpleTaskData.total_num
            childrenInsert = true

            binding.taskContainer.removeAllViews()
            for (x in 0 until simpleTaskData.total_num) {
                val inflate =
                    LayoutInflater.from(activity).inflate(R.layout.item_simple_mob, null)
                val taskPrompt = inflate.findViewById<TextView>(R.id.taskPrompt)
                // Slot labels are 1-based: x = 0 gives "第1次".
                taskPrompt.text = "第" + (x + 1) + "次"
                binding.taskContainer.addView(
                    inflate,
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                        .apply { gravity = Gravity.CENTER })
            }
        }
    }

    private fun showCountDownTime(round: Int, lastTime: Long) {
        // lastTime is in seconds, and one extra second is added. For example, 60 gives a 61000 ms
        // timer that ticks each second, and onTick converts the remaining milliseconds back to
        // seconds for display.
        mLastTimer = object : CountDownTimer((lastTime + 1) * 1000, 1000) {
            override fun onTick(l: Long) {
                binding.showMobButton.text =
                    "距离第" + round + "轮任务, " + "还有" + YouthDateUtils.getDurationDateStr(l / 1000)
            }

            override fun onFinish() {
                // When the timer ends, the config is fetched again so the new round's status
                // replaces the countdown.
                requestData()
            }
        }.start()
    }

    /**
     * 获取开屏素材
     */
    private fun requestSplashMedia() {
        // Without a scene config no request is made.
        val config = mediaSceneConfig ?: return
        // Cancels any mixed-media request still pending before the helper is replaced.
        mobMixedMediaLoadHelper?.handleCancelMediaRequest()

        ModuleMediaSceneHelper.reportMediaSceneClickEvent(
            "Splash",
            config
        )

        val sceneId = positionSceneId(config, "Splash")
        val positionId = splashMediaPositionId(config)
        mobMixedMediaLoadHelper = MobMixedMediaLoaderHelper()
        mobMixedMediaLoadHelper?.requestMixedMedia(
            env = this,
            sceneId = sceneId,
            positionId = positionId,
            showStartTimer = true,
            failure = { code, message ->
                ModuleMediaRequestHelper.handleMediaRequestFailedToast(positionId, code, message)
            },
            onShowedCallback = { _, _ ->
                mViewModel.setAdCounts {
                    // setAdCounts reports the show, and its callback chooses what follows. The
                    // dialog appears only when score is non-empty and this show fills the last
                    // slot. num still holds the value from before the show, so total_num 5 with
                    // num 4 gives 5 == 4 + 1. Otherwise an interstitial is requested.
                    if (!it.score.isNullOrEmpty() && simpleTaskData != null && simpleTaskData!!.total_num == simpleTaskData!!.num + 1) {
                        SimpleTaskRewardDialog(this).showDialog(it.score, config)
                    } else {
                        showInterstitial()
                    }
                    // The config is fetched again so the progress and status reflect the new
                    // count.
                    requestData()
                }
                refreshBottomMaterial()
            }
        )
    }

    internal fun showInterstitial() {
        // Guards against the activity being gone, since this is reached from an asynchronous
        // callback.
        if (isDestroyed) return
        // Uses the same helper field as the splash, so it cancels whatever that helper still
        // holds.
        mobMixedMediaLoadHelper?.handleCancelMediaRequest()

        ModuleMediaSceneHelper.reportMediaSceneClickEvent(
            "Interstitial",
            mediaSceneConfig
        )

        // mediaSceneConfig is passed as it stands, even when it is null.
        val sceneId = positionSceneId(mediaSceneConfig, "Interstitial")
        val positionId = interstitialMediaPositionId(mediaSceneConfig)
        mobMixedMediaLoadHelper = MobMixedMediaLoaderHelper()
        mobMixedMediaLoadHelper?.requestMixedMedia(
            env = this,
            sceneId = sceneId,
            positionId = positionId,
            showStartTimer = true,
            failure = { code, message ->
                ModuleMediaRequestHelper.handleMediaRequestFailedToast(positionId, code, message)
            },
        )
    }

    /**
     * Kept so lifecycle resume and onDestroy can reach the shown list-flow media.
     */
    private var displayMobMaterial: MobListFlowMedia? = null

    private fun refreshBottomMaterial() {
        if (isDestroyed) return
        // Cancels the previous list-flow request so only the latest result fills the container.
        mobListFlowMediaLoaderHelper?.handleCancelMediaRequest()

        val sceneId = positionSceneId(mediaSceneConfig, "ListFlow")
        val positionId = listFlowMediaPositionId(mediaSceneConfig)
        mobListFlowMediaLoaderHelper = MobListFlowMediaLoaderHelper()
        mobListFlowMediaLoaderHelper?.requestListFlowMedia(
            activity = this,
            sceneId = sceneId,
            positionId = positionId,
            showLoading = false,
            failedCallback = { code, message ->
                YouthLogger.e(classTarget, "元宝看点信息流广告请求失败: PositionId=$positionId, Code=$code, Message=$message")
            },
            successCallback = {
                if (isDestroyed) return@requestListFlowMedia
                displayMobMaterial = it
                val mobArticleFeedItemBinding =
                    MobArticleFeedItemBinding.inflate(LayoutInflater.from(activity))
                bottomMobItemHolder = BottomMobItemHolder(mobArticleFeedItemBinding)
                binding.mobMediaContainer.removeAllViews()
                binding.mobMediaContainer.addView(mobArticleFeedItemBinding.root)
                bottomMobItemHolder?.bind(activity, it) {
                    // The lambda given to bind empties the bottom container when the holder
                    // invokes it.
                    binding.mobMediaContainer.removeAllViews()
                }
            }
        )
    }

    /**
     * Recycled in onDestroy.
     */
    private var bottomMobItemHolder: BottomMobItemHolder? = null

    private fun handleHostActivityResume() {
        displayMobMaterial?.resume()
    }

    override fun onDestroy() {
        // Releases the bottom holder, the list-flow media and the countdown, so none outlives the
        // activity.
        super.onDestroy()
        bottomMobItemHolder?.recycleView()
        displayMobMaterial?.destroy()
        mLastTimer?.cancel()
    }

    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            // Opens the screen with no transition animation, because both animation resources are
            // 0.
            val intent = Intent(activity, SimpleMobActivity::class.java)
            activity.startActivity(intent)
            activity.overridePendingTransition(0, 0)
        }
    }

}
