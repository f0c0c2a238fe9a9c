/*
 * Forwards the user screens' sign-in check to UserUtil.isLogin unchanged.
 */
package cn.callerio.news.module.user.impl

import cn.callerio.news.utils.UserUtil

/**
 * The signed-in user as the user screens ask for it.
 */
object UserManager {

    @JvmStatic
    fun isLoggedIn(): Boolean = UserUtil.isLogin()
}
