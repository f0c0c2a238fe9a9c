/*
 * Every getter copies the volatile feedAd into a local once, so a release between the null check
 * and the call cannot make it dereference null. While unbound or released, the text getters give
 * "", and getActionText and getPublisher give null. The host shows the media with
 * registerMaterialInteraction or registerTemplateInteraction, chosen by getMediaReadType. Both
 * turn the platform's click and show callbacks into MobMedia's notifyClick and notifyShow, which
 * run the host's listeners.
 */
package com.youth.mob.media.type;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.youth.mob.basic.common.bean.MobMaterialActionType;
import com.youth.mob.basic.common.bean.MobMaterialShowType;
import com.youth.mob.basic.common.bean.MobMediaReadType;
import com.youth.mob.basic.common.listener.MobMediaDownloadListener;
import com.youth.mob.basic.common.listener.MobMediaVideoPlayListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A media the host shows as a feed item: either its material (title, image, icon, app info) drawn
 * by the host, or the platform's template view. Backed by the platform's feed ad once loaded.
 */
public abstract class MobMaterialMedia extends MobMedia {
    private volatile TTFeedAd feedAd;
    /**
     * TYPE_MATERIAL until bindFeedAd stores the dispatcher's choice.
     */
    private MobMediaReadType mediaReadType = MobMediaReadType.TYPE_MATERIAL;
    private MobMediaDownloadListener mediaDownloadListener;
    private MobMediaVideoPlayListener mediaVideoPlayListener;
    private boolean clickRewardStatus;
    private String clickRewardAmount = "";

    protected MobMaterialMedia(String positionId) {
        super(positionId);
    }

    /** Called by the dispatcher with the platform's ad, before the success listener runs. */
    public void bindFeedAd(TTFeedAd feedAd, MobMediaReadType readType) {
        this.feedAd = feedAd;
        this.mediaReadType = readType;
    }

    /**
     * Title, description, image and icon pass through here, so the host never gets null for them.
     */
    private String text(String value) {
        return value == null ? "" : value;
    }

    public String getTitle() { TTFeedAd ad = feedAd; return ad == null ? "" : text(ad.getTitle()); }
    public String getDescription() { TTFeedAd ad = feedAd; return ad == null ? "" : text(ad.getDescription()); }
    public String getImage() { TTFeedAd ad = feedAd; return ad == null ? "" : text(ad.getImageUrl()); }
    public String getIcon() { TTFeedAd ad = feedAd; return ad == null ? "" : text(ad.getIconUrl()); }
    /**
     * Not passed through text: null when unbound or when the ad has no button text.
     */
    public String getActionText() { TTFeedAd ad = feedAd; return ad == null ? null : ad.getButtonText(); }

    /**
     * A fresh list on each call holding at most the one image URL, so an empty list means no
     * image, and changes to the list do not reach the media.
     */
    public ArrayList<String> getImages() {
        ArrayList<String> images = new ArrayList<>();
        String image = getImage();
        if (!image.isEmpty()) images.add(image);
        return images;
    }

    public String getAppName() { return null; }
    public String getPublisher() { TTFeedAd ad = feedAd; return ad == null ? null : ad.getSource(); }
    public String getVersionName() { return null; }
    public String getPrivacyLink() { return null; }
    public String getPermissionLink() { return null; }
    public String getFunctionDescLink() { return null; }
    public String getPackageName() { return null; }
    /**
     * The bound platform ad, or null before binding and after release.
     */
    public Object getOriginalObject() { return feedAd; }

    public MobMediaReadType getMediaReadType() { return mediaReadType; }

    public MobMaterialShowType getMaterialShowType() {
        // Only these two types come out, decided by the image URL alone: "" gives TYPE_NORMAL,
        // anything else TYPE_LARGE_PICTURE.
        return getImage().isEmpty() ? MobMaterialShowType.TYPE_NORMAL : MobMaterialShowType.TYPE_LARGE_PICTURE;
    }

    public MobMaterialActionType getMaterialActionType() {
        TTFeedAd ad = feedAd;
        if (ad == null) return MobMaterialActionType.ACTION_UNKNOWN;
        // Interaction type 4 maps to ACTION_DOWNLOAD and every other value to ACTION_INFO, e.g. 3
        // gives ACTION_INFO.
        return ad.getInteractionType() == 4 ? MobMaterialActionType.ACTION_DOWNLOAD : MobMaterialActionType.ACTION_INFO;
    }

    public boolean getClickRewardStatus() { return clickRewardStatus; }
    public String getClickRewardAmount() { return clickRewardAmount; }

    public MobMediaDownloadListener getMediaDownloadListener() { return mediaDownloadListener; }
    public void setMediaDownloadListener(MobMediaDownloadListener listener) { this.mediaDownloadListener = listener; }
    public MobMediaVideoPlayListener getMediaVideoPlayListener() { return mediaVideoPlayListener; }
    public void setMediaVideoPlayListener(MobMediaVideoPlayListener listener) { this.mediaVideoPlayListener = listener; }

    /** The host drew the material: its clickable views report clicks, and the show is reported. */
    public void registerMaterialInteraction(ViewGroup viewContainer, View mediaView, View clickView, List<? extends View> creativeViews) {
        TTFeedAd ad = feedAd;
        if (ad == null) return;
        // clickView comes first, then creativeViews; either may be null, and mediaView is not
        // passed to the platform.
        List<View> clickViews = new ArrayList<>();
        if (clickView != null) clickViews.add(clickView);
        if (creativeViews != null) clickViews.addAll(creativeViews);
        ad.registerViewForInteraction(viewContainer, clickViews, new TTFeedAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTFeedAd feedAd) {
                notifyClick();
            }

            @Override
            public void onAdShow(TTFeedAd feedAd) {
                notifyShow();
            }
        });
    }

    /** The platform draws the ad: its view goes into the container. */
    public void registerTemplateInteraction(ViewGroup viewContainer) {
        TTFeedAd ad = feedAd;
        // Does nothing without an ad or a container, so no listener is registered in that case.
        if (ad == null || viewContainer == null) return;
        View view = ad.getAdView(viewContainer);
        // Clearing first leaves the ad view as the container's only child, so a reused container
        // does not stack a previous ad view.
        viewContainer.removeAllViews();
        viewContainer.addView(view);
        List<View> clickViews = new ArrayList<>();
        // The whole template view is the single click view.
        clickViews.add(view);
        ad.registerViewForInteraction(viewContainer, clickViews, new TTFeedAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View v, TTFeedAd feedAd) {
                notifyClick();
            }

            @Override
            public void onAdShow(TTFeedAd feedAd) {
                notifyShow();
            }
        });
    }

    public void resume() {
    }

    @Override
    public void release() {
        // The base release runs first, marking the media released so getMediaValidity turns false.
        super.release();
        // Read, clear, then destroy: getters see null at once, and a second release finds null and
        // does not destroy the ad twice.
        TTFeedAd ad = feedAd;
        feedAd = null;
        if (ad != null) ad.destroy();
    }
}
