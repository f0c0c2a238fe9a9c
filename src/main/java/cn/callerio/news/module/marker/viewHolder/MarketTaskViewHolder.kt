/*
 * Renders one app-trial task row in a RecyclerView and turns its single action button into a small
 * state machine driven by the task's type, completion status, install and download state. bind
 * fills the static texts and wires the click listeners; updateActionButton and updateDownloadState
 * both rewrite the button's label, progress, colour and drawable. A click on the button is
 * translated into a command string by reading the label currently shown, so every label these
 * methods write must match a case in onActionClick. A running trial shows a short animated
 * countdown on the same button.
 */
package cn.callerio.news.module.marker.viewHolder

import android.animation.Animator
import android.animation.ValueAnimator
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.RecyclerView
import app.market.binding.ItemMarketTaskBinding
import app.textview.setHtmlText
import app.textview.underline
import cn.callerio.news.basic.ext.onClick
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.ApkFileHelper
import cn.callerio.news.basic.utils.DensityUtils
import cn.callerio.news.basic.utils.YouthPackageUtils
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.module.marker.bean.MarketTask
import cn.callerio.news.module.market.R

/**
 * 应用试玩 ViewHolder
 */
class MarketTaskViewHolder(val binding: ItemMarketTaskBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Fills every view for one task and reinstalls all listeners. Holders are recycled, so both
     * taskType branches reset visibility and maxLines rather than relying on defaults. click may
     * be null, in which case taps do nothing.
     */
    fun bind(item: MarketTask, click: ((MarketTask, String) -> Unit)?) {
        with(binding) {
            // When the icon URL is null or empty no load is started.
            if (!item.appIcon.isNullOrEmpty()) {
                ImageLoaderHelper.getInstance()
                    .loadRoundImage(ivIcon, item.appIcon, DensityUtils.dp2px(4f), true)
            }
            tvTag.text = "- ${item.appName} -"
            tvDesc.text = "${item.taskTrialAwardAmount}"
            // The second argument must be the same text that setRequireText embeds, because its
            // length sizes the highlighted span.
            setRequireText(item, "${item.taskTrialTime}")
            setPromptText(item)

            when (item.taskType) {

                TYPE_DOWNLOAD -> {
                    tvState.visibility = View.VISIBLE
                    tvTitle.visibility = View.VISIBLE
                    tvPrice.maxLines = 1
                    // With company "X", name "Y" and version "2" this yields "X | Y2(版本号)"; with
                    // no company the separator is dropped, leaving only the surrounding spaces
                    // before the name.
                    tvPrice.text =
                        "${item.appCompanyName ?: ""} ${if (item.appCompanyName.isNullOrEmpty()) "" else "|"} ${item.appName}${item.appVersionName}(版本号)"
                }

                else -> {
                    tvState.visibility = View.INVISIBLE
                    tvTitle.visibility = View.INVISIBLE
                    tvPrice.maxLines = 2
                    val spannableString = SpannableString("试玩成功，即可领取大额金币奖励\n每日奖励无上限").apply {
                        // Spans use fixed character offsets into the literal: 9..13 covers 大额金币
                        // and 18..23 covers 奖励无上限, counting the newline as one character. Editing
                        // the text means recomputing both ranges.
                        setSpan(ForegroundColorSpan("#FFFB4D55".toColorInt()), 9, 13, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                        setSpan(ForegroundColorSpan("#FFFB4D55".toColorInt()), 18, 23, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    }
                    tvPrice.text = spannableString
                }
            }
            tvTitle.underline()
            // Each listener captures the current item, so rebinding a recycled holder replaces the
            // previous task's callbacks.
            tvTitle.onClick { onAgreementClick(click, item, it) }
            tvState.underline()
            tvState.onClick { onPermissionClick(click, item, it) }
            updateActionButton(item)
            // The holder itself is passed so the handler can read the label shown at tap time
            // rather than the label at bind time.
            progressBar.setOnClickListener { onActionClick(this@MarketTaskViewHolder, click, item, it) }
        }
    }

    /**
     * 更新按钮状态
     */
    fun updateActionButton(item: MarketTask) {
        // Sets the resting button look. In most branches the progress is filled to 100 and only
        // text, colour and drawable differ. A taskCompleteStatus outside 0, 1 and 2 matches no
        // branch and leaves the button unchanged.
        when (item.taskType) {
            TYPE_DOWNLOAD -> when (item.taskCompleteStatus) {

                //可领取
                STATUS_CLAIM -> {
                    binding.progressBar.setActionText("立即领奖")
                    binding.progressBar.setProgress(100)
                    binding.progressBar.setTextColor("#FFFF4055".toColorInt())
                    binding.progressBar.setProgressDrawable(YouthResUtils.getDrawable(R.drawable.shape_market_task_action_reward_layer))
                }

                //下一个
                STATUS_NEXT -> {
                    binding.progressBar.setActionText("奖励已到账 继续赚钱")
                    binding.progressBar.setProgress(100)
                    binding.progressBar.setTextColor("#FFFF4055".toColorInt())
                    binding.progressBar.setProgressDrawable(YouthResUtils.getDrawable(R.drawable.shape_market_task_action_reward_layer))
                }

                // For download tasks an installed package goes straight to the trial states;
                // otherwise the button offers install or download depending on whether the APK
                // file already exists.
                STATUS_UNFINISHED -> if (YouthPackageUtils.isAppInstalled(item.appPackageName)) {
                    if (!item.trialState) {
                        binding.progressBar.setActionText("立即试玩")
                        binding.progressBar.setProgress(100)
                        binding.progressBar.setTextColor("#FFFF5F2B".toColorInt())
                        binding.progressBar.setProgressDrawable(YouthResUtils.getDrawable(R.drawable.shape_market_task_action_progress_layer))
                    } else {
                        // In the trial-running state no label is set here; the countdown animator
                        // writes the "还需试玩…秒" text that onActionClick maps to "Trial".
                        startTrialCountdown(item)
                        binding.progressBar.setProgress(100)
                        binding.progressBar.setTextColor("#FFFF6600".toColorInt())
                        binding.progressBar.setProgressDrawable(YouthResUtils.getDrawable(R.drawable.shape_market_task_action_trial_layer))
                    }
                } else {
                    // With a null or empty download URL none of the button properties are touched.
                    if (!item.appDownloadUrl.isNullOrEmpty()) {
                        if (ApkFileHelper.isApkDownloaded(item.appDownloadUrl)) {
                            binding.progressBar.setActionText("立即安装")
                            binding.progressBar.setProgress(100)
                            binding.progressBar.setTextColor("#FF899EFF".toColorInt())
                            binding.progressBar.setProgressDrawable(YouthResUtils.getDrawable(R.drawable.shape_market_task_action_install_layer))
                        } else {
                            binding.progressBar.setActionText("立即下载")
                            binding.progressBar.setProgress(100)
                            binding.progressBar.setTextColor("#FFFF5F2B".toColorInt())
                            binding.progressBar.setProgressDrawable(YouthResUtils.getDrawable(R.drawable.shape_market_task_action_progress_layer))
                        }
                    }
                }
            }

            else -> when (item.taskCompleteStatus) {

                //可领取
                STATUS_CLAIM -> {
                    binding.progressBar.setActionText("立即领奖")
                    binding.progressBar.setProgress(100)
                    binding.progressBar.setTextColor("#FFFF4055".toColorInt())
                    binding.progressBar.setProgressDrawable(YouthResUtils.getDrawable(R.drawable.shape_market_task_action_reward_layer))
                }

                //下一个
                STATUS_NEXT -> {
                    binding.progressBar.setActionText("奖励已到账 继续赚钱")
                    binding.progressBar.setProgress(100)
                    binding.progressBar.setTextColor("#FFFF4055".toColorInt())
                    binding.progressBar.setProgressDrawable(YouthResUtils.getDrawable(R.drawable.shape_market_task_action_reward_layer))
                }

                STATUS_UNFINISHED -> if (!item.trialState) {
                    binding.progressBar.setActionText("立即试玩")
                    binding.progressBar.setProgress(100)
                    binding.progressBar.setTextColor("#FFFF5F2B".toColorInt())
                    binding.progressBar.setProgressDrawable(YouthResUtils.getDrawable(R.drawable.shape_market_task_action_progress_layer))
                } else {
                    startTrialCountdown(item)
                    binding.progressBar.setProgress(100)
                    binding.progressBar.setTextColor("#FFFF6600".toColorInt())
                    binding.progressBar.setProgressDrawable(YouthResUtils.getDrawable(R.drawable.shape_market_task_action_trial_layer))
                }
            }
        }
    }

    /**
     * 更新下载状态
     */
    fun updateDownloadState(downloadState: String, progress: Int) {
        when (downloadState) {

            "pending" -> {
                binding.progressBar.setActionText("已下载0%")
                binding.progressBar.setProgress(0)
            }

            "loading" -> {
                binding.progressBar.run {
                    // The same progress value drives both the label and the bar, e.g. 37 shows
                    // "已下载37%" with the bar at 37; onActionClick turns a tap on this label into
                    // "PauseDownload".
                    setActionText("已下载${progress}%")
                    setProgress(progress)
                }
            }

            "paused" -> {
                // Only the label changes, so the bar keeps the last progress reached before the
                // pause.
                binding.progressBar.setActionText("继续下载")
            }

            "success" -> {
                binding.progressBar.setActionText("立即安装")
                binding.progressBar.setProgress(100)
                binding.progressBar.setTextColor("#FF899EFF".toColorInt())
                binding.progressBar.setProgressDrawable(YouthResUtils.getDrawable(R.drawable.shape_market_task_action_install_layer))
            }

            else -> {
                // A toast is shown only for "failed"; other unknown states reset the button
                // silently.
                if (downloadState == "failed") {
                    YouthToastUtils.showToast("下载任务启动失败，请您稍后再试~")
                }
                binding.progressBar.setActionText("立即下载")
                binding.progressBar.setProgress(0)
            }
        }
    }

    /**
     * Partners YYT, HL and YY get a fixed local prompt with a highlighted phrase; any other
     * partner gets the server's taskTrialTitle rendered as HTML, or the default text when it is
     * null.
     */
    fun setPromptText(task: MarketTask) {
        if (task.taskPartner == "YYT" || task.taskPartner == "HL" || task.taskPartner == "YY") {
            binding.tvPrompt.text = if (task.taskType == TYPE_DOWNLOAD) {
                SpannableString("安装时，请点击“继续安装”，千万不要点击“应用市场安装”，否则无法获得奖励。")
                    .apply {
                        // Offsets 7..13 cover the quoted “继续安装” including its quotes.
                        setSpan(ForegroundColorSpan("#FFFB4D55".toColorInt()), 7, 13, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    }
            } else {
                SpannableString("点击“立即试玩”后才开始计时哦！")
                    .apply {
                        // Offsets 2..8 cover the quoted “立即试玩” including its quotes.
                        setSpan(ForegroundColorSpan("#FFFB4D55".toColorInt()), 2, 8, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    }
            }
        } else {
            binding.tvPrompt.setHtmlText(task.taskTrialTitle ?: "点击“立即试玩”后才开始计时哦！")
        }
    }

    /**
     * Builds the requirement line. For the listed partners the trial duration is highlighted
     * inside a local sentence; other partners show taskTrialDesc as HTML, or an empty string when
     * it is null.
     */
    fun setRequireText(task: MarketTask, len: String) {
        if (task.taskPartner == "YYT" || task.taskPartner == "HL" || task.taskPartner == "YY") {
            val spannableString = if (task.taskType == TYPE_DOWNLOAD) {
                val spannable =
                    SpannableString("下载安装，使用手机号注册并登录，浏览体验各功能${task.taskTrialTime}秒，返回本页面即可完成")
                // 23 is the character count of the prefix before the duration, so with a duration
                // of 60 the span is 23..25 and covers exactly "60".
                spannable.setSpan(ForegroundColorSpan("#FFFB4D55".toColorInt()), 23, 23 + len.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                spannable
            } else {
                val spannable = SpannableString("浏览体验各功能${task.taskTrialTime}秒，返回本页面即可完成。")
                // Same scheme with a 7-character prefix: a duration of 120 gives the span 7..10.
                spannable.setSpan(ForegroundColorSpan("#FFFB4D55".toColorInt()), 7, 7 + len.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                spannable
            }
            binding.tvSub.text = spannableString
        } else {
            binding.tvSub.setHtmlText(task.taskTrialDesc ?: "")
        }
    }

    /**
     * Animates an integer from 0 to trialTime over 800 ms. Each frame shows taskTrialTime minus
     * the current value, so with taskTrialTime 60 and trialTime 20 the label counts down from 60
     * to 40 seconds. A new animator is created on every call.
     */
    fun startTrialCountdown(item: MarketTask) {
        val anim = ValueAnimator.ofInt(0, item.trialTime.toInt())
        anim.duration = 800
        // The update listener goes through the companion helper with this holder, so the text is
        // written into whichever task this holder is showing.
        anim.addUpdateListener { updateTrialCountdown(this, item, anim, it) }
        anim.addListener(object : Animator.AnimatorListener {

            override fun onAnimationRepeat(animation: Animator) {
                anim.addListener(object : Animator.AnimatorListener {

                    override fun onAnimationRepeat(animation: Animator) {}

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationStart(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        binding.progressBar.clearAnimation()
                        binding.progressBar.run {
                            setActionText("还需试玩${item.taskTrialTime - item.trialTime}秒")
                        }
                    }
                })
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {}
        })
        // With no repeat count set, the animator runs once and stops at the final value.
        anim.start()
    }

    companion object {

        /**
         * Any other taskType takes the non-download branches in bind and updateActionButton.
         */
        private const val TYPE_DOWNLOAD = 1

        /**
         * These values are compared against taskCompleteStatus in updateActionButton.
         */
        private const val STATUS_UNFINISHED = 0

        private const val STATUS_CLAIM = 1

        private const val STATUS_NEXT = 2

        /**
         * 点击协议
         */
        private fun onAgreementClick(click: ((MarketTask, String) -> Unit)?, item: MarketTask, view: View) {
            // Emits the "Agreement" command; the tapped view is not used.
            click?.invoke(item, "Agreement")
        }

        /**
         * 查看权限
         */
        private fun onPermissionClick(click: ((MarketTask, String) -> Unit)?, item: MarketTask, view: View) {
            // Emits the "Permission" command.
            click?.invoke(item, "Permission")
        }

        /**
         * 按钮点击回调
         */
        private fun onActionClick(holder: MarketTaskViewHolder, click: ((MarketTask, String) -> Unit)?, item: MarketTask, view: View) {
            // Matches the label currently shown on the button, in this order, and forwards the
            // corresponding command. Prefix checks cover labels with embedded numbers such as
            // "已下载37%" or "还需试玩40秒". A label that matches no case, such as one still unset, sends
            // nothing.
            when {
                holder.binding.progressBar.actionText == "立即下载" -> click?.invoke(item, "StartDownload")
                holder.binding.progressBar.actionText == "继续下载" -> click?.invoke(item, "ResumeDownload")
                holder.binding.progressBar.actionText.startsWith("已下载") -> click?.invoke(item, "PauseDownload")
                holder.binding.progressBar.actionText == "立即安装" -> click?.invoke(item, "Install")
                holder.binding.progressBar.actionText == "立即试玩" -> click?.invoke(item, "Trial")
                holder.binding.progressBar.actionText.startsWith("还需试玩") -> click?.invoke(item, "Trial")
                holder.binding.progressBar.actionText == "立即领奖" -> click?.invoke(item, "Award")
                holder.binding.progressBar.actionText.startsWith("奖励已到账") -> click?.invoke(item, "NextTask")
            }
        }

        /**
         * Reads the animator's current Int value; the animation parameter is ignored in favour of
         * anim.
         */
        private fun updateTrialCountdown(holder: MarketTaskViewHolder, item: MarketTask, anim: ValueAnimator, animation: ValueAnimator?) {
            with(holder.binding) {
                // The cast applies to animatedValue before the subtraction, so the result is
                // taskTrialTime minus the current animated integer.
                progressBar.setActionText("还需试玩${item.taskTrialTime - anim.animatedValue as Int}秒")
            }
        }
    }
}
