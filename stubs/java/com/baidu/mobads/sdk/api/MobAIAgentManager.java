/* Stand-in for the Baidu ad SDK (splash focus transition and the AI agent page). Written from the app's callers; no network work. */
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * The agent page needs the network, so the stand-in opens it and closes it again at once: the
 * listener sees the page open and close, with no ad shown or clicked.
 */
public class MobAIAgentManager {
    public interface IMobAIAgentInitListener {
        void onSuccess();

        void onFailed(String message);
    }

    private IMobAIAgentListener listener;

    public MobAIAgentManager(IMobAIAgentInitListener initListener, BaiduMobAIAgentConfig config) {
        if (initListener != null) initListener.onSuccess();
    }

    public void setAIAgentListener(IMobAIAgentListener listener) {
        this.listener = listener;
    }

    public void startAIAgentActivity(Activity activity) {
        final IMobAIAgentListener l = listener;
        if (l == null) return;
        l.onAgentPageOpen();
        new Handler(Looper.getMainLooper()).post(l::onAgentPageClose);
    }
}
