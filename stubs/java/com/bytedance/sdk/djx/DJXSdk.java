/* Stand-in for the drama content SDK (DJX). Written from the app's callers; no network work: the SDK starts at once and each request ends in its callback, answered from its catalogue, the data file dramas.json beside it (page 1 only); episodes after the free ones stay locked until an ad unlocks them; the watch history holds the dramas opened in the player. */
package com.bytedance.sdk.djx;

import android.content.Context;

import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXEpisodeStatus;
import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.djx.model.DJXOthers;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DJXSdk {
    public interface StartListener {
        void onStartComplete(boolean isSuccess, String msg, DJXError error);
    }

    private static volatile boolean started;

    /** The catalogue, read once from dramas.json: its items, each a drama. */
    private static List<JsonObject> catalogue;

    /** Dramas opened in the player, latest first, with the episode they were opened at. */
    private static final List<DJXDrama> HISTORY = new ArrayList<>();

    /** The last episode an ad unlocked, by drama id. */
    private static final Map<Long, Integer> UNLOCKED = new HashMap<>();

    private static synchronized List<JsonObject> catalogue() {
        if (catalogue == null) {
            List<JsonObject> items = new ArrayList<>();
            try (Reader in = new InputStreamReader(DJXSdk.class.getResourceAsStream("dramas.json"), StandardCharsets.UTF_8)) {
                for (JsonElement e : JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("items")) {
                    items.add(e.getAsJsonObject());
                }
            } catch (Exception e) {
                throw new IllegalStateException("dramas.json", e);
            }
            catalogue = items;
        }
        return catalogue;
    }

    /**
     * coverImage stays null in this stub, while dramas from the DJX SDK carry a cover image.
     */
    private static DJXDrama drama(JsonObject o) {
        DJXDrama d = new DJXDrama();
        d.id = o.get("short_play_id").getAsLong();
        d.title = o.get("title").getAsString();
        d.desc = o.get("desc").getAsString();
        d.type = o.get("category").getAsString();
        d.total = o.get("playlet_total").getAsInt();
        d.index = 1;
        return d;
    }

    static DJXDrama drama(long id) {
        for (JsonObject o : catalogue()) {
            if (o.get("short_play_id").getAsLong() == id) return drama(o);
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

    /** An episode after the free ones and after those an ad unlocked. */
    static synchronized boolean isLocked(long id, int index, int freeSet) {
        Integer unlocked = UNLOCKED.get(id);
        return index > Math.max(freeSet, unlocked == null ? 0 : unlocked);
    }

    static synchronized void unlock(long id, int upTo) {
        Integer unlocked = UNLOCKED.get(id);
        UNLOCKED.put(id, Math.max(upTo, unlocked == null ? 0 : unlocked));
    }

    /**
     * Ignores count and order: page 1 gives the whole filtered catalogue and later pages nothing,
     * whereas the DJX SDK pages by count. For example, page 2 with count 10 gives an empty list
     * even when the catalogue holds 30 dramas.
     */
    private static List<DJXDrama> page(int page, String category) {
        List<DJXDrama> out = new ArrayList<>();
        if (page > 1) return out;
        for (JsonObject o : catalogue()) {
            DJXDrama d = drama(o);
            if (category == null || category.equals(d.type)) out.add(d);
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
            for (JsonObject o : catalogue()) out.add(o.get("category").getAsString());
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
        // count is ignored here: page 1 gives the whole history and later pages give nothing,
        // unlike the DJX SDK, which pages it.
        @Override public void getDramaHistory(int page, int count, IDJXCallback<List<DJXDrama>> callback) {
            List<DJXDrama> out = new ArrayList<>();
            if (page <= 1) {
                synchronized (DJXSdk.class) {
                    out.addAll(HISTORY);
                }
            }
            answer(callback, out);
        }
        @Override public void getEpisodesStatus(long dramaId, int freeSet, IDJXCallback<List<DJXEpisodeStatus>> callback) {
            DJXDrama d = drama(dramaId);
            if (d == null) {
                if (callback != null) callback.onError(new DJXError(-1, "no drama " + dramaId));
                return;
            }
            List<DJXEpisodeStatus> out = new ArrayList<>();
            for (int i = 1; i <= d.total; i++) {
                DJXEpisodeStatus status = new DJXEpisodeStatus();
                status.index = i;
                status.isLocked = isLocked(dramaId, i, freeSet);
                out.add(status);
            }
            answer(callback, out);
        }
    };

    private static final IDJXWidgetFactory FACTORY = new IDJXWidgetFactory() {
        @Override public IDJXWidget createDramaDetail(DJXWidgetDramaDetailParams params) {
            if (params != null) watched(params.id, params.index);
            return new IDJXWidget.Plain(params);
        }
    };

    private DJXSdk() {
    }

    /**
     * Empty in this stub, so the setting file and config are ignored, where the DJX SDK reads them
     * to set itself up.
     */
    public static void init(Context context, String settingFile, DJXSdkConfig config) {
    }

    /**
     * Reports success at once on the calling thread, while the DJX SDK starts asynchronously and
     * can report failure.
     */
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
