/* Stand-in for the CSJ ad SDK and its GroMore mediation. Written from the app's callers (the mob layer's dispatcher); no network work: every load ends in its success callback with a plain offline ad (text only, no images), and a rewarded video reports its reward after it plays. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class TTRewardVideoAd {
    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);
    }

    private final String codeId;
    private final int ecpm;
    private RewardAdInteractionListener listener;
    private boolean shown;

    TTRewardVideoAd(String codeId, int ecpm) {
        this.codeId = codeId;
        this.ecpm = ecpm;
    }

    public String getCodeId() { return codeId; }
    public int getEcpm() { return ecpm; }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Plays the (empty) video: on the main thread the show is reported, then the video's end, the
     * reward and the close, in that order. A second show reports a video error.
     */
    public void showRewardVideoAd(Activity activity) {
        final RewardAdInteractionListener l = listener;
        if (l == null) return;
        Handler main = new Handler(Looper.getMainLooper());
        if (shown) {
            main.post(l::onVideoError);
            return;
        }
        shown = true;
        main.post(() -> {
            l.onAdShow();
            l.onVideoComplete();
            l.onRewardVerify(true, 1, "reward");
            l.onAdClose();
        });
    }
}
