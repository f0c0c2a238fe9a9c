/*
 * Renders one row of a RecyclerView list that can show three kinds of task in the same item
 * layout: a market task, a task-center item or a partner ad. bindData picks a bind method by
 * AssistItem.type. Each bind method hides the row when its payload is null, fills icon, title,
 * description and amount, styles the action button, and installs a click listener that shows a
 * toast for completed tasks instead of forwarding the click. The market and partner paths write a
 * status string back into the shared AssistItem, and refreshInstallState lets callers restyle the
 * button with download progress after binding.
 */
package cn.callerio.news.ui.assist

import android.graphics.Color
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import cn.callerio.news.R
import cn.callerio.news.basic.ext.ifNullOrEmpty
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.YouthFileUtils
import cn.callerio.news.basic.utils.YouthPackageUtils
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.YouthSpan
import cn.callerio.news.basic.utils.YouthSpanString
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.databinding.ItemAssistMarketBinding
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.extensions.toStringOrEmpty
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.utils.StringUtils

import com.mdad.sdk.mduisdk.ad.AdData

/**
 * Holders are reused by RecyclerView, so each bind path sets the root visibility explicitly rather
 * than relying on the layout default.
 */
class AssistMarketHolder(val binding: ItemAssistMarketBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindData(
        index: Int,
        assistItem: AssistItem,
        lastItem: Boolean,
        clickListener: ((Int, AssistItem) -> Unit)?
    ) {
        // Type 0 binds a market task, 1 a task-center item and 2 a partner ad; any other value
        // binds nothing and only the divider below is updated.
        when (assistItem.type) {
            0 -> bindMarketTask(index, assistItem.marketTask, assistItem, clickListener)
            1 -> bindCenterTask(index, assistItem.centerTask, assistItem, clickListener)
            2 -> bindPartnerTask(index, assistItem.partnerTask, assistItem, clickListener)
            else -> {
            }
        }
        // The divider is hidden only under the last row, so the list does not end with a separator
        // line.
        binding.divider.visibility = if (lastItem) View.GONE else View.VISIBLE
    }

    /**
     * 渲染市场任务数据
     */
    fun bindMarketTask(index: Int, marketTask: AssistMarket?, assistItem: AssistItem, clickListener: ((Int, AssistItem) -> Unit)?) {
        // A missing payload collapses the whole row and leaves its listener and texts as they
        // were.
        if (marketTask == null) {
            binding.root.visibility = View.GONE
            return
        }
        // Must be set back to VISIBLE because a reused holder may have been hidden by an earlier
        // null payload.
        binding.root.visibility = View.VISIBLE
        if (marketTask.icon.isNullOrEmpty()) {
            binding.icon.setImageResource(R.drawable.task_center_list_item_default_icon)
        } else {
            ImageLoaderHelper.get().loadRoundCorner(binding.icon, marketTask.icon, 4f.dp2px, true)
        }
        binding.title.text = marketTask.name.ifNullOrEmpty {
            "精选推荐"
        }
        // Market tasks have no step counter, so the progress view used by task-center rows is
        // hidden.
        binding.progress.visibility = View.GONE
        // The reward amount is shown with a leading plus, for example amount 50 becomes "+50".
        binding.amount.text = "+${marketTask.amount}"
        // 设置说明文案
        initialMarketDescription(marketTask, marketTask.trialTime.toString())
        // 设置按钮文案
        initialMarketAction(assistItem, marketTask)
        // Completion is read from AssistItem.completeStatus when clicked, not at bind time; value
        // 2 only shows a toast, and every other value forwards the position and item to the
        // caller.
        binding.root.setOnClickListener {
            when (assistItem.completeStatus) {
                2 -> {
                    YouthToastUtils.showToast("任务已完成~")
                }
                else -> clickListener?.invoke(index, assistItem)
            }
        }
    }

    /**
     * 渲染任务中心数据
     */
    fun bindCenterTask(index: Int, centerTask: TaskCenterItemInfo?, assistItem: AssistItem, clickListener: ((Int, AssistItem) -> Unit)?) {
        if (centerTask == null) {
            binding.root.visibility = View.GONE
            return
        }
        binding.root.visibility = View.VISIBLE
        if (centerTask.icon.isNullOrEmpty()) {
            binding.icon.setImageResource(R.drawable.task_center_list_item_default_icon)
        } else {
            ImageLoaderHelper.get().loadRoundCorner(binding.icon, centerTask.icon, 4f.dp2px, true)
        }
        // The HTML title is flattened to a plain String, so any styling is dropped here, while the
        // description below keeps the converted spans.
        binding.title.text = StringUtils.fromHtmlSafe(centerTask.title).toString()
        binding.progress.visibility =  View.VISIBLE
        // Shows "(num/total)" with total in red, for example title_num 1 and title_total "3" give
        // "(1/3)"; an empty total clears the text but keeps the view visible.
        if (centerTask.title_total.isNotEmpty()) {
            val progressContent = YouthSpanString().apply {
                append("(${centerTask.title_num}/")
                append(YouthSpan.with(centerTask.title_total).textColor(Color.parseColor("#FFE02020")))
                append(")")
            }
            binding.progress.text = progressContent
        } else {
            binding.progress.text = ""
        }
        binding.description.text = StringUtils.fromHtmlSafe(centerTask.desc)
        binding.amount.text = "+${centerTask.price}"
        // The button text comes straight from the item; initialCenterAction then sets only the
        // style, so this text is kept.
        binding.action.setActionText(if (TextUtils.isEmpty(centerTask.but)) "" else centerTask.but)
        initialCenterAction(centerTask)
        binding.root.setOnClickListener {
            // Task-center rows decide completion from centerTask.status, unlike the other two
            // paths, which use assistItem.completeStatus.
            when (centerTask.status) {
                2 -> {
                    YouthToastUtils.showToast("任务已完成~")
                }
                else -> clickListener?.invoke(index, assistItem)
            }
        }
    }

    /**
     * 渲染合作方任务数据
     */
    fun bindPartnerTask(index: Int, adData: AdData?, assistItem: AssistItem, clickListener: ((Int, AssistItem) -> Unit)?) {
        if (adData == null) {
            binding.root.visibility = View.GONE
            return
        }
        binding.root.visibility = View.VISIBLE
        // The logo is loaded only when non-empty; otherwise the icon view is not touched.
        if (adData.getLogo() != null && adData.logo.isNotEmpty()) {
            ImageLoaderHelper.get().loadRoundCorner(binding.icon, adData.logo, 4f.dp2px, true)
        }
        binding.title.text = adData.name.toStringOrEmpty()
        binding.progress.visibility =  View.GONE
        binding.description.text = adData.description.toStringOrEmpty()
        // The shown amount is priceNumber times AssistMarketHelper.ratio, truncated by toInt; for
        // example 1.25 times 10 gives 12.5 and shows "+12".
        binding.amount.text = "+${(adData.priceNumber * AssistMarketHelper.ratio).toInt()}"
        // Sets both the shared status string and the button; a completeStatus outside 0 to 2
        // leaves both unchanged.
        when (assistItem.completeStatus) {
            0 -> {
                assistItem.status = "Trial"
                refreshActionDrawable("体验${assistItem.getRemnantTrialTime()}S", "Normal", 100)
            }
            1 -> {
                assistItem.status = "Award"
                refreshActionDrawable("领取", "Award", 100)
            }
            2 -> {
                assistItem.status = "Finish"
                refreshActionDrawable("明日继续", "Finish", 100)
            }
        }
        binding.root.setOnClickListener {
            when (assistItem.completeStatus) {
                2 -> {
                    YouthToastUtils.showToast("任务已完成~")
                }
                else -> clickListener?.invoke(index, assistItem)
            }
        }
    }

    /**
     * Decides the button state of a market task and records it in assistItem.status for later use
     * by other code.
     */
    fun initialMarketAction(assistItem: AssistItem, marketTask: AssistMarket?) {
        if (marketTask == null) {
            return
        }
        // An item already marked Error keeps the failed state and skips every install and download
        // check.
        if (assistItem.status == "Error") {
            refreshActionDrawable("任务异常", "Finish", 100)
            return
        }
        // Type 1 tasks need the app installed, checked in this order: installed gives Trial, a
        // direct download link gives Install when the file is complete or Download_Start when not,
        // a store link gives Download_Store, and none of these marks the task Error.
        if (marketTask.type == 1) {
            when (marketTask.completeStatus) {
                0 -> {
                    if (YouthPackageUtils.checkApplicationInstalled(marketTask.packageName)) {
                        assistItem.status = "Trial"
                        // 显示试玩剩余时间
                        refreshActionDrawable("体验${assistItem.getRemnantTrialTime()}S", "Normal", 100)
                    } else if (!marketTask.downloadLink.isNullOrEmpty()) {
                        // 检查存储中的文件是否已下载成功
                        if (YouthFileUtils.checkApplicationDownloadCompleted(marketTask.downloadLink)) {
                            assistItem.status = "Install"
                            refreshActionDrawable("去安装", "Normal", 100)
                        } else {
                            assistItem.status = "Download_Start"
                            refreshActionDrawable("去下载", "Normal", 100)
                        }
                    } else if (!marketTask.storeLink.isNullOrEmpty()) {
                        assistItem.status = "Download_Store"
                        refreshActionDrawable("去下载", "Normal", 100)
                    } else {
                        assistItem.status = "Error"
                        refreshActionDrawable("任务异常", "Finish", 100)
                    }
                }
                1 -> {
                    assistItem.status = "Award"
                    refreshActionDrawable("领取", "Award", 100)
                }
                2 -> {
                    assistItem.status = "Finish"
                    refreshActionDrawable("明日继续", "Finish", 100)
                }
                else -> {
                }
            }
        } else {
            // Other task types skip the install checks and map completeStatus straight to Trial,
            // Award or Finish.
            when (marketTask.completeStatus) {
                0 -> {
                    assistItem.status = "Trial"
                    // 显示试玩剩余时间
                    refreshActionDrawable("体验${assistItem.getRemnantTrialTime()}S", "Normal", 100)
                }
                1 -> {
                    assistItem.status = "Award"
                    refreshActionDrawable("领取", "Award", 100)
                }
                2 -> {
                    assistItem.status = "Finish"
                    refreshActionDrawable("明日继续", "Finish", 100)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Maps the center status to a style only: 1 is Award, 2 and 4 are Finish, and anything else is
     * Normal, each with progress 100.
     */
    private fun initialCenterAction(centerTask: TaskCenterItemInfo?) {
        if (centerTask == null) {
            return
        }
        when (centerTask.status) {
            1 -> {
                // 获取奖励
                refreshActionDrawable("Award")
            }
            2 -> {
                // 已完成
                refreshActionDrawable("Finish")
            }
            4 -> {
                refreshActionDrawable("Finish")
            }
            else -> {
                refreshActionDrawable("Normal")
            }
        }
    }

    /**
     * Restyles the button from a download state string without changing assistItem.status;
     * "Loading" with progress 42 shows "42%" with progress 42, "Store" shows fixed text with the
     * given progress, "Pending" starts at 0, and "Failed" shows a toast and falls back to the
     * download button.
     */
    fun refreshInstallState(downloadState: String = "", progress: Int = 0) {
        when (downloadState) {
            "Paused" -> {
                refreshActionDrawable("去下载", "Normal", 100)
            }
            "Success" -> {
                refreshActionDrawable("去安装", "Normal", 100)
            }
            "Store" -> {
                refreshActionDrawable("下载中", "Normal", progress)
            }
            "Pending" -> {
                refreshActionDrawable("0%", "Normal", 0)
            }
            "Loading" -> {
                refreshActionDrawable("$progress%", "Normal", progress)
            }
            "Failed" -> {
                YouthToastUtils.showToast("下载任务启动失败，请您稍后再试~")
                refreshActionDrawable("去下载", "Normal", 100)
            }
            else -> {
                // Unknown states and the default empty string show the download button at full
                // progress.
                refreshActionDrawable("去下载", "Normal", 100)
            }
        }
    }

    /**
     * 设置说明文案
     */
    private fun initialMarketDescription(marketTask: AssistMarket, trialTime: String) {
        // With no description, text is built from saleWay: 1 asks the user to install the app and
        // anything else to open it, followed by the trial seconds in red, for example trialTime 30
        // gives "体验30秒".
        if (marketTask.description.isNullOrEmpty()) {
            if (marketTask.saleWay == 1) {
                val descriptionContent = YouthSpanString().apply {
                    append("安装并认真")
                    append(YouthSpan.with("体验${trialTime}秒")
                        .textColor(Color.parseColor("#FFE02020")))
                }
                binding.description.text = descriptionContent
            } else {
                val descriptionContent = YouthSpanString().apply {
                    append("打开并认真")
                    append(YouthSpan.with("体验${trialTime}秒")
                        .textColor(Color.parseColor("#FFE02020")))
                }
                binding.description.text = descriptionContent
            }
        } else {
            // A provided description is treated as HTML and overrides the built text.
            binding.description.text = StringUtils.fromHtmlSafe(marketTask.description)
        }

    }

    /**
     * 设置按钮样式
     */
    private fun refreshActionDrawable(type: String) {
        // Style-only overload: it leaves the button text unchanged and always sets progress to
        // 100.
        when (type) {
            "Finish" -> {
                binding.action.setProgress(100)
                binding.action.setActiveTextColor(Color.parseColor("#FFFFFFFF"))
                binding.action.setNormalTextColor(Color.parseColor("#FFFFFFFF"))
                binding.action.progressDrawable = YouthResUtils.getDrawable(R.drawable.shape_market_action_finish_layer)
            }
            "Award" -> {
                binding.action.setProgress(100)
                binding.action.setActiveTextColor(Color.parseColor("#FFFFFFFF"))
                // The Award style is the only one that uses a dark red normal text colour instead
                // of white.
                binding.action.setNormalTextColor(Color.parseColor("#FFA9220B"))
                binding.action.progressDrawable = YouthResUtils.getDrawable(R.drawable.shape_market_action_reward_layer)
            }
            else -> {
                binding.action.setProgress(100)
                binding.action.setActiveTextColor(Color.parseColor("#FFFFFFFF"))
                binding.action.setNormalTextColor(Color.parseColor("#FFFFFFFF"))
                binding.action.progressDrawable = YouthResUtils.getDrawable(R.drawable.shape_market_action_layer)
            }
        }
    }

    /**
     * 设置按钮文案、进度和样式
     */
    private fun refreshActionDrawable(action: String, type: String, progress: Int) {
        // The text is set first, then progress, colours and background are applied by style;
        // Finish, Award and any other value, treated as Normal, select different layer drawables.
        binding.action.setActionText(action)
        when (type) {
            "Finish" -> {
                binding.action.setProgress(progress)
                binding.action.setActiveTextColor(Color.parseColor("#FFFFFFFF"))
                binding.action.setNormalTextColor(Color.parseColor("#FFFFFFFF"))
                binding.action.progressDrawable = YouthResUtils.getDrawable(R.drawable.shape_market_action_finish_layer)
            }
            "Award" -> {
                binding.action.setProgress(progress)
                binding.action.setActiveTextColor(Color.parseColor("#FFFFFFFF"))
                binding.action.setNormalTextColor(Color.parseColor("#FFA9220B"))
                binding.action.progressDrawable = YouthResUtils.getDrawable(R.drawable.shape_market_action_reward_layer)
            }
            else -> {
                binding.action.setProgress(progress)
                binding.action.setActiveTextColor(Color.parseColor("#FFFFFFFF"))
                binding.action.setNormalTextColor(Color.parseColor("#FFFFFFFF"))
                binding.action.progressDrawable = YouthResUtils.getDrawable(R.drawable.shape_market_action_layer)
            }
        }
    }
}
