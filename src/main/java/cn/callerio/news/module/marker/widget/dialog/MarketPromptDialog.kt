/*
 * A non-cancelable dialog that tells the user a task has expired. It reports the user's choice
 * through a Boolean callback: true from the refresh button, false from the title text. The
 * listeners are attached only in showExpiredPrompt.
 */
package cn.callerio.news.module.marker.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import cn.callerio.news.core.base.BaseDialog
import app.market.binding.MarketPromptBinding

class MarketPromptDialog(context: Context) : BaseDialog(context) {
  val binding: MarketPromptBinding by lazy {
    MarketPromptBinding.inflate(LayoutInflater.from(context))
  }
  private var callback: ((Boolean) -> Unit)? = null

  private fun onPositiveClick(view: View) {
    dismiss()
    callback?.invoke(true)
  }

  private fun onNegativeClick(view: View) {
    dismiss()
    callback?.invoke(false)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setRootView(binding.root)
    // With cancel disabled, the back key and outside taps cannot close the dialog, so only the two
    // click handlers dismiss it and fire the callback.
    setCancelable(false)
  }

  fun setCallback(function: ((Boolean) -> Unit)?) {
    callback = function
  }

  fun showExpiredPrompt() {
    binding.messageText.setText("任务已经超时，请重新刷新任务!")
    binding.refreshButton.setOnClickListener(::onPositiveClick)
    binding.titleText.setOnClickListener(::onNegativeClick)
    show()
  }

  companion object {
    fun create(context: Context): MarketPromptDialog {
      return MarketPromptDialog(context)
    }
  }
}
