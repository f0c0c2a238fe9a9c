/* Stand-in for the voice-ad SDK. Written from the app's callers; no network work: a load ends in onAdLoadError, so no voice ad is ever ready or shown. */
package com.xlx.speech.voicereadsdk.entrance;

import android.app.Activity;
import android.content.Context;

import com.xlx.speech.voicereadsdk.bean.AdSlot;
import com.xlx.speech.voicereadsdk.bean.VoiceConfig;

public final class SpeechVoiceSdk {
    public static final class AdManager {
        public boolean isReady() {
            return false;
        }

        public void loadVoiceAd(Activity activity, AdSlot slot, VoiceAdLoadListener listener) {
            if (listener != null) listener.onAdLoadError(-1, "no voice ad offline");
        }

        public void showVoiceAd(Activity activity, VoiceAdListener listener) {
            if (listener != null) listener.onAdError(-1);
        }
    }

    private static final AdManager MANAGER = new AdManager();

    private SpeechVoiceSdk() {
    }

    public static void init(Context context, VoiceConfig config) {
    }

    public static AdManager getAdManger() {
        return MANAGER;
    }
}
