/* Stand-in for the X5 (TBS) web view SDK's QbSdk. Written from the app's callers (utils/X5WebManager):
 * there is no X5 kernel here, so start-up reports at once that the system WebView is used. */
package com.tencent.smtt.sdk;

import android.content.Context;

public final class QbSdk {

    /** The start-up listener: the core is ready, then whether the X5 view (true) or the system one (false) is used. */
    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5);
    }

    private static volatile boolean initialized;

    private QbSdk() {
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        initialized = true;
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }

    public static boolean isTbsCoreInited() {
        return initialized;
    }
}
