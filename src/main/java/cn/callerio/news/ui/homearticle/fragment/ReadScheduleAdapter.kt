/*
 * Shows a RecyclerView of reading-reward rows built from one mixed list: position 0 is a title,
 * TaskItem entries become task rows, HuodongInfo entries become banner images, and anything else
 * becomes a description row. getItemViewType picks the row type from each element's class.
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder passes each holder to a
 * bind step that checks the element's type again. The caller owns mutableList and the
 * CompositeDisposable, and setDatas supplies the ReadSchedule whose read_time drives each task's
 * progress bar. Claiming a task calls the reward API, rebinds the row, may show a reward media
 * dialog and posts an ArticleReadTimeEvent.
 */
package cn.callerio.news.ui.homearticle.fragment

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.R
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.mob.extension.listFlowMediaPositionId
import cn.callerio.news.mob.extension.positionSceneId
import cn.callerio.news.mob.loader.MobListFlowMediaLoaderHelper
import cn.callerio.news.model.HuodongInfo
import cn.callerio.news.model.ReadSchedule
import cn.callerio.news.model.TaskItem
import cn.callerio.news.model.event.ArticleReadTimeEvent
import cn.callerio.news.model.mob.dialog.RewardMediaDialog
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.webview.X5WebViewFragment
import cn.callerio.news.ui.base.MoreActivity
import cn.callerio.news.utils.ToastUtils
import com.bumptech.glide.Glide
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * The adapter keeps the caller's list and reads it by index on every bind, so changes the caller
 * makes appear only after a notify call.
 */
