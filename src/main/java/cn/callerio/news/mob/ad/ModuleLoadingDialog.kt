/*
 * Shows a full-screen loading dialog that can't be cancelled by back or an outside touch, and
 * whose skip button appears only after a configured delay. onCreate inflates the lazy binding,
 * sets it as content, then starts an RxJava timer held in the base dialog's compositeDisposable.
 * Tapping skip runs the optional dismiss callback first and then tears the dialog down.
 */
package cn.callerio.news.mob.ad

import android.content.Context
import android.os.Bundle
import android.view.View
import cn.callerio.news.basic.ext.toSafeLong
import cn.callerio.news.core.base.BaseDialog
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import databinding.DialogLoadingBinding
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * 加载对话框，延时后显示跳过按钮
 */
class ModuleLoadingDialog(context: Context) : BaseDialog(context) {

    companion object {
        fun create(context: Context): ModuleLoadingDialog {
            return ModuleLoadingDialog(context)
        }
    }

    private val binding: DialogLoadingBinding by lazy {
        DialogLoadingBinding.inflate(getLayoutInflater())
    }

    private var dismissCallback: (() -> Unit)? = null

    override fun shouldFillScreen(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        setupContentView(binding.getRoot())
        setupAutoClose()
    }

    /**
     * The delay in seconds is the configured value floored at 5: a setting of 3 waits 5 seconds,
     * while 8 waits 8. The timer ticks on io and is observed on the main thread because it changes
     * view visibility.
     */
    private fun setupAutoClose() {
        // 跳过按钮点击事件
        binding.skipButton.setOnClickListener {
            dismissCallback?.invoke()
            cancelAndDismiss()
        }

        // 延迟显示跳过按钮
        compositeDisposable.add(
            Completable.timer(ModuleMediaConfigHelper.loadRewardLoadingDialogCloseTime().toSafeLong().coerceAtLeast(5), TimeUnit.SECONDS, Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    binding.skipButton.setVisibility(View.VISIBLE)
                }
        )
    }

    fun cancelAndDismiss() {
        // Clearing first disposes the pending timer, so it can't show the button after the dialog
        // is gone.
        compositeDisposable.clear()
        dismiss()
    }

    fun setDismissCallback(callback: (() -> Unit)?) {
        this.dismissCallback = callback
    }
}
