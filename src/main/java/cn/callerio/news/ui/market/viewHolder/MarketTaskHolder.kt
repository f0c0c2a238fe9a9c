/*
 * Binds one integral-wall task to a card, and keeps the button label as the only record of what a
 * tap does. refreshActionView picks the label from the completion status, the task type, the
 * installed package and a finished file. refreshInstallState picks it from download states, and
 * both write through refreshAction. The listener set in bindData maps the label back to an action,
 * so a new label needs a matching branch there.
 */
package cn.callerio.news.ui.market.viewHolder

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.R
import cn.callerio.news.basic.download.DownloadTask
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.YouthFileUtils
import cn.callerio.news.basic.utils.YouthPackageUtils
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.ui.market.bean.MarketTask
import cn.callerio.news.utils.StringUtils
import cn.callerio.news.view.DownloadProgressButton

/**
 * 积分墙任务卡片: the app (icon, name), the award in 青豆, what the trial asks, and the action button,
 * whose label decides the action a tap asks for ("download", "pause", "resume", "install",
 * "trial", "award").
 */
class MarketTaskHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val taskIcon: ImageView = itemView.findViewById(R.id.marketTaskIcon)
    private val taskName: TextView = itemView.findViewById(R.id.marketTaskName)
    private val taskAmount: AppCompatTextView = itemView.findViewById(R.id.marketTaskAmount)
    private val taskRequire: TextView = itemView.findViewById(R.id.marketTaskRequire)
    private val taskPrompt: TextView = itemView.findViewById(R.id.marketTaskPrompt)
    val taskAction: DownloadProgressButton = itemView.findViewById(R.id.marketTaskAction)

    fun bindData(marketTask: MarketTask, clickListener: ((MarketTask, String) -> Unit)?) {
        // An empty or missing url falls back to the default drawable, so a reused card never keeps
        // the old icon.
        if (marketTask.appIcon.isNullOrEmpty()) {
            taskIcon.setImageResource(R.drawable.task_center_list_item_default_icon)
        } else {
            ImageLoaderHelper.get().loadRoundCorner(taskIcon, marketTask.appIcon, 8f.dp2px, true)
        }
        // App name first, then task name, then empty text, so a reused card never keeps the
        // previous name.
        taskName.text = marketTask.appName ?: marketTask.taskName ?: ""
        taskAmount.text = "${marketTask.taskTrialAwardAmount}"
        // Without a server description the line is built from the task: a download-and-install
        // prefix only for taskType 1, then the seconds, e.g. taskTrialTime 30 puts 30 into the
        // sentence.
        taskRequire.text = if (marketTask.taskTrialDesc.isNullOrEmpty()) {
            "${if (marketTask.taskType == 1) "下载安装并" else ""}认真体验${marketTask.taskTrialTime}秒，返回本页面即可领取奖励"
        } else {
            StringUtils.fromHtmlSafe(marketTask.taskTrialDesc)
        }
        taskPrompt.text = if (marketTask.taskTrialTitle.isNullOrEmpty()) "点击“立即试玩”后才开始计时哦！" else StringUtils.fromHtmlSafe(marketTask.taskTrialTitle)
        refreshActionView(marketTask)
        // The label is read at tap time, so later label changes reroute the same listener.
        taskAction.setOnClickListener {
            val label = taskAction.actionText
            // The downloading label carries a changing percent and the remaining-trial label a
            // changing count, hence startsWith for those two instead of equality.
            val action = when {
                label == "立即下载" -> "download"
                label == "继续下载" -> "resume"
                label.startsWith("已下载") -> "pause"
                label == "立即安装" -> "install"
                label == "立即试玩" || label.startsWith("还需试玩") -> "trial"
                label == "立即领奖" -> "award"
                // The paid-out label is handled here with a toast and nothing reaches the
                // listener; unknown labels also reach nothing.
                label == "奖励已到账" -> {
                    YouthToastUtils.showToast("任务奖励已到账，去试试其他任务吧~")
                    null
                }
                else -> null
            }
            action?.let { clickListener?.invoke(marketTask, it) }
        }
    }

    /**
     * The button for the task's state: done and paid, done and not yet paid, or the next step of
     * the trial (an app to download / install first when the task is an app download).
     */
    fun refreshActionView(marketTask: MarketTask) {
        // Completion status wins: 1 asks for the reward and 2 shows it paid, both full; any other
        // value falls through to the trial or download steps.
        when (marketTask.taskCompleteStatus) {
            1 -> refreshAction("立即领奖", 100, "#FFA9220B", R.drawable.shape_market_action_reward_layer)
            2 -> refreshAction("奖励已到账", 100, "#FFFFFFFF", R.drawable.shape_market_action_finish_layer)
            else -> {
                // Tasks that are not taskType 1 never need the app; a taskType 1 task joins them
                // once its package is installed.
                if (marketTask.taskType != 1 || YouthPackageUtils.checkApplicationInstalled(marketTask.appPackageName)) {
                    // A started trial short of its time shows the seconds left, e.g. taskTrialTime
                    // 30 and trialTime 12 give 18; otherwise the start label shows.
                    if (marketTask.trialState && marketTask.trialTime < marketTask.taskTrialTime) {
                        refreshAction("还需试玩${marketTask.taskTrialTime - marketTask.trialTime}秒", 100, "#FFFFFFFF", R.drawable.shape_market_action_layer)
                    } else {
                        refreshAction("立即试玩", 100, "#FFFFFFFF", R.drawable.shape_market_action_layer)
                    }
                } else if (!marketTask.appDownloadUrl.isNullOrEmpty() && YouthFileUtils.checkApplicationDownloadCompleted(marketTask.appDownloadUrl)) {
                    refreshAction("立即安装", 100, "#FFFFFFFF", R.drawable.shape_market_action_layer)
                } else {
                    refreshAction("立即下载", 100, "#FFFFFFFF", R.drawable.shape_market_action_layer)
                }
            }
        }
    }

    /**
     * The button while the task's app downloads: "pending", "loading" (with its percent), "paused",
     * "success" and "failed".
     */
    fun refreshInstallState(downloadState: String, progress: Int = 0) {
        // Paused keeps the button's present fill, so the bar stays where the last loading update
        // left it.
        when (downloadState) {
            "pending" -> refreshAction("已下载0%", 0, "#FFFFFFFF", R.drawable.shape_market_action_layer)
            "loading" -> refreshAction("已下载$progress%", progress, "#FFFFFFFF", R.drawable.shape_market_action_layer)
            "paused" -> refreshAction("继续下载", taskAction.progress, "#FFFFFFFF", R.drawable.shape_market_action_layer)
            "success" -> refreshAction("立即安装", 100, "#FFFFFFFF", R.drawable.shape_market_action_layer)
            else -> {
                if (downloadState == "failed") {
                    YouthToastUtils.showToast("下载任务启动失败，请您稍后再试~")
                }
                refreshAction("立即下载", 100, "#FFFFFFFF", R.drawable.shape_market_action_layer)
            }
        }
    }

    private fun refreshAction(label: String, progress: Int, normalTextColor: String, drawable: Int) {
        taskAction.setActionText(label)
        taskAction.progressDrawable = YouthResUtils.getDrawable(drawable)
        taskAction.progress = progress
        taskAction.setActiveTextColor(Color.WHITE)
        // The colour follows the fill: at 100 or more the given colour is used, below it a fixed
        // colour, e.g. loading at 40 always gets the fixed one.
        taskAction.setNormalTextColor(Color.parseColor(if (progress >= 100) normalTextColor else "#FFFF5F2B"))
    }

    companion object {
        /** DownloadTask's status codes as the states of refreshInstallState. */
        @JvmStatic
        fun downloadState(status: Int): String = when (status) {
            // Every code other than these four becomes failed.
            DownloadTask.STATUS_PENDING -> "pending"
            DownloadTask.STATUS_LOADING -> "loading"
            DownloadTask.STATUS_SUCCESS -> "success"
            DownloadTask.STATUS_PAUSED -> "paused"
            else -> "failed"
        }
    }
}
