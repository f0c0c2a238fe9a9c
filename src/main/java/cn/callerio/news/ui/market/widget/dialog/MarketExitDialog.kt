/*
 * Shows a one-time exit dialog whose image click runs the caller's Runnable and then closes the
 * dialog. A stored flag makes every later call skip the dialog and run the Runnable straight away.
 */
package cn.callerio.news.ui.market.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater

import androidx.fragment.app.FragmentActivity

import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.DialogMarketExitBinding
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.utils.sputils.YouthSpUtils

class MarketExitDialog(context: Context, private val listener: Runnable) : BaseDialog(context) {

    private val binding: DialogMarketExitBinding by lazy {
        DialogMarketExitBinding.inflate(LayoutInflater.from(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)

        binding.imageView.setOnNotFastClickListener {
            listener.run()
            dismiss()
        }
    }

    companion object {

        private const val TAG = "MarketLottieDialog"

        /**
         * 显示 这个仅仅 首次显示一次的弹窗
         */

        fun showDialog(activity: FragmentActivity, listener: Runnable): Boolean {
            // Once the flag is true, the Runnable runs at once and false is returned, so the
            // caller still goes on without the dialog.
            if (YouthSpUtils.cvrExitDialog.value) {
                listener.run()
                YouthLogger.d(TAG, "退出弹窗已执行,跳过本次检测..")
                return false
            }
            // The flag is set before showing, so a second call made while this dialog is still
            // open also takes the skip path.
            YouthSpUtils.cvrExitDialog.value = true
            MarketExitDialog(activity, listener).show()
            return true
        }
    }

}
