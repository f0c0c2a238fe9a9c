/*
 * A nullable delegate that lets subclasses veto writes. beforeChange sees the old and new values,
 * and returning false keeps the stored value. afterChange runs only after an accepted write, and
 * by default it does nothing.
 */
package app.property

import kotlin.reflect.KProperty

abstract class ObservableProperty(private var value: Any?): PropertyDelegate {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        return value
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        val oldValue = this.value
        if (!beforeChange(property, oldValue, value)) {
            return
        }
        this.value = value
        afterChange(property, oldValue, value)
    }

    abstract fun beforeChange(property: KProperty<*>, oldValue: Any?, newValue: Any?): Boolean

    open fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {

    }
}
