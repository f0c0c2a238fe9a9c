/*
 * Java-callable forward to YouthJsonUtils.toJson, with no error handling of its own.
 */
package cn.callerio.news.basic.utils

object JsonUtils {

    @JvmStatic
    fun toJson(any: Any?): String = YouthJsonUtils.toJson(any)
}
