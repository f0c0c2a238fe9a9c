/* Stand-in for the Getui push SDK. Written from the app's callers; it receives no pushes: the service callbacks are only invoked by whoever starts it. */
package com.igexin.sdk;

import android.content.Context;

/** The push client: remembers whether push is on and the alias bound; reaches no server. */
public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private boolean initialized;
    private boolean pushOn = true;
    private String alias;
    private int badgeNum;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        initialized = true;
    }

    public boolean bindAlias(Context context, String alias) {
        this.alias = alias;
        return true;
    }

    public void turnOnPush(Context context) {
        pushOn = true;
    }

    public void turnOffPush(Context context) {
        pushOn = false;
    }

    public boolean isPushTurnedOn(Context context) {
        return initialized && pushOn;
    }

    public boolean setBadgeNum(Context context, int num) {
        badgeNum = num;
        return true;
    }
}
