/* Stand-in for the mdad task-wall SDK. Written from the app's callers; no network work: init succeeds, task lists come back empty, a task check fails, and no reward video is ever available. */
package com.mdad.sdk.mduisdk;

import com.mdad.sdk.mduisdk.ad.AdData;

import java.util.List;

public interface AdLoadListener {
    void onLoadAdSuccess(List<AdData> taskList);

    default void onLoadAdFailure(String message) {
    }
}
