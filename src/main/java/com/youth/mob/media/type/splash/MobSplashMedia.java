/*
 * Holds a loaded splash ad and shows it by replacing a container's children with the ad's view.
 * show forwards the ad's click and show events to MobMedia. Skip, time-over and the no-ad case all
 * go through close, which sends notifyClose at most once per instance.
 */
package com.youth.mob.media.type.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.youth.mob.basic.bean.params.SlotRequestParams;
import com.youth.mob.media.MobMediaDispatcher;
import com.youth.mob.media.type.MobMedia;

/** A splash ad: loaded before the launch screen ends, then shown in a container. */
public class MobSplashMedia extends MobMedia {
    private volatile TTSplashAd splashAd;
    private boolean closed;

    public MobSplashMedia(String positionId) {
        super(positionId);
    }

    public void bindSplashAd(TTSplashAd splashAd) {
        this.splashAd = splashAd;
    }

    /** Loads one ad; ends in the request success or failed listener. */
    public void loadSplashMedia(Activity activity, SlotRequestParams slotRequestParams) {
        MobMediaDispatcher.requestSplash(activity, this, slotRequestParams);
    }

    /** Shows the ad in the container; show, click and close (once, on skip or time over) are reported. */
    public void show(ViewGroup viewGroup) {
        TTSplashAd ad = splashAd;
        // A missing ad or container still produces the close notification instead of leaving the
        // splash open.
        if (ad == null || viewGroup == null) {
            close();
            return;
        }
        ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
            @Override public void onAdClicked(View view, int type) { notifyClick(); }
            @Override public void onAdShow(View view, int type) { notifyShow(); }
            @Override public void onAdSkip() { close(); }
            @Override public void onAdTimeOver() { close(); }
        });
        // Earlier content, including a previous splash view, is removed so the container holds
        // only this ad's view.
        viewGroup.removeAllViews();
        viewGroup.addView(ad.getSplashView());
    }

    private void close() {
        // closed is never reset, so skip followed by time-over, or a second show, reports close
        // only once.
        if (closed) return;
        closed = true;
        notifyClose();
    }

    @Override
    public void release() {
        super.release();
        splashAd = null;
    }
}
