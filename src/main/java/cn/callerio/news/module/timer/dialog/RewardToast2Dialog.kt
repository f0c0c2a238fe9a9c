/*
 * Shows a brief, non-cancelable reward popup with a styled title and either a line of text or a
 * Lottie animation, and closes it after three seconds. The companion showDialog overloads build
 * the title and desc values from a ToastReward or an ExtraReward. onCreate then inspects desc to
 * choose the layout. A desc that is an http(s) URL, or that starts with one particular text
 * prefix, makes the popup tappable; any other text lets touches pass through to the screen behind.
 */
package cn.callerio.news.module.timer.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.view.isGone
import androidx.core.view.isVisible
import cn.callerio.news.basic.ext.containsHtml
import cn.callerio.news.basic.ext.isNotNullOrEmpty
import cn.callerio.news.basic.ext.onClick
import cn.callerio.news.basic.ext.toResUrl
import cn.callerio.news.basic.utils.DensityUtils
import cn.callerio.news.basic.utils.SpannableTextBuilder
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.core.api.UserAccountHelper
import cn.callerio.news.core.api.YouthNavService
import cn.callerio.news.core.api.openTabByTag
import cn.callerio.news.core.base.BaseDialog
import cn.callerio.news.module.timer.R
import com.airbnb.lottie.LottieCompositionFactory
import cn.callerio.news.databinding.DialogNewTaskToast2Binding as RewardToast2Binding
import app.ui.extensions.setLottieUrl
import model.TimerReward.ExtraReward
import model.TimerReward.ToastReward

class RewardToast2Dialog(
    context: Context,
    private val title: CharSequence,
    private val desc: CharSequence
) : BaseDialog(context) {

    /**
     * Inflated on first access, which happens in onCreate through setRootView, so the views exist
     * before any of the later steps use them.
     */
    private val binding: RewardToast2Binding by lazy { RewardToast2Binding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setRootView(binding.root)
        // Together with isBackKeyEnabled returning false, back presses and outside touches do not
        // close the popup; the delayed dismissSelf closes it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // A zero dim amount leaves the screen behind fully visible.
        window?.attributes?.dimAmount = 0f
        // Plain-text popups get the not-focusable and not-touchable flags, so taps reach the
        // screen underneath. URL popups and popups with the matching prefix stay touchable and
        // send taps on lottieGroup to onActionClick.
        if (!desc.startsWith("今日可提现部分") && !desc.startsWith("http://") && !desc.startsWith("https://")) {
            window?.addFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            )
        } else {
            binding.lottieGroup.onClick { onActionClick(it) }
        }
        binding.title.text = title
        if (desc.startsWith("http://") || desc.startsWith("https://")) {
            binding.lottie.setLottieUrl(desc.toResUrl())
            binding.desc.isGone = true
            binding.lottie.isVisible = true
        } else {
            binding.desc.text = desc
            binding.lottie.isGone = true
            binding.desc.isVisible = desc.isNotEmpty()

        }
        // Posted on the root view, so the dismissal runs on the UI thread 3000 ms after onCreate.
        binding.root.postDelayed({ dismissSelf() }, 3000)
    }

    override fun isBackKeyEnabled(): Boolean {
        return false
    }

    private fun onActionClick(view: View) {
        //点击跳转到任务中心
        UserAccountHelper.userService.requireLogin(hostContext()) {
            YouthNavService.openTabByTag(hostContext(), "tab_task_center")
        }
    }

    private fun dismissSelf() {
        dismiss()
    }

    companion object {

        fun showDialog(context: Context, toast: ToastReward?) {
            val title = SpannableTextBuilder.build {
                appendBlock("累计获得") {
                    appendTextSize(DensityUtils.dp(14))
                }
                appendSpace(DensityUtils.dp(2))
                appendDrawable(YouthResUtils.getDrawable(R.drawable.ic_wechat, DensityUtils.dp(18), DensityUtils.dp(18)), 1)
                appendSpace(DensityUtils.dp(2))
                appendBlock(toast?.totalAmount.toString()) {
                    appendTextSize(DensityUtils.dp(23))
                }
                appendSpace(DensityUtils.dp(2))
                appendBlock("元") {
                    appendTextSize(DensityUtils.dp(14))
                }
            }
            // For example, type "3" when not logged in picks the first URL, and type "3" when
            // logged in picks the second. Any other type, or a null toast, produces the
            // remaining-amount text, which onCreate shows as a pass-through text popup.
            var desc = when {
                toast?.type == "3" && !UserAccountHelper.userService.isLogin() -> "http://res.example/app-res/lot_1719195596863.json"
                toast?.type == "3" -> "http://res.example/app-res/lot_1719210429431.json"
                else -> "还差${toast?.remainAmount}元即可提现"
            }
            if (desc.startsWith("http://") || desc.startsWith("https://")) {
                //预加载动画
                LottieCompositionFactory.fromUrl(context, desc)
            }
            RewardToast2Dialog(context, title, desc).show()
        }

        fun showDialog(context: Context, extraReward: ExtraReward) {
            val title = SpannableTextBuilder.build {
                appendBlock("已看${extraReward.watchedMinutes}分钟,到账${extraReward.rewardCoins}金币") {
                    appendTextSize(DensityUtils.dp(16))
                }
            }
            val desc = SpannableTextBuilder.build {
                // Both next values must be present. Otherwise desc stays empty, and onCreate hides
                // the text view because desc.isNotEmpty() is false.
                if (extraReward.nextMinutes.isNotNullOrEmpty() && extraReward.nextCoins.isNotNullOrEmpty()) {
                    appendBlock("再看${extraReward.nextMinutes}分钟可领${extraReward.nextCoins}金币") {
                        appendTextSize(DensityUtils.dp(22))
                        appendColor(Color.parseColor("#FFFFE138"))
                    }
                }
            }
            RewardToast2Dialog(context, title, desc).show()
        }

    }
}
