/*
 * Holds the short-video fragment weakly and reaches through it for its activity, reward view,
 * disposables and playback. onClick and onTopTipsClick send a logged-out user to the login dialog.
 * When the ring finishes a round, onComplete updates the shared gold-egg state in
 * ShortVideoRewardView and asks the server for the reward of the current content item. Afterwards
 * it calls the fragment's tryVideoStart, on success and on failure alike.
 */
package cn.callerio.news.ui.shortvideo2

import cn.callerio.news.mob.extension.mixedMediaPositionId
import cn.callerio.news.model.login.AbLoginCallBack
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.ui.homearticle.helper.LoginDialogHelper
import cn.callerio.news.ui.reward.RewardScoreView
import cn.callerio.news.ui.reward.impl.ShortVideoRewardView
import cn.callerio.news.utils.UserUtil
import java.lang.ref.WeakReference

/**
 * The reward ring of the short-video tab. A full round pays the watch reward of the video that is
 * playing and counts towards the gold egg; a tap opens a waiting egg, else the task centre, and
 * asks a logged-out user to log in.
 */
class ShortVideoRewardCallback(fragment: ShortVideoFragment) : RewardScoreView.RewardCallback {

    /**
     * Weak, so the reward view holding this callback does not keep a finished fragment alive;
     * every method returns early once the fragment is gone.
     */
    private val fragmentRef = WeakReference(fragment)

    override fun onClick() {
        val fragment = fragmentRef.get() ?: return
        val activity = fragment.activity ?: return
        if (!UserUtil.isLogin()) {
            LoginDialogHelper.showLoginDialog(activity, object : AbLoginCallBack() {
                override fun onSuccess() {}
            }, "", "视频页领红包悬浮窗", false)
            return
        }
        val goldEggInfo = ShortVideoRewardView.goldEggInfo
        if (goldEggInfo?.isWaitReceive == true) {
            fragment.showGoldEggAcquireDialog(goldEggInfo.mediaSceneConfig.mixedMediaPositionId())
        } else {
            NavHelper.nav(activity, NavInfo.getNativeInfo("tab_task_center"))
        }
    }

    override fun onComplete() {
        val fragment = fragmentRef.get() ?: return
        if (!UserUtil.isLogin()) {
            return
        }
        val rewardView = fragment.binding.rewardView
        val videoId = rewardView.contentItem ?: return
        val goldEggInfo = ShortVideoRewardView.goldEggInfo
        // Set from the local counts before the request: 3 of 3 completed marks the egg as waiting
        // at once, while 2 of 3 leaves it false.
        if (goldEggInfo != null && goldEggInfo.hasNextGoldEgg()) {
            goldEggInfo.isWaitReceive = goldEggInfo.completeCount >= goldEggInfo.completeTotal
        }
        ApiService.getInstance().rewardCompleteKs(videoId).youthSubscribe(
            onStart = { fragment.getCompositeDisposable().add(it) },
            onSuccess = { response ->
                val bean = response.items ?: return@youthSubscribe
                if (bean.isTodayVideoMax()) {
                    // The fragment keeps the time at which the day's limit was reached.
                    fragment.maxLittleVideoDate = System.currentTimeMillis()
                }
                val egg = ShortVideoRewardView.goldEggInfo
                if (egg != null) {
                    // The server's counts replace the local ones and decide again whether the egg
                    // is waiting.
                    egg.nextGoldEggReward = bean.has_timer_reward
                    egg.completeCount = bean.timer_num
                    egg.completeTotal = bean.timer_total
                    if (egg.hasNextGoldEgg()) {
                        egg.isWaitReceive = egg.completeCount >= egg.completeTotal
                    }
                }
                rewardView.playRewardPlusAnimation(bean.read_score, bean.user_score_title ?: "",
                    bean.user_score_str ?: "", bean.user_score_unit ?: "", bean.isDoubleReward(),
                    bean.score_show == "1")
                rewardView.checkChangeRewardUi()
                fragment.tryVideoStart("onRewardComplete")
            },
            onFail = {
                fragment.tryVideoStart("onRewardFail")
            })
    }

    override fun onEnd() {
    }

    override fun onTopTipsClick() {
        val activity = fragmentRef.get()?.activity ?: return
        if (!UserUtil.isLogin()) {
            LoginDialogHelper.showLoginDialog(activity, null, "", "视频页领红包悬浮窗", false)
        }
    }
}
