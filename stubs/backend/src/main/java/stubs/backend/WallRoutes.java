// Part of the stand-in back end (see BackendServer): the integral wall (app-trial tasks: list,
// exposure/click/download/install/complete reports, award), the assist wall, browse ("看看赚") tasks
// with their page and completion checks, the ad-round tasks (CashRed) and the feed business card.
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.backend.BackendServer.fail;
import static stubs.backend.BackendServer.ok;

final class WallRoutes {
    private WallRoutes() {
    }

    static final int CLICKED = 1;
    static final int DOWNLOADED = 2;
    static final int INSTALLED = 3;
    static final int COMPLETED = 4;
    static final int AWARDED = 5;

    static void register(BackendServer s) {
        Store st = s.store();
        Content c = s.content();

        // ---- integral wall
        s.on("v17/IntegralWall/index.json", r -> ok(marketMain(st, c, st.user(), false)));
        s.on("v17/IntegralWall/getTask.json", r -> ok(marketMain(st, c, st.user(), true)));
        s.on("v17/IntegralWall/cvrTaskIndex.json", r -> {
            Store.User u = st.user();
            List<Object> list = new ArrayList<>();
            for (JsonElement e : c.array("wall", "assist")) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                int state = u == null ? 0 : u.market.getOrDefault(t.get("task_id").getAsString(), 0);
                t.addProperty("complete_status", state >= AWARDED ? 2 : state >= COMPLETED ? 1 : 0);
                list.add(t);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("list", list);
            m.put("task_list", new ArrayList<>());
            m.put("third_timeout", 900);
            m.put("trial_compatible_interval", 100);
            m.put("yyt_switch", 0);
            m.put("is_red", 1);
            return ok(m);
        });
        s.on("v17/IntegralWall/postExposure.json", r -> report(st, r, "market_task", 0));
        s.on("v17/IntegralWall/postClick.json", r -> report(st, r, "market_task", CLICKED));
        s.on("v17/IntegralWall/postDownload.json", r -> report(st, r, "market_task", DOWNLOADED));
        s.on("v17/IntegralWall/postInstall.json", r -> {
            // market_tasks: a JSON list of the reports (MarketTaskReport) of the tasks whose apps
            // the phone has
            Store.User u = st.user();
            JsonElement reports = com.google.gson.JsonParser.parseString(r.has("market_tasks") ? r.get("market_tasks") : "[]");
            if (u != null && reports.isJsonArray()) {
                for (JsonElement e : reports.getAsJsonArray()) {
                    String id = e.isJsonObject() ? taskId(e.toString()) : "";
                    if (task(c, id) != null && u.market.getOrDefault(id, 0) < INSTALLED) {
                        u.market.put(id, INSTALLED);
                    }
                }
            }
            return ok(true);
        });
        s.onUser("v17/IntegralWall/postComplete.json", r -> {
            Store.User u = st.user();
            String id = taskId(r.get("market_task"));
            if (task(c, id) == null) {
                return fail(30001, "任务不存在");
            }
            int state = u.market.getOrDefault(id, 0);
            if (state < CLICKED) {
                return fail(30002, "请先开始任务");
            }
            if (state < COMPLETED) {
                u.market.put(id, COMPLETED);
            }
            return ok(true);
        });
        s.onUser("v17/IntegralWall/postBrowse.json", r -> {
            Store.User u = st.user();
            String id = r.get("id");
            JsonObject t = task(c, id);
            if (t == null) {
                return fail(30001, "任务不存在");
            }
            if (u.market.getOrDefault(id, 0) < COMPLETED) {
                u.market.put(id, COMPLETED);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("score", t.get("task_trial_award_amount").getAsInt());
            return ok(m);
        });
        s.onUser("v17/IntegralWall/postReceiveAward.json", r -> {
            Store.User u = st.user();
            String id = taskId(r.get("market_task"));
            JsonObject t = task(c, id);
            if (t == null) {
                return fail(30001, "任务不存在");
            }
            int state = u.market.getOrDefault(id, 0);
            if (state >= AWARDED) {
                return fail(TaskRoutes.USED_UP, "奖励已领取");
            }
            if (state < COMPLETED) {
                return fail(TaskRoutes.NOT_DONE, "任务还没完成");
            }
            u.market.put(id, AWARDED);
            Store.Grant g = st.pay(u, "market:" + id, t.get("task_trial_award_amount").getAsInt(), 0);
            return ok(marketMain(st, c, u, false), g.score);
        });

        // ---- browse tasks: start (rules), page reports, end (award when the rules are met)
        s.on("v5/Nameless/getAwardBrowseTaskList.json", r -> {
            Store.User u = st.user();
            List<Object> left = new ArrayList<>();
            int total = 0;
            for (JsonElement e : c.array("wall", "browse")) {
                JsonObject t = e.getAsJsonObject();
                long[] b = u == null ? null : u.browse.get(t.get("taskId").getAsString());
                if (b == null || b[2] == 0) {
                    left.add(t);
                    total += t.get("taskRewardAmount").getAsInt();
                }
            }
            if (left.isEmpty()) {
                return fail(1001, "今日浏览任务已完成");
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("taskList", left);
            m.put("totalMoney", total);
            return ok(m);
        });
        s.onUser("v5/nameless/adlickstart.json", r -> {
            Store.User u = st.user();
            JsonObject t = browseTask(c, r.get("task_id"));
            if (t == null) {
                return fail(30001, "任务不存在");
            }
            long[] b = u.browse.computeIfAbsent(r.get("task_id"), k -> new long[3]);
            if (b[2] == 1) {
                return fail(TaskRoutes.USED_UP, "任务已完成");
            }
            b[0] = st.now();
            b[1] = 0;
            return ok(browseDetail(t, b));
        });
        s.onUser("v5/nameless/bannerstatus.json", r -> {
            Store.User u = st.user();
            JsonObject t = browseTask(c, r.get("task_id"));
            long[] b = u.browse.get(r.get("task_id"));
            if (t == null || b == null) {
                return fail(30002, "请先开始任务");
            }
            // a page counts when its stay, clicks and slides meet that page's rule
            List<JsonElement> rules = TaskRoutes.list(t.getAsJsonArray("taskRules"));
            JsonObject rule = rules.get((int) Math.min(b[1], rules.size() - 1)).getAsJsonObject();
            if (r.getInt("page_stay", 0) >= rule.get("stayTime").getAsInt()
                    && r.getInt("page_click", 0) >= rule.get("clickNumber").getAsInt()
                    && r.getInt("page_slide", 0) >= rule.get("slideNumber").getAsInt()) {
                b[1]++;
            }
            return ok(browseStatus(t, b));
        });
        s.onUser("v5/nameless/adlickend.json", r -> {
            Store.User u = st.user();
            JsonObject t = browseTask(c, r.get("task_id"));
            long[] b = u.browse.get(r.get("task_id"));
            if (t == null || b == null) {
                return fail(30002, "请先开始任务");
            }
            if (b[2] == 1) {
                return fail(TaskRoutes.USED_UP, "奖励已领取");
            }
            if (b[1] < t.getAsJsonArray("taskRules").size()) {
                return fail(TaskRoutes.NOT_DONE, "浏览还没完成");
            }
            b[2] = 1;
            Store.Grant g = st.pay(u, "browse:" + r.get("task_id"), t.get("taskRewardAmount").getAsInt(), 0);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("taskRewardAmount", g.score);
            m.put("score", g.score);
            return ok(m, g.score);
        });
        s.on("v5/nameless/behaviorLog.json", r -> {
            st.report("browse-log:" + r.get("type") + ":" + r.get("task_id"));
            return ok(true);
        });

        // ---- watch-ad tasks (CashRed): a list of ads, each paid once a day
        s.onUser("/v17/CashRed/getWatchAdData.json", r -> ok(watchAd(st, c, st.user())));
        s.onUser("/v17/CashRed/sendWatchAdReward.json", r -> {
            Store.User u = st.user();
            JsonObject item = null;
            for (JsonElement e : c.part("wall", "watch_ad").getAsJsonObject().getAsJsonArray("items")) {
                if (e.getAsJsonObject().get("id").getAsInt() == r.getInt("id", -1)) {
                    item = e.getAsJsonObject();
                }
            }
            if (item == null) {
                return fail(30001, "任务不存在");
            }
            int score = item.get("score").getAsInt() + item.get("extra_score").getAsInt();
            Object res = TaskRoutes.grantOrRefuse(st, u, "watch_ad:" + item.get("id").getAsInt(), Store.DAILY, score, 0, "watch_ad");
            if (!(res instanceof Store.Grant)) {
                return res;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("score", String.valueOf(((Store.Grant) res).score));
            m.put("title", "恭喜获得青豆");
            return ok(m, ((Store.Grant) res).score);
        });
        // ---- ad rounds: ads_per_round ads make a round, each round pays round_score
        s.onUser("/v17/CashRed/getAdCountsData.json", r -> ok(adRounds(st, c, st.user())));
        s.onUser("/v17/CashRed/setAdCounts.json", r -> {
            Store.User u = st.user();
            JsonObject ar = c.part("wall", "ad_rounds").getAsJsonObject();
            int per = ar.get("ads_per_round").getAsInt();
            if (st.count(u, "ad_rounds") >= ar.get("total_round").getAsInt()) {
                return fail(TaskRoutes.USED_UP, "今日轮次已完成");
            }
            int ads = st.bump(u, "ad_round_ads", 1);
            Map<String, Object> m = new LinkedHashMap<>();
            if (ads % per == 0) {
                st.bump(u, "ad_rounds", 1);
                Store.Grant g = st.pay(u, "ad_round", ar.get("round_score").getAsInt(), 0);
                m.put("score", String.valueOf(g.score));
                m.put("status", 1);
                return ok(m, g.score);
            }
            m.put("score", "0");
            m.put("status", 0);
            return ok(m);
        });

        s.on("v17/FeedCard/getCardInfo.json", r -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("card_action", "ecpm_common_no_limit");
            m.put("card_reward_action", "feed_card_video_ad");
            m.put("browse_reward_action", "feed_card_browse_reward");
            m.put("media_gm_scene_config", scene(c, "feed_card"));
            return ok(m);
        });
    }

    /**
     * The feed card's claim: its card_action ("ecpm_common_no_limit") with the reward to pay named
     * in param's reward_action (rewards.json, limited per day there).
     */
    static Object claimCard(Store st, Content c, Store.User u, String param) {
        JsonObject p = param == null || !param.trim().startsWith("{") ? new JsonObject()
                : com.google.gson.JsonParser.parseString(param).getAsJsonObject();
        String action = p.has("reward_action") ? p.get("reward_action").getAsString() : "";
        Object res = TaskRoutes.claimAction(st, c, u, action, param);
        return res instanceof Store.Grant ? TaskRoutes.answer(st, c, u, (Store.Grant) res, "common_task_reward") : res;
    }

    static Object report(Store st, Req r, String idField, int state) {
        Store.User u = st.user();
        String id = taskId(r.get(idField));
        st.report("market:" + state + ":" + id);
        if (u != null && !id.isEmpty() && state > u.market.getOrDefault(id, 0) && state < COMPLETED) {
            u.market.put(id, state);
        }
        return ok(true);
    }

    /**
     * The task id of a wall report: the app sends either the id or the task's report as JSON
     * (MarketTaskReport, whose "task_id" names the task).
     */
    static String taskId(String raw) {
        if (raw != null && raw.trim().startsWith("{")) {
            JsonObject o = com.google.gson.JsonParser.parseString(raw).getAsJsonObject();
            return o.has("task_id") && !o.get("task_id").isJsonNull() ? o.get("task_id").getAsString() : "";
        }
        return raw == null ? "" : raw;
    }

    static JsonObject task(Content c, String id) {
        JsonObject market = Content.find(c.array("wall", "market"), "task_id", id);
        if (market != null) {
            return market;
        }
        JsonObject assist = Content.find(c.array("wall", "assist"), "task_id", id);
        if (assist == null) {
            return null;
        }
        JsonObject t = assist.deepCopy();
        t.addProperty("task_trial_award_amount", t.get("reward_value").getAsInt());
        return t;
    }

    /** ui.market.bean.MarketMain: the wall's tasks with this user's state; one open task for getTask. */
    static Map<String, Object> marketMain(Store st, Content c, Store.User u, boolean firstOpenOnly) {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : c.array("wall", "market")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            int state = u == null ? 0 : u.market.getOrDefault(t.get("task_id").getAsString(), 0);
            t.addProperty("task_complete_status", state >= AWARDED ? 2 : state >= COMPLETED ? 1 : 0);
            t.addProperty("task_report_install", state >= INSTALLED);
            if (t.has("task_type") && t.get("task_type").getAsInt() == 4) {
                // a browse task is one page to browse; browsed once the task is complete
                t.addProperty("task_browse_times_total_count", 1);
                t.addProperty("task_browse_times_complete_count", state >= COMPLETED ? 1 : 0);
            }
            if (firstOpenOnly && state >= AWARDED) {
                continue;
            }
            list.add(t);
            if (firstOpenOnly) {
                break;
            }
        }
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("score", u == null ? 0 : u.score);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("list", list);
        m.put("user_info", user);
        m.put("third_timeout", 900);
        m.put("trial_compatible_interval", 100);
        m.put("yyt_sdk_ratio", 1);
        return m;
    }

    static JsonObject browseTask(Content c, String id) {
        return Content.find(c.array("wall", "browse"), "taskId", id);
    }

    static Map<String, Object> browseDetail(JsonObject t, long[] b) {
        Map<String, Object> m = browseStatus(t, b);
        m.put("taskId", t.get("taskId").getAsString());
        m.put("taskTitle", t.get("taskTitle").getAsString());
        m.put("taskUrl", t.get("taskUrl").getAsString());
        m.put("taskRules", t.get("taskRules"));
        m.put("taskRewardAmount", t.get("taskRewardAmount").getAsInt());
        m.put("taskCountDownInterval", 1);
        return m;
    }

    static Map<String, Object> browseStatus(JsonObject t, long[] b) {
        int total = t.getAsJsonArray("taskRules").size();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("taskBrowseCountTotal", total);
        m.put("taskBrowseCountCompleted", (int) Math.min(b[1], total));
        m.put("taskCompleteState", b[1] >= total ? 1 : 0);
        return m;
    }

    static Map<String, Object> watchAd(Store st, Content c, Store.User u) {
        JsonObject w = c.part("wall", "watch_ad").getAsJsonObject();
        List<Object> list = new ArrayList<>();
        int done = 0;
        int total = 0;
        for (JsonElement e : w.getAsJsonArray("items")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            boolean taken = st.count(u, "claim:watch_ad:" + t.get("id").getAsInt()) > 0;
            t.addProperty("status", taken ? 1 : 0);
            done += taken ? 1 : 0;
            // total_score: what the packets opened today paid (the page shows it as "今日已领")
            total += taken ? t.get("score").getAsInt() + t.get("extra_score").getAsInt() : 0;
            t.addProperty("total_score_show", String.valueOf(t.get("score").getAsInt()));
            t.addProperty("total_score_unit", "青豆");
            list.add(t);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("last_time", w.get("interval").getAsInt());
        m.put("total_score", total);
        m.put("complete_red", done);
        m.put("total_red", list.size());
        m.put("list", list);
        m.put("media_gm_scene_config", scene(c, "browse_ad"));
        return m;
    }

    static Map<String, Object> adRounds(Store st, Content c, Store.User u) {
        JsonObject ar = c.part("wall", "ad_rounds").getAsJsonObject();
        int per = ar.get("ads_per_round").getAsInt();
        int rounds = st.count(u, "ad_rounds");
        int total = ar.get("total_round").getAsInt();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("title", ar.get("title").getAsString());
        m.put("desc", ar.get("desc").getAsString());
        m.put("bottom_desc", ar.get("bottom_desc").getAsString());
        m.put("total_round", total);
        m.put("round", Math.min(rounds + 1, total));
        m.put("total_num", per);
        // ads already watched in this round (the page shows num of total_num)
        m.put("num", st.count(u, "ad_round_ads") % per);
        m.put("status", rounds >= total ? 3 : 1);
        m.put("last_time", 0);
        m.put("ad_max_num", per);
        m.put("ad_complete_num", st.count(u, "ad_round_ads") % per);
        m.put("media_gm_scene_config", scene(c, "ad_rounds"));
        return m;
    }

    /**
     * The ad scene ("media_gm_scene_config") of a page that shows ads: the scene id and the ad
     * positions of the media config (the reward position for mixed and interstitial ads).
     */
    static Map<String, Object> scene(Content c, String sceneId) {
        JsonObject media = c.part("config", "media").getAsJsonObject();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("scene_id", sceneId);
        m.put("mixed_position_id", media.get("task_center_reward_position_id").getAsString());
        m.put("splash_position_id", media.get("splash_position_id").getAsString());
        m.put("interstitial_position_id", media.get("task_center_reward_position_id").getAsString());
        m.put("list_flow_position_id", media.get("article_feed_insert_position_id").getAsString());
        return m;
    }
}
