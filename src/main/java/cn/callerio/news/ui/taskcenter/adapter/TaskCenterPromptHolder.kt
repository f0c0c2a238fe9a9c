/*
 * Binds one task-center card that shows up to four grid tiles, each with an image, a title and an
 * optional bubble, followed by an optional strip of four media-improve views. convertData first
 * sets each tile's visibility from the item count, then fills the tiles, places each bubble by a
 * computed column width, reports a show event and routes tile clicks to the action listener. The
 * first bubble's animator is kept in a field, so a holder starts it at most once. The media strip
 * depends only on item.improve, not on the tile data.
 */
package cn.callerio.news.ui.taskcenter.adapter

import android.animation.ObjectAnimator
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.callerio.news.R
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.extensions.loadImageUrl
import cn.callerio.news.listener.CallBackParamListener
import cn.callerio.news.mob.ui.widget.MobMediaImproveView
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.utils.AnimUtils
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.util.getItemView

/**
 * 任务中心 宫格卡片样式  最多展示4条
 * 并且支持在父容器中展示媒体加持内容
 */
class TaskCenterPromptHolder(parentView: ViewGroup, private val action: CallBackParamListener?) :
        TaskCenterBaseHolder(parentView.getItemView(R.layout.item_taskcenter_grid_huodong)) {

    /**
     * Each view is looked up on first access and then cached for the life of the holder; NONE
     * means no locking, so these should be read from one thread only.
     */
    private val container by lazy(LazyThreadSafetyMode.NONE) { getView<FrameLayout>(R.id.taskCenterGridContainer) }

    private val llMain1 by lazy(LazyThreadSafetyMode.NONE) { getView<LinearLayout>(R.id.taskcenter_grid_ll1) }
    private val ivImg1 by lazy(LazyThreadSafetyMode.NONE) { getView<LottieAnimationView>(R.id.taskcenter_grid_ll1_iv) }
    private val ivText1 by lazy(LazyThreadSafetyMode.NONE) { getView<TextView>(R.id.taskcenter_grid_ll1_tv) }

    private val llMain2 by lazy(LazyThreadSafetyMode.NONE) { getView<LinearLayout>(R.id.taskcenter_grid_ll2) }
    private val ivImg2 by lazy(LazyThreadSafetyMode.NONE) { getView<LottieAnimationView>(R.id.taskcenter_grid_ll2_iv) }
    private val ivText2 by lazy(LazyThreadSafetyMode.NONE) { getView<TextView>(R.id.taskcenter_grid_ll2_tv) }

    private val llMain3 by lazy(LazyThreadSafetyMode.NONE) { getView<LinearLayout>(R.id.taskcenter_grid_ll3) }
    private val ivImg3 by lazy(LazyThreadSafetyMode.NONE) { getView<LottieAnimationView>(R.id.taskcenter_grid_ll3_iv) }
    private val ivText3 by lazy(LazyThreadSafetyMode.NONE) { getView<TextView>(R.id.taskcenter_grid_ll3_tv) }


    private val llMain4 by lazy(LazyThreadSafetyMode.NONE) { getView<LinearLayout>(R.id.taskcenter_grid_ll4) }
    private val ivImg4 by lazy(LazyThreadSafetyMode.NONE) { getView<LottieAnimationView>(R.id.taskcenter_grid_ll4_iv) }
    private val ivText4 by lazy(LazyThreadSafetyMode.NONE) { getView<TextView>(R.id.taskcenter_grid_ll4_tv) }
    private val tvPrompt1 by lazy(LazyThreadSafetyMode.NONE) { getView<TextView>(R.id.taskcenter_grid_prompt_tv1) }
    private val tvPrompt2 by lazy(LazyThreadSafetyMode.NONE) { getView<TextView>(R.id.taskcenter_grid_prompt_tv2) }
    private val tvPrompt3 by lazy(LazyThreadSafetyMode.NONE) { getView<TextView>(R.id.taskcenter_grid_prompt_tv3) }
    private val tvPrompt4 by lazy(LazyThreadSafetyMode.NONE) { getView<TextView>(R.id.taskcenter_grid_prompt_tv4) }

    private val mediaImprove by lazy(LazyThreadSafetyMode.NONE) { getView<ConstraintLayout>(R.id.mediaImprove) }
    private val mediaImprove1 by lazy(LazyThreadSafetyMode.NONE) { getView<MobMediaImproveView>(R.id.mediaImproveFirst) }
    private val mediaImprove2 by lazy(LazyThreadSafetyMode.NONE) { getView<MobMediaImproveView>(R.id.mediaImproveSecond) }
    private val mediaImprove3 by lazy(LazyThreadSafetyMode.NONE) { getView<MobMediaImproveView>(R.id.mediaImproveThird) }
    private val mediaImprove4 by lazy(LazyThreadSafetyMode.NONE) { getView<MobMediaImproveView>(R.id.mediaImproveFourth) }

    /**
     * Non-null once the first bubble's animation has been started; the check in convertData uses
     * it to avoid starting a second animator when the holder is rebound.
     */
    private var firstActIvAnim: ObjectAnimator? = null
    override fun convertData(item: TaskCenterItemInfo) {
        //任务中心 Item UI
        val mainArr = arrayOf(llMain1, llMain2, llMain3, llMain4) // 小模块UI
        val ivImg = arrayOf(ivImg1, ivImg2, ivImg3, ivImg4) // 小模块UI>ImageView
        val ivText = arrayOf(ivText1, ivText2, ivText3, ivText4) // 小模块UI>TextView 文案
        val tvPromptArr = arrayOf(tvPrompt1, tvPrompt2, tvPrompt3, tvPrompt4) //气泡

        val items = item.item_data
        // A null or empty list hides the whole grid, but the media strip below is still evaluated.
        if (items.isNullOrEmpty()) {
            container.visibility = View.GONE
        } else {
            container.visibility = View.VISIBLE
            // The screen width minus 20dp is split into 8 columns, with each tile two columns
            // wide; leftMargin is an Int, so this is integer division, for example (1080 - 60) / 8
            // = 127.
            val gridWith =
                    (YouthResUtils.screenWidth - YouthResUtils.dp2px(20f)) / 8
            // Slots past the data are GONE; bubbles of used slots are shown here and may be
            // switched to INVISIBLE below when they have no text.
            for (ix in 0 until 4) {
                if (ix < items.size) {
                    mainArr[ix].visibility = View.VISIBLE
                    tvPromptArr[ix].visibility = View.VISIBLE
                } else {
                    mainArr[ix].visibility = View.GONE
                    tvPromptArr[ix].visibility = View.GONE
                }
            }

            // Entries past the fourth are skipped, so they are neither shown nor tracked.
            items.forEachIndexed { index, itemData ->
                if (index < 4) {
                    ivImg[index].loadImageUrl(itemData.logo)
                    ivText[index].text = itemData.title
                    //气泡显示部分
                    if (!TextUtils.isEmpty(itemData.topIcon)) {
                        tvPromptArr[index].apply {
                            text = itemData.topIcon
                            visibility = View.VISIBLE
                            //设置位置 相对边的距离
                            (this.layoutParams as FrameLayout.LayoutParams).apply {
                                // The bubble starts at the tile's middle plus 4dp; with gridWith
                                // 127 and 4dp equal to 12px, index 2 gives 2*127*2 + 127 + 12 =
                                // 647.
                                this.leftMargin =
                                        index * gridWith * 2 + gridWith + YouthResUtils.dp2px(4f)
                            }.also { lp ->
                                this.layoutParams = lp
                            }
                        }
                    } else {
                        // INVISIBLE rather than GONE keeps the bubble's layout space.
                        tvPromptArr[index].visibility = View.INVISIBLE
                    }
                    //第一个位置的气泡会有动画
                    if (index == 0 && firstActIvAnim == null && itemData.is_anim == 1) {
                        firstActIvAnim =
                                AnimUtils.animTranslationY(tvPromptArr[index], 5.5f, 1500L)
                    }
                    // This sets item_type on the data object itself, so the click callback gets
                    // the object with item_type set to 2.
                    itemData.item_type = 2
                    // A show event is sent on every bind, so a rebind of the same card reports it
                    // again.
                    SensorsUtils.trackElementShowEventWithAd(
                            "task_page",
                            itemData.event,
                            itemData.title,
                            "", itemData.ad_id
                    )
                    // Each bind replaces the listener, so a click passes the itemData from the
                    // latest bind.
                    mainArr[index].setOnClickListener {
                        action?.onCallBack(itemData)
                    }
                }
            }
        }

        //媒体加持部分 数据不为空且合法时 进行展示操作
        val improve = item.improve
        // The strip is shown only when improve is present and checkParamsValidity() returns true,
        // and each of the four views is given the same data with its own index, 1 to 4.
        if (improve != null && improve.checkParamsValidity()) {
            mediaImprove.visibility = View.VISIBLE
            //媒体加持1-4
            mediaImprove1.requestMediaImproveData(improve, 1)
            mediaImprove2.requestMediaImproveData(improve, 2)
            mediaImprove3.requestMediaImproveData(improve, 3)
            mediaImprove4.requestMediaImproveData(improve, 4)
        } else {
            mediaImprove.visibility = View.GONE
        }
    }
}
