/*
 * Lays out a vertical stack whose first child is a collapsible header. The whole layout scrolls by
 * its own scrollY, so the header slides out of view before the scrollable child takes over.
 * onMeasure derives maxY from the header height and topOffset and makes the layout that much
 * taller. scrollTo holds every offset within 0..maxY, keeps a copy in mCurY and tells the
 * listeners. onInterceptTouchEvent decides for each gesture whether to take the drag, onTouchEvent
 * turns finger movement into scrollTo calls and a release into a Scroller fling, and computeScroll
 * moves that fling on frame by frame.
 */
package cn.callerio.news.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A header (the first child) above a scrolling list: scrolling up first moves the header away
 * (up to maxY = header height less the top offset), then the list scrolls; scrolling down brings
 * the header back once the list is at its top.
 */
public class HeaderViewPager extends LinearLayout {

    /** The view that scrolls below the header. */
    public interface ScrollableContainer {
        /**
         * This view's ability to scroll up decides when a downward drag may bring the header back.
         */
        View getScrollableView();
    }

    /** The header moved: its scroll, the largest scroll, and the touch state (0 idle, 1 dragging, 2 settling). */
    public interface OnScrollListener {
        /**
         * Called on every scrollTo, including each fling frame.
         */
        void onScroll(int currentY, int maxY, int state);
    }

    /**
     * Holds the fling started on release; computeScroll reads it each frame.
     */
    private final Scroller scroller;
    private final int touchSlop;
    private final int maxFling;
    /**
     * Listeners are kept until recycleResource clears them; null ones are never added.
     */
    private final List<OnScrollListener> listeners = new ArrayList<>();
    private ScrollableContainer container;
    private VelocityTracker velocityTracker;
    private int topOffset;
    private int maxY;
    /**
     * Equals the scroll offset last set through scrollTo, always within 0..maxY.
     */
    private int mCurY;
    /**
     * The y of the last touch point used, so each move scrolls only by the distance since the
     * previous one.
     */
    private float lastY;
    private boolean dragging;
    /**
     * 1 while the finger drags, 2 during the fling after release, and back to 0 when computeScroll
     * sees the fling has finished.
     */
    private int state;

    public HeaderViewPager(Context context) {
        this(context, null);
    }

    public HeaderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        maxFling = configuration.getScaledMaximumFlingVelocity();
    }

    public void setCurrentScrollableContainer(ScrollableContainer container) {
        this.container = container;
    }

    public void setTopOffset(int topOffset) {
        this.topOffset = topOffset;
        // maxY is only recomputed during measuring, so a new offset takes effect after the next
        // layout.
        requestLayout();
    }

    public void addOnScrollListener(OnScrollListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public int getmCurY() {
        return mCurY;
    }

    public int getMaxY() {
        return maxY;
    }

    /** Drops the listeners and the list, and stops any scrolling. */
    public void recycleResource() {
        listeners.clear();
        container = null;
        scroller.abortAnimation();
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View header = getChildAt(0);
        if (header != null) {
            // The header is measured with an unspecified height, so it takes its full content
            // height whatever the space available.
            measureChildWithMargins(header, widthMeasureSpec, 0, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0);
            // The header can scroll away only down to topOffset pixels, which stay visible. It is
            // never negative: an offset larger than the header gives 0.
            maxY = Math.max(0, header.getMeasuredHeight() - topOffset);
        }
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // The layout is made taller than its window by maxY. With a height of 1000, a 400 px
        // header and a topOffset of 100, maxY is 300 and the layout is 1300 tall. Scrolled to 300,
        // the window shows the header's last 100 px and 900 px below it, filling the window
        // exactly.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height + maxY, MeasureSpec.EXACTLY));
    }

    private boolean listAtTop() {
        View view = container == null ? null : container.getScrollableView();
        // With no container or scrollable view, the list counts as at its top.
        // canScrollVertically(-1) is false once the view can't scroll further up.
        return view == null || !view.canScrollVertically(-1);
    }

    @Override
    public void scrollTo(int x, int y) {
        // The x argument is ignored, and y is held within 0..maxY, so -20 scrolls to 0.
        int target = Math.max(0, Math.min(y, maxY));
        mCurY = target;
        super.scrollTo(0, target);
        // Listeners are called from a copy, so a listener may add or remove listeners during the
        // call.
        for (OnScrollListener listener : new ArrayList<>(listeners)) {
            listener.onScroll(target, maxY, state);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Each gesture starts undecided, and a touch stops a running fling.
                lastY = ev.getY();
                dragging = false;
                scroller.abortAnimation();
                break;
            case MotionEvent.ACTION_MOVE:
                // dy is positive when the finger moves up. lastY isn't updated while the gesture
                // stays undecided, so dy is measured from the point of touch down.
                float dy = lastY - ev.getY();
                if (Math.abs(dy) > touchSlop) {
                    boolean up = dy > 0;
                    // Upward moves are taken while the header isn't fully hidden. Downward moves
                    // are taken only while it is partly hidden and the list can't scroll further
                    // up; otherwise the child keeps the touch.
                    if ((up && mCurY < maxY) || (!up && mCurY > 0 && listAtTop())) {
                        dragging = true;
                        // Resetting lastY here means the first scroll step doesn't include the
                        // slop distance already travelled.
                        lastY = ev.getY();
                    }
                }
                break;
            default:
                break;
        }
        // Once this returns true, the rest of the gesture comes to onTouchEvent, and moves past
        // either end of the range are clamped by scrollTo there.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (velocityTracker == null) {
            // One tracker serves a whole gesture and is released on up or cancel.
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Returning true on down keeps the rest of the gesture coming here when no child
                // took it.
                return true;
            case MotionEvent.ACTION_MOVE:
                state = 1;
                // With lastY 500 and the finger now at 480, dy is 20 and the header moves 20 px
                // further up. The cast drops fractions of a pixel.
                int dy = (int) (lastY - event.getY());
                lastY = event.getY();
                scrollTo(0, mCurY + dy);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity is in pixels per second, capped at the system's maximum fling speed.
                velocityTracker.computeCurrentVelocity(1000, maxFling);
                // Negated because a finger moving up has negative y velocity, while scroll offsets
                // grow upward here.
                int velocity = (int) -velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                dragging = false;
                state = 2;
                // The fling starts from mCurY and is bounded to 0..maxY.
                scroller.fling(0, mCurY, 0, velocity, 0, 0, 0, maxY);
                // Asks for the next frame, where computeScroll applies the first fling step.
                postInvalidateOnAnimation();
                return true;
            default:
                return true;
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // Each fling step goes through scrollTo, so clamping and listener calls apply just as
            // they do for drags.
            scrollTo(0, scroller.getCurrY());
            postInvalidateOnAnimation();
        } else if (state == 2) {
            state = 0;
        }
    }
}
