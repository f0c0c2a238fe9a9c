/* Stand-in for the swipe-reveal layout library (not served). Written from the app's callers: a FrameLayout that reports its open and close to a SwipeListener. */
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeRevealLayout extends FrameLayout {
    public interface SwipeListener {
        void onClosed(SwipeRevealLayout view);

        void onOpened(SwipeRevealLayout view);

        void onSlide(SwipeRevealLayout view, float slideOffset);
    }

    private SwipeListener swipeListener;
    private boolean opened;

    public SwipeRevealLayout(Context context) {
        super(context);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeListener(SwipeListener listener) {
        this.swipeListener = listener;
    }

    public boolean isOpened() {
        return opened;
    }

    /**
     * The animation flag is ignored and nothing slides, so the listener hears at once, where the
     * library animates first.
     */
    public void open(boolean animation) {
        opened = true;
        if (swipeListener != null) {
            swipeListener.onSlide(this, 1f);
            swipeListener.onOpened(this);
        }
    }

    public void close(boolean animation) {
        opened = false;
        if (swipeListener != null) {
            swipeListener.onSlide(this, 0f);
            swipeListener.onClosed(this);
        }
    }
}
