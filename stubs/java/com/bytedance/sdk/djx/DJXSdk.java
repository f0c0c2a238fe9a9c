/* Stand-in for the drama content SDK (DJX). Written from the app's callers; no network work: the SDK starts at once and each request ends in its callback, answered from a small built-in catalogue (three dramas, page 1 only); the watch history holds the dramas opened in the player. */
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

    /** The catalogue: id, title, category, episodes. */
    private static final Object[][] CATALOGUE = {
            {1L, "小镇来信", "温情", 12},
            {2L, "楼下的面馆", "生活", 10},
            {3L, "夜班列车", "悬疑", 8},
    };

    /** Dramas opened in the player, latest first, with the episode they were opened at. */
    private static final List<DJXDrama> HISTORY = new ArrayList<>();

    static DJXDrama drama(long id) {
        for (Object[] row : CATALOGUE) {
            if ((Long) row[0] == id) {
                DJXDrama d = new DJXDrama();
                d.id = id;
                d.title = (String) row[1];
                d.type = (String) row[2];
                d.total = (Integer) row[3];
                d.index = 1;
                d.status = 0;
                return d;
            }
        }
        return null;
    }

    static synchronized void watched(long id, int index) {
        DJXDrama d = drama(id);
        if (d == null) return;
        d.index = index;
        for (int i = HISTORY.size() - 1; i >= 0; i--) {
            if (HISTORY.get(i).id == id) HISTORY.remove(i);
        }
        HISTORY.add(0, d);
    }

    private static List<DJXDrama> page(int page, String category) {
        List<DJXDrama> out = new ArrayList<>();
        if (page > 1) return out;
        for (Object[] row : CATALOGUE) {
            if (category == null || category.equals(row[2])) out.add(drama((Long) row[0]));
        }
        return out;
    }

    private static final IDJXService SERVICE = new IDJXService() {
        private <T> void answer(IDJXCallback<List<T>> callback, List<T> data) {
            if (callback != null) callback.onSuccess(data, new DJXOthers());
        }
        @Override public void requestAllDrama(int page, int count, boolean order, IDJXCallback<List<DJXDrama>> callback) { answer(callback, page(page, null)); }
        @Override public void requestAllDramaByRecommend(int page, int count, IDJXCallback<List<DJXDrama>> callback) { answer(callback, page(page, null)); }
        @Override public void requestDramaByCategory(String category, int page, int count, int order, IDJXCallback<List<DJXDrama>> callback) { answer(callback, page(page, category)); }
        @Override public void requestDramaCategoryList(IDJXCallback<List<String>> callback) {
            List<String> out = new ArrayList<>();
            for (Object[] row : CATALOGUE) out.add((String) row[2]);
            answer(callback, out);
        }
        @Override public void requestDrama(List<Long> ids, IDJXCallback<List<DJXDrama>> callback) {
            List<DJXDrama> out = new ArrayList<>();
            if (ids != null) {
                for (Long id : ids) {
                    DJXDrama d = id == null ? null : drama(id);
                    if (d != null) out.add(d);
                }
            }
            answer(callback, out);
        }
        @Override public void getDramaHistory(int page, int count, IDJXCallback<List<DJXDrama>> callback) {
            List<DJXDrama> out = new ArrayList<>();
            if (page <= 1) {
                synchronized (DJXSdk.class) {
                    out.addAll(HISTORY);
                }
            }
            answer(callback, out);
        }
        @Override public void getEpisodesStatus(long dramaId, int freeSet, IDJXCallback<List<DJXEpisodeStatus>> callback) { answer(callback, new ArrayList<DJXEpisodeStatus>()); }
    };

    private static final IDJXWidgetFactory FACTORY = new IDJXWidgetFactory() {
        @Override public IDJXWidget createDramaDetail(DJXWidgetDramaDetailParams params) {
            if (params != null) watched(params.id, params.index);
            return new IDJXWidget.Plain(params);
        }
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
