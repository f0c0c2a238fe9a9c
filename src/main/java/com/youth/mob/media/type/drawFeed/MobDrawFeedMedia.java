/*
 * Requests a draw-feed ad for one position by passing itself to
 * MobMediaDispatcher.requestDrawFeed. Everything else, including the listeners that report the
 * result, comes from MobMaterialMedia.
 */
package com.youth.mob.media.type.drawFeed;

import android.app.Activity;

import com.youth.mob.basic.bean.params.SlotRequestParams;
import com.youth.mob.media.MobMediaDispatcher;
import com.youth.mob.media.type.MobMaterialMedia;

/** A full-screen feed ("draw") ad shown between short videos. */
public class MobDrawFeedMedia extends MobMaterialMedia {
    public MobDrawFeedMedia(String positionId) {
        super(positionId);
    }

    /** Loads one ad; ends in the request success or failed listener. */
    public void loadDrawFeedMedia(Activity activity, SlotRequestParams slotRequestParams) {
        MobMediaDispatcher.requestDrawFeed(activity, this, slotRequestParams);
    }
}
