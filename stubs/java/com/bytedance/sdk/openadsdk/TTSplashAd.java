/* Stand-in for the CSJ ad SDK and its GroMore mediation. Written from the app's callers (the mob layer's dispatcher); no network work: every load ends in its success callback with a plain offline ad (text only, no images), and a rewarded video reports its reward after it plays. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class TTSplashAd {
    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    private final Context context;
    private final String codeId;
    private final int ecpm;
    private AdInteractionListener listener;

    TTSplashAd(Context context, String codeId, int ecpm) {
        this.context = context;
        this.codeId = codeId;
        this.ecpm = ecpm;
    }

    public String getCodeId() { return codeId; }
    public int getEcpm() { return ecpm; }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /** A plain view; when it is attached the show is reported, and its time is over at once after. */
    public View getSplashView() {
        TextView view = new TextView(context);
        view.setText("推荐内容");
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Time runs out right after the show, where the library's splash counts down
                // first, and the type reported is always 0.
                if (listener == null) return;
                listener.onAdShow(v, 0);
                v.post(listener::onAdTimeOver);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return view;
    }
}
