/* Stand-in for the voice-ad SDK. Written from the app's callers; no network work: a load ends in onAdLoadError, so no voice ad is ever ready or shown. */
package com.xlx.speech.voicereadsdk.bean;

public class VoiceConfig {
    public static class Builder {
        public Builder appId(String appId) { return this; }
        public Builder appSecret(String appSecret) { return this; }
        public Builder debug(boolean debug) { return this; }
        public Builder showToast(boolean showToast) { return this; }
        public VoiceConfig build() { return new VoiceConfig(); }
    }
}
