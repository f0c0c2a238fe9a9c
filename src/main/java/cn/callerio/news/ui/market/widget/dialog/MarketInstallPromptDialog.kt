/*
 * Shows an install hint whose button counts down from five seconds, and closes it when the count
 * ends or earlier on either button. showDialog binds the text and handlers, starts the timer, then
 * shows the dialog. Every dismiss also tears the timer down, so no tick updates a closed dialog.
 */
package cn.callerio.news.ui.market.widget.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater

import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.utils.logger.YouthLogger
import com.youth.mob.basic.databinding.YouthDialogInstallPromptBinding as DialogMarketInstallPromptBinding

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class MarketInstallPromptDialog(context: Context) : BaseDialog(context) {

    companion object {
        @JvmStatic
        fun create(context: Context): MarketInstallPromptDialog {
            return MarketInstallPromptDialog(context)
        }
    }

    private val binding: DialogMarketInstallPromptBinding by lazy {
        DialogMarketInstallPromptBinding.inflate(LayoutInflater.from(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)

    }

    fun showDialog() {

        binding.marketInstallClose.setOnClickListener {
            dismiss()
        }
        // The color span covers the characters at indices 5 through 10, because the end index 11
        // is exclusive.
        binding.marketInstallPrompt.setText(
            SpannableString("安装时请选择【继续安装】").apply {
                setSpan(
                    ForegroundColorSpan(
                        Color.parseColor("#FFFB4D55")
                    ),5, 11,SpannableString.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
        )

        binding.marketInstallAction.setOnClickListener {
            dismiss()
        }

        initialTimerTaskCountDown()

        this.show()
    }


    private var countDownDisposable: Disposable? = null

    /**
     * Any earlier timer is disposed first, so calling showDialog again does not leave two
     * countdowns updating the button.
     */
    private fun initialTimerTaskCountDown() {
        recycledCountDownDisposable()
        // interval(0, 1s) with take(6) emits 0 to 5, one value per second starting at once. The
        // label therefore reads 5, 4 … 0 seconds, and onComplete dismisses the dialog about five
        // seconds after it is shown.
        countDownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(5 + 1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val time = 5 - it
                binding.marketInstallAction.setText("好的，知道了(${time}秒)")
            }, {
                YouthLogger.e("MarketInstallPromptDialog", "积分墙安装提示弹窗倒计时异常: " + it.message)
                it.printStackTrace()
            }, {
                dismiss()
            })
    }

    override fun dismiss() {
        super.dismiss()
        recycledCountDownDisposable()
    }

    /**
     * Disposes only a subscription that is still live and always clears the field, so it can run
     * repeatedly, including from dismiss after the timer has completed.
     */
    private fun recycledCountDownDisposable() {
        if (countDownDisposable != null && countDownDisposable?.isDisposed == false) {
            countDownDisposable?.dispose()
        }
        countDownDisposable = null
    }


}
