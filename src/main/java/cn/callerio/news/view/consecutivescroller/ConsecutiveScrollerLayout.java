/*
 * Measures every visible child and adds their heights into contentHeight, lays the children out
 * top to bottom inside the padding, and scrolls the whole stack through its own scrollY between 0
 * and contentHeight minus its height. Touch handling takes over a vertical drag once it passes the
 * touch slop, moves the scroll by the finger's movement, and on release gives any fast enough
 * velocity to an OverScroller that computeScroll advances each frame. Every scroll, whether from a
 * drag, a fling, layout clamping or scrollToChild, goes through scrollTo. scrollTo clamps the
 * position and tells the listeners, along with the current scroll state.
 */
package cn.callerio.news.view.consecutivescroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays its children out one below the other at their full heights and scrolls them together as
 * one page, with drag and fling. Listeners hear every change of the page's scroll position.
 */
public class ConsecutiveScrollerLayout extends ViewGroup {

    /**
     * The values of scrollState passed to listeners; idle means neither a finger nor a fling is
     * moving the page.
     */
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    /** The page scrolled from {@code oldScrollY} to {@code scrollY}; {@code scrollState} is one of the SCROLL_STATE values. */
    public interface OnScrollChangeListener {
        void onScrollChange(View v, int scrollY, int oldScrollY, int scrollState);
    }

    /**
     * Listeners are called in the order they were added, and the same listener is never added
     * twice.
     */
    private final List<OnScrollChangeListener> listeners = new ArrayList<>();
    private final OverScroller scroller;
    private final int touchSlop;
    private final int minFling;
    private final int maxFling;
    private VelocityTracker velocityTracker;
    private float lastY;
    private boolean dragging;
    private int scrollState = SCROLL_STATE_IDLE;
    /**
     * The sum of the visible children's measured heights plus the vertical padding, refreshed by
     * each onMeasure; maxScrollY is derived from it.
     */
    private int contentHeight;

