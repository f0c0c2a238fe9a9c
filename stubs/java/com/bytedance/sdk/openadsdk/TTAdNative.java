/* Stand-in for the CSJ ad SDK and its GroMore mediation. Written from the app's callers (the mob layer's dispatcher); no network work: every load ends in its success callback with a plain offline ad (text only, no images), and a rewarded video reports its reward after it plays. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class TTAdNative {
    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface DrawFeedAdListener {
        void onError(int code, String message);

        void onDrawFeedAdLoad(List<TTDrawFeedAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onSplashAdLoad(TTSplashAd ad);
    }

    /** The price every offline ad bids, in cents per thousand shows. */
    public static final int OFFLINE_ECPM = 100;

    /**
     * Whether offline ads fill their slots (the default). When off, every load ends in onError
     * with code 20001, as a network with no fill would answer.
     */
    private static volatile boolean offlineFill = true;

    public static void setOfflineFill(boolean fill) {
        offlineFill = fill;
    }

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    private static boolean invalid(AdSlot slot) {
        return slot == null || slot.getCodeId() == null || slot.getCodeId().isEmpty();
    }

    private static final int NO_FILL = 20001;

    /**
     * Like every load here, this calls the listener before returning, where the library answers
     * only after its network request.
     */
    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        if (invalid(slot)) {
            listener.onError(40004, "code id is empty");
            return;
        }
        if (!offlineFill) {
            listener.onError(NO_FILL, "no ad fill");
            return;
        }
        List<TTFeedAd> ads = new ArrayList<>();
        ads.add(new TTFeedAd(slot.getCodeId(), OFFLINE_ECPM));
        listener.onFeedAdLoad(ads);
    }

    public void loadDrawFeedAd(AdSlot slot, DrawFeedAdListener listener) {
        if (invalid(slot)) {
            listener.onError(40004, "code id is empty");
            return;
        }
        if (!offlineFill) {
            listener.onError(NO_FILL, "no ad fill");
            return;
        }
        List<TTDrawFeedAd> ads = new ArrayList<>();
        ads.add(new TTDrawFeedAd(slot.getCodeId(), OFFLINE_ECPM));
        listener.onDrawFeedAdLoad(ads);
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        if (invalid(slot)) {
            listener.onError(40004, "code id is empty");
            return;
        }
        if (!offlineFill) {
            listener.onError(NO_FILL, "no ad fill");
            return;
        }
        listener.onRewardVideoAdLoad(new TTRewardVideoAd(slot.getCodeId(), OFFLINE_ECPM));
    }

    /**
     * The timeout is ignored because the answer comes at once, where the library stops waiting for
     * a splash after that many milliseconds.
     */
    public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeout) {
        if (invalid(slot)) {
            listener.onError(40004, "code id is empty");
            return;
        }
        if (!offlineFill) {
            listener.onError(NO_FILL, "no ad fill");
            return;
        }
        listener.onSplashAdLoad(new TTSplashAd(context, slot.getCodeId(), OFFLINE_ECPM));
    }
}
