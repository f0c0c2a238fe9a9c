/*
 * Presents a bottom sheet with a length-limited text field, a live character counter, a close icon
 * and a confirm button. The limit comes from the arguments set by newInstance. Text passed to
 * setContent is written into the field at once if the view exists, or else when the view is
 * created. The sheet opens expanded and cannot be dragged; it raises the keyboard shortly after
 * resuming and hides it when the view is destroyed.
 */
package cn.callerio.news.ui.usercenter.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import cn.callerio.news.basic.ext.isNotNullOrEmpty
import cn.callerio.news.module.user.R
import cn.callerio.news.utils.TextWatcherAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class UserInfoDescInputDialog : BottomSheetDialogFragment() {

    private lateinit var mInputView: EditText
    private lateinit var mNumberView: TextView

    /**
     * Holds pending text until onViewCreated, so setContent may be called before the dialog is
     * shown.
     */
    private var content: String? = null
    private var listener: InputSubmitListener? = null

    companion object {
        fun newInstance(maxLength: Int): UserInfoDescInputDialog {
            return UserInfoDescInputDialog().apply {
                arguments = bundleOf("arg_max_length" to maxLength)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Resize mode shrinks the window when the keyboard opens instead of letting the keyboard
        // cover the sheet.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog)
            .also {
                it.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(
            R.layout.user_layout_user_info_desc_input,
            container,
            false
        )
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView so the input view and its window token are still in
        // place when the keyboard is hidden.
        val inputMethodManager =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(mInputView.windowToken, 0)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The delay lets the dialog window appear before focus and the keyboard are requested.
        // showKeyboard checks isAdded because the fragment may be detached by the time this runs.
        mInputView.postDelayed({
            showKeyboard()
        }, 200)
    }

    override fun onStart() {
        super.onStart()
        // If either lookup fails, the method returns early and the sheet keeps its default
        // background and behavior.
        val sheetDialog = (dialog as? BottomSheetDialog) ?: return
        val sheetBehavior = sheetDialog.findViewById<FrameLayout>(
            com.google.android.material.R.id.design_bottom_sheet
        ) ?: return
        sheetBehavior.setBackgroundResource(R.drawable.user_shape_user_info_desc_input_bg)
        BottomSheetBehavior.from(sheetBehavior).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
            isDraggable = false
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mInputView = view.findViewById(R.id.et_content_input)
        // The filter caps typed and pasted text at the limit, so the counter never goes past the
        // maximum.
        mInputView.filters = arrayOf(InputFilter.LengthFilter(readMaxLength()))

        mNumberView = view.findViewById(R.id.tv_input_number)
        mNumberView.text = String.format("0/%s", readMaxLength())
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener(::onCloseClick)
        mInputView.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                // With the default limit and 12 characters entered, the counter reads 12/100.
                mNumberView.text = String.format("%s/%s", s.length, readMaxLength())
            }
        })
        view.findViewById<TextView>(R.id.tv_confirm).setOnClickListener(::onConfirmClick)
        fillInput(content)
    }


    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        // The sheet stays open only when the listener returns true; a false result, or no listener
        // at all, closes it.
        if (listener?.onSubmit(mInputView, mInputView.text) != true) {
            dismiss()
        }
    }

    private fun fillInput(content: String?) {
        // Null or empty content leaves the field untouched. Otherwise the existing text is
        // replaced, not appended to.
        if (content.isNotNullOrEmpty()) {
            mInputView.text.clear()
            mInputView.append(content)
        }
    }

    private fun showKeyboard() {
        if (!isAdded) {
            return
        }
        mInputView.requestFocus()
        val inputMethodManager =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(mInputView, InputMethodManager.SHOW_FORCED)
    }

    /**
     * 100 is used both when no arguments are set and when the key is missing.
     */
    private fun readMaxLength(): Int = arguments?.getInt("arg_max_length", 100) ?: 100

    fun setContent(content: String?) {
        this.content = content
        if (this::mInputView.isInitialized) {
            fillInput(content)
        }
    }

    fun setListener(listener: InputSubmitListener?) {
        this.listener = listener
    }
}
