/* Stand-in for the CSJ ad SDK and its GroMore mediation custom-network API. Written from the app's callers; it loads nothing from a network. */
package com.bytedance.sdk.openadsdk.mediation.custom;

import java.util.Map;

public interface MediationRewardItem {
    boolean rewardVerify();

    Map<String, Object> getCustomData();

    float getAmount();

    String getRewardName();
}
