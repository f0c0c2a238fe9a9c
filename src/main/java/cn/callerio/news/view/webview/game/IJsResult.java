/*
 * WebViewWrapper backs it with the system JsResult and forwards each call to it.
 */
package cn.callerio.news.view.webview.game;

/** The answer to a page's alert or confirm. */
public interface IJsResult {

    void confirm();

    void cancel();
}
