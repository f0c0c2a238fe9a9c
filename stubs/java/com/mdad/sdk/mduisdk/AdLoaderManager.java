/* Stand-in for the mdad task-wall SDK. Written from the app's callers; no network work: init succeeds, task lists come back empty, a task check fails, and no reward video is ever available. */
package com.mdad.sdk.mduisdk;

import android.content.Context;

import com.mdad.sdk.mduisdk.ad.AdData;

import java.util.ArrayList;

public final class AdLoaderManager {
    private static final AdLoaderManager INSTANCE = new AdLoaderManager();

    private AdLoaderManager() {
    }

    public static AdLoaderManager getInstance(Context context) {
        return INSTANCE;
    }

    public void loadAdList(Context context, AdLoadListener listener) {
        if (listener != null) listener.onLoadAdSuccess(new ArrayList<AdData>());
    }
}
