/*
 * A subclass can override just afterTextChanged, for example, while the other two callbacks stay
 * empty; nothing here reads or changes the text.
 */
package cn.callerio.news.listener;

import android.text.Editable;
import android.text.TextWatcher;

/** A TextWatcher with every method empty, to override only the ones needed. */
public class SimpleTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
