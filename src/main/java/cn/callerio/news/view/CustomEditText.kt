/*
 * An edit text that intercepts the back key before the soft keyboard sees it. When an action has
 * been set, the back key runs that action instead of the default handling.
 */
package cn.callerio.news.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * An edit text inside a dialog (the comment input): with [setHideDialog] set, the back key while it
 * has the keyboard runs that action (the dialog closes) instead of only hiding the keyboard.
 */
class CustomEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var hideDialog: Runnable? = null

    fun setHideDialog(hideDialog: Runnable?) {
        this.hideDialog = hideDialog
    }

    /**
     * onKeyPreIme receives key events before the input method, which would otherwise use back to
     * hide itself.
     */
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        val hide = hideDialog
        if (hide != null && keyCode == KeyEvent.KEYCODE_BACK) {
            if (event?.action == KeyEvent.ACTION_UP) {
                // The action runs once per press, on release only.
                hide.run()
            }
            // Both the down and up events are consumed, so neither the keyboard nor the default
            // handling also reacts to this back press.
            return true
        }
        // With no action set, back behaves as in any edit text.
        return super.onKeyPreIme(keyCode, event)
    }
}
