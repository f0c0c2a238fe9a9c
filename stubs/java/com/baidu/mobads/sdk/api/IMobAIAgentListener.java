/* Stand-in for the Baidu ad SDK (splash focus transition and the AI agent page). Written from the app's callers; no network work. */
package com.baidu.mobads.sdk.api;

public interface IMobAIAgentListener {
    void onAdClick();

    void onAdExposed();

    void onAgentPageOpen();

    void onAgentPageClose();
}
