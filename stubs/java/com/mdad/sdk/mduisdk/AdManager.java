/* Stand-in for the mdad task-wall SDK. Written from the app's callers; no network work: init succeeds, task lists come back empty, a task check fails, and no reward video is ever available. */
package com.mdad.sdk.mduisdk;

import android.app.Activity;
import android.content.Context;

import com.mdad.sdk.mduisdk.ad.AdData;

public final class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    private volatile boolean initialized;
    private RewardVideoListener rewardVideoListener;

    private AdManager() {
    }

    public static AdManager getInstance(Context context) {
        return INSTANCE;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void init(Context context, String appId, String userId, String appSecret, String deviceId, CommonCallBack<String> callBack) {
        initialized = true;
        if (callBack != null) callBack.onSuccess("ok");
    }

    public void setRewardVideoListener(RewardVideoListener listener) { this.rewardVideoListener = listener; }
    public void setBackGroundColor(String color) { }
    public void setTitleTextColor(String color) { }
    public void setTitleBarGone(boolean gone) { }
    public void setIsFullScreenTheme(boolean fullScreen) { }

    public void checkRewardVideoTask(Context context) {
        if (rewardVideoListener != null) rewardVideoListener.isHaveAd(false);
    }

    public void openH5Task(Activity activity, int type) {
        if (rewardVideoListener != null) rewardVideoListener.videoFail("no task offline");
    }

    /** Opening the partner app needs the app and the network; nothing opens. */
    public void startDpTask(Activity activity, AdData adData) {
    }

    public void checkTaskStatus(AdData adData, TaskStatusCallback callback) {
        if (callback != null) callback.doTaskFail("task not completed");
    }
}
