/* Stand-in for the CSJ ad SDK and its GroMore mediation custom-network API. Written from the app's callers; it loads nothing from a network. */
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;

import java.util.Map;

/**
 * A custom network's rewarded video as the mediation sees it. The mediation side of the stand-in
 * only records the state each call* reports.
 */
public abstract class MediationCustomRewardVideoLoader {
    public enum State { IDLE, LOADED, FAILED, CACHED, SHOWN, CLICKED, REWARDED, CLOSED, ERROR }

    private volatile State state = State.IDLE;
    private volatile double price;
    private volatile MediationRewardItem rewardItem;
    private volatile Map<String, Object> mediaExtraInfo;
    private volatile int biddingType;

    public abstract void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig);

    public abstract void showAd(Activity activity);

    public void onDestroy() {
    }

    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
    }

    /**
     * These call* methods only change the recorded state, where the library's report each event to
     * the mediation.
     */
    public final void callLoadSuccess() { state = State.LOADED; }
    public final void callLoadSuccess(double price) { this.price = price; state = State.LOADED; }
    /**
     * The code and message are dropped here, where the library hands them to the mediation as the
     * load failure.
     */
    public final void callLoadFail(int code, String message) { state = State.FAILED; }
    public final void callAdVideoCache() { state = State.CACHED; }
    public final void callRewardVideoAdShow() { state = State.SHOWN; }
    public final void callRewardVideoAdClick() { state = State.CLICKED; }
    public final void callRewardVideoRewardVerify(MediationRewardItem item) { rewardItem = item; state = State.REWARDED; }
    public final void callRewardVideoAdClosed() { state = State.CLOSED; }
    public final void callRewardVideoError() { state = State.ERROR; }

    /** 1 when the mediation asks this network to bid with its own price (client bidding). */
    public int getBiddingType() { return biddingType; }
    public void setBiddingType(int biddingType) { this.biddingType = biddingType; }

    @SuppressWarnings("unchecked")
    public final void setMediaExtraInfo(Map<String, ?> extraInfo) { this.mediaExtraInfo = (Map<String, Object>) extraInfo; }
    public final Map<String, Object> getMediaExtraInfo() { return mediaExtraInfo; }

    public final State getState() { return state; }
    public final double getPrice() { return price; }
    public final MediationRewardItem getRewardItem() { return rewardItem; }
}
