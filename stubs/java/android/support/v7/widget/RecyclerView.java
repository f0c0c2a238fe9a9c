/* Stand-in for the Android support library class of this name, which the SmartRefreshLayout kernel AAR (built against the support library, not jetified here) refers to; it maps onto the AndroidX class. */
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Lacks the support class's three-argument style constructor.
 */
public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