    public ConsecutiveScrollerLayout(Context context) {
        this(context, null);
    }

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFling = configuration.getScaledMinimumFlingVelocity();
        maxFling = configuration.getScaledMaximumFlingVelocity();
    }

    public void addOnVerticalScrollChangeListener(OnScrollChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeOnVerticalScrollChangeListener(OnScrollChangeListener listener) {
        listeners.remove(listener);
    }

    /** How far the page is scrolled. */
    public int getOwnScrollY() {
        return getScrollY();
    }

    public void scrollToChild(View child) {
        scrollToChildWithOffset(child, 0);
    }

    /** Scrolls so that the child's top sits {@code offset} px below the top of this layout (capped to the page). */
    public void scrollToChildWithOffset(View child, int offset) {
        // Only direct children can be targets; anything else is ignored.
        if (child == null || child.getParent() != this) {
            return;
        }
        // Stops a running fling first, since it would otherwise keep moving the page away from the
        // target.
        scroller.abortAnimation();
        // scrollTo clamps the position, so a child near the end only brings the page to its last
        // reachable scroll.
        scrollTo(0, child.getTop() - offset);
    }

    private int maxScrollY() {
        // 2400 px of content in a 1000 px tall layout scrolls over 0..1400; content shorter than
        // the layout cannot scroll at all.
        return Math.max(0, contentHeight - getHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int total = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = child.getLayoutParams();
            // Width follows the child's own width rule against this layout's width minus
            // horizontal padding; margins are not subtracted.
            int childWidth = getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(), lp.width);
            // A fixed height is measured exactly, and MATCH_PARENT gets this layout's full height.
            // WRAP_CONTENT is unbounded, so the child reports its whole content height rather than
            // being limited to this layout's height.
            int childHeight = lp.height >= 0
                    ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                    : lp.height == LayoutParams.MATCH_PARENT
                    ? MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(childWidth, childHeight);
            total += child.getMeasuredHeight();
        }
        contentHeight = total + getPaddingTop() + getPaddingBottom();
        // resolveSize uses the parent's size under an exact spec, the smaller of the two under an
        // at-most spec, and contentHeight when the spec is unspecified. A layout smaller than
        // contentHeight leaves the rest to be reached by scrolling.
        setMeasuredDimension(width, resolveSize(contentHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Children sit edge to edge with no gap, and margins from their MarginLayoutParams are
            // not applied.
            child.layout(getPaddingLeft(), top, getPaddingLeft() + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            top += child.getMeasuredHeight();
        }
        // If the content shrinks, a scroll position past the new end is pulled back to it.
        if (getScrollY() > maxScrollY()) {
            scrollTo(0, maxScrollY());
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        // Any requested x is ignored and y is clamped to 0..maxScrollY; asking for 1800 with a
        // maximum of 1400 scrolls to 1400.
        int target = Math.max(0, Math.min(y, maxScrollY()));
        int old = getScrollY();
        // If the position does not change, no callback is made, so listeners hear only real moves.
        if (target != old) {
            super.scrollTo(0, target);
            // Iterates over a copy, so a listener may add or remove listeners during its callback.
            for (OnScrollChangeListener listener : new ArrayList<>(listeners)) {
                listener.onScrollChange(this, target, old, scrollState);
            }
        }
    }

    @Override
    public boolean canScrollVertically(int direction) {
        // A negative direction asks about scrolling up, toward 0.
        return direction < 0 ? getScrollY() > 0 : getScrollY() < maxScrollY();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                // A down during a fling stops the page at once and makes the gesture a drag, so
                // the child does not also receive it as a tap.
                dragging = !scroller.isFinished();
                scroller.abortAnimation();
                break;
            case MotionEvent.ACTION_MOVE:
                // Movement past the slop in either vertical direction counts; horizontal movement
                // is not checked.
                if (Math.abs(ev.getY() - lastY) > touchSlop) {
                    dragging = true;
                    // lastY is reset here so the first scroll step starts from this point instead
                    // of jumping by the slop.
                    lastY = ev.getY();
                    // Keeps ancestors from taking the gesture away once this layout has started
                    // scrolling.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The tracker lives from the first event until up or cancel, where it is recycled.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                scroller.abortAnimation();
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollState = SCROLL_STATE_DRAGGING;
                // A finger moving up gives a positive dy, which scrolls the page further down.
                int dy = (int) (lastY - event.getY());
                lastY = event.getY();
                scrollTo(0, getScrollY() + dy);
                return true;
            case MotionEvent.ACTION_UP:
                // Velocity is in pixels per second, capped at the system maximum. Its sign is
                // flipped because a finger moving up, a negative velocity, should scroll the page
                // down.
                velocityTracker.computeCurrentVelocity(1000, maxFling);
                int velocity = (int) -velocityTracker.getYVelocity();
                if (Math.abs(velocity) > minFling) {
                    scrollState = SCROLL_STATE_SETTLING;
                    // The fling is bounded to 0..maxScrollY, and computeScroll applies its
                    // position on each frame.
                    scroller.fling(0, getScrollY(), 0, velocity, 0, 0, 0, maxScrollY());
                    // Starts the frame loop that calls computeScroll.
                    postInvalidateOnAnimation();
                } else {
                    scrollState = SCROLL_STATE_IDLE;
                }
                recycleVelocity();
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                scrollState = SCROLL_STATE_IDLE;
                recycleVelocity();
                dragging = false;
                return true;
            default:
                // Other actions, such as extra pointers, are claimed but change nothing.
                return true;
        }
    }

    private void recycleVelocity() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    public void computeScroll() {
        // While the fling runs, each frame moves the page and asks for the next frame. The first
        // frame after the fling ends sets the state back to idle; listeners see that state only
        // with the next move, because scrollTo reports only changes of position.
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            postInvalidateOnAnimation();
        } else if (scrollState == SCROLL_STATE_SETTLING) {
            scrollState = SCROLL_STATE_IDLE;
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Children get margin params, although onMeasure and onLayout read only their width and
        // height.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
