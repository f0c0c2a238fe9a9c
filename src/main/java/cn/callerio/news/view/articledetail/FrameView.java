/*
 * Overlays a loading, error and no-network panel, all inflated from one layout, and keeps at most
 * one of them visible, tracked in showView. The loading panel starts hidden, and a posted runnable
 * reveals it after two seconds. Each delayShow method replaces that pending runnable, so only the
 * latest request fires after DELAY_MILLIS. setFrame and detaching from the window both cancel it.
 * CONTAINER maps to no panel, so it only hides the current one.
 */
package cn.callerio.news.view.articledetail;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.callerio.news.R;

public class FrameView extends FrameLayout {

    public static final int CONTAINER = 0;
    public static final int PROGRESS = 1;
    public static final int ERROR = 2;
    public static final int NONET = 3;
    private static final int DELAY_MILLIS = 1000;

    private final FrameLayout loadingView;
    private final LinearLayout errorView;
    private final LinearLayout noNetView;

    private View showView;
    private Runnable delayShowRunnable;

    public FrameView(Context context) {
        this(context, null);
    }

    public FrameView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FrameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.fragment_layout_article_detail_loading, this);
        loadingView = findViewById(R.id.loading_container);
        errorView = findViewById(R.id.error_container);
        noNetView = findViewById(R.id.no_net_container);

        ImageView iv_loading = findViewById(R.id.iv_loading);

        // On API 23 and below the loading image is replaced with a PNG drawable resource; on newer
        // versions the layout's own image is kept.
        if (Build.VERSION.SDK_INT <= 23) {
            iv_loading.setImageResource(R.drawable.article_detail_loading_png);
        }

        showView = loadingView;
        loadingView.setVisibility(GONE);
        // delayShowRunnable keeps a reference to the pending reveal so that a later setFrame or
        // setDelayFrame can cancel it.
        loadingView.postDelayed(delayShowRunnable = () -> {
            loadingView.setVisibility(VISIBLE);
        }, 2000);
    }

    public void setProgressShown() {
        setFrame(PROGRESS);
    }

    public void delayShowNoNet() {
        setDelayFrame(NONET);
    }

    public void delayShowError() {
        setDelayFrame(ERROR);
    }

    public void delayShowContainer() {
        setDelayFrame(CONTAINER);
    }

    public void setNoNetListener(Runnable runnable) {
        if (noNetView != null) {
            noNetView.setOnClickListener(v -> {
                // A click does not run the caller's runnable at once; it schedules it on this view
                // 300 ms later.
                postDelayed(runnable, 300);
            });
        }
    }

    private void setDelayFrame(int item) {
        // Removing the previous runnable first collapses rapid calls into one. For example,
        // delayShowError followed within a second by delayShowContainer shows only the container
        // state.
        loadingView.removeCallbacks(delayShowRunnable);
        loadingView.postDelayed(delayShowRunnable = () -> setFrame(item), DELAY_MILLIS);
    }

    private void setFrame(int item) {
        Log.e("lm", "item -->" + item);
        // Cancels any delayed switch, so an immediate call such as setProgressShown is not
        // overwritten a second later.
        loadingView.removeCallbacks(delayShowRunnable);
        View newView = null;
        if (item == PROGRESS) {
            newView = loadingView;
        } else if (item == ERROR) {
            newView = errorView;
        } else if (item == NONET) {
            newView = noNetView;
        }
        // Skips the switch only when the requested panel is already the tracked one and is
        // visible.
        if (showView == newView && newView != null && newView.getVisibility() == VISIBLE) {
            return;
        }
        if (showView != null) {
            showView.setVisibility(GONE);
        }
        // showView is reassigned only for a real panel. After CONTAINER it still points at the now
        // hidden panel, so the next switch hides it again with no visible change.
        if (newView != null) {
            newView.clearAnimation();
            newView.setVisibility(VISIBLE);
            showView = newView;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (loadingView != null) {
            loadingView.removeCallbacks(delayShowRunnable);
        }
    }
}
