/*
 * Requests a list-flow ad for one position by passing itself to
 * MobMediaDispatcher.requestListFlow. Storage and result reporting come from MobMaterialMedia, as
 * for the other material media.
 */
package com.youth.mob.media.type.listFlow;

import android.app.Activity;

import com.youth.mob.basic.bean.params.SlotRequestParams;
import com.youth.mob.media.MobMediaDispatcher;
import com.youth.mob.media.type.MobMaterialMedia;

/** A feed ("list flow") ad for one position. */
public class MobListFlowMedia extends MobMaterialMedia {
    public MobListFlowMedia(String positionId) {
        super(positionId);
    }

    /** Loads one ad; ends in the request success or failed listener. */
    public void loadListFlowMedia(Activity activity, SlotRequestParams slotRequestParams) {
        MobMediaDispatcher.requestListFlow(activity, this, slotRequestParams);
    }
}
