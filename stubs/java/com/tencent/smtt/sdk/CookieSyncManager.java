/* Stand-in for the X5 (TBS) web view SDK. Written from the app's callers; it hands on to the system WebView. */
package com.tencent.smtt.sdk;

import android.content.Context;

@SuppressWarnings("deprecation")
public final class CookieSyncManager {
    private final android.webkit.CookieSyncManager system;

    private CookieSyncManager(android.webkit.CookieSyncManager system) {
        this.system = system;
    }

    public static CookieSyncManager createInstance(Context context) {
        return new CookieSyncManager(android.webkit.CookieSyncManager.createInstance(context));
    }

    public void startSync() { system.startSync(); }
    public void stopSync() { system.stopSync(); }
    public void sync() { system.sync(); }
}
