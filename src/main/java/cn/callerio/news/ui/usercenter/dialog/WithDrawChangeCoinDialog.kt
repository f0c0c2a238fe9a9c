/*
 * Asks the user to confirm exchanging red-packet money for coins before a withdrawal. onCreate
 * wires the close and cancel controls to dismiss. showDialog fills in the minimum-amount title,
 * the money and coin texts and the confirm action, then shows the dialog. Callers get an instance
 * from createDialog and then call showDialog.
 */
package cn.callerio.news.ui.usercenter.dialog

import android.app.Activity
import android.os.Bundle
import cn.callerio.news.basic.utils.StringUtils
import cn.callerio.news.databinding.DialogWithDrawChangeCoinBinding
import cn.callerio.news.ui.homearticle.dialog.HomeBaseDialog

class WithDrawChangeCoinDialog(activity: Activity) : HomeBaseDialog(activity) {

    private val binding by lazy {
        DialogWithDrawChangeCoinBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        binding.textDesc.text = StringUtils.fromHtml("可将红包兑换为青豆，发起<font color='#FF5B3C'>青豆提现</font>")
        binding.imgClose.setOnClickListener { dismiss() }

        binding.textCancel.setOnClickListener { dismiss() }
    }

    fun showDialog(
        money: String,
        coin: String,
        maxMoney: String,
        sureCallback: () -> Unit
    ) {
        // Set here rather than in onCreate, so each showDialog call replaces the earlier callback;
        // the lazy binding lets this run before onCreate.
        binding.textSure.setOnClickListener {
            dismiss()
            sureCallback()
        }
        // maxMoney is inserted as given, so "1" yields a title ending in ≥1元.
        binding.textTitle.text = "【微信支付】规定：每笔提现需≥${maxMoney}元"
        binding.textMoney.text = money
        binding.textCoin.text = coin

        this.show()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        sensorPopShow()
    }

    private fun sensorPopShow() {
    }

    companion object {
        fun createDialog(activity: Activity): WithDrawChangeCoinDialog {
            return WithDrawChangeCoinDialog(activity)
        }
    }
}
