/* Stand-in for the APM Insight crash SDK (only what the crash reporter calls, under the names it calls them by). Written from the app's callers; it uploads nothing. */
package com.apm.insight;

import android.content.Context;

/** The SDK's context holder; the stand-in is never initialised, so it holds none. */
public final class g_2 {
    private static Context context;

    private g_2() {
    }

    public static Context x() {
        return context;
    }
}
