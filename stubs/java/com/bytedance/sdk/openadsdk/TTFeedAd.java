/* Stand-in for the CSJ ad SDK and its GroMore mediation. Written from the app's callers (the mob layer's dispatcher); no network work: every load ends in its success callback with a plain offline ad (text only, no images), and a rewarded video reports its reward after it plays. */
package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class TTFeedAd {
    public interface AdInteractionListener {
        void onAdClicked(View view, TTFeedAd ad);

        void onAdShow(TTFeedAd ad);
    }

    public static final int INTERACTION_TYPE_BROWSER = 3;

    private final String codeId;
    private final int ecpm;
    private boolean destroyed;

    TTFeedAd(String codeId, int ecpm) {
        this.codeId = codeId;
        this.ecpm = ecpm;
    }

    public String getCodeId() { return codeId; }
    public String getTitle() { return "推荐内容"; }
    public String getDescription() { return "离线广告"; }
    public String getSource() { return "CSJ"; }
    public String getButtonText() { return "查看详情"; }
    public String getImageUrl() { return ""; }
    public String getIconUrl() { return ""; }
    public int getInteractionType() { return INTERACTION_TYPE_BROWSER; }
    public int getEcpm() { return ecpm; }
    public boolean isDestroyed() { return destroyed; }

    /** Shows are reported when registered; clicks on the given views are reported. */
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, final AdInteractionListener listener) {
        if (clickViews != null) {
            for (View v : clickViews) {
                if (v != null) v.setOnClickListener(view -> { if (listener != null) listener.onAdClicked(view, this); });
            }
        }
        if (listener != null) listener.onAdShow(this);
    }

    /** The platform-drawn view of a template ad: its title as text. */
    public View getAdView(ViewGroup parent) {
        TextView view = new TextView(parent.getContext());
        view.setText(getTitle());
        return view;
    }

    public void destroy() {
        destroyed = true;
    }
}
