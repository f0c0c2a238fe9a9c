/* Stand-in for the voice-ad SDK. Written from the app's callers; no network work: a load ends in onAdLoadError, so no voice ad is ever ready or shown. */
package com.xlx.speech.voicereadsdk.bean;

public class AdSlot {
    public String userId;
    public String resourceId;
    public String mediaExtra;

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setUserId(String userId) { slot.userId = userId; return this; }
        public Builder setResourceId(String resourceId) { slot.resourceId = resourceId; return this; }
        public Builder setMediaExtra(String mediaExtra) { slot.mediaExtra = mediaExtra; return this; }
        public AdSlot build() { return slot; }
    }
}
