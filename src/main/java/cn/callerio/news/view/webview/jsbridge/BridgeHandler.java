/*
 * Contract for native code that a page calls by its registered name.
 */
package cn.callerio.news.view.webview.jsbridge;

/** A native handler that a web page calls by name, with its data and a way to answer. */
public interface BridgeHandler {

    void handler(String data, CallBackFunction function);
}
