/*
 * Shows a short, non-cancelable toast dialog with no dimming. It has a spanned title and either a
 * text line or an animation loaded from a URL, and it dismisses itself 3000 ms after onCreate. The
 * two companion showDialog overloads build the title and desc from a BonusComplete.Toast or an
 * ExtraReward. The desc string is also the switch for behaviour: its prefix decides whether the
 * animation group is clickable or the whole window lets touches through, and whether the text or
 * the animation view is shown.
 */
package cn.callerio.news.ui.reward.dialog

import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import androidx.core.view.isVisible
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.YouthSpanString
import cn.callerio.news.basic.utils.getDp2px
import cn.callerio.news.databinding.DialogNewTaskToast2Binding
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.extensions.isNotNullOrZero
import cn.callerio.news.extensions.loadImageUrl
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.extensions.toStringOrEmpty
import cn.callerio.news.model.BonusComplete
import cn.callerio.news.ui.base.MoreActivity
import cn.callerio.news.utils.UserUtil

/**
 * title and desc are kept as CharSequence so spans built by YouthSpanString reach the views
 * intact.
 */
class NewTaskToast2Dialog(context: Context, title: CharSequence, private val desc: CharSequence) :
    BaseDialog(context) {

    private val binding by lazy { DialogNewTaskToast2Binding.inflate(layoutInflater) }
    private val title: CharSequence = title

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = binding.root
        initDialog(root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.attributes?.also {
            it.dimAmount = 0.0f
        }
        // Only a desc starting with the withdraw text or with an http(s) scheme makes the group
        // tappable; the tap routes through the login check to the new-task screen. For example, a
        // type "3" toast gives a URL desc, so it is tappable.
        if (desc.startsWith("今日可提现部分") || desc.startsWith("http://") || desc.startsWith("https://")) {
            binding.lottieGroup.setOnNotFastClickListener {
                UserUtil.checkIsLogin {
                    MoreActivity.toNewTask(context)
                }
            }
        } else {
            // Touches pass through to whatever is below the dialog
            window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
        }
        binding.title.text = title
        // A URL desc goes to the animation view and hides the text. For other descs, an empty
        // value hides the text row, so only the title shows.
        if (desc.startsWith("http://") || desc.startsWith("https://")) {
            binding.lottie.loadImageUrl(desc.toStringOrEmpty())
            binding.desc.isVisible = false
            binding.lottie.isVisible = true
        } else {
            binding.desc.text = desc
            binding.lottie.isVisible = false
            binding.desc.isVisible = desc.isNotNullOrEmpty()
        }
        // Runs regardless of taps; the runnable is posted on the root view.
        binding.root.postDelayed({ dismiss() }, 3000)
    }

    companion object {

        fun showDialog(context: Context, toast: BonusComplete.Toast?) {
            val title =
                YouthSpanString.apply {
                    append("累计获得") {}
                    appendSpace(2.getDp2px())
                    append(
                        YouthResUtils.getDrawable(
                            R.drawable.ic_wechat,
                            18.getDp2px(),
                            18.getDp2px()
                        ), 1
                    )
                    appendSpace(2.getDp2px())
                    append(toast?.total_red.toString()) {}
                    appendSpace(2.getDp2px())
                    append("元") {}
                }
            // Type "3" picks one of two URLs depending on login state. Any other type, including a
            // null toast, falls back to the shortfall text built from need_red.
            val desc = if (toast?.type == "3" && !MyApp.isLogin()) {
                "http://res.cdn.example/app-res/lot_1719195596863.json"
            } else if (toast?.type == "3") {
                "http://res.cdn.example/app-res/lot_1719210429431.json"
            } else "还差" + toast?.need_red + "元即可提现"
            NewTaskToast2Dialog(context, title, desc).show()
        }

        fun showDialog(context: Context, extraReward: BonusComplete.ExtraReward) {
            val title = YouthSpanString.apply {
                this.append(
                    "已看${extraReward.already_time}分钟,到账${extraReward.already_score}青豆"
                ) {}
            }
            val desc = YouthSpanString.apply {
                // Both next values must be non-null and non-zero. Otherwise desc stays empty and
                // onCreate hides the text row.
                if (extraReward.next_time.isNotNullOrZero() && extraReward.next_score.isNotNullOrZero()) {
                    this.append(
                        "再看${extraReward.next_time}分钟可领${extraReward.next_score}青豆"
                    ) {}
                }
            }
            NewTaskToast2Dialog(context, title, desc).show()
        }
    }

    override fun isBarrier(): Boolean = false

}
