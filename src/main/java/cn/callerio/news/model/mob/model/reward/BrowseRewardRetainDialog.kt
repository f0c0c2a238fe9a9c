/*
 * Shows a modal that cannot be cancelled, asking whether to give up a browsing reward, and reports
 * the choice through a callback. showDialog fills in the text, wires both buttons, then calls
 * show(), which runs onCreate on first display to attach the same lazily inflated layout.
 */
package cn.callerio.news.model.mob.model.reward

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.databinding.DialogBrowseRewardRetainBinding

class BrowseRewardRetainDialog constructor(context: Context) : BaseDialog(context) {

    /**
     * Lazy, so showDialog can set the text and listeners before onCreate attaches the root view;
     * both use this one instance.
     */
    private val binding by lazy { DialogBrowseRewardRetainBinding.inflate(LayoutInflater.from(context)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        setCancelable(false)
    }

    /**
     * Each button calls finishCallback before dismissing, passing true for confirm and false for
     * cancel.
     */
    fun showDialog(stayTime: Int, finishCallback: (confirm: Boolean) -> Unit) {
        val second = stayTime.toString()
        val content = String.format("选择跳过将无法获得奖励\n只需再看%s秒即可获得奖励", second)
        with(binding.browseRewardRetainTitle) {
            // With stayTime 15, second is "15", and the colour span covers indexes 16 to 18,
            // exactly those two digits.
            val spannableString = SpannableString(content)
            // The seconds value starts right after the 16-character prefix
            spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#FFFF4940")), 16, second.length + 16, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            text = spannableString
        }
        binding.browseRewardRetainConfirm.setOnClickListener {
            finishCallback(true)
            dismiss()
        }
        binding.browseRewardRetainCancel.setOnClickListener {
            finishCallback(false)
            dismiss()
        }
        show()
    }

    companion object {
        @JvmStatic
        fun create(context: Context): BrowseRewardRetainDialog {
            return BrowseRewardRetainDialog(context)
        }
    }
}
