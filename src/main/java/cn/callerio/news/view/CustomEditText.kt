package cn.callerio.news.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * An edit text that, when [setHideDialog] is on, gives up its focus on the back key (so the
 * keyboard goes away and the back press reaches the screen).
 */
class CustomEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var hideDialog = false

    fun setHideDialog(hide: Boolean) {
        hideDialog = hide
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        if (hideDialog && keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP) {
            clearFocus()
        }
        return super.onKeyPreIme(keyCode, event)
    }
}
