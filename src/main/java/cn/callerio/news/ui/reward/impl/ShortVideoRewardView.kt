/*
 * Extends RewardScoreView for video play. Its single mListener fans every event out to a set of
 * callbacks. It reads its gold egg from a companion field that every instance shares.
 */
package cn.callerio.news.ui.reward.impl

import android.content.Context
import android.util.AttributeSet
import cn.callerio.news.model.RewardGoldEgg
import cn.callerio.news.ui.reward.RewardScoreView

/**
 * The reward ring of the short-video tab: a RewardScoreView that runs while a video plays
 * ([contentItem] is the video being watched) and hands its events to every callback in
 * [rewardCallbackSet]. The gold egg it counts towards is shared by the tab ([goldEggInfo]).
 */
class ShortVideoRewardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RewardScoreView(context, attrs, defStyleAttr) {

    /**
     * An insertion-ordered set: callbacks fire in the order they were added, and a callback added
     * twice is called only once.
     */
    val rewardCallbackSet: MutableSet<RewardCallback> = linkedSetOf()

    /** The id of the video the ring is running for. */
    var contentItem: String? = null

    /**
     * Reads the companion field, so every instance reports the same gold egg.
     */
    override val currentGoldEgg: RewardGoldEgg?
        get() = goldEggInfo

    init {
        initVideo()
        // Each event is sent to a toList() copy of the set, so a callback can add or remove
        // callbacks during dispatch without a ConcurrentModificationException.
        mListener = object : RewardCallback {
            override fun onClick() = rewardCallbackSet.toList().forEach { it.onClick() }

            override fun onComplete() = rewardCallbackSet.toList().forEach { it.onComplete() }

            override fun onEnd() = rewardCallbackSet.toList().forEach { it.onEnd() }

            override fun onTopTipsClick() = rewardCallbackSet.toList().forEach { it.onTopTipsClick() }
        }
    }

    companion object {
        /** The short-video gold egg: its progress and whether one waits to be opened. */
        var goldEggInfo: RewardGoldEgg? = null
    }
}
