/*
 * Adds a value listener to an ObservableLong and returns the callback, which
 * removeOnPropertyChangedCallback needs to stop it. block is not called at registration, only on
 * later notifications, and it reads the value with get() at that moment.
 */
package cn.callerio.news.extensions

import androidx.databinding.Observable
import androidx.databinding.ObservableLong

/** Calls [block] with the new value each time the observable's value changes. */
fun ObservableLong.addOnValueChangedCallback(block: (Long) -> Unit): Observable.OnPropertyChangedCallback {
    val callback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            block(get())
        }
    }
    addOnPropertyChangedCallback(callback)
    return callback
}
