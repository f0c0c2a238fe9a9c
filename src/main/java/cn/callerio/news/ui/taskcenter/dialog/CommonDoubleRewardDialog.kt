/*
 * Shows a reward result dialog with the awarded score, the first button's title and tips, and the
 * user's balance, and runs the flow behind its action and close buttons. Instances come only from
 * the companion's showDialog overloads, and onCreate fills the views through initView. On the
 * action button, a reward-video button plays a mixed media ad and then claims the reward. That
 * claim mutates the shared CommonDoubleRewardModel and its button list, then either closes for
 * good or re-runs initView and shows the same dialog again for the next button. Each final outcome
 * reaches the caller through rewardListener via dispatchRewardDialogDismiss.
 */
package cn.callerio.news.ui.taskcenter.dialog

import android.animation.ObjectAnimator
import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.basic.ext.ifNullOrEmpty
import cn.callerio.news.basic.ext.toIntOrZero
import cn.callerio.news.basic.utils.StringUtils
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.YouthSpanString
import cn.callerio.news.basic.utils.YouthThreadUtils
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.utils.toJson
import cn.callerio.news.basic.utils.toJsonOrEmpty
import cn.callerio.news.databinding.DialogDailyWithdrawLuckLotteryResult1Binding
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.extensions.isNotNullOrZero
import cn.callerio.news.extensions.isPositiveNumber
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.mob.cache.ModuleMediaCacheManager
import cn.callerio.news.mob.cache.helper.ModuleMediaRequestHelper
import cn.callerio.news.mob.extension.mixedMediaPositionId
import cn.callerio.news.mob.extension.positionSceneId
import cn.callerio.news.mob.helper.ModuleMediaSceneHelper
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.PreAquireResult
import cn.callerio.news.model.http.HttpDialogRewardButtonInfo
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.ui.splash.helper.UserCenterHelper
import cn.callerio.news.ui.taskcenter.helper.TaskCenterHelper
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.utils.ScoreLabelUtils
import io.reactivex.internal.observers.BlockingBaseObserver

/**
 * The constructor is private, so the dialog is built only by showDialog, which returns early when
 * the activity is null.
 */
