/*
 * Each call wraps one object: reading a field gives a new wrapper around the value, so chained
 * reads walk down an object graph, while writing returns the same wrapper.
 */
package cn.callerio.news.basic.utils

import java.lang.reflect.Field

/**
 * Reads and writes (private) fields along a chain: reflect(obj).field("a").field("b", value).
 */
class YouthReflectUtils private constructor(private val target: Any?) {

    companion object {
        @JvmStatic
        fun reflect(target: Any?): YouthReflectUtils = YouthReflectUtils(target)
    }

    private fun findField(name: String): Field {
        // A null target fails here, including a null value reached through an earlier field call.
        var clazz: Class<*>? = target?.javaClass ?: throw NullPointerException("reflect target is null")
        // Walks from the runtime class up to Object; the first match wins, so a subclass field
        // hides a superclass field of the same name.
        while (clazz != null) {
            try {
                return clazz.getDeclaredField(name).apply { isAccessible = true }
            } catch (e: NoSuchFieldException) {
                clazz = clazz.superclass
            }
        }
        // Reached only when no class in the hierarchy declares the name.
        throw NoSuchFieldException(name)
    }

    /** The value of the field, to reflect on further. */
    fun field(name: String): YouthReflectUtils = YouthReflectUtils(findField(name).get(target))

    /** Sets the field and stays on the same object. */
    fun field(name: String, value: Any?): YouthReflectUtils {
        findField(name).set(target, value)
        return this
    }
}
