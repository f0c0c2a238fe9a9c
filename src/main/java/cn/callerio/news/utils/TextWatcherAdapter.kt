/*
 * Lets subclasses override only the TextWatcher callbacks they need. The callbacks left alone stay
 * empty, so the adapter by itself never reacts to edits.
 */
package cn.callerio.news.utils

import android.text.Editable
import android.text.TextWatcher

/** A TextWatcher with every method empty, to override only the ones needed. */
open class TextWatcherAdapter : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable) {}
}
