/* Stand-in for the drama content SDK (DJX). Written from the app's callers; no network work: the SDK starts at once and each request ends in its callback, answered from a small built-in catalogue (see DJXSdk). */
package com.bytedance.sdk.djx;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;

public interface IDJXWidget {
    Fragment getFragment();

    void setCurrentDramaIndex(int index);

    void destroy();

    /**
     * A widget whose page is an empty fragment: the stand-in plays nothing. Episodes after the free
     * ones (config freeSet) are locked: opening or switching to one starts the unlock flow of the
     * config's unlock listener; an ad unlock shows the app's ad and, once it is verified, unlocks
     * lockSet episodes from there.
     */
    final class Plain implements IDJXWidget {
        private final Fragment fragment = new Fragment();
        private final DJXWidgetDramaDetailParams params;
        private int index;
        private int unlockedUpTo;

        Plain(DJXWidgetDramaDetailParams params) {
            this.params = params;
            this.index = params == null ? 0 : params.index;
            this.unlockedUpTo = params == null || params.config == null ? Integer.MAX_VALUE : params.config.freeSet;
            checkLocked();
        }

        @Override public Fragment getFragment() { return fragment; }

        @Override public void setCurrentDramaIndex(int index) {
            this.index = index;
            checkLocked();
        }

        @Override public void destroy() { }

        private void checkLocked() {
            if (params == null || params.config == null || params.config.unlockListener == null || index <= unlockedUpTo) {
                return;
            }
            final IDJXDramaUnlockListener listener = params.config.unlockListener;
            DJXDrama known = DJXSdk.drama(params.id);
            final DJXDrama drama = known != null ? known : new DJXDrama();
            drama.id = params.id;
            drama.index = index;
            // A drama outside the stand-in's catalogue is known up to this episode.
            if (known == null) drama.total = index;
            final int lockedIndex = index;
            listener.unlockFlowStart(drama, info -> {
                if (info == null || info.cancelUnlock) {
                    listener.unlockFlowEnd(drama, IDJXDramaUnlockListener.UnlockErrorStatus.CANCEL, null);
                    return;
                }
                listener.showCustomAd(drama, new IDJXDramaUnlockListener.CustomAdCallback() {
                    @Override public void onShow(String adId) { }

                    @Override public void onRewardVerify(DJXRewardAdResult result) {
                        if (result != null && result.isVerify) {
                            unlockedUpTo = Math.max(unlockedUpTo, lockedIndex - 1 + info.lockSet);
                            listener.unlockFlowEnd(drama, null, null);
                        } else {
                            listener.unlockFlowEnd(drama, IDJXDramaUnlockListener.UnlockErrorStatus.FAILED, null);
                        }
                    }
                });
            }, null);
        }
    }
}
