/*
 * Holds two Lottie URL strings, one for new users and one for returning users.
 */
package cn.callerio.news.module.arch.api

data class ShellStaticResourceConfig(
    val homeWelcomeNewUserLottieUrl: String,
    val homeWelcomeReturnUserLottieUrl: String
)
