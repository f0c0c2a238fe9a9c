package cn.callerio.news.view.webview.game;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Message;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.callerio.news.view.webview.jsbridge.BridgeCore;
import cn.callerio.news.view.webview.jsbridge.BridgeHandler;
import cn.callerio.news.view.webview.jsbridge.CallBackFunction;

/** {@link IWebView} on the system WebView, which it holds as its internal view. */
public class SystemWebView implements IWebView {

    /** A text-selection menu item chosen: its title ("复制" or "搜索") and the selected text. */
    public interface OnActionSelectListener {
        void selected(String title, String value);
    }

    private static final String[] ACTION_TITLES = {"复制", "搜索"};

    private final InternalWebView webView;
    private final BridgeCore bridge;
    private IWebChromeClient chromeClient;
    private ActionSelectListener actionSelectListener;
    private OnActionSelectListener onActionSelectListener;
    public SystemWebView(Context context) {
        this(context, null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface"})
    public SystemWebView(Context context, AttributeSet attrs) {
        webView = new InternalWebView(context, attrs);
        webView.getSettings().setJavaScriptEnabled(true);
        bridge = new BridgeCore(script -> webView.evaluateJavascript(script, null));
        webView.addJavascriptInterface(bridge, BridgeCore.JS_NAME);
    }

    @Override
    public View getInternalWebView() {
        return webView;
    }

    @Override
    public Context getContext() {
        return webView.getContext();
    }

    @Override
    public int getMeasuredHeight() {
        return webView.getMeasuredHeight();
    }

    @Override
    public boolean getLocalVisibleRect(Rect rect) {
        return webView.getLocalVisibleRect(rect);
    }

    @Override
    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    @Override
    public String getUrl() {
        return webView.getUrl();
    }

    @Override
    public void evaluateJavascript(String script, ValueCallback<String> callback) {
        webView.evaluateJavascript(script, callback);
    }

    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    @Override
    public void addJavascriptInterface(Object object, String name) {
        webView.addJavascriptInterface(object, name);
    }

    @Override
    public boolean canGoBack() {
        return webView.canGoBack();
    }

    @Override
    public void goBack() {
        webView.goBack();
    }

    @Override
    public void clearHistory() {
        webView.clearHistory();
    }

    @Override
    public void onResume() {
        webView.onResume();
    }

    @Override
    public void onPause() {
        webView.onPause();
    }

    @Override
    public void destroy() {
        webView.destroy();
    }

    @Override
    public boolean isX5Kernal() {
        return false;
    }

    @Override
    public String loadUrlWithCookie(String url) {
        CookieManager.getInstance().setAcceptCookie(true);
        CookieManager.getInstance().flush();
        webView.loadUrl(url);
        return url;
    }

    @Override
    public void setWebViewClient(IWebViewClient client) {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                client.onPageStarted(SystemWebView.this, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                client.onPageFinished(SystemWebView.this, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return client.shouldOverrideUrlLoading(SystemWebView.this, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return client.shouldOverrideUrlLoading(SystemWebView.this, request.getUrl().toString());
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                client.onReceivedError(SystemWebView.this, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (request.isForMainFrame()) {
                    client.onReceivedError(SystemWebView.this, error.getErrorCode(),
                            String.valueOf(error.getDescription()), request.getUrl().toString());
                }
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                WebResourceResponseProxy proxy = client.shouldInterceptRequest(SystemWebView.this, request.getUrl().toString());
                return proxy == null ? null : proxy.toSystemResponse();
            }
        });
    }

    @Override
    public void setWebChromeClient(IWebChromeClient client) {
        chromeClient = client;
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                client.onProgressChanged(SystemWebView.this, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                client.onReceivedTitle(SystemWebView.this, title);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams params) {
                return client.onShowFileChooser(SystemWebView.this,
                        filePathCallback == null ? null : filePathCallback::onReceiveValue,
                        params == null ? null : new IFileChooserParams() {
                            @Override
                            public String[] getAcceptTypes() {
                                return params.getAcceptTypes();
                            }

                            @Override
                            public android.content.Intent createIntent() {
                                return params.createIntent();
                            }
                        });
            }

            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                return client.onCreateWindow(SystemWebView.this, isDialog, isUserGesture, resultMsg);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return client.onJsAlert(SystemWebView.this, url, message, wrap(result));
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                return client.onJsConfirm(SystemWebView.this, url, message, wrap(result));
            }
        });
    }

    private static IJsResult wrap(JsResult result) {
        return new IJsResult() {
            @Override
            public void confirm() {
                result.confirm();
            }

            @Override
            public void cancel() {
                result.cancel();
            }
        };
    }

    @Override
    public IWebChromeClient getWebChromeClient() {
        return chromeClient;
    }

    @Override
    public void setActionSelectListener(ActionSelectListener listener) {
        actionSelectListener = listener;
    }

    @Override
    public void setActionSelectListener(OnActionSelectListener listener) {
        onActionSelectListener = listener;
    }

    @Override
    public void canScrollVertically(boolean enable) {
        webView.scrollEnabled = enable;
        webView.setVerticalScrollBarEnabled(enable);
    }

    @Override
    public IWebSetting getSetting() {
        return new IWebSetting() {
            @Override
            public String getUserAgentString() {
                return webView.getSettings().getUserAgentString();
            }

            @Override
            public void setUserAgentString(String userAgent) {
                webView.getSettings().setUserAgentString(userAgent);
            }
        };
    }

    @Override
    public void registerHandler(String handlerName, BridgeHandler handler) {
        bridge.registerHandler(handlerName, handler);
    }

    @Override
    public void unregisterHandler(String handlerName) {
        bridge.unregisterHandler(handlerName);
    }

    @Override
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        bridge.callHandler(handlerName, data, callBack);
    }

    /** The system WebView itself, with the selection menu and switchable vertical scrolling. */
    private class InternalWebView extends WebView {

        private boolean scrollEnabled = true;

        InternalWebView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public ActionMode startActionMode(ActionMode.Callback callback, int type) {
            return addActions(super.startActionMode(callback, type));
        }

        private ActionMode addActions(ActionMode mode) {
            if (mode == null || (actionSelectListener == null && onActionSelectListener == null)) {
                return mode;
            }
            Menu menu = mode.getMenu();
            menu.clear();
            for (String title : ACTION_TITLES) {
                MenuItem item = menu.add(title);
                item.setOnMenuItemClickListener(menuItem -> {
                    String itemTitle = String.valueOf(menuItem.getTitle());
                    evaluateJavascript("window.getSelection().toString()", value -> {
                        String text = value == null ? "" : value.replaceAll("^\"|\"$", "");
                        if (actionSelectListener != null) {
                            actionSelectListener.onClick(itemTitle, text);
                        }
                        if (onActionSelectListener != null) {
                            onActionSelectListener.selected(itemTitle, text);
                        }
                    });
                    mode.finish();
                    return true;
                });
            }
            return mode;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (!scrollEnabled && event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                return false;
            }
            return super.onTouchEvent(event);
        }
    }
}
