/*
 * Binds one section item to two parts: up to four box slots built from other_data, and a nested
 * list of item_data shown by a reused TaskCenterListItemAdapter. convertData fills the boxes
 * first, then tags each daily task and swaps the adapter's content. Box taps and row taps both end
 * in the same action callback, so the receiver tells them apart by the fields on the item it gets.
 * taskListReport reads only the nested list's laid-out rows, so it reports nothing before they
 * exist.
 */
package cn.callerio.news.ui.taskcenter.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.R
import cn.callerio.news.databinding.ItemTaskcenterListTaskDailyNewBinding
import cn.callerio.news.listener.CallBackParamListener
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.service.point.sensors.SensorsShowHelper
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.view.adapter.WrapContentLinearLayoutManager

/**
 * The box-and-daily section (item_type 4) of the classic task centre: up to four timed boxes
 * (other_data) above the daily task list (item_data). A box tap hands the box on as a click of
 * click_type 1 whose click_param is the box index.
 */
class TaskCenterDailyTaskHolder(
    parentView: ViewGroup,
    private val action: CallBackParamListener?,
    private val binding: ItemTaskcenterListTaskDailyNewBinding = ItemTaskcenterListTaskDailyNewBinding.inflate(
        LayoutInflater.from(parentView.context), parentView, false
    )
) : TaskCenterBaseHolder(binding.root) {

    /**
     * Created once per holder and kept across binds. Row clicks go straight to action.
     */
    private val dailyTaskAdapter by lazy { TaskCenterListItemAdapter { action?.onCallBack(it) } }

    override fun convertData(item: TaskCenterItemInfo) {
        convertBoxData(item)
        // This changes the item objects from the server data, not copies of them.
        item.item_data?.forEach { it.item_type = 4 }
        dailyTaskAdapter.list.clear()
        item.item_data?.let { dailyTaskAdapter.list.addAll(it) }
        // The list is cleared and refilled in place, so a null item_data leaves it empty.
        dailyTaskAdapter.notifyDataSetChanged()
        binding.recyclerView.layoutManager = WrapContentLinearLayoutManager(itemView.context)
        binding.recyclerView.adapter = dailyTaskAdapter
        binding.noticeGroup.visibility = View.GONE
        binding.titleIcon.visibility = View.GONE
    }

    private fun convertBoxData(item: TaskCenterItemInfo) {
        val boxes = item.other_data
        // With no boxes, the title, the box row and boxPb are all hidden.
        if (boxes.isNullOrEmpty()) {
            binding.boxTitle.visibility = View.GONE
            binding.boxGroup.visibility = View.GONE
            binding.boxPb.visibility = View.GONE
            return
        }
        binding.boxTitle.visibility = View.VISIBLE
        binding.boxGroup.visibility = View.VISIBLE
        // When more_task_num is 0 or less, the done line shows. Otherwise, for example, 3 tasks
        // and 500 give the count line with the 500 part in red.
        binding.boxTitle.text = if (item.more_task_num <= 0) {
            "今日任务已完成，明日继续～"
        } else {
            HtmlCompat.fromHtml(
                String.format(
                    "再完成%d个任务, 再领<font color='#FC2C19'>%d青豆</font>",
                    item.more_task_num, item.available_score
                ), HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }
        val boxFls = arrayOf(binding.boxFl1, binding.boxFl2, binding.boxFl3, binding.boxFl4)
        val boxTvs = arrayOf(binding.boxTv1, binding.boxTv2, binding.boxTv3, binding.boxTv4)
        val boxIvs = arrayOf(binding.boxIv1, binding.boxIv2, binding.boxIv3, binding.boxIv4)
        val boxPrompts = arrayOf(binding.boxPrompt1, binding.boxPrompt2, binding.boxPrompt3, binding.boxPrompt4)
        val boxCircles = arrayOf(binding.boxCircle1, binding.boxCircle2, binding.boxCircle3, binding.boxCircle4)
        // Only four slots exist, so boxes past the fourth are never shown. Empty slots turn
        // INVISIBLE rather than GONE so the others keep their place.
        for (index in boxFls.indices) {
            val box = boxes.getOrNull(index)
            if (box == null) {
                boxFls[index].visibility = View.INVISIBLE
                boxCircles[index].visibility = View.INVISIBLE
                continue
            }
            boxFls[index].visibility = View.VISIBLE
            boxCircles[index].visibility = View.VISIBLE
            // The circle shows the box title, or its task_num when the title is null.
            boxCircles[index].text = box.title ?: box.task_num.toString()
            // Status 0 leaves the circle unselected. Status 2 hides the score, shows
            // taskcenter_bx1 and dims the slot to half. Only status 1 shows the prompt.
            boxCircles[index].isSelected = box.status != 0
            boxTvs[index].text = box.score
            boxTvs[index].visibility = if (box.status == 2) View.INVISIBLE else View.VISIBLE
            boxIvs[index].setImageResource(if (box.status == 2) R.drawable.taskcenter_bx1 else R.drawable.taskcenter_bx2)
            boxFls[index].alpha = if (box.status == 2) 0.5f else 1f
            boxPrompts[index].visibility = if (box.status == 1) View.VISIBLE else View.INVISIBLE
            boxFls[index].setOnClickListener {
                // Writes click_type and click_param into the box object itself before handing it
                // on. For example, a tap on the third slot sends click_param "2".
                box.click_type = 1
                box.click_param = index.toString()
                action?.onCallBack(box)
            }
        }
    }

    /**
     * Reports a show event for each daily task row now on screen, once per task until the
     * shown set is cleared.
     */
    fun taskListReport() {
        val layoutManager = binding.recyclerView.layoutManager ?: return
        for (i in 0 until layoutManager.childCount) {
            val child = layoutManager.getChildAt(i) ?: continue
            val position = binding.recyclerView.getChildAdapterPosition(child)
            // Children without an adapter position, such as rows being removed, are skipped.
            if (position == RecyclerView.NO_POSITION) continue
            val task = dailyTaskAdapter.list.getOrNull(position) ?: continue
            val event = task.event ?: continue
            // The event is tracked only when add returns true, which keeps one report per task
            // event.
            if (SensorsShowHelper.taskCenterArray.add(event)) {
                SensorsUtils.trackElementShowEvent("task_page", event, task.title)
            }
        }
    }
}
