/*
 * LiveData that must be created with a value and whose getValue asserts non-null, so callers can
 * read it without null checks.
 */
package app.ui.extensions

import androidx.lifecycle.LiveData

open class NonNullLiveData<T : Any>(value: T) : LiveData<T>(value) {

    fun setValueDirect(value: T) {
        super.setValue(value)
    }

    override fun getValue(): T {
        return super.getValue()!!
    }

    public override fun setValue(value: T) {
        super.setValue(value)
    }
}
