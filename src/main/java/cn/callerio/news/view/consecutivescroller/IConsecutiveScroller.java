package cn.callerio.news.view.consecutivescroller;

import android.view.View;

import java.util.List;

/** A child of {@link ConsecutiveScrollerLayout} that scrolls through an inner view of its own. */
public interface IConsecutiveScroller {

    /** The inner view that scrolls now. */
    View getCurrentScrollerView();

    /** All inner views that may scroll. */
    List<View> getScrolledViews();
}
