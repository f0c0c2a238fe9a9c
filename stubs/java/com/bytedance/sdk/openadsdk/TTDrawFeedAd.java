/* Stand-in for the CSJ ad SDK and its GroMore mediation. Written from the app's callers (the mob layer's dispatcher); no network work: every load ends in its success callback with a plain offline ad (text only, no images), and a rewarded video reports its reward after it plays. */
package com.bytedance.sdk.openadsdk;

public class TTDrawFeedAd extends TTFeedAd {
    TTDrawFeedAd(String codeId, int ecpm) {
        super(codeId, ecpm);
    }
}
