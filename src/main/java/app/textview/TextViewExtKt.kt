/*
 * Extensions that underline a TextView's text and set its text from concatenated HTML fragments.
 */
package app.textview

import android.graphics.Paint
import android.text.Html
import android.widget.TextView

/**
 * TextView添加下划线
 */
fun TextView.underline() {
  paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

fun TextView.setHtmlText(vararg data: String) {
  text = Html.fromHtml(data.joinToString(""), 0)
}
