/*
 * Binds the task center's daily section: a nested list of daily tasks, a notice line taken from
 * app config, and a strip of four treasure boxes with a progress bar, numbered circles and bounce
 * animations. convertData is the entry point; it lays out the boxes through convertBoxData before
 * refilling the nested adapter. Task clicks from the adapter and box clicks both go to the same
 * action listener. The timer and the two animators are kept as fields so each rebind can cancel
 * what the previous bind started. The remaining public methods let the owner override notice
 * visibility, bottom padding and the title icon.
 */
package cn.callerio.news.ui.newtask

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.text.HtmlCompat

import cn.callerio.news.R
import cn.callerio.news.basic.utils.StringUtils
import cn.callerio.news.basic.utils.getDp2px
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.ItemTaskcenterListTaskDailyNewBinding
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.listener.CallBackParamListener
import cn.callerio.news.model.taskcenter.TaskCenterBoxV2Info
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.service.point.sensors.bean.base.SensorElementShowParam
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.ui.taskcenter.adapter.TaskCenterBaseHolder
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.view.adapter.WrapContentLinearLayoutManager

class TaskCenterTaskHolderNew constructor(
        parentView: ViewGroup,
        private val action: CallBackParamListener?,
        private val binding: ItemTaskcenterListTaskDailyNewBinding = ItemTaskcenterListTaskDailyNewBinding.inflate(
                LayoutInflater.from(parentView.context), parentView, false)
) : TaskCenterBaseHolder(binding.root) {

    /**
     * Created once per holder and reused on every rebind; its callback forwards each clicked item
     * to action, so clicks are dropped when action is null.
     */
    private val dailyTaskAdapter by lazy { TaskCenterListItemAdapterNew { action?.onCallBack(it) } }
    /**
     * Only ever cancelled and cleared when the boxes are rebound.
     */
    private var mBoxTimer: CountDownTimer? = null
    /**
     * Hold the running bounce animators so the next bind can cancel them before restyling the
     * boxes.
     */
    private var boxIvAnim: ObjectAnimator? = null
    private var boxPromptAnim: ObjectAnimator? = null

    override fun convertData(item: TaskCenterItemInfo) {
        convertBoxData(item.box_red_info)
        item.item_data?.forEach {
            // Every task item gets item_type 4 before it reaches the adapter.
            it.item_type = 4
        }

        // The adapter's own list is cleared and refilled in place, then the whole list is redrawn
        // with notifyDataSetChanged.
        dailyTaskAdapter.list.clear()
        dailyTaskAdapter.list.addAll(item.item_data)
        dailyTaskAdapter.notifyDataSetChanged()
        binding.recyclerView.layoutManager = WrapContentLinearLayoutManager(itemView.context)
        binding.recyclerView.adapter = dailyTaskAdapter

        val task_center_notice = AppConfigHelper.getConfig().task_center_notice
        // The notice row is shown only for non-empty config text; the HTML text is set either way.
        binding.noticeGroup.visibility = if (task_center_notice.isNotNullOrEmpty()) View.VISIBLE else View.GONE
        binding.noticeMessage.text = StringUtils.fromHtmlSafe(task_center_notice)
    }

    private fun convertBoxData(boxInfo: TaskCenterBoxV2Info?) {
        // The box UI needs exactly four entries, because the view arrays and list[0..3] below are
        // indexed directly; any other size hides the whole box section.
        if (boxInfo?.list != null && boxInfo.list.size == 4) {
            binding.boxTitle.visibility = View.VISIBLE
            binding.boxGroup.visibility = View.VISIBLE

            // Once complete_num reaches total_num a fixed message is shown; otherwise an HTML line
            // with the remaining count and reward drawn in red.
            binding.boxTitle.text = if (boxInfo.complete_num >= boxInfo.total_num)
                "今日任务已完成，明日继续～"
            else
                HtmlCompat.fromHtml(
                        String.format("再完成%d个任务, 再领<font color='#FC2C19'>%d青豆</font> (<font color='#FC2C19'>%d</font>/%d)",
                                boxInfo.more_task_num, boxInfo.available_score, boxInfo.complete_num, boxInfo.total_num),
                        HtmlCompat.FROM_HTML_MODE_LEGACY, null, null
                )

            // One exposure event per box, labelled with its zero-based index, sent on every bind.
            boxInfo.list.forEachIndexed { index, box ->
                // 宝箱曝光埋点
                SensorElementShowParam(
                        "task_page",
                        "task_page_day_treasure_box_button_v2",
                        "每日宝箱",
                        "第${index}个"
                ).track()
            }

            val boxFls = arrayOf(binding.boxFl1, binding.boxFl2, binding.boxFl3, binding.boxFl4)
            val boxTvs = arrayOf(binding.boxTv1, binding.boxTv2, binding.boxTv3, binding.boxTv4)
            val boxIvs = arrayOf(binding.boxIv1, binding.boxIv2, binding.boxIv3, binding.boxIv4)
            val boxPrompts = arrayOf(binding.boxPrompt1, binding.boxPrompt2, binding.boxPrompt3, binding.boxPrompt4)
            val boxCircles = arrayOf(binding.boxCircle1, binding.boxCircle2, binding.boxCircle3, binding.boxCircle4)

            // 进度条
            val first = boxInfo.list[0].task_num
            val second = boxInfo.list[1].task_num
            val third = boxInfo.list[2].task_num
            val forth = boxInfo.list[3].task_num
            val completeNum = boxInfo.complete_num
            // Piecewise mapping onto bar percentages 0–8, 8–35, 35–60 and 60–84; anything outside
            // those ranges, including counts at or past the fourth threshold, gives 100. With
            // thresholds 2, 4, 6, 8 and 3 completed: 8 + (3 − 2) / (4 − 2) × 27 = 21.5.
            val progress = when {
                completeNum in 0 until first -> {
                    completeNum.toFloat() / first * 8
                }
                completeNum in first until second -> {
                    8 + (completeNum - first).toFloat() / (second - first) * 27
                }
                completeNum in second until third -> {
                    35 + (completeNum - second).toFloat() / (third - second) * 25
                }
                completeNum in third until forth -> {
                    60 + (completeNum - third).toFloat() / (forth - third) * 24
                }
                else -> {
                    100
                }
            }
            // The percentage becomes a 0..1 fraction and is clamped, so 21.5 sets 0.215.
            binding.boxPb.setProgress((progress.toFloat() / 100).coerceIn(0f, 1f))

            // 标签状态
            val selected = when {
                boxInfo.complete_num >= third -> {
                    4
                }
                boxInfo.complete_num >= second -> {
                    3
                }
                boxInfo.complete_num >= first -> {
                    2
                }
                else -> {
                    1
                }
            }
            // Circles before the selected count are highlighted, and each shows its box's task_num
            // threshold.
            boxCircles.forEachIndexed { index, textView ->
                textView.isSelected = index < selected
                textView.text = boxInfo.list[index].task_num.toString()
            }

            // 宝箱状态
            // 执行已经完成任务的 余下任务提示动画取消执行
            mBoxTimer?.cancel()
            mBoxTimer = null
            // Cancelling fires the listener below, which puts the bouncing box back at
            // translationY 0 before the new state is applied.
            boxIvAnim?.cancel()
            // 取消奖励提示动画
            boxPromptAnim?.cancel()
            // Ensures only the first box with status 1 gets the bounce animations.
            var isShowAnim = false
            boxInfo.list.forEachIndexed { index, box ->
                if (box.status == 0) {
                    // Status 0: score shown, full opacity, the bx2 image, no prompt.
                    boxTvs[index].text = box.score
                    boxTvs[index].visibility = View.VISIBLE
                    boxFls[index].alpha = 1f
                    boxIvs[index].setImageResource(R.drawable.taskcenter_bx2)
                    boxPrompts[index].visibility = View.INVISIBLE
                } else if (box.status == 1) {
                    // Status 1 looks like status 0 but with its prompt visible.
                    boxTvs[index].text = box.score
                    boxTvs[index].visibility = View.VISIBLE
                    boxFls[index].alpha = 1f
                    boxIvs[index].setImageResource(R.drawable.taskcenter_bx2)
                    boxPrompts[index].visibility = View.VISIBLE
                    if (!isShowAnim) {
                        isShowAnim = true
                        // 宝箱跳一跳
                        boxIvAnim = AnimUtils.animTranslationY(boxFls[index], 4.5.getDp2px(), 1500).apply {
                            // The result of animTranslationY is nullable, hence the safe call;
                            // both end and cancel reset the offset so a stopped bounce never
                            // leaves the box shifted.
                            this?.addListener(object : Animator.AnimatorListener {
                                override fun onAnimationRepeat(animation: Animator?) {}
                                override fun onAnimationEnd(animation: Animator?) {
                                    boxFls[index].translationY = 0F
                                }

                                override fun onAnimationCancel(animation: Animator?) {
                                    boxFls[index].translationY = 0F
                                }

                                override fun onAnimationStart(animation: Animator?) {}
                            })
                        }
                        // 奖励提示跳一跳
                        boxPromptAnim = AnimUtils.animTranslationY(boxPrompts[index], 4.5.getDp2px(), 1500)
                    }
                } else if (box.status == 2) {
                    // Status 2: score hidden, the bx1 image, half opacity, no prompt.
                    boxTvs[index].visibility = View.INVISIBLE
                    boxIvs[index].setImageResource(R.drawable.taskcenter_bx1)
                    boxFls[index].alpha = 0.5f
                    boxPrompts[index].visibility = View.INVISIBLE
                } else {
                    // Unknown statuses are only logged; that box keeps whatever styling the
                    // previous bind left.
                    YouthLogger.e(TAG, "错误宝箱状态 -->")
                }
            }

            // Listeners are rebound on every bind. Before forwarding, a click marks the box object
            // itself with click_type 2, item_type 13 and its index as click_param.
            boxInfo.list.forEachIndexed { index, box ->
                boxFls[index].setOnClickListener {
                    box.click_type = 2
                    box.item_type = 13
                    box.click_param = index.toString()
                    box.complete_num = box.complete_num
                    action?.onCallBack(box)
                }
            }
        } else {
            binding.boxTitle.visibility = View.GONE
            binding.boxGroup.visibility = View.GONE
        }
    }

    /**
     * Writes the same visibility convertData sets, so whichever call runs last decides.
     */
    fun showNoticeGroup(isShow: Boolean) {
        binding.noticeGroup.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Type 1 gives a 4 dp bottom padding, type 2 removes it, and any other value leaves the
     * padding as it was.
     */
    fun changeUIPadding(type: Int) {
        when (type) {
            1 -> {
                binding.containerView.setPadding(
                        0, 0, 0, 4.getDp2px()
                )
            }
            2 -> {
                binding.containerView.setPadding(
                        0, 0, 0, 0
                )
            }
        }
    }

    /**
     * A zero resource id hides the icon; any other id shows it.
     */
    fun enableTitleIcon(icon: Int) {
        binding.titleIcon.visibility = if (icon != 0) View.VISIBLE else View.GONE
        binding.titleIcon.setImageResource(icon)
    }

    companion object {
        private const val TAG = "TaskCenterTaskHolderNew"
    }
}
