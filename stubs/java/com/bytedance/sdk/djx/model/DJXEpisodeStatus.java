/* Stand-in for the drama content SDK (DJX). Written from the app's callers; no network work: the SDK starts at once and each request ends in its callback, answered from its catalogue, the data file dramas.json (see DJXSdk). */
package com.bytedance.sdk.djx.model;

public class DJXEpisodeStatus {
    public int index;
    public boolean isLocked;
}
