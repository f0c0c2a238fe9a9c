/* Stand-in for the CSJ ad SDK and its GroMore mediation. Written from the app's callers (the mob layer's dispatcher); no network work: every load ends in its success callback with a plain offline ad (text only, no images), and a rewarded video reports its reward after it plays. */
package com.bytedance.sdk.openadsdk;

public final class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();
    private static volatile boolean ready;

    private TTAdSdk() {
    }

    /** Marks the SDK started; the stand-in needs no configuration. */
    public static void start() {
        ready = true;
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
