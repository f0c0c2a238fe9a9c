/*
 * Receives the single answer string for a bridge call.
 */
package cn.callerio.news.view.webview.jsbridge;

/** Answers a call that a web page made to a native handler. */
public interface CallBackFunction {

    void onCallBack(String data);
}
