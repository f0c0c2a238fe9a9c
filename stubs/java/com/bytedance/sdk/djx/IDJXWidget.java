/* Stand-in for the drama content SDK (DJX). Written from the app's callers; no network work: the SDK starts at once and each request ends in its callback, answered from its catalogue, the data file dramas.json (see DJXSdk). */
package com.bytedance.sdk.djx;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;

import java.util.HashMap;
import java.util.Map;

public interface IDJXWidget {
    Fragment getFragment();

    void setCurrentDramaIndex(int index);

    void destroy();

    /**
     * A widget whose page is an empty fragment: the stand-in plays nothing, it reports the episode
     * on screen to the config's listener (page change, then play). Episodes after the free ones
     * (config freeSet) are locked until an ad unlocks them (DJXSdk keeps what is unlocked):
     * opening or switching to one starts the unlock flow of the config's unlock listener; an ad
     * unlock shows the app's ad and, once it is verified, unlocks lockSet episodes from there and
     * plays the episode. Switching to the episode on screen changes nothing.
     */
    final class Plain implements IDJXWidget {
        private final Fragment fragment = new Fragment();
        private final DJXWidgetDramaDetailParams params;
        private int index;

        Plain(DJXWidgetDramaDetailParams params) {
            this.params = params;
            this.index = params == null ? 0 : params.index;
            show();
        }

        @Override public Fragment getFragment() { return fragment; }

        @Override public void setCurrentDramaIndex(int index) {
            if (index == this.index) return;
            this.index = index;
            show();
        }

        /**
         * Does nothing here, while the DJX SDK's widget releases its player.
         */
        @Override public void destroy() { }

        private void show() {
            if (params == null || params.config == null) return;
            final DJXDrama drama = DJXSdk.drama(params.id);
            if (drama == null) return;
            drama.index = index;
            if (!DJXSdk.isLocked(params.id, index, params.config.freeSet)) {
                play(drama);
                return;
            }
            final IDJXDramaUnlockListener listener = params.config.unlockListener;
            if (listener == null) return;
            listener.unlockFlowStart(drama, info -> {
                if (info == null || info.cancelUnlock) {
                    listener.unlockFlowEnd(drama, IDJXDramaUnlockListener.UnlockErrorStatus.CANCEL, null);
                    return;
                }
                listener.showCustomAd(drama, new IDJXDramaUnlockListener.CustomAdCallback() {
                    @Override public void onShow(String adId) { }

                    @Override public void onRewardVerify(DJXRewardAdResult result) {
                        if (result != null && result.isVerify) {
                            DJXSdk.unlock(params.id, drama.index - 1 + info.lockSet);
                            listener.unlockFlowEnd(drama, null, null);
                            if (index == drama.index) play(drama);
                        } else {
                            listener.unlockFlowEnd(drama, IDJXDramaUnlockListener.UnlockErrorStatus.FAILED, null);
                        }
                    }
                });
            }, null);
        }

        private void play(DJXDrama drama) {
            IDJXDramaListener listener = params.config.listener;
            if (listener == null) return;
            Map<String, Object> map = new HashMap<>();
            map.put("drama_id", drama.id);
            map.put("index", drama.index);
            listener.onDJXPageChange(drama.index, map);
            listener.onDJXVideoPlay(map);
        }
    }
}
