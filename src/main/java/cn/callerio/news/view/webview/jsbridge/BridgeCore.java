/*
 * Carries calls both ways between native code and a page. Native calls are written as JavaScript
 * and run through the Evaluator. Page calls arrive on the @JavascriptInterface methods and are
 * re-posted to the main looper. Two maps hold the state: handlers by name for page-to-native
 * calls, and pending native callbacks by generated id until the page answers through response.
 */
package cn.callerio.news.view.webview.jsbridge;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The bridge shared by the app's web views. It is added to the page as the JavaScript object
 * {@link #JS_NAME}:
 * <ul>
 * <li>a page calls a native handler with {@code WebViewJavascriptBridge.callNative(name, data, callbackId)};
 * the handler's answer comes back through {@code window.WebViewJavascriptBridgeCallback(callbackId, answer)};</li>
 * <li>native code calls a page function {@code window[name](data, callbackId)}; the page answers with
 * {@code WebViewJavascriptBridge.response(callbackId, answer)}.</li>
 * </ul>
 */
public class BridgeCore {

    public static final String JS_NAME = "WebViewJavascriptBridge";

    /** Runs JavaScript in the page. */
    public interface Evaluator {
        void evaluate(String script);
    }

    private final Evaluator evaluator;
    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> responses = new HashMap<>();
    /**
     * Counter behind native callback ids, so ids run native_1, native_2 and so on, one per call
     * that expects an answer.
     */
    private final AtomicInteger ids = new AtomicInteger();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BridgeCore(Evaluator evaluator) {
        this.evaluator = evaluator;
    }

    public void registerHandler(String name, BridgeHandler handler) {
        if (name != null && handler != null) {
            handlers.put(name, handler);
        }
    }

    public void unregisterHandler(String name) {
        if (name != null) {
            handlers.remove(name);
        }
    }

    public void callHandler(String name, String data, CallBackFunction callBack) {
        // Without a callback nothing is stored and an empty id is passed, so any answer the page
        // sends finds no entry in response and is dropped.
        String callbackId = "";
        if (callBack != null) {
            callbackId = "native_" + ids.incrementAndGet();
            responses.put(callbackId, callBack);
        }
        evaluator.evaluate("javascript:window." + name + "&&window." + name + "("
                + JSONObject.quote(data == null ? "" : data) + "," + JSONObject.quote(callbackId) + ");");
    }

    @JavascriptInterface
    public void callNative(String name, String data, String callbackId) {
        // Page calls arrive off the main thread, and posting moves the handler lookup and the
        // handler itself onto the main looper. An unregistered name is ignored, and the page never
        // gets an answer.
        mainHandler.post(() -> {
            BridgeHandler handler = handlers.get(name);
            if (handler == null) {
                return;
            }
            handler.handler(data, answer -> {
                // An empty or null id means no answer is sent. Otherwise the answer, with null
                // sent as an empty string, is posted so the script runs on the main looper even
                // when the handler answers from another thread.
                if (!TextUtils.isEmpty(callbackId)) {
                    mainHandler.post(() -> evaluator.evaluate("javascript:window.WebViewJavascriptBridgeCallback&&"
                            + "window.WebViewJavascriptBridgeCallback(" + JSONObject.quote(callbackId) + ","
                            + JSONObject.quote(answer == null ? "" : answer) + ");"));
                }
            });
        });
    }

    @JavascriptInterface
    public void response(String callbackId, String data) {
        mainHandler.post(() -> {
            // Removing the entry lets each native callback fire at most once; a repeated or
            // unknown id does nothing.
            CallBackFunction function = responses.remove(callbackId);
            if (function != null) {
                function.onCallBack(data);
            }
        });
    }
}
