/* Stand-in for the voice-ad SDK. Written from the app's callers; no network work: a load ends in onAdLoadError, so no voice ad is ever ready or shown. */
package com.xlx.speech.voicereadsdk.entrance;

public interface VoiceAdLoadListener {
    void onAdLoadSuccess(String eCPM);

    void onAdLoadError(int errorCode, String errorMsg);
}
