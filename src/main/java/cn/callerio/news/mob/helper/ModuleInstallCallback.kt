/*
 * Single-method callback that receives one untyped, possibly null result.
 */
package cn.callerio.news.mob.helper

fun interface ModuleInstallCallback {
    fun invoke(result: Any?)
}
