/*
 * Shows a full-screen dialog that offers one article from a task's list for sharing to WeChat,
 * claims the task reward when a share is confirmed and then opens a success dialog. onCreate reads
 * the article list from the item's param, builds the header and button text from the task index,
 * and wires the swap, share and close actions. The article position lives in the companion object,
 * so it is shared by every instance and moves on by one on each swap and each dismiss. The
 * rendered article is kept in currentArticle, which is what shareArticle sends. A delayed runnable
 * starts a hand guide animation, and the dismiss listener stops it.
 */
package cn.callerio.news.view.dialog

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.graphics.PixelFormat
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.ext.toIntOrZero
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.DialogWxShareBinding
import cn.callerio.news.model.Article
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.service.point.sensors.bean.content.SensorShareParam
import cn.callerio.news.service.share.ShareInfo
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.utils.JsonUtils
import cn.callerio.news.utils.ShareManager
import cn.callerio.news.utils.StringUtils
import cn.callerio.news.utils.ToastUtils

class WxShareDialog(
    context: Context,
    /**
     * 任务中心在列表上展示的数据
     */
    var itemModel: NavInfo
) : BaseDialog(context) {

    /**
     * Inflated on first access, which happens in onCreate through initDialog.
     */
    private val binding: DialogWxShareBinding by lazy {
        DialogWxShareBinding.inflate(layoutInflater)
    }

    /**
     * 当前任务的数据
     */
    var currentTaskData: TaskCenterItemInfo? = null

    /**
     * 文章数据
     */
    private var articleDataList: ArrayList<Article>? = null

    /**
     * 手上的动画
     */
    private var handAnimation: ValueAnimator? = null

    /**
     * 当前任务的标号
     */
    private var currentTaskIndex: Int = 0

    /**
     * 当前显示的文章
     */
    private var currentArticle: Article? = null

    /**
     * The article list must be loaded before the listeners run, because both the swap and share
     * actions read it and currentArticle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        // Makes the window fill the screen with a 0.9 dim and a transparent format; on API 28 and
        // above it may also draw into the short-edge display cutout.
        window?.let {
            val attributes: WindowManager.LayoutParams? = this@WxShareDialog.window?.attributes
            if (attributes != null) {
                attributes.dimAmount = 0.9f
                attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
                attributes.height = ViewGroup.LayoutParams.MATCH_PARENT
                attributes.format = PixelFormat.TRANSPARENT
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }
            it.attributes = attributes
        }

        // A missing param is parsed as an empty string, and the article UI is set up only if the
        // list holds items.
        articleDataList = JsonUtils.getLists(itemModel.param ?: "", Article::class.java)
        if (!articleDataList.isNullOrEmpty() && articleDataList != null) {
            // The index outlives the dialog, so a shorter list than last time is handled by
            // restarting at 0. For example, an index of 5 with a 3-item list becomes 0.
            if (currentArticleIndex >= articleDataList!!.size) currentArticleIndex = 0
            initArticleLayout(
                    articleDataList!![currentArticleIndex]
            )
        }
        // The tracking lambdas read currentTaskIndex when clicked, so they see the value assigned
        // below and not the initial 0.
        binding.wxShareArticleChange.setOnClickListener {
            SensorElementClickParam(
                    page_name = "task_hot_content_guide_share_pop",
                    element_name = "task_hot_content_change_one",
                    element_title = "换一篇",
                    content_id = currentTaskIndex.toString()
            ).track()
            changeArticleData()
        }

        binding.wxShareButton.setOnClickListener {
            shareArticle()
            SensorElementClickParam(
                    page_name = "task_hot_content_guide_share_pop",
                    element_name = "task_hot_content_share",
                    element_title = "分享领积分",
                    content_id = currentTaskIndex.toString()
            ).track()
        }

        val taskCenterModel = itemModel as TaskCenterItemInfo
        // title_num selects the task entry, and list must hold an element at that index.
        currentTaskIndex = taskCenterModel.title_num.toIntOrZero()
        currentTaskData = taskCenterModel.list[currentTaskIndex]

        // Past the first task, the header shows the running total from getTotalScore and the count
        // already shared. The first task shows only its own score.
        if (currentTaskIndex > 0) {
            binding.dialogWxTitle1Lay.visibility = View.VISIBLE
            binding.dialogWxTitle2Lay.visibility = View.GONE
            binding.dialogWxTitle1Text.text = getTotalScore().toString()
            binding.wxShareTitleCenter.text = StringUtils.fromHtmlSafe("您已分享<font color='#FFF678'>" + currentTaskIndex + "篇</font> 继续转发全部到账")
            binding.wxShareButton.text = "再分享1篇共领" + getTotalScore() + "青豆"
            binding.wxShareButtonBottom.visibility = View.GONE

        } else {
            binding.dialogWxTitle1Lay.visibility = View.VISIBLE
            binding.dialogWxTitle2Lay.visibility = View.GONE
            binding.dialogWxTitle1Text.text = currentTaskData?.score
            binding.wxShareTitleCenter.text = StringUtils.fromHtmlSafe("<font color='#FFFFDA'>转发爆文 奖励即可到账</font>")
            binding.wxShareButton.text = "立即分享领取"
            binding.wxShareButtonBottom.visibility = View.GONE
        }

        binding.wxShareButtonBottom.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.wxShareButtonBottom.paint.isAntiAlias = true
        binding.dialogWxClose.setOnClickListener {
            dismiss()
        }
        SensorPopWindowParam(
                window_name = "task_hot_content_guide_share_pop",
                window_title = "任务页爆文分享引导弹窗",
                content_id = currentTaskIndex.toString()
        ).track()

        // The hand guide appears 500 ms after creation; the dismiss listener removes this pending
        // post so it cannot run afterwards.
        binding.dialogCheckHand.postDelayed(showHandRunnable, 500)
        // On dismiss the shared index advances, so the next dialog opens on the following article.
        setOnDismissListener {
            articleIndexRefresh()
            handAnimation?.run {
                cancel()
                handAnimation = null
            }
            binding.dialogCheckHand.removeCallbacks(showHandRunnable)
        }
    }

    /**
     * 手指的动画效果
     */
    private val showHandRunnable: Runnable = Runnable {
        // Skips the animation if the host activity is already finishing when the delay expires.
        if (activity.isFinishing) {
            return@Runnable
        }
        binding.dialogCheckHand.visibility = View.VISIBLE
        //显示动画
        handAnimation = AnimUtils.showGuideHeadAnim(binding.dialogCheckHand, 15, true)
    }

    /**
     * 从第一个任务累计到当前任务的总积分
     */
    private fun getTotalScore(): Int {
        // Sums the scores from entry 0 through currentTaskIndex inclusive, each parsed with
        // toIntOrZero. With scores "10", "20" and "30" and an index of 1, the result is 30.
        var total = 0
        for (i in 0..currentTaskIndex) {
            total += (itemModel as TaskCenterItemInfo).list[i].score.toIntOrZero()
        }
        return total
    }

    private fun shareArticle() {
        // Packs the article currently on screen with fixed share arguments and the "wx" channel.
        val infoItem = ShareInfo(currentArticle, "", 0, 4, "wx", null)
        ShareManager.getWeChat().share(activity, 2, infoItem, {
            // The reward is requested only when checkShareTime on the share info returns true.
            if (infoItem.checkShareTime()) {
                ZqModel.loadRewardRequestModel().requestTaskCenterReward(activity, currentTaskData?.reward_action, currentTaskData?.send_reward_action, null, null, { dialogRewardInfo ->
                    SensorShareParam(currentArticle, infoItem.shareWayName, infoItem.source_code, infoItem.shareId, share_dialog_type = infoItem.shareDialogType).track()
                    // On success, the share is tracked, this dialog closes and the success dialog
                    // shows the returned reward info, but only if task data is present.
                    currentTaskData?.let {
                        dismiss()
                        WxShareSuccessDialog.showDialog(activity, it, dialogRewardInfo)
                    }
                    YouthLogger.d(TAG, "获取奖励成功  --> ${currentTaskData?.reward_action} : ${currentTaskData?.send_reward_action}")
                }, {
                    // On failure, the error is logged with the reward action and its message is
                    // shown as a toast, while the dialog stays open.
                    YouthLogger.e(TAG, "获取奖励失败 --> ${currentTaskData?.reward_action} | error -->$it")
                    ToastUtils.showToast(it.message)
                }, false)
            }
        }, {
            // The second callback passed to share retries with shareOneKey using the same share
            // info.
            ShareManager.getWeChat().shareOneKey(activity, 2, infoItem)
        })
    }

    /**
     * 切换到下一篇文章，用于换一篇的功能
     */
    private fun changeArticleData() {
        // Advances first and then renders, so a swap always shows the next article and wraps after
        // the last one.
        articleIndexRefresh()
        YouthLogger.d(TAG, "currentIndex:$currentArticleIndex")
        initArticleLayout(articleDataList?.get(currentArticleIndex))
    }

    /**
     * 自增方法
     */
    private fun articleIndexRefresh() {
        // With no list loaded, the index is left unchanged.
        val simpleArticleList = articleDataList ?: return
        // The index is incremented and wrapped. With 3 articles, an index of 2 becomes 3 and then
        // wraps to 0.
        currentArticleIndex++
        if (currentArticleIndex >= simpleArticleList.size) {
            //到头了
            currentArticleIndex = 0
        }
    }

    /**
     * 初始化文章布局
     */
    private fun initArticleLayout(article: Article?) {
        // A null article leaves the view and currentArticle as they were.
        article ?: return
        currentArticle = article
        ImageLoaderHelper.get().load(binding.wxShareArticleImg, article.thumb)
        binding.wxShareArticleTitle.text = article.title
        binding.wxShareArticleDesc.text = StringUtils.fromHtmlSafe(article.tip)

        //曝光打点
        if (!article.isSensor) {
            article.scene_id = "task_hot_rec"
            SensorsUtils.trackArticleShowEvent(article)
            article.isSensor = true
        }
    }

    companion object {
        private const val TAG = "WxShareDialog"
        /**
         * Shared by all instances and kept across dialog openings for as long as the class stays
         * loaded.
         */
        private var currentArticleIndex = 0

        fun showDialog(activity: Activity, itemModel: NavInfo) {
            val param = itemModel.param
            // An empty param only shows a toast, and no dialog is created.
            if (param.isEmpty()) {
                YouthToastUtils.showToast("缺少必须参数！")
                return
            }
            WxShareDialog(activity, itemModel).show()
        }
    }
}
