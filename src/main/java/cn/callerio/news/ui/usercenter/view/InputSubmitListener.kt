/*
 * A one-method callback that lets the caller decide, from the input and its text, whether the
 * dialog closes.
 */
package cn.callerio.news.ui.usercenter.view

import android.text.Editable
import android.widget.EditText

/**
 * The confirm of [UserInfoDescInputDialog]: gets the input and its text; true keeps the dialog
 * open (the text was refused).
 */
fun interface InputSubmitListener {
    fun onSubmit(view: EditText, text: Editable): Boolean
}
