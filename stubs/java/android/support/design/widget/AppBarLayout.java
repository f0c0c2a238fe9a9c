/* Stand-in for the Android support library's AppBarLayout, which the SmartRefreshLayout kernel AAR (built against the support library, not jetified here) refers to. Only its type and the two members the kernel calls: no such bar is ever in this app's layouts. */
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class AppBarLayout extends LinearLayout {

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    /**
     * Stored listeners are never called, and getTotalScrollRange always gives 0, unlike the
     * support library, which dispatches offsets and sums its children's scroll range.
     */
    private final List<OnOffsetChangedListener> listeners = new ArrayList<>();

    public AppBarLayout(Context context) {
        super(context);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
        listeners.add(listener);
    }

    public int getTotalScrollRange() {
        return 0;
    }
}
