/*
 * Sets the signed-in user's cookies on the url through the shared CookieManager before loading it,
 * so the first request already carries them.
 */
package cn.callerio.news.business

import android.webkit.CookieManager
import android.webkit.WebView
import cn.callerio.news.utils.UserUtil

/**
 * Loads the url with the signed-in user's uid and token set as cookies for it (none when nobody
 * is signed in), and returns the url that was loaded.
 */
fun WebView.loadUrlWithCookie(url: String): String {
    val cookieManager = CookieManager.getInstance()
    cookieManager.setAcceptCookie(true)
    if (UserUtil.isLogin()) {
        val user = UserUtil.getUser()
        // A null uid or token is sent as an empty value, for example "uid=".
        cookieManager.setCookie(url, "uid=${user.uid ?: ""}")
        cookieManager.setCookie(url, "token=${user.token ?: ""}")
        cookieManager.flush()
    }
    loadUrl(url)
    return url
}
