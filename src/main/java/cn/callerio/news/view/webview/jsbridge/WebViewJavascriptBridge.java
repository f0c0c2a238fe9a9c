/*
 * Contract for the native end of a page bridge: it registers and removes handlers that pages call
 * by name, and it calls page functions.
 */
package cn.callerio.news.view.webview.jsbridge;

/**
 * The native side of the page bridge: pages call registered handlers by name, and native code
 * calls page functions by name.
 */
public interface WebViewJavascriptBridge {

    void registerHandler(String handlerName, BridgeHandler handler);

    void unregisterHandler(String handlerName);

    /** Calls the page's function {@code handlerName} with {@code data}; its answer goes to {@code callBack}. */
    void callHandler(String handlerName, String data, CallBackFunction callBack);
}
