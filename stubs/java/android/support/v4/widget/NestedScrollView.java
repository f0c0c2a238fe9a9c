/* Stand-in for the Android support library class of this name, which the SmartRefreshLayout kernel AAR (built against the support library, not jetified here) refers to; it maps onto the AndroidX class. */
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Lacks the support class's three-argument style constructor.
 */
public class NestedScrollView extends androidx.core.widget.NestedScrollView {
    public NestedScrollView(Context context) {
        super(context);
    }

    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
