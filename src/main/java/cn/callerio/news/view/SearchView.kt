/*
 * A single-line edit text that reports every text change as a query and the keyboard's search
 * action as a submit, both to one OnSearchListener. When the text becomes empty, the clear
 * callback also fires, before the query. The listeners are plain fields read at event time, so
 * they can be set or replaced after construction, and a null listener just silences its events.
 * setEditText goes through the same TextWatcher, so text set from code also produces onQuery, and
 * onClear as well when the value is empty.
 */
package cn.callerio.news.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText

/**
 * The search box: each change of the text goes to [OnSearchListener.onQuery], the keyboard's
 * search key to [OnSearchListener.onSubmit].
 */
class SearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    interface OnSearchListener {
        fun onQuery(origin: CharSequence?)
        fun onSubmit(origin: CharSequence?)
    }

    private var listener: OnSearchListener? = null
    private var clearListener: (() -> Unit)? = null

    /** The hint (the suggested search). */
    var hintText: String
        get() = hint?.toString() ?: ""
        set(value) {
            hint = value
        }

    /** The typed text. */
    var editText: String
        get() = text?.toString() ?: ""
        /**
         * The Java name of this setter is changed so it does not clash with setEditText(String?)
         * below, which would otherwise have the same JVM signature.
         */
        @JvmName("editTextValue") set(value) = setEditText(value)

    /** Puts value in the box with the cursor at its end. */
    fun setEditText(value: String?) {
        setText(value)
        // A null value leaves the box empty, so the cursor goes to 0; setting "news" puts it at 4,
        // after the last character.
        setSelection(value?.length ?: 0)
    }

    init {
        // Makes the keyboard show a search key, whose action id is what the editor-action listener
        // below checks for.
        imeOptions = EditorInfo.IME_ACTION_SEARCH
        isSingleLine = true
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs before onQuery, so the clear listener sees the emptied box before the query
                // listener gets the empty text.
                if (s.isNullOrEmpty()) clearListener?.invoke()
                listener?.onQuery(s)
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        // Returning search consumes only search actions. A hardware Enter counts only on its
        // key-up event, so one press submits once, and any other action is reported as not
        // handled.
        setOnEditorActionListener { _, actionId, event ->
            val search = actionId == EditorInfo.IME_ACTION_SEARCH ||
                (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP)
            if (search) listener?.onSubmit(text)
            search
        }
    }

    fun setOnSearchListener(listener: OnSearchListener?) {
        this.listener = listener
    }

    /** Called when the text is cleared (the search is cancelled). */
    fun setOnClearListener(listener: (() -> Unit)?) {
        clearListener = listener
    }

    /** The text field itself, for the keyboard. */
    fun getmEditor(): SearchView = this

    /** Takes the focus (true) or gives it up (false). */
    fun setEditTextFocus(focus: Boolean) {
        if (focus) requestFocus() else clearFocus()
    }
}