class ReadScheduleAdapter(
        val context: Context,
        val mutableList: MutableList<Any>,
        val compositeDisposable: CompositeDisposable
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var taskCount = 0
    /**
     * Stays null until setDatas is called, and while it is null task rows leave their progress bar
     * as the recycled holder last had it.
     */
    var readSchedule: ReadSchedule? = null
    /**
     * Log tag used when the list-flow media request after a claim fails.
     */
    val classTarget = "ReadScheduleAdapter"
    /**
     * Row type ids returned by getItemViewType, and TYPE5 is also the fallback for any element
     * class not matched.
     */
    companion object {
        const val TYPE1 = 1
        const val TYPE2 = 2
        const val TYPE4 = 4
        const val TYPE5 = 5
    }

    /**
     * Stores the schedule and count, then rebinds every row so each task's progress bar is
     * computed again from the new read_time.
     */
    fun setDatas(readSchedule: ReadSchedule, taskCount: Int) {
        this.taskCount = taskCount
        this.readSchedule = readSchedule
        notifyDataSetChanged()
    }

    /**
     * Position 0 is always the title, whatever it holds. For example, a list of [String, TaskItem,
     * HuodongInfo, String] gives TYPE1, TYPE2, TYPE4, TYPE5.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            TYPE1
        } else {
            val any = mutableList[position]
            when (any) {
                is TaskItem -> {
                    TYPE2
                }
                is HuodongInfo -> {
                    TYPE4
                }
                else -> {
                    TYPE5
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // 标题数据类型
            TYPE1 -> {
                Holder1(LayoutInflater.from(context).inflate(R.layout.schedule_title, parent, false))
            }
            //任务数类型
            TYPE2 -> {
                Holder2(LayoutInflater.from(context).inflate(R.layout.schedule_task, parent, false))

            }
            //活动素材类型
            TYPE4 -> {
                Holder4(LayoutInflater.from(context).inflate(R.layout.activities_layout, parent, false))
            }
            //活动描述类型
            else -> {
                Holder5(LayoutInflater.from(context).inflate(R.layout.activities_des_layout, parent, false))
            }
        }
    }

    override fun getItemCount(): Int {
        return if (mutableList.isNullOrEmpty()) 0 else mutableList.size
    }


    /**
     * Loads the scale animation again on each call and attaches it to the view. The claimed and
     * to-do branches call clearAnimation so a recycled holder does not keep pulsing.
     */
    private fun startScaleAnimation(view: View) {
        val animator: Animation? = AnimationUtils.loadAnimation(context, R.anim.ad_btn_scale)
        view.animation = animator
        animator?.start()
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            //标题
            is Holder1 -> {
                onbindTitleHolder(viewHolder, position)
            }
            //任务
            is Holder2 -> {
                onBindTaskHolder(viewHolder, position)

            }
            //素材
            is Holder4 -> {
                onBindWebHolder(viewHolder, position)
            }
            //文字描述
            is Holder5 -> {
                // The type is checked again because TYPE5 covers every class that is not a
                // TaskItem or HuodongInfo, and only Strings are drawn here.
                if (!mutableList.isNullOrEmpty() && mutableList[position] is String) {
                    viewHolder.des.text = mutableList[position] as String
                    // The inflated layout params are replaced, so these 16dp side margins are what
                    // the row actually gets.
                    val layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    layoutParams.leftMargin = YouthResUtils.dp2px(16.0)
                    layoutParams.rightMargin = YouthResUtils.dp2px(16.0)
                    viewHolder.itemView.layoutParams = layoutParams
                }


            }
        }

    }

    /**
     * Binds a banner image that opens jump_url in an X5WebViewFragment hosted by MoreActivity when
     * tapped.
     */
    private fun onBindWebHolder(viewHolder: Holder4, position: Int) {
        if (mutableList.isNullOrEmpty()) {
            return

        }

        if (mutableList[position] is HuodongInfo) {
            val huodongInfo: HuodongInfo = (mutableList[position] as HuodongInfo)
            Glide.with(context).load(huodongInfo.img_url).into(viewHolder.des)
            viewHolder.des.setOnClickListener { v: View? ->
                val bundle = Bundle()
                bundle.putString("url", huodongInfo.jump_url)
                MoreActivity.toActivity(context as MoreActivity, X5WebViewFragment::class.java, bundle)
            }
            // Banner rows get a fixed 110dp height with 8dp side margins, whatever the image's own
            // size.
            var params = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, YouthResUtils.dp2px(110f))
            params.leftMargin = YouthResUtils.dp2px(8f)
            params.rightMargin = YouthResUtils.dp2px(8f)
            viewHolder.itemView.layoutParams = params
        } else {
            viewHolder.itemView.visibility = View.GONE
        }


    }

    /**
     * Builds the title around the String at position 0 and colours it red. For "500", the text
     * shows the sentence with "500" highlighted and the rest in the default colour.
     */
    private fun onbindTitleHolder(viewHolder: Holder1, position: Int) {
        if (mutableList[position] is String) {
            viewHolder.title.text = highlight("今日阅读可领取" + mutableList[position] as String + "青豆哦", mutableList[position] as String, "#ff0000")
            val layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.leftMargin = YouthResUtils.dp2px(16.0)
            layoutParams.rightMargin = YouthResUtils.dp2px(16.0)
            viewHolder.itemView.layoutParams = layoutParams
        }


    }

    /**
     * Fills a task row with its name, score and description, sets the claim controls by status,
     * and sets the progress from the shared ReadSchedule.
     */
    private fun onBindTaskHolder(viewHolder: Holder2, position: Int) {
        if (mutableList[position] is TaskItem) {
            val taskItem: TaskItem = (mutableList[position] as TaskItem)
            viewHolder.time.text = taskItem.name
            viewHolder.good.text = taskItem.score
            viewHolder.des.text = taskItem.desc

            // The background follows position rather than the task, so position 1 uses task1_back,
            // position 2 uses task2_back, and 3 or later use task3_back.
            when (position) {
                1 -> {
                    viewHolder.back.setBackgroundResource(R.drawable.task1_back)
                }
                2 -> {
                    viewHolder.back.setBackgroundResource(R.drawable.task2_back)

                }
                else -> {
                    viewHolder.back.setBackgroundResource(R.drawable.task3_back)

                }
            }
            // Holders are recycled, so the row click is cleared first. Only the to-do status sets
            // it again.
            viewHolder.itemView.setOnClickListener(null)
            when (taskItem.status) {
                "1" -> {
                    //已领取
                    viewHolder.statusTv.visibility = View.INVISIBLE
                    // Claimed: the image replaces the text button, and the button's click and
                    // animation are removed so a reused holder cannot claim again.
                    viewHolder.status.visibility = View.VISIBLE
                    viewHolder.status.setImageDrawable(YouthResUtils.getDrawable(R.drawable.claimed))
                    viewHolder.statusTv.setOnClickListener(null)
                    viewHolder.statusTv.clearAnimation()

                }
                "2" -> {
                    //可领取
                    viewHolder.statusTv.setTextColor(Color.parseColor("#FF5555"))
                    // Claimable: the text button is shown, pulsing, and its click starts the
                    // reward request.
                    viewHolder.statusTv.setBackground(YouthResUtils.getDrawable(R.drawable.task_status_complete_back))
                    startScaleAnimation(viewHolder.statusTv)
                    viewHolder.statusTv.text = "点击领取"
                    viewHolder.statusTv.setOnClickListener {
                        // The request runs on the io scheduler, and its result is handled on the
                        // main thread. Adding it to the caller's CompositeDisposable means
                        // disposing that set drops a pending claim.
                        compositeDisposable.add(ApiService.getInstance().getReward(taskItem.reward_type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                            // The item is changed in place and its row rebound, so the next bind
                            // takes the claimed branch.
                            taskItem.status = "1"
                            notifyItemChanged(position)
                            //添加广告弹窗
                            val mediaSceneConfig = it.items.mediaSceneConfig
                            // The media dialog is tried only when the response carries a
                            // mediaSceneConfig. A failed load is only logged, and a loaded item
                            // opens RewardMediaDialog with the same response items.
                            if (mediaSceneConfig != null) {
                                val positionId = mediaSceneConfig.positionSceneId("ListFlow")
                                val mobListFlowMedia = mediaSceneConfig.listFlowMediaPositionId()
                                MobListFlowMediaLoaderHelper().requestListFlowMedia(context as MoreActivity, positionId, mobListFlowMedia, true, { code, msg ->
                                    YouthLogger.e(classTarget, "元宝看点信息流广告请求失败: PositionId=$mobListFlowMedia, Code=$code, Message=$msg")
                                }, { mobListFlowMedia ->
                                    RewardMediaDialog.showDialog(context as Activity, mobListFlowMedia, it.items, positionId)
                                })
                            }

                            // Posted after every successful claim, with or without media, so
                            // sticky subscribers can refresh read time.
                            RxStickyBus.getInstance().post(ArticleReadTimeEvent())


                        }, {
                            // On failure the status is left unchanged, so the row stays claimable
                            // and the error message is shown.
                            ToastUtils.showToast(it.message)
                        }))
                    }

                    viewHolder.statusTv.visibility = View.VISIBLE
                    viewHolder.status.visibility = View.INVISIBLE

                }
                "3" -> {
                    //未完成，去完成
                    viewHolder.statusTv.setTextColor(Color.parseColor("#FFFFFFFF"))
                    viewHolder.statusTv.setBackground(YouthResUtils.getDrawable(R.drawable.task_status_back))
                    viewHolder.statusTv.text = "待完成"
                    viewHolder.statusTv.visibility = View.VISIBLE
                    viewHolder.status.visibility = View.INVISIBLE
                    // To-do: the button shows a waiting label, and tapping it or the whole row
                    // closes the hosting page.
                    viewHolder.statusTv.clearAnimation()
                    viewHolder.statusTv.setOnClickListener {
                        finishPage(context)
                    }
                    viewHolder.itemView.setOnClickListener {
                        finishPage(context)
                    }
                }
            }

            if (readSchedule != null) {
                // Percentage from integer division. For example, read_time 30 with duration 60
                // gives 3000/60 = 50, and read_time 10 with duration 30 gives 1000/30 = 33.
                viewHolder.progress.progress = readSchedule!!.read_time * 100 / taskItem.duration
            }
            val layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.leftMargin = YouthResUtils.dp2px(16.0)
            layoutParams.rightMargin = YouthResUtils.dp2px(16.0)
            viewHolder.itemView.layoutParams = layoutParams


        }

    }

    /**
     * Closes the page only when the context is an Activity, and does nothing otherwise.
     */
    private fun finishPage(context: Context) {
        if (context is Activity) {
            context.finish()
        }
    }

    /**
     * Compiles target as a regular expression and colours every match found in text with the
     * parsed color, leaving text itself unchanged.
     */
    fun highlight(text: String, target: String, color: String): SpannableString {
        val pattern: Pattern = Pattern.compile(target)
        val spanText = SpannableString(text)
        val matcher: Matcher = pattern.matcher(text)
        while (matcher.find()) { //使用find()方法依次查找匹配的对象
            val start: Int = matcher.start() //获取匹配对象的开始位置
            val end: Int = matcher.end() //获取匹配对象的结束位置
            spanText.setSpan(ForegroundColorSpan(Color.parseColor(color)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) //新建ForegroundColorSpan对象，并设置其字体颜色
        }
        return spanText
    }



}

/**
 * Holds the title TextView for position 0.
 */
class Holder1(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var title: TextView = itemView.findViewById(R.id.title_des)

}

/**
 * Looks up the task row's views from the inflated row's root view. status is the claimed image,
 * and statusTv is the text button.
 */
class Holder2(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var backView: View = itemView.rootView
    var back: LinearLayout = itemView.rootView.findViewById(R.id.back)
    var time: TextView = itemView.rootView.findViewById(R.id.time)
    var good: TextView = itemView.rootView.findViewById(R.id.good)
    var des: TextView = itemView.rootView.findViewById(R.id.des)
    var statusTv: TextView = itemView.rootView.findViewById(R.id.complete)
    var status: ImageView = itemView.rootView.findViewById(R.id.status)
    var progress: ProgressBar = itemView.rootView.findViewById(R.id.progressBar3)

}



/**
 * Holds the banner ImageView that Glide loads into.
 */
class Holder4(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var des: ImageView = itemView.rootView.findViewById(R.id.iv_banner)
}

/**
 * Holds the TextView for plain description rows.
 */
class Holder5(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var des: TextView = itemView.findViewById(R.id.des)
}
