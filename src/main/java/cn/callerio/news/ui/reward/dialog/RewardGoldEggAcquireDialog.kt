/*
 * Shows a gold egg reward popup and runs its claim flow. The egg's reward kind decides what the
 * confirm button does: share the article, play a rewarded mixed media ad, or claim a double card
 * directly. Claims and give-ups go through rewardGoldEggAcquire, which is called with 1 or 0 and
 * the dialog's type. The result is posted as a RewardGoldEggAcquireEvent on RxStickyBus before an
 * animation shrinks an icon toward the top-left and dismisses the dialog. A successful share or
 * video claim switches to a success state that presses okBtn by itself after 3 seconds, and
 * rewardCompleteHandled lets only one press act.
 */
package cn.callerio.news.ui.reward.dialog

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.animation.doOnEnd
import androidx.core.text.HtmlCompat
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import cn.callerio.news.R
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.network.exception.YouthResponseException
import cn.callerio.news.basic.utils.YouthNetworkUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.DialogRewardGoldEggAcquireBinding
import cn.callerio.news.extensions.singleClick
import cn.callerio.news.extensions.toJson
import cn.callerio.news.mob.cache.ModuleMediaCacheManager
import cn.callerio.news.mob.cache.helper.ModuleMediaRequestHelper
import cn.callerio.news.mob.extension.mixedMediaPositionId
import cn.callerio.news.mob.extension.positionSceneId
import cn.callerio.news.mob.helper.ModuleMediaSceneHelper
import cn.callerio.news.model.Article
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.PreAquireResult
import cn.callerio.news.model.RewardGoldEgg
import cn.callerio.news.model.event.RewardGoldEggAcquireEvent
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.content.SensorShareParam
import cn.callerio.news.service.share.ShareInfo
import cn.callerio.news.utils.FontsUtils
import cn.callerio.news.utils.ScoreLabelUtils
import cn.callerio.news.utils.ShareManager
import cn.callerio.news.utils.ToastUtils
import io.reactivex.internal.observers.BlockingBaseObserver

/**
 * The goldEggInfo passed in drives the initial text and branch choice, and is what gets posted
 * when the server answers with error code 10003; type is forwarded unchanged to every
 * rewardGoldEggAcquire call.
 */
