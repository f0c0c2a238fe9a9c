/* Stand-in for the Android support library class of this name, which the SmartRefreshLayout kernel AAR (built against the support library, not jetified here) refers to; it maps onto the AndroidX class. */
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;

public class ViewPager extends androidx.viewpager.widget.ViewPager {
    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
