/*
 * Holds one rewarded-video ad for a mixed position and tracks it through a single showing.
 * bindRewardVideoAd attaches a loaded ad and resets the per-ad state. show then marks the ad used,
 * routes the ad's callbacks to the MobMedia notify methods and records the reward verdict, which
 * the award listener receives at close. The state fields are volatile, so a value written in an ad
 * callback is visible to getters called from another thread.
 */
package com.youth.mob.media.type.mixed;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.youth.mob.basic.bean.params.SlotRequestParams;
import com.youth.mob.media.MobMediaDispatcher;
import com.youth.mob.media.type.MobMedia;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A "mixed" position's ad: the position decides whether a rewarded video, interstitial or splash
 * fills it. Shown full screen; when it closes, the close listener runs after the award listener
 * has been told whether the reward was verified.
 */
public class MobMixedMedia extends MobMedia {
    public static final String MEDIA_TYPE_REWARD_VIDEO = "RewardVideo";

    private volatile TTRewardVideoAd rewardVideoAd;
    /**
     * Only MEDIA_TYPE_REWARD_VIDEO is ever assigned, both here and in bindRewardVideoAd.
     */
    private volatile String mixedMediaType = MEDIA_TYPE_REWARD_VIDEO;
    private volatile boolean awardVerify;
    private volatile boolean shown;
    private Function1<Boolean, Unit> mediaAwardListener;

    public MobMixedMedia(String positionId) {
        super(positionId);
    }

    /**
     * Resetting shown and awardVerify makes a newly bound ad showable again, subject to
     * super.getMediaValidity, and starts it unrewarded.
     */
    public void bindRewardVideoAd(TTRewardVideoAd ad) {
        this.rewardVideoAd = ad;
        this.mixedMediaType = MEDIA_TYPE_REWARD_VIDEO;
        this.awardVerify = false;
        this.shown = false;
    }

    /** Loads one ad; ends in the request success or failed listener. */
    public void loadMixedMedia(Activity activity, SlotRequestParams slotRequestParams) {
        MobMediaDispatcher.requestMixed(activity, this, slotRequestParams);
    }

    public String getMixedMediaType() { return mixedMediaType; }
    public boolean getAwardVerify() { return awardVerify; }
    public boolean getShown() { return shown; }

    public Function1<Boolean, Unit> getMediaAwardListener() { return mediaAwardListener; }
    public void setMediaAwardListener(Function1<Boolean, Unit> listener) { this.mediaAwardListener = listener; }

    /** A media that was shown once is no longer valid. */
    @Override
    public boolean getMediaValidity() {
        return !shown && super.getMediaValidity();
    }

    /** Plays the ad full screen. Returns false (and reports nothing) when there is no valid ad. */
    public boolean show(Activity activity) {
        // Reading the field once means a release() on another thread cannot null it between the
        // check and the calls below.
        TTRewardVideoAd ad = rewardVideoAd;
        if (ad == null || !getMediaValidity()) return false;
        // shown is set before playback starts, so a second show() returns false even if the first
        // has not yet reached onAdShow.
        shown = true;
        ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override public void onAdShow() { notifyShow(); }
            @Override public void onAdVideoBarClick() { notifyClick(); }
            @Override public void onVideoComplete() { }
            // A playback error withdraws any earlier verification, so the close callback then
            // reports false.
            @Override public void onVideoError() { awardVerify = false; }
            @Override public void onRewardVerify(boolean verify, int amount, String name) { awardVerify = verify; }

            @Override
            public void onAdClose() {
                // The award listener gets the final awardVerify before the close notification. For
                // example, verify(true) then close gives listener(true), then notifyClose.
                Function1<Boolean, Unit> l = mediaAwardListener;
                if (l != null) l.invoke(awardVerify);
                notifyClose();
            }
        });
        ad.showRewardVideoAd(activity);
        return true;
    }

    @Override
    public void release() {
        super.release();
        // Only the ad reference is dropped; after this, show() returns false because ad is null.
        rewardVideoAd = null;
    }
}
