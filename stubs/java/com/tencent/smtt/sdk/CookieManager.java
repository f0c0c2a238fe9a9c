/* Stand-in for the X5 (TBS) web view SDK. Written from the app's callers; it hands on to the system WebView. */
package com.tencent.smtt.sdk;

import android.webkit.ValueCallback;

/**
 * Each call goes to the system WebView's cookie manager, the store every android.webkit.WebView
 * shares.
 */
public final class CookieManager {
    private static final CookieManager INSTANCE = new CookieManager();

    private CookieManager() {
    }

    public static CookieManager getInstance() {
        return INSTANCE;
    }

    private static android.webkit.CookieManager system() {
        return android.webkit.CookieManager.getInstance();
    }

    public void setAcceptCookie(boolean accept) { system().setAcceptCookie(accept); }
    public void setCookie(String url, String value) { system().setCookie(url, value); }
    public String getCookie(String url) { return system().getCookie(url); }
    public void removeAllCookies(ValueCallback<Boolean> callback) { system().removeAllCookies(callback); }
    @SuppressWarnings("deprecation")
    public void removeAllCookie() { system().removeAllCookie(); }
    @SuppressWarnings("deprecation")
    public void removeSessionCookie() { system().removeSessionCookie(); }
    public void flush() { system().flush(); }
}
