/* Stand-in for the CSJ ad SDK and its GroMore mediation custom-network API. Written from the app's callers; it loads nothing from a network. */
package com.bytedance.sdk.openadsdk.mediation.custom;

public class MediationCustomServiceConfig {
    private final String adnSlotId;

    public MediationCustomServiceConfig(String adnSlotId) {
        this.adnSlotId = adnSlotId;
    }

    public String getADNNetworkSlotId() {
        return adnSlotId;
    }
}