class CommonDoubleRewardDialog private constructor(
    activity: Activity,
    private val reportModel: CommonDoubleRewardReport,
    private val rewardModel: CommonDoubleRewardModel
) : BaseMobMediaDialog(activity) {


    /**
     * Inflated once on first use, so each later initView call rebinds the same views instead of
     * creating new ones.
     */
    private val binding2 by lazy {
        DialogDailyWithdrawLuckLotteryResult1Binding.inflate(layoutInflater)
    }

    /**
     * Kept so the pre-acquire callback in callOnActionClick can restyle the action button after
     * initView has finished.
     */
    var commonRewardAction: TextView? = null
    var rewardActionLabel: TextView? = null

    private var lightAnim: ObjectAnimator? = null

    /**
     * initView receives rewardModel, the same object that the claim success path mutates and
     * passes back into initView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView(rewardModel)
    }

    /**
     * Runs on create and again after every claim that leaves buttons, so the tracking and show
     * events below fire on each pass. With an empty or null scoreNum nothing is bound and the
     * dialog closes after a short delay.
     */
    private fun initView(model: CommonDoubleRewardModel) {
        if (reportModel.popWindowName.isNotEmpty()) {
            // window_type is "1" only when the model has more than one button, for example a video
            // button followed by a second video button.
            SensorPopWindowParam(
                window_name = reportModel.popWindowName,           //弹窗属性
                window_title = reportModel.popWindowTitle ?: model.title ?: "恭喜获得青豆",     //弹窗属性详情
                window_type = "${if ((model.button?.size ?: 0) > 1) "1" else "0"}", //是否存在卡片弹窗
            ).track()
        }
        // Stops lightAnim, if it is set, whenever the dialog goes away.
        setOnDismissListener {
            lightAnim?.cancel()
        }
        insertMediaSceneConfig(rewardModel.mediaSceneConfig)
        // The media scene show event is reported only when the first button is a reward-video
        // button.
        if (model.button?.firstOrNull()?.isRewardVideoButton == true) {
            ModuleMediaSceneHelper.reportMediaSceneShowEvent(model.mediaSceneConfig)
        }
        if (model.scoreNum.isNotNullOrZero()) {
            initDialog(binding2.root)
            val buttonInfo = model.button?.firstOrNull()
            binding2.apply {
                rewardResultTitleText.text =
                    StringUtils.fromHtmlSafe(model.title).ifNullOrEmpty { "恭喜获得青豆奖励" }
                // Adds a leading plus when it is missing, so "50" is stored back into the model
                // and shown as "+50", while "+50" stays unchanged.
                model.scoreNum.apply {
                    if (this == null || !contains("+")) {
                        model.scoreNum = "+${model.scoreNum}"
                    }
                }
                rewardResultText.text = model.scoreNum
                rewardResultTipsText.text = StringUtils.fromHtmlSafe(buttonInfo?.tips)
                // Tips are shown only when the first button supplies non-empty tips text.
                rewardResultTipsText.visibility =
                    if (rewardResultTipsText.text.isNotNullOrEmpty()) View.VISIBLE else View.GONE
                closeIcon.setOnNotFastClickListener {
                    callOnCloseClick(model)
                }
                ScoreLabelUtils.convertStyle(rewardResultLabel, model.scoreLabel)
                actionButtonGroup.setOnNotFastClickListener {
                    callOnActionClick(model, model.button)
                }
                // Hidden only when the first button is a reward video and showDouble is false. A
                // missing button or a plain navigation button keeps the group visible.
                actionButtonGroup.visibility =
                    if (model.showDouble || buttonInfo?.isRewardVideoButton != true) View.VISIBLE else View.GONE
                actionButton.text =
                    StringUtils.fromHtmlSafe(buttonInfo?.title).ifNullOrEmpty { "开心收下" }
                ScoreLabelUtils.convertButtonStyle(actionButtonLabel, buttonInfo?.label)
                AnimUtils.animScale(actionButtonGroup, 1000, -1, 1f, 1.1f, 1f)
                // totalScore is divided by 10000 and rounded to two decimals, so "12345" gives
                // "1.23" and a missing or unparsable value gives "0.00".
                val yuan = "%.2f".format(model.totalScore.toIntOrZero() / 10000f)
                // The balance line appears only when totalScore is non-empty and the new-task
                // config is off.
                val showDesc = model.totalScore.isNotNullOrEmpty() && !AppConfigHelper.isNewTask()
                rewardResultDescText.visibility = if (showDesc) View.VISIBLE else View.GONE
                rewardResultDescText.text = YouthSpanString.apply {
                    append("我的青豆: ") {
                        textColor(Color.WHITE)
                    }
                    appendSpace(2.dp2px)
                    append(
                        YouthResUtils.getDrawable(
                            R.drawable.clockpacket_qingdou_icon,
                            20.dp2px,
                            20.dp2px
                        ), 2
                    )
                    appendSpace(3.dp2px)
                    append("${model.totalScore.toIntOrZero()} ≈ ") {
                        textColor(Color.WHITE)
                    }
                    append("${yuan}元") {
                        textColor(0xFFFFE179.toInt())
                    }
                }
                commonRewardAction = actionButton
                rewardActionLabel = actionButtonLabel

                // The extra close icon and style handling apply only when the caller set a
                // closeListener.
                if (model.closeListener != null) {
                    when (model.style) {
                        1 -> {
                            closeIconNew.visibility = View.GONE
                            // Style 1 replaces the balance span with the HTML of totalScore and
                            // keeps the extra close icon hidden.
                            rewardResultDescText.text = StringUtils.fromHtmlSafe(model.totalScore)
                            actionButton.text = StringUtils.fromHtmlSafe(buttonInfo?.title).ifNullOrEmpty { "开心收下" }
                        }
                        else -> {
                            closeIconNew.visibility = View.VISIBLE
                            // This close path calls closeListener and closes, but never calls
                            // rewardListener.
                            closeIconNew.setOnNotFastClickListener {
                                rewardModel.closeListener?.onClick(it)
                                executeDialogClose()
                            }
                        }
                    }
                }

            }
        } else {
            // With no score to show, the dialog closes itself 200 ms after it is created.
            YouthThreadUtils.runOnUiThreadDelayed({
                executeDialogClose()
            }, 200)
        }
        // Back presses and taps outside cannot dismiss the dialog, so it ends only through its own
        // buttons or the delayed close.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }


    /**
     * Does nothing when no rewardListener was supplied.
     */
    private fun dispatchRewardDialogDismiss(rewardResult: CommonDoubleRewardResult) {
        rewardModel.rewardListener?.invoke(rewardResult)
    }

    override fun isOverlay(): Boolean = true

    /**
     * A close button from cvrTaskData takes priority. It navigates and closes without tracking and
     * without notifying rewardListener.
     */
    private fun callOnCloseClick(model: CommonDoubleRewardModel) {
        model.cvrTaskData?.close_button?.let {
            NavHelper.nav(activity, it)
            executeDialogClose()
            return@callOnCloseClick
        }
        if (reportModel.closeElementName.isNotEmpty()) {
            SensorElementClickParam(
                page_name = reportModel.popWindowName,           //弹窗属性
                element_name = reportModel.closeElementName,    //点击元素名称
                element_title = reportModel.closeElementTitle ?: "弹窗关闭",     //点击元素标题
                element_type = "${if (model.button?.size.isPositiveNumber()) "1" else "0"}", //是否存在卡片弹窗
            ).track()
        }
        executeDialogClose()
        // A fake reward is reported with an empty score, so the caller does not receive the
        // placeholder number.
        dispatchRewardDialogDismiss(
            CommonDoubleRewardResult(
                this,
                if (model.fakeReward == true) "" else model.scoreNum
            )
        )
    }

    /**
     * Takes the interval button from cvrTaskData first if there is one. Otherwise a missing button
     * simply reports the score, a non-video button navigates and reports, and a video button plays
     * an ad and then claims.
     */
    private fun callOnActionClick(
        model: CommonDoubleRewardModel,
        button: MutableList<HttpDialogRewardButtonInfo>?
    ) {

        rewardModel.cvrTaskData?.interval_button?.let {
            NavHelper.nav(activity, it)
            executeDialogClose()
            return@callOnActionClick
        }
        val buttonInfo = button?.firstOrNull()
        if (reportModel.actionElementName.isNotEmpty()) {
            SensorElementClickParam(
                page_name = reportModel.popWindowName,           //弹窗属性
                element_name = reportModel.actionElementName,    //点击元素名称
                element_title = reportModel.actionElementTitle ?: (buttonInfo?.title ?: "开心收下"),     //点击元素标题
                element_type = "${if (button?.size.isPositiveNumber()) "1" else "0"}", //是否存在卡片弹窗
            ).track()
        }
        // The dialog is closed before navigation or the ad starts. The unfinished-ad path and a
        // claim that leaves further buttons show it again.
        executeDialogClose()
        // With no button, the current scoreNum is reported and no navigation or ad follows.
        if (buttonInfo == null) {
            dispatchRewardDialogDismiss(CommonDoubleRewardResult(this, model.scoreNum))
            return
        }
        // Both IDs are derived before the branch, and the model's JSON is attached as extra data
        // on the media position.
        val mixedSceneId = model.mediaSceneConfig.positionSceneId("Mixed")
        val mediaPositionId = model.mediaSceneConfig.mixedMediaPositionId(extra = model.toJsonOrEmpty())
        if (!buttonInfo.isRewardVideoButton) {
            NavHelper.nav(activity, buttonInfo)
            dispatchRewardDialogDismiss(
                CommonDoubleRewardResult(
                    this,
                    model.scoreNum
                )
            )
            return
        }
        // The click event is reported only on the ad path, matching the show event in initView.
        ModuleMediaSceneHelper.reportMediaSceneClickEvent("Mixed", model.mediaSceneConfig)
        // showLoading displays a loading state during the request. Request failures only show a
        // toast through the helper, and the dialog stays closed.
        requestMobMixedMedia(mixedSceneId, mediaPositionId, showLoading = true, failedCallback = { code, msg ->
            ModuleMediaRequestHelper.handleMediaRequestFailedToast(mediaPositionId, code, msg)
        }) { isComplete, extra ->
            if (isComplete) {
                // The second button is passed on only when it is also a reward video, so the
                // server can prepare the next step. The non-null assertion holds because
                // buttonInfo came from this list.
                val secondaryButtonInfo = button!!.getOrNull(1)?.takeIf { it.isRewardVideoButton }
                // The cached next ad, if any, is sent as nextMediaExtra together with the claim.
                val cacheMobMixedMedia = this.peekMobMixedMediaCache(mediaPositionId)
                // 这些奖励类型走二次领取接口，其余走普通领取接口
                val api = when (val rewardAction = buttonInfo.reward_action) {
                    "task_video_reward_double",
                    "sign_video_reward_double",
                    "step_reward_coin_double_action",
                    "video_detail_video_finish_play_double",
                    "golden_egg_action",
                    "bag_reward_action",
                    "offline_reward_double_action",
                    "ximalaya_double",
                    "right_corner_inspire_video" -> ApiService.getInstance().toGetRewardSecond(
                        action = rewardAction,
                        param = buttonInfo.send_reward_action,
                        mediaExtra = extra.toJson(),
                        nextButton = secondaryButtonInfo.toJson(),
                        nextMediaExtra = cacheMobMixedMedia.toJson()
                    )
                    else -> ApiService.getInstance().toGetReward2(
                        action = rewardAction,
                        param = buttonInfo.send_reward_action,
                        mediaExtra = extra.toJson(),
                        nextButton = secondaryButtonInfo.toJson(),
                        nextMediaExtra = cacheMobMixedMedia.toJson()
                    )
                }
                // On success the server score replaces a fake reward, and the fake flag is then
                // cleared, or otherwise adds to the current scoreNum. For example, a fake reward
                // with a server score of 30 becomes "30". The task list refresh is passed as
                // onComplete.
                api.youthSubscribe(onSuccess = {
                    UserCenterHelper.updateUserTotalScore(it.items)
                    var scoreNum = it.items.score.toIntOrZero()
                    if (model.fakeReward == true) {
                        model.fakeReward = false
                    } else {
                        scoreNum += model.scoreNum.toIntOrZero()
                    }
                    model.scoreNum = "$scoreNum"
                    model.totalScore = "${it.items.total_score}"
                    button.removeFirstOrNull()
                    it.items.replace_button?.also { info ->
                        if (button.size >= 1) {
                            button[0] = info
                        }
                    }
                    it.items.insert_button?.also { info ->
                        button.add(0, info)
                    }
                    if (button.isEmpty()) {
                        // Once no buttons remain, the final score and the server's own score for
                        // this claim are reported.
                        executeDialogClose()
                        dispatchRewardDialogDismiss(CommonDoubleRewardResult(this, model.scoreNum, it.items.score))
                    } else {
                        // When buttons remain, the same dialog is rebuilt for the new first button
                        // and shown again.
                        initView(model)
                        this@CommonDoubleRewardDialog.show()
                    }
                }, onFail = { info ->
                    YouthToastUtils.showToast("奖励领取失败~\nErrorCode=${info.errorCode}")
                }, onComplete = {
                    TaskCenterHelper.tryRequestNewTaskList()
                })
            } else {
                // If the ad was not watched to the end, a toast is shown and a pre-acquire call,
                // using the cached media extra if any, decides how to restyle the button and
                // re-show the dialog.
                YouthToastUtils.showToast("成功观看才能领取奖励")
                val cacheMobMixedMedia = ModuleMediaCacheManager.peekYouthMediaExtra(mediaPositionId)
                ApiService.getInstance().rewardPreAcquire(cacheMobMixedMedia?.toJson())
                    .subscribe(object : BlockingBaseObserver<BaseResponseModel<PreAquireResult>>() {
                        override fun onNext(baseResponseModel: BaseResponseModel<PreAquireResult>) {
                            // A response without items leaves the dialog closed.
                            if (baseResponseModel.items == null) return
                            YouthLogger.d("TAG", "" + baseResponseModel.items.toJson())
                            // The button falls back to the default text when buttonText is empty.
                            commonRewardAction?.text =
                                StringUtils.fromHtmlSafe(baseResponseModel.items.buttonText)
                                    .ifNullOrEmpty { "开心收下" }
                            rewardActionLabel?.let {
                                ScoreLabelUtils.convertButtonStyle(
                                    it,
                                    baseResponseModel.items.labelStr
                                )
                            }
                            // The dialog is re-shown so the user can try the video again.
                            this@CommonDoubleRewardDialog.show()
                        }

                        override fun onError(e: Throwable) {
                            // Errors are only logged, and the dialog stays closed.
                            YouthLogger.d("TAG", e)
                        }
                    })

            }
        }
    }


    companion object {

        fun showDialog(
            activity: Activity?,
            report: CommonDoubleRewardReport,
            rewardModel: CommonDoubleRewardModel
        ) {
            if (activity == null) {
                return
            }
            CommonDoubleRewardDialog(activity, report, rewardModel).show()
        }

        fun showDialog(
            activity: Activity?,
            report: CommonDoubleRewardReport,
            rewardInfo: HttpDialogRewardInfo,
            listener: OnCommonDoubleRewardListener?
        ) {
            if (activity == null) {
                return
            }
            // The list holds exactly one entry, using an empty button info when none was sent. It
            // must be mutable because the claim success path removes and inserts buttons.
            val buttonsList = mutableListOf(rewardInfo.button ?: HttpDialogRewardButtonInfo())
            // title, score and score_label map by position to the model's first three parameters.
            // total_score is turned into text for the balance line.
            val model = CommonDoubleRewardModel(
                rewardInfo.title,
                rewardInfo.score,
                rewardInfo.score_label,
                totalScore = rewardInfo.total_score.toString(),
                button = buttonsList,
                cvrTaskData = rewardInfo.cvr_task_data,
                rewardListener = listener,
                mediaSceneConfig = rewardInfo.mediaSceneConfig
            )
            CommonDoubleRewardDialog(activity, report, model).show()
        }

    }
}
