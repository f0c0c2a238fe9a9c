@file:JvmName("YouthSpUtilsKt")

package cn.callerio.news.utils.sputils

/**
 * File-private, so it does not clash with PREFERENCE_NAME in sibling files.
 */
private const val PREFERENCE_NAME = "SP2Util"
