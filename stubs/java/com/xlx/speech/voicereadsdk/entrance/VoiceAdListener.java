/* Stand-in for the voice-ad SDK. Written from the app's callers; no network work: a load ends in onAdLoadError, so no voice ad is ever ready or shown. */
package com.xlx.speech.voicereadsdk.entrance;

public interface VoiceAdListener {
    void onAdShow();

    void onAdError(int errorCode);

    void onAdClose();

    void onRewardVerify(String requestId, String tagId, String rewardAmount);
}
