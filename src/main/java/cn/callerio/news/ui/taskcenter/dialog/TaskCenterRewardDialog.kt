/*
 * One layout serves every caller. Only score, title, isPlus, isAutoClose and needHighValueTip
 * change what onCreate shows, and the secondary constructors map their callers' arguments onto
 * these.
 */
package cn.callerio.news.ui.taskcenter.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.databinding.ViewTaskCenterRewardToastBinding
import cn.callerio.news.extensions.scoreToMoney
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.extensions.toIntOrZero
import cn.callerio.news.ui.splash.helper.AppConfigHelper

/**
 * The reward toast shown after a claim: the score ("+score", or the bare score when isPlus is
 * false), an optional title line, and "≈x元" when red_exchange_notice is 1 and the caller wants
 * that value tip (needHighValueTip). A tap closes it; with isAutoClose it also closes itself after
 * 3 s.
 *
 * The other flags say where the reward came from (a video, a double, a first withdrawal, the
 * nationwide pop, …); the toast looks the same for all of them. It has no double-reward button:
 * isNeedDouble is only ever asked false.
 */
class TaskCenterRewardDialog(
    context: Context,
    private val score: String?,
    private val title: String? = null,
    private val isPlus: Boolean = true,
    isDoubled: Boolean = false,
    isFromDouble: Boolean = false,
    isVideoReward: Boolean = false,
    isNeedDouble: Boolean = false,
    isPopQUANGUO: Boolean = false,
    private val isAutoClose: Boolean = true,
    isShowMedia: Boolean = false,
    shouldCertification: Boolean = false,
    articleIsOrange: Boolean = false,
    private val needHighValueTip: Boolean = true,
    useWithdrawFrom: Boolean = false,
) : BaseDialog(context) {

    /** A reward toast that is shown on its own (the balance-change video reward). */
    constructor(mContext: Context, score: String?, showDialog: Boolean) : this(mContext, score)

    /** The browse-earn toast of the task tab, for a signed-in user or a guest. */
    constructor(context: Context, rewardScore: String?, isLogin: Boolean, isPlus: Boolean) :
        this(context, rewardScore, null, isPlus)

    /** A reward given as a number, with the user's new total on the line below. */
    constructor(context: Context, score: Int?, totalScore: Int?) :
        this(context, score?.toString(), totalScore?.let { "我的青豆: $it" })

    private val binding by lazy { ViewTaskCenterRewardToastBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        // A null score shows as "0", or as "+0" with isPlus.
        val shownScore = score ?: "0"
        // "30" becomes "+30" and "+30" stays as it is. With isPlus false, "30" stays "30".
        binding.singleTextContent.text = if (isPlus && !shownScore.startsWith("+")) "+$shownScore" else shownScore
        // Only a non-empty title sets and shows the tips line. The (Int, Int) constructor makes it
        // "我的青豆: " followed by the total.
        if (!title.isNullOrEmpty()) {
            binding.tips.text = title
            binding.tips.visibility = View.VISIBLE
        }
        // The config is read at each onCreate, so a change affects the next toast. The money is
        // the shown score passed through toIntOrZero and then scoreToMoney.
        if (needHighValueTip && AppConfigHelper.getConfig().red_exchange_notice == 1) {
            binding.label.text = "≈${shownScore.toIntOrZero().scoreToMoney()}元"
            binding.label.visibility = View.VISIBLE
        }
        binding.animationContent.visibility = View.GONE
        binding.root.setOnNotFastClickListener { dismiss() }
        // Without isAutoClose, only a tap closes the toast.
        if (isAutoClose) {
            RunUtils.runByMainThreadDelayed({
                // Skips the dismiss when a tap closed the toast first.
                if (isShowing) dismiss()
            }, 3000)
        }
    }
}
