// Part of the stand-in back end (see BackendServer): tasks and rewards. Both task centres (task
// lists with their states, boxes), the 7-day sign and the new-user check-in, coin-to-cash exchange,
// the common reward claim and its double, video-ad and game rewards, the read reward with its gold
// egg, the short-video treasure box, the reward ring's bonus, share rewards and the article eggs.
// Every claim goes through Store.grant, so a claim that is used up is refused (error 10003).
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.backend.BackendServer.fail;
import static stubs.backend.BackendServer.ok;

final class TaskRoutes {
    private TaskRoutes() {
    }

    static final int USED_UP = 10003;
    static final int NOT_DONE = 10002;
    static final int UNKNOWN = 10001;
    static final int TOO_EARLY = 10005;
    /** The user's state key of a ready treasure box on offer (its score). */
    static final String BOX_OFFER = "box_offer";

    static void register(BackendServer s) {
        Store st = s.store();
        Content c = s.content();

        // ---- classic task centre: sign strip, task list
        s.on("v17/NewTask/getSign.json", r -> ok(signInfo(st, c, st.user())));
        s.on("v17/NewTask/getTaskList.json", r -> ok(taskList(st, c, st.user(), false)));
        s.on("v17/TaskScoreOptimize/getTaskList.json", r -> ok(taskList(st, c, st.user(), true)));

        // ---- the common claim and its double
        s.onUser("v5/CommonReward/toGetReward.json", r -> claim(st, c, r));
        s.onUser("/v5/CommonReward/toDouble.json", r -> claimDouble(st, c, r));

        // ---- new-user 7-day check-in (cash)
        s.onUser("v17/TaskScoreOptimize/getSign.json", r -> ok(checkIn(st, c, st.user())));
        s.onUser("v17/TaskScoreOptimize/sign.json", r -> {
            Store.User u = st.user();
            if (st.today().equals(u.lastCheckIn)) {
                return fail(USED_UP, "今日已领取");
            }
            List<JsonElement> reds = list(c.obj("tasks").getAsJsonObject("checkin").getAsJsonArray("reds"));
            if (u.checkInDays >= reds.size()) {
                return fail(USED_UP, "签到活动已完成");
            }
            int red = reds.get(u.checkInDays).getAsInt();
            Store.Grant g = st.grant(u, "checkin", Store.DAILY, 0, red, "checkin");
            u.checkInDays++;
            u.lastCheckIn = st.today();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("score", Store.yuan(g.red));
            m.put("red", Store.yuan(g.red));
            m.put("total_red", Store.yuan(u.red));
            return ok(m);
        });
        s.onUser("v17/TaskScoreOptimize/exchange.json", r -> {
            // coins to cash at the exchange's rate; short coins answer status 1 with the difference
            Store.User u = st.user();
            JsonObject ex = c.obj("tasks").getAsJsonObject("exchange");
            int need = ex.get("score").getAsInt();
            Map<String, Object> m = new LinkedHashMap<>();
            if (u.score < need) {
                m.put("status", 1);
                m.put("diff_score", need - u.score);
                m.put("score", String.valueOf(u.score));
                m.put("money", 0);
                m.put("red", Store.yuan(u.red));
                return ok(m);
            }
            int red = ex.get("red").getAsInt();
            u.score -= need;
            u.red += red;
            u.totalRed += red;
            m.put("status", 0);
            m.put("diff_score", 0);
            m.put("score", String.valueOf(u.score));
            m.put("money", red / (double) Store.UNIT);
            m.put("red", Store.yuan(u.red));
            Map<String, Object> video = new LinkedHashMap<>();
            video.put("reward_action", "video_ad_reward");
            video.put("send_reward_action", "exchange");
            m.put("video_ad", video);
            return ok(m);
        });
        s.onUser("V17/TaskScoreOptimize/miniExtraReward.json", r -> {
            Store.User u = st.user();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("mini", Store.yuan(u.red));
            m.put("button", "去提现");
            m.put("action", "exchange");
            m.put("jump_type", "0");
            return ok(m);
        });

        // ---- short-video / task-centre treasure box
        s.onUser("/v17/SmallVideo/getTreasureBox.json", r ->
                ok(box(st.user(), st, c, c.obj("tasks").getAsJsonObject("treasure_box"))));
        s.onUser("v17/SmallVideo/clickReduceTime.json", r -> {
            // watching an ad takes reduce_second off the wait, once per minute of wait left
            Store.User u = st.user();
            JsonObject box = c.obj("tasks").getAsJsonObject("treasure_box");
            if (u.boxOpensAt > st.now()) {
                u.boxOpensAt = Math.max(st.now(), u.boxOpensAt - box.get("reduce_second").getAsLong() * 1000);
            }
            return ok(box(u, st, c, box));
        });
        s.onUser("v5/AdDetail/highCacheShow.json", r -> {
            // what the next reward video pays: the box's score while a ready box is offered (its
            // dialog asks this before it opens), else a plain video reward
            Integer box = st.user().counts.get(BOX_OFFER);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("buttonText", "看视频领更多青豆");
            m.put("labelStr", "青豆");
            m.put("score", box != null ? box
                    : c.obj("rewards").getAsJsonObject("actions").getAsJsonObject("video_ad_reward").get("score").getAsInt());
            return ok(m);
        });

        // ---- reward videos: the reward after a video closes, the game video, the double dialogs
        s.onUser("v17/Rvideo/videoCallback.json", r -> {
            Object res = claimAction(st, c, st.user(), r.get("action").isEmpty() ? "video_ad_reward" : r.get("action"), "");
            if (!(res instanceof Store.Grant)) {
                return res;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("dialog", rewardInfo(st, c, st.user(), (Store.Grant) res, "ad_yellow"));
            return ok(m);
        });
        s.onUser("v5/Game/GameVideoReward.json", r -> {
            Object res = claimAction(st, c, st.user(), "video_ad_reward", "game");
            if (!(res instanceof Store.Grant)) {
                return res;
            }
            return ok(dialogInfo(c, (Store.Grant) res, "看视频奖励"));
        });
        s.onUser("v5/RotaryTable/toTurnDouble.json", r -> doubleDialog(st, c, st.user(), "lottery_coin_double"));
        s.onUser("/v5/Article/getVideoReward.json", r -> doubleDialog(st, c, st.user(), r.get("action")));

        // ---- reading: the read reward, the gold egg it fills, the ring bonus
        s.onUser("v5/article/complete.json", r -> readReward(st, c, st.user(), r.get("id")));
        s.onUser("v5/Timer/info.json", r -> ok(egg(st, c, st.user())));
        s.onUser("v5/Timer/getReward.json", r -> {
            Store.User u = st.user();
            if (!eggReady(st, c, u)) {
                // an egg taken and no new one filled yet reads as "already acquired"
                return st.count(u, "egg_round") > 0 ? fail(USED_UP, "金蛋已领取") : fail(NOT_DONE, "金蛋还未解锁");
            }
            st.bump(u, "egg_round", 1);
            st.bump(u, "egg_taken", 1);
            if (r.getInt("status", 1) == 0) {
                return ok(egg(st, c, u));
            }
            Store.Grant g = st.pay(u, "golden_egg", c.obj("rewards").getAsJsonObject("egg").get("score").getAsInt(), 0);
            Map<String, Object> m = egg(st, c, u);
            m.put("score", g.score);
            return ok(m, g.score);
        });
        s.onUser("v5/Timer/getRewardType.json", r -> {
            Store.User u = st.user();
            if (!eggReady(st, c, u)) {
                return fail(USED_UP, "金蛋已领取");
            }
            st.bump(u, "egg_round", 1);
            st.bump(u, "egg_taken", 1);
            Store.Grant g = st.pay(u, "golden_egg", c.obj("rewards").getAsJsonObject("egg").get("score").getAsInt(), 0);
            Map<String, Object> m = readBean(st, c, u, g.score);
            return ok(m, g.score);
        });
        s.onUser("/v5/article/getSmallVidoeGoldenEgg.json", r -> {
            Store.User u = st.user();
            Map<String, Object> m = new LinkedHashMap<>();
            int score = c.obj("rewards").getAsJsonObject("actions").getAsJsonObject("golden_egg").get("score").getAsInt();
            m.put("score", String.valueOf(score));
            m.put("score_label", "最少");
            m.put("red_packet", "");
            m.put("red_packet_label", "");
            m.put("action", "golden_egg");
            m.put("withdraw_list", new ArrayList<>());
            // the video the gold egg's preview dialog plays before it pays
            m.put("media_gm_scene_config", WallRoutes.scene(c, "golden_egg"));
            return ok(m);
        });
        s.onUser("/v5/Article/bonusComplete.json", r -> {
            Store.User u = st.user();
            JsonObject b = c.obj("rewards").getAsJsonObject("bonus");
            Object res = grantOrRefuse(st, u, "bonus", b.get("max").getAsInt(), b.get("score").getAsInt(), b.get("red").getAsInt(), "bonus");
            if (!(res instanceof Store.Grant)) {
                return res;
            }
            Store.Grant g = (Store.Grant) res;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("num", st.count(u, "claim:bonus"));
            m.put("score", g.score);
            m.put("red", Store.yuan(g.red));
            m.put("total_score", u.score);
            m.put("total_red", Store.yuan(u.red));
            return ok(m, g.score);
        });
        s.onUser("/v5/Article/iconBonus.json", r -> {
            Store.User u = st.user();
            JsonObject b = c.obj("rewards").getAsJsonObject("bonus");
            int max = b.get("max").getAsInt();
            int used = st.count(u, "claim:bonus");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("type", "1");
            m.put("red", Store.yuan(b.get("red").getAsInt()));
            m.put("score", String.valueOf(b.get("score").getAsInt()));
            m.put("total_red", Store.yuan(u.red));
            m.put("total_score", String.valueOf(u.score));
            m.put("total_mini_account", Store.yuan(u.red));
            m.put("next_red", Store.yuan(b.get("red").getAsInt()));
            m.put("next_score", String.valueOf(b.get("score").getAsInt()));
            m.put("left_num", String.valueOf(Math.max(0, max - used)));
            m.put("max", String.valueOf(max));
            m.put("share_icon_interval", 5);
            return ok(m);
        });
        s.onUser("v17/Step/redCountImprove3AipuNewUserBonus", r -> {
            Object res = grantOrRefuse(st, st.user(), "new_user_bonus", Store.EVER, 0, 3000, "new_user_bonus");
            if (!(res instanceof Store.Grant)) {
                return res;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("red", Store.yuan(((Store.Grant) res).red));
            return ok(m);
        });

        // ---- task bookkeeping the app reports
        s.on("v17/NewTask/recordNum.json", r -> {
            Store.User u = st.user();
            if (u != null) {
                st.bump(u, "video_ad", 1);
            }
            return ok(new ArrayList<>());
        });
        s.on("v17/NewTask/setShareInvite.json", r -> {
            Store.User u = st.user();
            if (u != null) {
                st.bump(u, "share_invite", 1);
            }
            return ok(null);
        });

        // ---- sharing
        s.onUser("v6/article/share/put.json", r -> {
            Store.User u = st.user();
            st.bump(u, "share", 1);
            JsonObject sh = c.obj("rewards").getAsJsonObject("share");
            Store.Grant g = st.grant(u, "share", sh.get("limit").getAsInt(), sh.get("score").getAsInt(), 0, "share");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("title", g == null ? "分享成功" : "分享成功，奖励" + g.score + "青豆");
            m.put("score", g == null ? 0 : g.score);
            return ok(m, g == null ? 0 : g.score);
        });
        s.onUser("v17/User/contentShareReward.json", r -> {
            Store.User u = st.user();
            JsonObject sh = c.obj("rewards").getAsJsonObject("hot_share");
            Store.Grant g = st.grant(u, "hot_share", sh.get("limit").getAsInt(), sh.get("score").getAsInt(), 0, "hot_share");
            if (g == null) {
                return fail(USED_UP, "今日分享奖励已领完");
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("score", String.valueOf(g.score));
            m.put("tip", "分享成功，奖励" + g.score + "青豆");
            return ok(m, g.score);
        });

        // ---- article-detail eggs and the home title's timed reward
        s.onUser("v5/article/red_packet_188.json", r -> {
            Object res = grantOrRefuse(st, st.user(), "red_packet_188", Store.DAILY,
                    c.obj("rewards").getAsJsonObject("red_packet_188").get("score").getAsInt(), 0, "red_packet_188");
            if (!(res instanceof Store.Grant)) {
                return res;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("score", String.valueOf(((Store.Grant) res).score));
            m.put("title", "恭喜获得青豆");
            return ok(m, ((Store.Grant) res).score);
        });
        s.onUser("v17/task/goldenEggs.json", r -> {
            Store.User u = st.user();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("dialog_type", u.claims.containsKey(st.today() + "|red_packet_188") ? 0 : 1);
            m.put("video_time_interval", 18);
            return ok(m);
        });
        s.on("v17/Article/getRightCorner.json", r -> {
            Store.User u = st.user();
            // a countdown (type 1) only while time is left; a reward ready to claim has the plain
            // type, and the app claims the action its title names
            int left = u == null ? 0 : rightCornerLeft(st, c, u);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("title", u == null ? "登录领青豆" : "title_right_reward");
            m.put("img_url", r.base + "img/coin.png");
            m.put("type", left > 0 ? 1 : 0);
            m.put("last_sec", left);
            m.put("reward_action", "title_right_reward");
            return ok(m);
        });
    }

    // ---- the claim

    /** v5/CommonReward/toGetReward.json: action, param, extra (see the notes at each branch). */
    static Object claim(Store st, Content c, Req r) {
        Store.User u = st.user();
        String action = r.get("action");
        String param = r.get("param");
        if (isDouble(action)) {
            return claimDouble(st, c, r);
        }
        if ("sign_reward_action".equals(action)) {
            JsonObject sign = c.obj("tasks").getAsJsonObject("sign");
            if (sign.get("lucky_action").getAsString().equals(param)) {
                if (!isLuckyToday(st, c, u)) {
                    return fail(NOT_DONE, "今天没有幸运奖励");
                }
                return answer(st, c, u, st.grant(u, "sign_lucky", Store.DAILY, sign.get("lucky_score").getAsInt(), 0, "sign_lucky_reward"), "ad_yellow");
            }
            if (st.today().equals(u.lastSign)) {
                return fail(USED_UP, "今日已签到");
            }
            LocalDate yesterday = st.today().minusDays(1);
            int run = yesterday.equals(u.lastSign) ? u.signRun % 7 : 0;
            int score = list(sign.getAsJsonArray("scores")).get(run).getAsInt();
            Store.Grant g = st.grant(u, "sign", Store.DAILY, score, 0, "sign");
            u.signRun = run + 1;
            u.lastSign = st.today();
            st.bump(u, "sign", 1);
            return answer(st, c, u, g, "ad_yellow");
        }
        if ("task_reward_action".equals(action)) {
            return claimTask(st, c, u, param, r.get("extra"));
        }
        if ("ecpm_common_no_limit".equals(action)) {
            return WallRoutes.claimCard(st, c, u, param);
        }
        // the new task centre claims with the task's own reward_action (and a box's id in extra)
        JsonObject task = findTask(c, action);
        if (task != null) {
            return claimTask(st, c, u, action, r.get("extra"));
        }
        if ("task_box_reward".equals(action)) {
            return claimTask(st, c, u, "task_box_reward", r.has("extra") ? r.get("extra") : param);
        }
        if ("treasure_box".equals(action)) {
            // the box opens when its countdown is over; opening starts the next countdown
            JsonObject box = c.obj("tasks").getAsJsonObject("treasure_box");
            if (u.boxOpensAt > st.now()) {
                return fail(TOO_EARLY, "倒计时还未结束");
            }
            Store.Grant g = st.pay(u, "treasure_box", box.get("score").getAsInt(), 0);
            u.counts.remove(BOX_OFFER);
            u.boxesOpened++;
            u.boxOpensAt = st.now() + box.get("interval").getAsLong() * 1000;
            return answer(st, c, u, g, "ad_box_reward");
        }
        if ("step_reward_exchange".equals(action) && WalletRoutes.steps(st, c, u)
                < c.obj("wallet").getAsJsonObject("steps").get("goal").getAsInt()) {
            return fail(NOT_DONE, "步数还不够");
        }
        if ("title_right_reward".equals(action) && rightCornerLeft(st, c, u) > 0) {
            return fail(TOO_EARLY, "时间还没到哦");
        }
        Object res = claimAction(st, c, u, action, param);
        if ("title_right_reward".equals(action) && res instanceof Store.Grant) {
            u.counts.put("right_corner_at", (int) (st.now() / 1000));
        }
        return res instanceof Store.Grant ? answer(st, c, u, (Store.Grant) res, "common_task_reward") : res;
    }

    static Object claimDouble(Store st, Content c, Req r) {
        Store.User u = st.user();
        String action = r.get("action");
        String grantId = "";
        for (String f : new String[]{"param", "index", "send_reward_action", "extra"}) {
            if (r.get(f).matches("g\\d+")) {
                grantId = r.get(f);
            }
        }
        Store.Grant g = st.doubleOf(u, grantId, action);
        if (g == null) {
            return fail(USED_UP, "没有可翻倍的奖励，或已翻倍领取");
        }
        return answer(st, c, u, g, "ad_yellow");
    }

    /** A reward named in rewards.json actions, limited per its limit. */
    static Object claimAction(Store st, Content c, Store.User u, String action, String param) {
        JsonObject def = c.obj("rewards").getAsJsonObject("actions").getAsJsonObject(action);
        if (def == null) {
            return fail(UNKNOWN, "未知的奖励：" + action);
        }
        Object res = grantOrRefuse(st, u, "action:" + action, def.get("limit").getAsInt(),
                def.get("score").getAsInt(), def.has("red") ? def.get("red").getAsInt() : 0, action);
        if (res instanceof Store.Grant) {
            st.bump(u, action, 1);
        }
        return res;
    }

    static Object grantOrRefuse(Store st, Store.User u, String key, int limit, int score, int red, String action) {
        Store.Grant g = st.grant(u, key, limit, score, red, action);
        return g == null ? fail(USED_UP, "奖励已领取") : g;
    }

    /** A task (daily, red-packet) or a box, claimable when its status today is 1. */
    static Object claimTask(Store st, Content c, Store.User u, String rewardAction, String extra) {
        JsonObject tasks = c.obj("tasks");
        JsonObject task = findTask(c, rewardAction);
        if (task != null) {
            int status = taskStatus(st, u, task);
            if (status == 2) {
                return fail(USED_UP, "奖励已领取");
            }
            if (status != 1) {
                return fail(NOT_DONE, "任务还没完成");
            }
            int red = task.has("red") ? task.get("red").getAsInt() : 0;
            Store.Grant g = st.grant(u, "task:" + rewardAction, Store.DAILY, task.get("points").getAsInt(), red, rewardAction);
            st.bump(u, "tasks_done", 1);
            return answer(st, c, u, g, "common_task_reward");
        }
        // classic boxes (box_three ...) and the new centre's boxes (task_box_reward + id)
        JsonObject boxes = tasks.getAsJsonObject("box");
        for (Map.Entry<String, JsonElement> e : boxes.entrySet()) {
            JsonObject b = e.getValue().getAsJsonObject();
            if (b.get("reward_action").getAsString().equals(rewardAction)) {
                if (b.has("interval")) {
                    return fail(NOT_DONE, "请在活动页打开定时宝箱");
                }
                if (st.count(u, "tasks_done") < b.get("more_num").getAsInt()) {
                    return fail(NOT_DONE, "完成更多任务才能开启");
                }
                Object res = grantOrRefuse(st, u, "box:" + rewardAction, Store.DAILY, b.get("score").getAsInt(), 0, rewardAction);
                return res instanceof Store.Grant ? answer(st, c, u, (Store.Grant) res, "ad_box_reward") : res;
            }
        }
        if ("task_box_reward".equals(rewardAction)) {
            for (JsonElement e : tasks.getAsJsonArray("box_red")) {
                JsonObject b = e.getAsJsonObject();
                if (b.get("id").getAsString().equals(extra)) {
                    if (st.count(u, "tasks_done") < b.get("task_num").getAsInt()) {
                        return fail(NOT_DONE, "完成更多任务才能开启");
                    }
                    Object res = grantOrRefuse(st, u, "boxred:" + extra, Store.DAILY, b.get("score").getAsInt(), 0, "task_box_reward");
                    return res instanceof Store.Grant ? answer(st, c, u, (Store.Grant) res, "ad_box_reward") : res;
                }
            }
        }
        return fail(UNKNOWN, "未知的任务：" + rewardAction);
    }

    static JsonObject findTask(Content c, String rewardAction) {
        JsonObject tasks = c.obj("tasks");
        for (String list : new String[]{"daily", "red_packet_task"}) {
            for (JsonElement e : tasks.getAsJsonArray(list)) {
                if (e.getAsJsonObject().get("reward_action").getAsString().equals(rewardAction)) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** 0 to do, 1 done and claimable, 2 claimed, for today. */
    static int taskStatus(Store st, Store.User u, JsonObject task) {
        if (u == null) {
            return 0;
        }
        if (u.claims.containsKey(st.today() + "|task:" + task.get("reward_action").getAsString())) {
            return 2;
        }
        String progress = task.get("progress").getAsString();
        if ("self".equals(progress)) {
            return 0; // the app turns it to 1 itself when its condition holds
        }
        return st.count(u, progress) >= task.get("total").getAsInt() ? 1 : 0;
    }

    static Map<String, Object> answer(Store st, Content c, Store.User u, Store.Grant g, String dialogType) {
        if (g == null) {
            return fail(USED_UP, "奖励已领取");
        }
        return ok(rewardInfo(st, c, u, g, dialogType), g.score);
    }

    /** model.http.HttpDialogRewardInfo for a grant; a doublable one carries its double button. */
    static Map<String, Object> rewardInfo(Store st, Content c, Store.User u, Store.Grant g, String dialogType) {
        Map<String, Object> m = new LinkedHashMap<>();
        JsonObject def = c.obj("rewards").getAsJsonObject("actions").getAsJsonObject(g.action);
        m.put("title", def != null ? def.get("title").getAsString() : "恭喜获得奖励");
        m.put("desc", g.red > 0 ? "现金已存入余额" : "青豆已存入账户");
        m.put("score", String.valueOf(g.score));
        m.put("red_packet", Store.yuan(g.red));
        m.put("total_score", u.score);
        m.put("total_red_str", Store.yuan(u.red));
        m.put("dialog_type", dialogType);
        m.put("action", g.action);
        m.put("index", g.id);
        String doubleAction = def != null && def.has("double") ? def.get("double").getAsString()
                : "common_task_reward".equals(dialogType) ? "task_video_reward_double" : null;
        if (doubleAction != null && !g.doubled) {
            g.doubleAction = doubleAction;
            Map<String, Object> button = new LinkedHashMap<>();
            button.put("title", "看视频再领" + g.score + "青豆");
            button.put("tips", "看完视频奖励翻倍");
            button.put("reward_action", doubleAction);
            button.put("send_reward_action", g.id);
            // the double's reward video: dialogs read the scene from the answer or its button
            button.put("media_gm_scene_config", WallRoutes.scene(c, doubleAction));
            m.put("button", button);
            m.put("media_gm_scene_config", button.get("media_gm_scene_config"));
        }
        return m;
    }

    /** model DialogInfo / DialogInfoConvert for the video and game reward dialogs. */
    static Map<String, Object> dialogInfo(Content c, Store.Grant g, String title) {
        JsonObject def = c.obj("rewards").getAsJsonObject("actions").getAsJsonObject(g.action);
        if (def != null && def.has("double") && !g.doubled) {
            g.doubleAction = def.get("double").getAsString();
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("title", title);
        m.put("score", String.valueOf(g.score));
        m.put("type", "home_reward");
        m.put("action", g.action);
        m.put("text", "+" + g.score + "青豆");
        m.put("rewardWhy", title);
        return m;
    }

    static Object doubleDialog(Store st, Content c, Store.User u, String action) {
        Store.Grant g = st.doubleOf(u, "", action == null ? "" : action);
        if (g == null) {
            return fail(USED_UP, "奖励已翻倍领取");
        }
        return ok(dialogInfo(c, g, "奖励翻倍"), g.score);
    }

    // ---- sign strip (TaskCenterSignInfo) and check-in (CheckInData)

    static boolean isLuckyToday(Store st, Content c, Store.User u) {
        if (!st.today().equals(u.lastSign)) {
            return false;
        }
        for (JsonElement d : c.obj("tasks").getAsJsonObject("sign").getAsJsonArray("lucky_days")) {
            if (d.getAsInt() == u.signRun) {
                return true;
            }
        }
        return false;
    }

    static Map<String, Object> signInfo(Store st, Content c, Store.User u) {
        JsonObject sign = c.obj("tasks").getAsJsonObject("sign");
        List<JsonElement> scores = list(sign.getAsJsonArray("scores"));
        boolean signedToday = u != null && st.today().equals(u.lastSign);
        int run = u == null ? 0 : signedToday ? u.signRun
                : st.today().minusDays(1).equals(u.lastSign) ? u.signRun % 7 : 0;
        // the week shown: day 1 of the current run is (today - days already in it)
        int todayIndex = signedToday ? run : run + 1;
        LocalDate day1 = st.today().minusDays(todayIndex - 1);
        DateTimeFormatter f = DateTimeFormatter.ofPattern("M.d");
        List<Object> days = new ArrayList<>();
        for (int i = 1; i <= 7; i++) {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("day", i);
            List<Integer> sc = new ArrayList<>();
            sc.add(scores.get(i - 1).getAsInt());
            sc.add(0);
            d.put("score", sc);
            d.put("dates", day1.plusDays(i - 1).format(f));
            d.put("status", i <= run ? 1 : 0);
            d.put("is_today", i == todayIndex ? "1" : "0");
            boolean lucky = false;
            for (JsonElement ld : sign.getAsJsonArray("lucky_days")) {
                lucky |= ld.getAsInt() == i;
            }
            if (lucky && i == todayIndex && signedToday && !u.claims.containsKey(st.today() + "|sign_lucky")) {
                d.put("new_reward_action", sign.get("lucky_action").getAsString());
                d.put("is_lucky", 1);
            }
            d.put("red_packet", 0);
            days.add(d);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("sign_type", "score_sign");
        m.put("sign", days);
        m.put("is_sign", signedToday);
        m.put("sign_day", run);
        m.put("sign_score", scores.get(Math.min(signedToday ? run % 7 : todayIndex - 1, 6)).getAsInt());
        m.put("reward_action", sign.get("reward_action").getAsString());
        m.put("user_id", u == null ? "" : u.uid);
        m.put("user", u == null ? null : signUser(u));
        List<Object> redTasks = new ArrayList<>();
        for (JsonElement e : c.obj("tasks").getAsJsonArray("red_packet_task")) {
            redTasks.add(taskRow(st, u, e.getAsJsonObject()));
        }
        m.put("red_packet_task", redTasks);
        m.put("rand_watch_last_times", 0);
        // the balance-change popup's buttons (the app decides when it shows)
        JsonObject change = sign.getAsJsonObject("account_change");
        m.put("popup_jump_conf", change.get("read_button"));
        m.put("watch_video_ad_conf", change.get("button"));
        return m;
    }

    static Map<String, Object> signUser(Store.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("nickname", u.nickname);
        m.put("money", u.money());
        m.put("score", u.score);
        m.put("red_packet", u.red);
        m.put("is_withdraw", u.withdrawals.isEmpty() ? 0 : 1);
        m.put("already_withdraw", u.withdrawals.isEmpty() ? 0 : 1);
        m.put("is_new_user", 0);
        m.put("is_back_user", 0);
        m.put("back_user_type_new", "");
        m.put("user_back_time", 0);
        m.put("user_back_day", 0);
        m.put("beread_money", 0);
        m.put("beread_red", 0);
        return m;
    }

    static Map<String, Object> checkIn(Store st, Content c, Store.User u) {
        JsonObject ci = c.obj("tasks").getAsJsonObject("checkin");
        List<JsonElement> reds = list(ci.getAsJsonArray("reds"));
        boolean today = st.today().equals(u.lastCheckIn);
        int todayIndex = today ? u.checkInDays - 1 : u.checkInDays;
        List<Object> days = new ArrayList<>();
        for (int i = 0; i < reds.size(); i++) {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("day", i + 1);
            d.put("show_reward", Store.yuan(reds.get(i).getAsInt()));
            d.put("base", Store.yuan(reds.get(i).getAsInt()));
            d.put("status", i < u.checkInDays ? 1 : 0);
            d.put("is_today", i == todayIndex ? 1 : 0);
            days.add(d);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("cycleNum", reds.size());
        m.put("every_sign_day", 1);
        m.put("isBroken", 0);
        m.put("is_sign", today ? 1 : 0);
        m.put("lastContinueNumber", u.checkInDays);
        m.put("number", u.checkInDays);
        m.put("sign", days);
        m.put("sign_day", u.checkInDays);
        m.put("max_reward", ci.get("max_reward").getAsString());
        Map<String, Object> button = new LinkedHashMap<>();
        button.put("name", "去提现");
        button.put("action", "exchange");
        button.put("jump_type", "0");
        m.put("button", button);
        return m;
    }

    // ---- task lists (TaskCenterTaskInfo)

    static Map<String, Object> taskRow(Store st, Store.User u, JsonObject t) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : t.entrySet()) {
            if (!e.getKey().equals("progress") && !e.getKey().equals("total") && !e.getKey().equals("points")) {
                m.put(e.getKey(), e.getValue());
            }
        }
        int status = taskStatus(st, u, t);
        String progress = t.get("progress").getAsString();
        int total = t.get("total").getAsInt();
        int done = u == null || "self".equals(progress) ? 0 : Math.min(st.count(u, progress), total);
        m.put("status", status);
        m.put("title_num", String.valueOf(status == 2 ? total : done));
        m.put("title_total", String.valueOf(total));
        m.put("is_login", "1");
        if (status == 1) {
            m.put("but", "领奖励");
        } else if (status == 2) {
            m.put("but", "已完成");
        }
        return m;
    }

    static Map<String, Object> taskList(Store st, Content c, Store.User u, boolean newCentre) {
        JsonObject t = c.obj("tasks");
        Map<String, Object> m = new LinkedHashMap<>();
        List<Object> daily = new ArrayList<>();
        for (JsonElement e : t.getAsJsonArray("daily")) {
            daily.add(taskRow(st, u, e.getAsJsonObject()));
        }
        m.put("daily", daily);
        m.put("heard", t.get("heard"));
        m.put("advance", t.get("advance"));
        m.put("customer_task", t.get("customer_task"));
        m.put("more_task", t.get("more_task"));
        m.put("banner", new ArrayList<>());
        int done = u == null ? 0 : st.count(u, "tasks_done");
        // classic boxes
        Map<String, Object> box = new LinkedHashMap<>();
        int available = 0;
        for (Map.Entry<String, JsonElement> e : t.getAsJsonObject("box").entrySet()) {
            JsonObject b = e.getValue().getAsJsonObject().deepCopy();
            String ra = b.get("reward_action").getAsString();
            int status;
            if (b.has("interval")) {
                status = 0;
            } else if (u != null && u.claims.containsKey(st.today() + "|box:" + ra)) {
                status = 2;
            } else {
                status = done >= b.get("more_num").getAsInt() ? 1 : 0;
                if (available == 0) {
                    available = b.get("score").getAsInt();
                }
            }
            b.addProperty("status", status);
            b.remove("interval");
            box.put(e.getKey(), b);
        }
        box.put("complete_num", done);
        box.put("available_score", available);
        box.put("more_task_num", Math.max(0, nextBoxNeed(t, done) - done));
        m.put("box", box);
        if (newCentre) {
            List<Object> boxes = new ArrayList<>();
            for (JsonElement e : t.getAsJsonArray("box_red")) {
                JsonObject b = e.getAsJsonObject();
                Map<String, Object> bm = new LinkedHashMap<>();
                String id = b.get("id").getAsString();
                int need = b.get("task_num").getAsInt();
                bm.put("id", id);
                bm.put("task_num", need);
                bm.put("score", b.get("score").getAsString());
                bm.put("click_type", 2);
                bm.put("click_param", id);
                bm.put("reward_action", "task_box_reward");
                bm.put("send_reward_action", "task_box_reward");
                bm.put("status", u != null && u.claims.containsKey(st.today() + "|boxred:" + id) ? 2 : done >= need ? 1 : 0);
                boxes.add(bm);
            }
            Map<String, Object> boxRed = new LinkedHashMap<>();
            boxRed.put("total_num", boxes.size());
            boxRed.put("complete_num", done);
            boxRed.put("available_score", 0);
            boxRed.put("more_task_num", 0);
            boxRed.put("list", boxes);
            m.put("box_red", boxRed);
            m.put("cash_balance", u == null ? "0.00" : u.money());
            m.put("score_balance", u == null ? "0" : String.valueOf(u.score));
            m.put("bubble", new ArrayList<>());
            m.put("withdraw_detail_avatar_list", new ArrayList<>());
            m.put("withdraw_detail_desc", "");
        }
        return m;
    }

    static int nextBoxNeed(JsonObject t, int done) {
        int best = Integer.MAX_VALUE;
        for (Map.Entry<String, JsonElement> e : t.getAsJsonObject("box").entrySet()) {
            JsonObject b = e.getValue().getAsJsonObject();
            if (b.has("more_num") && b.get("more_num").getAsInt() > done) {
                best = Math.min(best, b.get("more_num").getAsInt());
            }
        }
        return best == Integer.MAX_VALUE ? done : best;
    }

    // ---- read reward and gold egg

    static Object readReward(Store st, Content c, Store.User u, String id) {
        JsonObject item = c.item(id);
        if (item == null) {
            return fail(404, "文章不存在");
        }
        boolean video = item.get("ctype").getAsInt() == 3;
        JsonObject rd = c.obj("rewards").getAsJsonObject("read");
        if (u.claims.containsKey("read:" + id)) {
            return fail(USED_UP, "这篇已经领过了");
        }
        Store.Grant g = st.grant(u, video ? "read_video" : "read_article", rd.get("daily_limit").getAsInt(),
                rd.get(video ? "video_score" : "article_score").getAsInt(), 0, "read");
        if (g == null) {
            return fail(USED_UP, "今日阅读奖励已达上限");
        }
        u.claims.put("read:" + id, st.today().toString());
        st.bump(u, video ? "video" : "read", 1);
        st.bump(u, "egg_progress", 1);
        return ok(readBean(st, c, u, g.score), g.score);
    }

    static Map<String, Object> readBean(Store st, Content c, Store.User u, int score) {
        JsonObject rd = c.obj("rewards").getAsJsonObject("read");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("read_score", String.valueOf(score));
        m.put("reward_timer_num", rd.get("reward_timer_num").getAsInt());
        m.put("times_title", "今日已读" + (st.count(u, "read") + st.count(u, "video")) + "篇");
        Map<String, Object> egg = egg(st, c, u);
        m.put("has_timer_reward", egg.get("has_timer_reward"));
        m.put("timer_num", egg.get("timer_num"));
        m.put("timer_total", egg.get("timer_total"));
        m.put("continue_double", 0);
        Map<String, Object> tr = new LinkedHashMap<>();
        tr.put("type", 0);
        tr.put("title", "恭喜获得金蛋奖励");
        tr.put("desc", "");
        tr.put("score", c.obj("rewards").getAsJsonObject("egg").get("score").getAsInt());
        m.put("timer_reward", tr);
        m.put("user_score_str", String.valueOf(u.score));
        m.put("user_score_title", "当前青豆");
        m.put("user_score_unit", "青豆");
        return m;
    }

    static boolean eggReady(Store st, Content c, Store.User u) {
        int every = c.obj("rewards").getAsJsonObject("egg").get("every").getAsInt();
        return st.count(u, "egg_progress") >= (st.count(u, "egg_round") + 1) * every;
    }

    /** model.RewardGoldEgg: reads fill the egg; every "every" reads one egg can be taken. */
    static Map<String, Object> egg(Store st, Content c, Store.User u) {
        JsonObject e = c.obj("rewards").getAsJsonObject("egg");
        int every = e.get("every").getAsInt();
        int progress = st.count(u, "egg_progress") - st.count(u, "egg_round") * every;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("has_timer_reward", progress >= every ? 1 : 0);
        m.put("timer_num", Math.min(progress, every));
        m.put("timer_total", every);
        m.put("continue_double", 0);
        m.put("type", 0);
        m.put("title", "金蛋奖励");
        m.put("desc", "再读" + Math.max(0, every - progress) + "篇可开金蛋");
        m.put("score", e.get("score").getAsInt());
        m.put("is_wait_receive", progress >= every);
        m.put("double_left", 0);
        return m;
    }

    // ---- treasure box (ShortVideoBox)

    static Map<String, Object> box(Store.User u, Store st, Content c, JsonObject box) {
        long left = Math.max(0, (u.boxOpensAt - st.now()) / 1000);
        Map<String, Object> m = new LinkedHashMap<>();
        // status 0 would mean no box today (the task centre then takes it off screen); a box that
        // counts down is still there
        m.put("status", 1);
        m.put("count_down", left);
        m.put("reduce_second", box.get("reduce_second").getAsLong());
        m.put("button_text", left > 0 ? "看视频加速" : "开宝箱");
        m.put("next_receive_red_config", String.valueOf(box.get("score").getAsInt()));
        m.put("next_receive_red_label_config", "青豆");
        m.put("surplus", 99);
        m.put("reward_action", "treasure_box");
        if (left > 0) {
            u.counts.remove(BOX_OFFER);
        } else {
            u.counts.put(BOX_OFFER, box.get("score").getAsInt());
        }
        // the video that opens the box, and the one that takes time off the wait
        m.put("media_gm_scene_config", WallRoutes.scene(c, "treasure_box"));
        m.put("special_media_gm_scene_config", WallRoutes.scene(c, "treasure_box_reduce"));
        return m;
    }

    static int rightCornerLeft(Store st, Content c, Store.User u) {
        Integer at = u.counts.get("right_corner_at");
        int seconds = c.obj("rewards").getAsJsonObject("right_corner").get("seconds").getAsInt();
        if (at == null) {
            return 0;
        }
        return (int) Math.max(0, at + seconds - st.now() / 1000);
    }

    static boolean isDouble(String action) {
        return action.endsWith("_double") || action.endsWith("_double_action") || "golden_egg_action".equals(action)
                || "bag_reward_action".equals(action) || "right_corner_inspire_video".equals(action);
    }

    static List<JsonElement> list(com.google.gson.JsonArray a) {
        List<JsonElement> out = new ArrayList<>();
        a.forEach(out::add);
        return out;
    }
}
