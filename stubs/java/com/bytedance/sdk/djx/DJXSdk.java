/* Stand-in for the drama content SDK (DJX). Written from the app's callers; no network work: the SDK starts at once and each request ends in its callback with an empty result. */
package com.bytedance.sdk.djx;

import android.content.Context;

import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXEpisodeStatus;
import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.djx.model.DJXOthers;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;

import java.util.ArrayList;
import java.util.List;

public final class DJXSdk {
    public interface StartListener {
        void onStartComplete(boolean isSuccess, String msg, DJXError error);
    }

    private static volatile boolean started;

    private static final IDJXService SERVICE = new IDJXService() {
        private <T> void empty(IDJXCallback<List<T>> callback) {
            if (callback != null) callback.onSuccess(new ArrayList<T>(), new DJXOthers());
        }
        @Override public void requestAllDrama(int page, int count, boolean order, IDJXCallback<List<DJXDrama>> callback) { empty(callback); }
        @Override public void requestAllDramaByRecommend(int page, int count, IDJXCallback<List<DJXDrama>> callback) { empty(callback); }
        @Override public void requestDramaByCategory(String category, int page, int count, int order, IDJXCallback<List<DJXDrama>> callback) { empty(callback); }
        @Override public void requestDramaCategoryList(IDJXCallback<List<String>> callback) { empty(callback); }
        @Override public void requestDrama(List<Long> ids, IDJXCallback<List<DJXDrama>> callback) { empty(callback); }
        @Override public void getDramaHistory(int page, int count, IDJXCallback<List<DJXDrama>> callback) { empty(callback); }
        @Override public void getEpisodesStatus(long dramaId, int freeSet, IDJXCallback<List<DJXEpisodeStatus>> callback) { empty(callback); }
    };

    private static final IDJXWidgetFactory FACTORY = new IDJXWidgetFactory() {
        @Override public IDJXWidget createDramaDetail(DJXWidgetDramaDetailParams params) { return new IDJXWidget.Plain(params); }
    };

    private DJXSdk() {
    }

    public static void init(Context context, String settingFile, DJXSdkConfig config) {
    }

    public static void start(StartListener listener) {
        started = true;
        if (listener != null) listener.onStartComplete(true, "ok", null);
    }

    public static boolean isStartSuccess() {
        return started;
    }

    public static IDJXService service() {
        return SERVICE;
    }

    public static IDJXWidgetFactory factory() {
        return FACTORY;
    }
}
