/*
 * Hands WebViewWrapper a factory that builds a WebView subclass holding the wrapper. Through that
 * subclass the wrapper adds its selection menu and blocks scrolling. The lambda runs inside
 * WebViewWrapper's constructor, before the wrapper's webView and bridge are assigned.
 */
package cn.callerio.news.view.webview.game;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.MotionEvent;
import android.webkit.WebView;

/** {@link IWebView} on the system WebView, which it holds as its internal view. */
public class SystemWebView extends WebViewWrapper {

    /** A text-selection menu item chosen: its title ("复制" or "搜索") and the selected text. */
    public interface OnActionSelectListener {
        void selected(String title, String value);
    }

    public SystemWebView(Context context) {
        this(context, null);
    }

    public SystemWebView(Context context, AttributeSet attrs) {
        super(wrapper -> new Kernel(context, attrs, wrapper));
    }

    @Override
    public boolean isX5Kernal() {
        return false;
    }

    private static class Kernel extends WebView {

        private final WebViewWrapper wrapper;

        Kernel(Context context, AttributeSet attrs, WebViewWrapper wrapper) {
            super(context, attrs);
            this.wrapper = wrapper;
        }

        @Override
        public ActionMode startActionMode(ActionMode.Callback callback, int type) {
            // The platform calls this when a selection menu starts, and the wrapper may replace
            // the menu's items.
            return wrapper.addActions(super.startActionMode(callback, type));
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // A blocked move returns false before super sees it, so the page does not scroll;
            // other events go through.
            return !wrapper.blocksTouch(event) && super.onTouchEvent(event);
        }
    }
}
