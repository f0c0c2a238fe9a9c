/* Stand-in for the drama content SDK (DJX). Written from the app's callers; no network work: the SDK starts at once and each request ends in its callback, answered from its catalogue, the data file dramas.json (see DJXSdk). */
package com.bytedance.sdk.djx.params;

import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;

public class DJXWidgetDramaDetailParams {
    public enum DJXDramaEnterFrom { DEFAULT, DRAMA_HOME, DRAMA_HISTORY }

    public final long id;
    public final int index;
    public final DJXDramaDetailConfig config;
    public int currentDuration;
    public String fromGid;
    public DJXDramaEnterFrom from = DJXDramaEnterFrom.DEFAULT;

    private DJXWidgetDramaDetailParams(long id, int index, DJXDramaDetailConfig config) {
        this.id = id;
        this.index = index;
        this.config = config;
    }

    public static DJXWidgetDramaDetailParams obtain(long id, int index, DJXDramaDetailConfig config) {
        return new DJXWidgetDramaDetailParams(id, index, config);
    }

    public DJXWidgetDramaDetailParams currentDuration(int duration) { this.currentDuration = duration; return this; }
    public DJXWidgetDramaDetailParams fromGid(String gid) { this.fromGid = gid; return this; }
    public DJXWidgetDramaDetailParams from(DJXDramaEnterFrom from) { this.from = from; return this; }
}
