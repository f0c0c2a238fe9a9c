/* Stand-in for the APM Insight crash SDK (only what the crash reporter calls, under the names it calls them by). Written from the app's callers; it uploads nothing. */
package com.apm.insight.k;

import org.json.JSONObject;

/** The SDK's uploader; the stand-in sends nothing and reports that nothing was uploaded. */
public final class e_2 {
    private static final e_2 INSTANCE = new e_2();

    private e_2() {
    }

    public static e_2 a() {
        return INSTANCE;
    }

    public boolean d(long crashTime, JSONObject json) {
        return false;
    }
}
