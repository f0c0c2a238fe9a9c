/*
 * Adapts the X5 kernel's web view to the shared wrapper. The wrapper's constructor gets a factory
 * that builds the inner Kernel with a back-reference to the wrapper, so the kernel can pass action
 * modes and touch filtering through it.
 */
package cn.callerio.news.view.webview.game;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.MotionEvent;

/** {@link IWebView} on the X5 kernel's web view, which it holds as its internal view. */
public class X5WebView extends WebViewWrapper {

    public X5WebView(Context context) {
        this(context, null);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(wrapper -> new Kernel(context, attrs, wrapper));
    }

    @Override
    public boolean isX5Kernal() {
        return true;
    }

    private static class Kernel extends com.tencent.smtt.sdk.WebView {

        private final WebViewWrapper wrapper;

        Kernel(Context context, AttributeSet attrs, WebViewWrapper wrapper) {
            super(context, attrs);
            this.wrapper = wrapper;
        }

        @Override
        public ActionMode startActionMode(ActionMode.Callback callback, int type) {
            return wrapper.addActions(super.startActionMode(callback, type));
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // The wrapper's check runs first. When it blocks the event, the kernel's own touch
            // handling is skipped and the event is reported as not consumed.
            return !wrapper.blocksTouch(event) && super.onTouchEvent(event);
        }
    }
}
