/*
 * Both calls receive the owning object and the Kotlin property metadata; values travel as plain
 * Object, so callers cast them.
 */
package app.property;

import kotlin.reflect.KProperty;

/**
 * A read/write property delegate. Declared in Java so that implementations may choose the
 * nullability of the value.
 */
public interface PropertyDelegate {
    Object getValue(Object thisRef, KProperty<?> property);

    void setValue(Object thisRef, KProperty<?> property, Object value);
}
