/* Stand-in for the CSJ ad SDK and its GroMore mediation custom-network API. Written from the app's callers; it loads nothing from a network. */
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    private final String codeId;

    /**
     * The library builds slots through AdSlot.Builder.
     */
    public AdSlot(String codeId) {
        this.codeId = codeId;
    }

    public String getCodeId() {
        return codeId;
    }
}
