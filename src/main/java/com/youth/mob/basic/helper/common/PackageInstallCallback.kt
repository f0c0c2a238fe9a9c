/*
 * Callback that receives the package name of a newly installed app.
 */
package com.youth.mob.basic.helper.common

/**
 * 功能：应用app安装状态回调监听
 */
internal interface PackageInstallCallback {

    fun packageInstalled(packageName: String)

}
