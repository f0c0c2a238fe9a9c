/*
 * All four request methods share one path. First, adNative checks the activity, the position id
 * and SDK readiness; on failure it reports to the media itself and returns null, and the caller
 * just returns. Otherwise an AdSlot built from the position id goes to the matching platform load
 * call. Its listener either forwards the platform's error, or binds the ad to the media and calls
 * handleRequestSuccess with PLATFORM_NAME, the ad's code id and its eCPM.
 */
package com.youth.mob.media;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.youth.mob.basic.bean.params.SlotRequestParams;
import com.youth.mob.basic.common.bean.MobMediaReadType;
import com.youth.mob.media.type.MobMedia;
import com.youth.mob.media.type.drawFeed.MobDrawFeedMedia;
import com.youth.mob.media.type.listFlow.MobListFlowMedia;
import com.youth.mob.media.type.mixed.MobMixedMedia;
import com.youth.mob.media.type.splash.MobSplashMedia;

import java.util.List;

/**
 * Sends a media request to the mediation platform (GroMore, "GM") for the media's position and
 * hands the result back to the media: every request ends in the media's success or failed
 * listener, on the calling thread.
 */
public final class MobMediaDispatcher {
    /**
     * Stored as platform, slot_platform and actual_slot_platform on every filled media;
     * YouthMobMedia.initialize also reports it to the host's platform callback.
     */
    public static final String PLATFORM_NAME = "GM";
    /** The SDK was not initialised; the host may retry later. */
    public static final int CODE_NOT_INITIALIZED = 10001;
    /** The request had no position or activity; retrying does not help. */
    public static final int CODE_INVALID_PARAMS = -1;

    private MobMediaDispatcher() {
    }

    private static TTAdNative adNative(Activity activity, MobMedia media) {
        // Checked first, so a missing activity or an empty position id gives CODE_INVALID_PARAMS
        // even when the SDK is also not ready.
        if (activity == null || media.getPositionId() == null || media.getPositionId().isEmpty()) {
            media.handleRequestFailed(CODE_INVALID_PARAMS, "广告请求参数异常");
            return null;
        }
        // YouthMobMedia's flag records readiness at initialize time, and isSdkReady is asked again
        // on every request.
        if (!YouthMobMedia.INSTANCE.isInitialized() || !TTAdSdk.isSdkReady()) {
            media.handleRequestFailed(CODE_NOT_INITIALIZED, "广告SDK未初始化");
            return null;
        }
        // A new loader per request, created for the given activity.
        return TTAdSdk.getAdManager().createAdNative(activity);
    }

    private static String message(String message) {
        // Turns a null platform message into "" before it reaches the media.
        return message == null ? "" : message;
    }

    public static void requestListFlow(Activity activity, final MobListFlowMedia media, SlotRequestParams params) {
        TTAdNative adNative = adNative(activity, media);
        if (adNative == null) return;
        adNative.loadFeedAd(new AdSlot(media.getPositionId()), new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String msg) {
                media.handleRequestFailed(code, message(msg));
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // A null or empty list is reported with the dispatcher's own code 20001, the same
                // code every ad type uses for an empty result.
                if (ads == null || ads.isEmpty()) {
                    media.handleRequestFailed(20001, "广告无填充");
                    return;
                }
                // Only the first ad is bound; any others in the list are left as they are.
                TTFeedAd ad = ads.get(0);
                // Binding must come first: handleRequestSuccess runs the host's success listener,
                // which reads title, image and action type from the bound ad.
                media.bindFeedAd(ad, MobMediaReadType.TYPE_MATERIAL);
                // The code id becomes the media's mediaId and slot_id, and the eCPM becomes its
                // eCPM and slot_price, e.g. 150 is stored as "150".
                media.handleRequestSuccess(PLATFORM_NAME, ad.getCodeId(), ad.getEcpm());
            }
        });
    }

    public static void requestDrawFeed(Activity activity, final MobDrawFeedMedia media, SlotRequestParams params) {
        TTAdNative adNative = adNative(activity, media);
        if (adNative == null) return;
        adNative.loadDrawFeedAd(new AdSlot(media.getPositionId()), new TTAdNative.DrawFeedAdListener() {
            @Override
            public void onError(int code, String msg) {
                media.handleRequestFailed(code, message(msg));
            }

            @Override
            public void onDrawFeedAdLoad(List<TTDrawFeedAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    media.handleRequestFailed(20001, "广告无填充");
                    return;
                }
                TTDrawFeedAd ad = ads.get(0);
                // Draw feed ads are bound as TYPE_TEMPLATE and list flow ads as TYPE_MATERIAL,
                // which decides how the host shows them.
                media.bindFeedAd(ad, MobMediaReadType.TYPE_TEMPLATE);
                media.handleRequestSuccess(PLATFORM_NAME, ad.getCodeId(), ad.getEcpm());
            }
        });
    }

    public static void requestMixed(Activity activity, final MobMixedMedia media, SlotRequestParams params) {
        TTAdNative adNative = adNative(activity, media);
        if (adNative == null) return;
        adNative.loadRewardVideoAd(new AdSlot(media.getPositionId()), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                media.handleRequestFailed(code, message(msg));
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // Reward video and splash loads hand over a single ad, so only null counts as no
                // fill.
                if (ad == null) {
                    media.handleRequestFailed(20001, "广告无填充");
                    return;
                }
                // Bound before success for the same reason as the feed ads.
                media.bindRewardVideoAd(ad);
                media.handleRequestSuccess(PLATFORM_NAME, ad.getCodeId(), ad.getEcpm());
            }
        });
    }

    public static void requestSplash(Activity activity, final MobSplashMedia media, SlotRequestParams params) {
        TTAdNative adNative = adNative(activity, media);
        if (adNative == null) return;
        // With no params this falls back to 3500, the same as an untouched SlotRequestParams.
        int timeout = params == null ? 3500 : (int) params.getSplashFetchDelay();
        adNative.loadSplashAd(new AdSlot(media.getPositionId()), new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String msg) {
                media.handleRequestFailed(code, message(msg));
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                if (ad == null) {
                    media.handleRequestFailed(20001, "广告无填充");
                    return;
                }
                media.bindSplashAd(ad);
                media.handleRequestSuccess(PLATFORM_NAME, ad.getCodeId(), ad.getEcpm());
            }
        }, timeout);
    }
}
