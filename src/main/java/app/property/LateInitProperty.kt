/*
 * Holds a non-null value that is set later; reading it first throws IllegalStateException naming
 * the property.
 */
package app.property

import kotlin.reflect.KProperty

class LateInitProperty: PropertyDelegate {
    @JvmField
    var value: Any? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any {
        return value ?: error("Property ${property.name} should be initialized before get.")
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any) {
        this.value = value
    }
}
