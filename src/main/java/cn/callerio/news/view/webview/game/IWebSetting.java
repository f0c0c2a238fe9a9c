/*
 * WebViewWrapper.getSetting makes a new one on every call, and each one writes straight to the
 * kernel's settings.
 */
package cn.callerio.news.view.webview.game;

/** The web view settings that callers change on either kernel. */
public interface IWebSetting {

    String getUserAgentString();

    void setUserAgentString(String userAgent);

    /** The page's text zoom in percent (100 normal). */
    void setTextZoom(int textZoom);
}
