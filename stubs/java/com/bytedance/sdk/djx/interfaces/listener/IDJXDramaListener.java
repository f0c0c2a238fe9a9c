/* Stand-in for the drama content SDK (DJX). Written from the app's callers; no network work: the SDK starts at once and each request ends in its callback, answered from its catalogue, the data file dramas.json (see DJXSdk). */
package com.bytedance.sdk.djx.interfaces.listener;

import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

public abstract class IDJXDramaListener {
    public void onDJXVideoPlay(Map<String, Object> map) { }
    public void onDJXVideoPause(Map<String, Object> map) { }
    public void onDJXVideoContinue(Map<String, Object> map) { }
    public void onDJXVideoCompletion(Map<String, Object> map) { }
    public void onDJXVideoOver(Map<String, Object> map) { }
    public void onDJXPageChange(int index, Map<String, Object> map) { }
    public void onDramaSwitch(Map<String, Object> map) { }
    public View createCustomView(ViewGroup parent, Map<String, Object> map) { return null; }
}
