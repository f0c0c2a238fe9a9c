/* Stand-in for the drama content SDK (DJX). Written from the app's callers; no network work: the SDK starts at once and each request ends in its callback with an empty result. */
package com.bytedance.sdk.djx;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;

public interface IDJXWidget {
    Fragment getFragment();

    void setCurrentDramaIndex(int index);

    void destroy();

    /** A widget whose page is an empty fragment: the stand-in plays nothing. */
    final class Plain implements IDJXWidget {
        private final Fragment fragment = new Fragment();
        private int index;

        Plain(DJXWidgetDramaDetailParams params) {
            this.index = params == null ? 0 : params.index;
        }

        @Override public Fragment getFragment() { return fragment; }

        @Override public void setCurrentDramaIndex(int index) { this.index = index; }

        @Override public void destroy() { }
    }
}
