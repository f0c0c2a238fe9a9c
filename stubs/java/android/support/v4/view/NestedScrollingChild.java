/* Stand-in for the Android support library class of this name, which the SmartRefreshLayout kernel AAR (built against the support library, not jetified here) refers to; it maps onto the AndroidX class. */
package android.support.v4.view;

public interface NestedScrollingChild extends androidx.core.view.NestedScrollingChild {
}
