/* Stand-in for the Baidu ad SDK (splash focus transition and the AI agent page). Written from the app's callers; no network work. */
package com.baidu.mobads.sdk.api;

import android.app.Activity;

public class SplashAd {
    public interface SplashFocusAdListener {
        void onAdIconShow();

        void onAdClick();

        void onAdClose();

        void onLpClosed();
    }

    /** No splash ad was shown before, so there is no focus ad to carry over. */
    public static void registerEnterTransition(Activity activity, int bottomMargin, int size, SplashFocusAdListener listener) {
    }
}
