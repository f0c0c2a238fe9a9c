/*
 * WebViewWrapper backs it with the system ValueCallback through a method reference.
 */
package cn.callerio.news.view.webview.game;

/** Hands a value (e.g. chosen files) back to the page. */
public interface IValueCallback<T> {

    void onReceiveValue(T value);
}