class RewardGoldEggAcquireDialog(
    activity: Activity,
    var goldEggInfo: RewardGoldEgg,
    val article: Article?,
    val rewardView: RewardGoldEggAcquireCallback,
    val type: String? = null
) : BaseMobMediaDialog(activity) {

    private val binding by lazy {
        DialogRewardGoldEggAcquireBinding.inflate(layoutInflater)
    }

    /**
     * Set by whichever of okBtn, closeView or the delayed auto press comes first in the success
     * state, so the Success event is posted and the dismiss animation started at most once.
     */
    private var rewardCompleteHandled = false

    /**
     * Posted on tvSuccessText with a 3000 ms delay by setRewardAcquireComplete, which has already
     * replaced okBtn's listener, so callOnClick runs the success handler rather than
     * doAcquireClick.
     */
    private val autoContinueRunnable = Runnable {
        binding.llSuccessGroup.isVisible = false
        binding.okBtn.callOnClick()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        insertMediaSceneConfig(goldEggInfo.mediaSceneConfig)
        binding.rewardText.typeface = FontsUtils.getJDTypeface(context)

        binding.titleText.text = goldEggInfo.title ?: ""
        // desc is rendered as HTML; a null desc leaves the text empty.
        binding.descText.text = goldEggInfo.desc?.let {
            HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
        } ?: ""
        binding.rewardText.text = "+${goldEggInfo.score}"
        ScoreLabelUtils.convertStyle(binding.tvUnitTips, goldEggInfo.scoreLabel)
        // Visible only before a claim; setRewardAcquireComplete hides it again.
        binding.giveUpView.isVisible = true
        // Before a claim, closing only tracks the click and dismisses, with no event posted;
        // setRewardAcquireComplete swaps in a listener that posts Success.
        binding.closeView.setOnClickListener {
            SensorsUtils.trackElementClickEventByPop(
                "circle_egg_award_pop"
                , "circle_egg_close_button"
                , "弹窗关闭"
            )
            dismiss()
        }
        binding.giveUpView.setOnClickListener {
            singleClick {
                requestGiveUp()
            }
        }
        binding.okBtn.setOnClickListener {
            singleClick {
                doAcquireClick()
            }
        }
        when {
            // Branches are tried in order, so an egg matching several predicates takes the first;
            // if none matches, the button keeps its layout text and doAcquireClick does nothing.
            goldEggInfo.isShareReward() -> {
                binding.okBtn.text = "分享此文领取"
                binding.scoreLayout.isVisible = true
                binding.doubleRewardImage.isVisible = false
            }
            goldEggInfo.isVideoReward() -> {
                binding.okBtn.text = "看视频领取"
                binding.scoreLayout.isVisible = true
                binding.doubleRewardImage.isVisible = false
            }
            goldEggInfo.isDoubleCardReward() -> {
                binding.okBtn.text = "立即使用"
                binding.scoreLayout.isVisible = false
                binding.doubleRewardImage.isVisible = true
            }
        }
        // Records the button label chosen by the when above, so it has to run after it.
        SensorsUtils.trackShowEventByPop(
            "circle_egg_award_pop"
            , "转圈金蛋奖励弹窗"
            , binding.okBtn.text.toString()
        )
    }

    private fun doAcquireClick() {
        // Checked before any branch, so no share, ad or request starts while offline.
        if (!YouthNetworkUtils.isAvailable()) {
            ToastUtils.showToast("无网络，请检查网络~")
            return
        }

        when {
            goldEggInfo.isShareReward() -> {
                // With a null article the share branch does nothing and the dialog stays as it is.
                article?.let { shareArticle(it) }
            }
            goldEggInfo.isVideoReward() -> {
                requestAbByVideo()
            }
            goldEggInfo.isDoubleCardReward() -> {
                requestReward()
            }
        }
    }

    private fun requestAbByVideo() {
        // The dialog is dismissed before the ad loads; a failed award verification can show it
        // again from rewardPreAcquire's onNext.
        dismiss()
        ModuleMediaSceneHelper.reportMediaSceneClickEvent(
            "Mixed",
            goldEggInfo.mediaSceneConfig
        )
        // Both the click report, the scene id and the media position use the "Mixed" scene of the
        // egg's config.
        val sceneId = goldEggInfo.mediaSceneConfig.positionSceneId("Mixed")
        val chooseMediaPositionId =
            goldEggInfo.mediaSceneConfig.mixedMediaPositionId()

        requestMobMixedMedia(
            sceneId,
            chooseMediaPositionId,
            true,
            failedCallback = { errCode: Int, errMsg: String ->
                ModuleMediaRequestHelper.handleMediaRequestFailedToast(
                    chooseMediaPositionId,
                    errCode,
                    errMsg
                )
            },
            awardVerifyCallback = { success, extra ->
                if (success && extra != null) {
                    // A verified award with extra data claims the reward, sending that extra
                    // serialized to JSON as mediaExtra.
                    requestReward(extra.toJson())
                } else {
                    // Otherwise the cached media extra for the same position is sent to
                    // rewardPreAcquire, whose answer refreshes the score and re-shows the dialog
                    // so the user can try again.
                    val youthMediaExtra =
                        ModuleMediaCacheManager.peekYouthMediaExtra(chooseMediaPositionId)
                    ApiService.getInstance()
                        .rewardPreAcquire(youthMediaExtra?.toJson())
                        .subscribe(object : BlockingBaseObserver<BaseResponseModel<PreAquireResult>>() {
                            override fun onNext(response: BaseResponseModel<PreAquireResult>) {
                                // Empty items leave the dialog dismissed.
                                val preAquireResult = response.getItems() ?: return
                                YouthLogger.d("TAG", "" + preAquireResult.toJson())
                                binding.rewardText.text = "+${preAquireResult.score}"
                                ScoreLabelUtils.convertStyle(
                                    binding.tvUnitTips,
                                    preAquireResult.labelStr
                                )
                                show()
                            }

                            override fun onError(throwable: Throwable) {
                                YouthLogger.d("TAG", throwable)
                            }

                        })
                    // Shown right away, without waiting for the rewardPreAcquire response.
                    ToastUtils.showToast("完整观看视频即可获得奖励哦~")
                }
            })
    }

    /**
     * Hides the normal content, shows the double card group and waits for layout so it.x and it.y
     * are real; translating by their negatives moves the image's top-left corner to the parent's
     * origin, e.g. a view at (200, 500) moves by (-200, -500) while shrinking to 0.3.
     */
    private fun playRewardDoubleDismissAnimator() {
        binding.clNormal.isVisible = false
        binding.clDoubleCard.isVisible = true
        binding.ivAnim.setImageResource(R.drawable.icon_article_record_double)
        // 向左上角缩小淡出后关闭弹窗
        binding.ivAnim.doOnPreDraw {
            generateTranslationAnimator(-it.x, -it.y, 0.3f, 0.3f).apply {
                doOnEnd { dismiss() }
                start()
            }
        }
    }

    //金蛋领取动画
    private fun playGoldEggDismissAnimator(eggRewardInfo: RewardGoldEgg? = null) {
        // Same motion as the double card animation but with the single egg image, and ivAnim is
        // shown directly instead of via clDoubleCard.
        binding.clNormal.isVisible = false
        binding.ivAnim.isVisible = true
        binding.ivAnim.setImageResource(R.drawable.ic_reward_one_egg)
        // 向左上角缩小淡出后关闭弹窗
        binding.ivAnim.doOnPreDraw {
            generateTranslationAnimator(-it.x, -it.y, 0.3f, 0.3f).apply {
                doOnEnd { dismiss() }
                start()
            }
        }
    }

    private fun generateTranslationAnimator(
        translationX: Float,
        translationY: Float,
        scaleX: Float,
        scaleY: Float
    ): Animator {
        // One animator moves ivAnim from no offset to the given translation, scales it from 1 to
        // the given factors and fades alpha from 1 to 0.3.
        val animator = ObjectAnimator.ofPropertyValuesHolder(
            binding.ivAnim,
            PropertyValuesHolder.ofFloat(
                View.TRANSLATION_X,
                0f,
                translationX
            ), PropertyValuesHolder.ofFloat(
                View.TRANSLATION_Y,
                0f,
                translationY
            ), PropertyValuesHolder.ofFloat(
                View.SCALE_X,
                1f,
                scaleX
            ), PropertyValuesHolder.ofFloat(
                View.SCALE_Y,
                1f,
                scaleY
            ), PropertyValuesHolder.ofFloat(
                View.ALPHA,
                1f,
                0.3f
            )
        )
        animator.duration = 1000
        // 动画过程中逐渐淡化背景遮罩
        if (window?.attributes?.dimAmount != 0f) {
            // Skipped when dim is already 0, as after setRewardAcquireComplete; otherwise
            // dimAmount is (1 - fraction) * 0.8, giving 0.8 at start, 0.4 halfway and 0 at the
            // end.
            animator.addUpdateListener { valueAnimator ->
                window?.let {
                    val attributes = window?.attributes
                    attributes?.dimAmount = (1 - valueAnimator.animatedFraction) * 0.8f
                    it.attributes = attributes
                }
            }
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
                // A top-left pivot makes the scale shrink toward the same corner the translation
                // heads for; with a centre pivot the image would not end at the parent's origin.
                binding.ivAnim.isVisible = true
                binding.ivAnim.apply {
                    pivotX = 0f
                    pivotY = 0f
                }
            }
        })
        return animator
    }

    /**
     * Share and double card claims pass an empty mediaExtra; all three content groups are hidden
     * while the request runs, and 1 is passed where requestGiveUp passes 0.
     */
    private fun requestReward(mediaExtra: String = "") {
        binding.clNormal.isVisible = false
        binding.clDoubleCard.isVisible = false
        binding.llSuccessGroup.isVisible = false
        ApiService.getInstance().rewardGoldEggAcquire(1, type, mediaExtra)
            .subscribe(object :
                BlockingBaseObserver<BaseResponseModel<RewardGoldEgg>>() {
                override fun onNext(response: BaseResponseModel<RewardGoldEgg>) {

                    // Null items leave every group hidden, so the dialog shows no content.
                    val rewardInfo = response.items ?: return
                    rewardInfo.isWaitReceive = false
                    when {
                        // Share and video rewards switch to the success state, and the Success
                        // event is posted later by the user's press or the auto press.
                        rewardInfo.isShareReward() || rewardInfo.isVideoReward() -> {
                            binding.llSuccessGroup.isVisible = true
                            setRewardAcquireComplete(rewardInfo)
                        }
                        // Double card rewards post Success at once and play the double card
                        // animation.
                        rewardInfo.isDoubleCardReward() -> {
                            binding.clNormal.isVisible = true
                            binding.clDoubleCard.isVisible = true
                            RxStickyBus.getInstance().post(
                                RewardGoldEggAcquireEvent(
                                    rewardInfo,
                                    RewardGoldEggAcquireResult.Success
                                )
                            )
                            playRewardDoubleDismissAnimator()
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    // Every error shows its message; only a YouthResponseException with error code
                    // 10003 posts Acquired for the original goldEggInfo and animates away, while
                    // other errors leave the content hidden.
                    ToastUtils.showToast(e.message)

                    if (e is YouthResponseException) {
                        val errorCode = e.errorCode
                        if (errorCode != null && errorCode == 10003) {
                            goldEggInfo.isWaitReceive = false

                            RxStickyBus.getInstance().post(
                                RewardGoldEggAcquireEvent(
                                    goldEggInfo,
                                    RewardGoldEggAcquireResult.Acquired
                                )
                            )
                            playGoldEggDismissAnimator()
                        }
                    }
                }
            })
    }

    private fun requestGiveUp() {
        // Unlike requestReward, nothing is hidden first, so the dialog stays interactive until the
        // response arrives.
        ApiService.getInstance().rewardGoldEggAcquire(0, type)
            .subscribe(object : BlockingBaseObserver<BaseResponseModel<RewardGoldEgg>>() {
                override fun onNext(response: BaseResponseModel<RewardGoldEgg>) {
                    // The server's egg, not goldEggInfo, is posted with GiveUp; null items leave
                    // the dialog open.
                    response.items?.let {
                        it.isWaitReceive = false
                        RxStickyBus.getInstance()
                            .post(RewardGoldEggAcquireEvent(it, RewardGoldEggAcquireResult.GiveUp))
                        playGoldEggDismissAnimator()
                    }
                }

                override fun onError(e: Throwable) {
                    ToastUtils.showToast(e.message)
                    if (e is YouthResponseException) {
                        val errorCode = e.errorCode
                        // Error code 10003 is handled exactly as in requestReward: Acquired is
                        // posted for goldEggInfo and the egg animation plays.
                        if (errorCode != null && errorCode == 10003) {
                            goldEggInfo.isWaitReceive = false

                            RxStickyBus.getInstance().post(
                                RewardGoldEggAcquireEvent(
                                    goldEggInfo,
                                    RewardGoldEggAcquireResult.Acquired
                                )
                            )
                            playGoldEggDismissAnimator()
                        }
                    }
                }
            })
    }

    private fun shareArticle(it: Article) {
        // Builds the share payload from the article with the "circle_egg_pop" source and the "pyq"
        // channel.
        val articleShareInfo = ShareInfo(
            it, "circle_egg_pop"
            , 0
            , 4
            , "pyq"
            , null
        )
        // On a completed share the reward is claimed and the share is tracked with this
        // ShareInfo's source_code and shareId; the trailing lambda calls shareOneKey with the same
        // activity, 1 and share info.
        ShareManager.getWeChat().share(activity, 1, articleShareInfo, {

            requestReward()
            SensorsUtils.track(
                SensorShareParam(
                    it, "pyq", articleShareInfo.source_code, articleShareInfo.shareId
                )
            )
        }) {
            ShareManager.getWeChat().shareOneKey(
                activity,
                1,
                articleShareInfo
            )
        }
    }

    /**
     * Turns the dialog into its success state, with the title falling back to a default, desc
     * parsed with flag 0 (legacy mode) and the button label depending on whether nextGoldEggReward
     * is above 0.
     */
    private fun setRewardAcquireComplete(eggRewardInfo: RewardGoldEgg) {
        binding.titleText.text = eggRewardInfo.title ?: "恭喜获得金蛋奖励"
        binding.descText.text = eggRewardInfo.desc?.let { HtmlCompat.fromHtml(it, 0) } ?: ""

        binding.rewardText.text = "+${eggRewardInfo.score}"
        ScoreLabelUtils.convertStyle(binding.tvUnitTips, eggRewardInfo.scoreLabel)


        binding.giveUpView.isVisible = false
        binding.okBtn.text =
            if (eggRewardInfo.nextGoldEggReward > 0) "继续阅读领金蛋" else "继续阅读"
        // Replaces the singleClick-wrapped listener; the rewardCompleteHandled flag takes over the
        // guard against repeated presses.
        binding.okBtn.setOnClickListener {
            if (rewardCompleteHandled) return@setOnClickListener
            rewardCompleteHandled = true
            // Cancels the pending auto press so it cannot fire after a manual one.
            binding.tvSuccessText.removeCallbacks(autoContinueRunnable)
            RxStickyBus.getInstance().post(
                RewardGoldEggAcquireEvent(eggRewardInfo, RewardGoldEggAcquireResult.Success)
            )
            playGoldEggDismissAnimator(eggRewardInfo)
        }

        // Closing here counts as accepting: it posts the same Success event and plays the same
        // animation as okBtn.
        binding.closeView.setOnClickListener {
            if (rewardCompleteHandled) return@setOnClickListener
            rewardCompleteHandled = true
            binding.tvSuccessText.removeCallbacks(autoContinueRunnable)
            RxStickyBus.getInstance().post(
                RewardGoldEggAcquireEvent(eggRewardInfo, RewardGoldEggAcquireResult.Success)
            )
            playGoldEggDismissAnimator(eggRewardInfo)
        }
        binding.tvSuccessText.text = "+${eggRewardInfo.score}青豆"
        // Dim is cleared so the background stays visible, which also makes
        // generateTranslationAnimator skip its dim fade.
        val attributes = window?.attributes
        attributes?.dimAmount = 0f
        window?.attributes = attributes
        //3s后自动点击继续按钮
        binding.tvSuccessText.postDelayed(autoContinueRunnable, 3000)
    }
}
