/* Stand-in for the CSJ ad SDK and its GroMore mediation custom-network API. Written from the app's callers; it loads nothing from a network. */
package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;

import java.util.Map;

public abstract class MediationCustomInitLoader {
    private volatile boolean initSuccess;

    public abstract String getNetworkSdkVersion();

    public abstract void initializeADN(Context context, MediationCustomInitConfig initConfig, Map<String, Object> params);

    /**
     * This only sets a flag, where the library notifies the mediation.
     */
    public final void callInitSuccess() {
        initSuccess = true;
    }

    public final boolean isInitSuccess() {
        return initSuccess;
    }
}
