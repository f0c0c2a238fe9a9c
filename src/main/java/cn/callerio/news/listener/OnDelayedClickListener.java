/*
 * Wraps a click listener with a time gate that belongs to each instance.
 */
package cn.callerio.news.listener;

import android.os.SystemClock;
import android.view.View;

/** Passes a click on only when the previous click it passed was at least 500 ms before. */
public class OnDelayedClickListener implements View.OnClickListener {

    private static final long DELAY = 500L;

    private final View.OnClickListener listener;
    /**
     * MIN_VALUE marks that no click has been passed yet, so the first click always goes through.
     */
    private long lastClickTime = Long.MIN_VALUE;

    public OnDelayedClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != Long.MIN_VALUE && now - lastClickTime < DELAY) {
            return;
        }
        // Dropped clicks do not move the time, so steady tapping still passes one click every 500
        // ms.
        lastClickTime = now;
        if (listener != null) {
            listener.onClick(v);
        }
    }
}
