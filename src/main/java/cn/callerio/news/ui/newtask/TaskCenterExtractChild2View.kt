/*
 * Renders a task-center header with up to two reward bubbles and a withdrawal strip of three
 * avatars and two description lines, all filled from one TaskCenterTaskInfo passed to convertData.
 * A tap on a bubble sends a sensors click event, then hands the tapped bubble to the action
 * listener. The bubble animation starts after each bind and whenever the view is attached to a
 * window, and each start is deferred through post.
 */
package cn.callerio.news.ui.newtask

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.YouthAnimationUtils
import cn.callerio.news.basic.utils.dp2px
import cn.callerio.news.databinding.LayoutTaskCenterHeaderChild2Binding
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.listener.CallBackParamListener
import cn.callerio.news.model.taskcenter.TaskCenterTaskInfo
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorElementShowParam
import cn.callerio.news.utils.StringUtils

class TaskCenterExtractChild2View(
    context: Context,
) : FrameLayout(context, null, 0) {

    /**
     * Inflated on first access and attached to this FrameLayout, so the layout is built only when
     * something first reads binding: either convertData or the posted animation.
     */
    private val binding: LayoutTaskCenterHeaderChild2Binding by lazy {
        LayoutTaskCenterHeaderChild2Binding.inflate(LayoutInflater.from(context),this,true)
    }

    var action : CallBackParamListener? = null

    /**
     * A null info returns before touching any view, so the views keep whatever the previous call
     * showed.
     */
    fun convertData(signInfo: TaskCenterTaskInfo?) {
        if (signInfo == null) {
            return
        }
        initAvatarList(signInfo)
        // Bubbles come from the first two list entries, and getOrNull hides a missing bubble
        // instead of throwing: a one-entry list shows bubble and hides bubble2.
        val bubble1 = signInfo.bubble.getOrNull(0)
        val bubble2 = signInfo.bubble.getOrNull(1)
        binding.bubbleText.text = bubble1?.score
        binding.bubble2Text.text = bubble2?.score

        binding.bubbleTitle.text = bubble1?.title
        binding.bubble2Title.text = bubble2?.title

        binding.bubble.isVisible = bubble1 != null
        binding.bubble2.isVisible = bubble2 != null

        bubble1?.let {
            SensorElementShowParam("task_page", "task_bubble", it.title, it.status.toString(), null, null, it.id).track()
        }
        // The listener is set even when the bubble is hidden, and its callback receives the bubble
        // captured in this call, which may be null.
        binding.bubble.setOnNotFastClickListener {
            SensorElementClickParam(
                "task_page", "task_bubble", bubble1?.title.toString(), bubble1?.status.toString(),
                null, null, null, null, bubble1?.id.toString()
            ).track()
            action?.onCallBack(bubble1)
        }

        bubble2?.let {
            SensorElementShowParam("task_page", "task_bubble", it.title, it.status.toString(), null, null, it.id).track()
        }
        binding.bubble2.setOnNotFastClickListener {
            SensorElementClickParam(
                "task_page", "task_bubble", bubble2?.title.toString(), bubble2?.status.toString(),
                null, null, null, null, bubble2?.id.toString()
            ).track()
            action?.onCallBack(bubble2)
        }

        playBubbleAnimation()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        playBubbleAnimation()
    }

    /**
     * Checks visibility inside post, so it sees what convertData set; the first bubble gets a 5dp
     * offset and the second -5dp, both over 800 ms.
     */
    private fun playBubbleAnimation() {
        post {
            if (binding.bubble.isVisible) {
                YouthAnimationUtils.tryStartTranslateAnimation(
                    binding.bubble, 0F, 0F, 0F, 5.dp2px.toFloat(),
                    800L,
                )
            }

            if (binding.bubble2.isVisible) {
                YouthAnimationUtils.tryStartTranslateAnimation(
                    binding.bubble2, 0F, 0F, 0F, -5.dp2px
                        .toFloat(), 800L,
                )
            }
        }
    }

    /**
     * A null or empty avatar list returns early, which also leaves text1 and text2 unset; when
     * there are fewer than three URLs, the missing slots are loaded with null.
     */
    private fun initAvatarList(signInfo: TaskCenterTaskInfo) {
        val urls = signInfo.withdraw_detail_avatar_list
        if (urls.isNullOrEmpty()) {
            return
        }
        ImageLoaderHelper.get().load(binding.avatar1, urls.getOrNull(0))
        ImageLoaderHelper.get().load(binding.avatar2, urls.getOrNull(1))
        ImageLoaderHelper.get().load(binding.avatar3, urls.getOrNull(2))

        binding.text1.text = StringUtils.fromHtmlSafe(signInfo.withdraw_detail_desc_1)
        binding.text2.text = StringUtils.fromHtmlSafe(signInfo.withdraw_detail_desc_2)
    }
}
