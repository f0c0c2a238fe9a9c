// Part of the stand-in back end (see BackendServer): money out. Withdraw options for both withdraw
// pages, binding the WeChat account paid to, the withdrawals themselves (balance, bound account,
// bound phone and daily limits checked), and the walk-to-earn step exchange.
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.backend.BackendServer.fail;
import static stubs.backend.BackendServer.ok;

final class WalletRoutes {
    private WalletRoutes() {
    }

    static final int SHORT = 20001;
    static final int NO_ACCOUNT = 20002;
    static final int NO_PHONE = 20003;
    static final int LIMIT = 20004;
    static final int NO_OPTION = 20005;

    static void register(BackendServer s) {
        Store st = s.store();
        Content c = s.content();

        // ---- WeChat account for withdrawals: bound by a WeChat auth code (same rule as login)
        s.onUser("v5/wechat/binding5.json", r -> {
            Store.User u = st.user();
            String code = r.get("code");
            if (code.isEmpty()) {
                return fail(200100, "微信授权失败");
            }
            if (!st.markWxCodeUsed(code)) {
                return fail(200101, "授权码已使用，请重新授权");
            }
            u.wxOpenId = "wx_" + (code.contains(".") ? code.substring(0, code.indexOf('.')) : code);
            u.wxName = u.wxName.isEmpty() ? "微信用户" + u.uid : u.wxName;
            Map<String, String> m = new LinkedHashMap<>();
            m.put("nickname", u.wxName);
            return ok(m);
        });
        s.onUser("v6/withdraw/aliBindClickStat.json", r -> {
            st.report("ali-bind-click");
            return ok(null);
        });

        // ---- the classic withdraw page (model Money) and its two withdraw calls (raw bodies)
        s.onUser("v6/withdraw/payMethodList.json", r -> ok(money(st, c, st.user())));
        s.onUser("v5/wechat/withdraw2.json", r -> {
            Store.User u = st.user();
            if (u.wxOpenId.isEmpty()) {
                return result(fail(NO_ACCOUNT, "请先绑定微信"));
            }
            return result(withdraw(st, c, u, "wechat", u.wxName, r.get("money")));
        });
        s.onUser("v5/alipay/withdraw.json", r -> {
            Store.User u = st.user();
            if (u.alipayAccount.isEmpty()) {
                return result(fail(NO_ACCOUNT, "请先绑定支付宝"));
            }
            return result(withdraw(st, c, u, "alipay", u.alipayAccount, r.get("money")));
        });

        // ---- the new withdraw page (NewWithDrawData) and its withdraw call (raw body)
        s.onUser("/v17/UserRed/getBonusPaymentList.json", r -> ok(newWithdrawData(st, c, st.user())));
        s.onUser("v17/UserRed/bonusWithdraw.json", r -> {
            Store.User u = st.user();
            if (u.wxOpenId.isEmpty()) {
                return result(fail(NO_ACCOUNT, "请先绑定微信"));
            }
            JsonObject opt = option(c, r.getInt("type", -1));
            if (opt == null) {
                return result(fail(NO_OPTION, "提现金额不存在"));
            }
            return result(withdraw(st, c, u, "wechat", u.wxName, opt.get("money").getAsString()));
        });

        // the first-withdraw dialogs: score carries the amount in cash units
        s.onUser("v17/UserRed/withDraw.json", r -> {
            Store.User u = st.user();
            JsonObject opt = null;
            for (JsonElement e : c.obj("wallet").getAsJsonArray("options")) {
                if (e.getAsJsonObject().get("red").getAsInt() == r.getInt("score", -1)) {
                    opt = e.getAsJsonObject();
                }
            }
            if (opt == null) {
                return fail(NO_OPTION, "提现金额不存在");
            }
            if (u.wxOpenId.isEmpty()) {
                return fail(NO_ACCOUNT, "请先绑定微信");
            }
            return withdraw(st, c, u, "wechat", u.wxName, opt.get("money").getAsString());
        });

        // ---- steps
        s.onUser("v17/Step/info.json", r -> ok(stepConfig(st, c, st.user())));
        s.onUser("v17/Step/rank.json", r -> {
            Store.User u = st.user();
            JsonObject sc = c.obj("wallet").getAsJsonObject("steps");
            List<Object> list = new ArrayList<>();
            int mine = steps(st, c, u);
            int i = 0;
            List<Map<String, Object>> all = new ArrayList<>();
            for (JsonElement e : sc.getAsJsonArray("rank_names")) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("name", e.getAsString());
                m.put("avatar", r.base + "img/r" + (++i) + ".png");
                m.put("step", sc.get("max").getAsInt() - i * 1500);
                all.add(m);
            }
            Map<String, Object> self = new LinkedHashMap<>();
            self.put("name", u.nickname);
            self.put("avatar", u.avatar);
            self.put("step", mine);
            all.add(self);
            all.sort((a, b) -> Integer.compare((Integer) b.get("step"), (Integer) a.get("step")));
            for (int k = 0; k < all.size(); k++) {
                all.get(k).put("rank", k + 1);
                list.add(all.get(k));
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("self", self);
            m.put("list", list);
            return ok(m);
        });
        s.on("v17/Step/withdraw_list.json", r -> {
            // model.step.WithdrawItem: the page builds "<name>成功<微信 for type 1, else 支付宝>提现<num>元"
            List<Object> list = new ArrayList<>();
            int i = 0;
            for (JsonElement e : c.obj("wallet").getAsJsonObject("steps").getAsJsonArray("marquee")) {
                JsonObject o = e.getAsJsonObject();
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("avatar", r.base + "img/w" + (++i) + ".png");
                m.put("name", o.get("name").getAsString());
                m.put("type", o.get("type").getAsString());
                m.put("num", o.get("num").getAsString());
                list.add(m);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("list", list);
            m.put("internal", 60);
            return ok(m);
        });
    }

    /** The raw withdraw bodies are read for success, message and items (an object even on failure). */
    static Map<String, Object> result(Object res) {
        @SuppressWarnings("unchecked")
        Map<String, Object> m = (Map<String, Object>) res;
        if (m.get("items") == null) {
            Map<String, Object> items = new LinkedHashMap<>();
            items.put("title", "提现失败");
            items.put("text", m.get("message"));
            items.put("desc", m.get("message"));
            m.put("items", items);
        }
        return m;
    }

    static JsonObject option(Content c, int type) {
        for (JsonElement e : c.obj("wallet").getAsJsonArray("options")) {
            if (e.getAsJsonObject().get("type").getAsInt() == type) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject optionByMoney(Content c, String money) {
        for (JsonElement e : c.obj("wallet").getAsJsonArray("options")) {
            JsonObject o = e.getAsJsonObject();
            try {
                if (Double.parseDouble(o.get("money").getAsString()) == Double.parseDouble(money.trim())) {
                    return o;
                }
            } catch (NumberFormatException ignored) {
                return null;
            }
        }
        return null;
    }

    /** Why an option can't be taken now, or null when it can. */
    static Map<String, Object> refusal(Store st, Content c, Store.User u, JsonObject opt) {
        int type = opt.get("type").getAsInt();
        if (opt.get("once_ever").getAsBoolean() && !u.withdrawals.isEmpty()) {
            return fail(LIMIT, "新人专享仅限首次提现");
        }
        if (st.count(u, "withdraw:" + type) >= c.obj("wallet").get("daily_limit").getAsInt()) {
            return fail(LIMIT, "今日该金额已提现，明天再来");
        }
        if (opt.get("need_bind_mobile").getAsInt() == 1 && u.mobile.isEmpty()) {
            return fail(NO_PHONE, "请先绑定手机号");
        }
        if (u.red < opt.get("red").getAsInt()) {
            return fail(SHORT, "余额不足");
        }
        return null;
    }

    static Map<String, Object> withdraw(Store st, Content c, Store.User u, String way, String account, String money) {
        JsonObject opt = optionByMoney(c, money);
        if (opt == null) {
            return fail(NO_OPTION, "提现金额不存在");
        }
        Map<String, Object> no = refusal(st, c, u, opt);
        if (no != null) {
            return no;
        }
        Store.Withdrawal w = st.withdraw(u, way, account, opt.get("red").getAsInt(), 0);
        if (w == null) {
            return fail(SHORT, "余额不足");
        }
        st.bump(u, "withdraw:" + opt.get("type").getAsInt(), 1);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", w.id);
        m.put("title", "提现申请已提交");
        m.put("text", money + "元将打款至" + ("wechat".equals(way) ? "微信" : "支付宝"));
        m.put("money", money);
        m.put("url", "");
        m.put("is_wap", 0);
        return ok(m);
    }

    /** model Money (classic withdraw page). */
    static Map<String, Object> money(Store st, Content c, Store.User u) {
        List<Object> config = new ArrayList<>();
        for (int type = 1; type <= 2; type++) {
            boolean bound = type == 1 ? !u.alipayAccount.isEmpty() : !u.wxOpenId.isEmpty();
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("type", type);
            item.put("status", bound ? 2 : 1);
            item.put("isAlipay", type == 1);
            item.put("name", type == 1 ? "支付宝" : "微信");
            List<Object> list = new ArrayList<>();
            for (JsonElement e : c.obj("wallet").getAsJsonArray("options")) {
                JsonObject o = e.getAsJsonObject();
                Map<String, Object> mi = new LinkedHashMap<>();
                mi.put("money", o.get("money").getAsString());
                mi.put("score", o.get("red").getAsInt());
                mi.put("label", o.get("label").getAsString());
                mi.put("status", refusal(st, c, u, o) == null ? 1 : 0);
                list.add(mi);
            }
            item.put("moneyList", list);
            config.add(item);
        }
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("score", u.score);
        user.put("money", u.money());
        user.put("red_packet", u.red);
        Map<String, Object> alipay = new LinkedHashMap<>();
        alipay.put("name", u.alipayName);
        alipay.put("username", u.alipayName);
        alipay.put("account", u.alipayAccount);
        alipay.put("isModify", true);
        alipay.put("edit_next_date", "");
        Map<String, Object> wechat = new LinkedHashMap<>();
        wechat.put("name", u.wxName);
        wechat.put("nickname", u.wxName);
        wechat.put("username", u.wxName);
        wechat.put("isModify", true);
        wechat.put("edit_next_date", "");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("config", config);
        m.put("user", user);
        m.put("alipay", alipay);
        m.put("wechat", u.wxOpenId.isEmpty() ? null : wechat);
        return m;
    }

    /** model.NewWithDrawData (new withdraw page). */
    static Map<String, Object> newWithdrawData(Store st, Content c, Store.User u) {
        List<Object> items = new ArrayList<>();
        for (JsonElement e : c.obj("wallet").getAsJsonArray("options")) {
            JsonObject o = e.getAsJsonObject();
            Map<String, Object> no = refusal(st, c, u, o);
            Map<String, Object> it = new LinkedHashMap<>();
            it.put("type", o.get("type").getAsInt());
            it.put("money", o.get("money").getAsString());
            it.put("score", String.valueOf(o.get("red").getAsInt()));
            it.put("label", o.get("label").getAsString());
            it.put("desc", no == null ? "可提现" : String.valueOf(no.get("message")));
            it.put("status", no == null ? 1 : 0);
            it.put("is_tomorrow", 0);
            it.put("need_bind_mobile", o.get("need_bind_mobile").getAsInt() == 1 && u.mobile.isEmpty() ? 1 : 0);
            it.put("need", Store.yuan(Math.max(0, o.get("red").getAsInt() - u.red)));
            // what the refusal dialog says is still to earn (tip.need_money, with its unit)
            Map<String, Object> tip = new LinkedHashMap<>();
            tip.put("need_money", it.get("need") + "元");
            it.put("tip", tip);
            items.add(it);
        }
        Map<String, Object> wechat = new LinkedHashMap<>();
        wechat.put("status", u.wxOpenId.isEmpty() ? 1 : 2);
        wechat.put("username", u.wxName);
        wechat.put("nickname", u.wxName);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("mini", u.money());
        m.put("red", u.money());
        m.put("tip", "提现1-3个工作日到账");
        m.put("balance_url", "");
        m.put("status", 1);
        m.put("red_payment", items);
        m.put("mini_payment", new ArrayList<>());
        m.put("wechat", wechat);
        m.put("withdrawal_user_service_url", "");
        return m;
    }

    // ---- steps: the server's pedometer gives a steady count through the day

    static int steps(Store st, Content c, Store.User u) {
        JsonObject sc = c.obj("wallet").getAsJsonObject("steps");
        long secondsToday = (st.now() / 1000 + 8 * 3600) % 86400;
        return (int) Math.min(sc.get("max").getAsInt(), secondsToday * sc.get("per_hour").getAsInt() / 3600);
    }

    static Map<String, Object> stepConfig(Store st, Content c, Store.User u) {
        JsonObject sc = c.obj("wallet").getAsJsonObject("steps");
        int steps = steps(st, c, u);
        int goal = sc.get("goal").getAsInt();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("step", steps);
        m.put("total_step", sc.get("max").getAsInt());
        m.put("sport_desc", "今日步数");
        m.put("sport_time", (steps / 100) + "分钟");
        m.put("sport_distance", String.format("%.1f公里", steps * 0.0007));
        m.put("sport_cal", (steps / 25) + "千卡");
        Map<String, Object> sr = new LinkedHashMap<>();
        sr.put("status", u.claims.containsKey(st.today() + "|action:step_reward_exchange") ? 1 : 0);
        sr.put("step_left", Math.max(0, goal - steps));
        sr.put("step_config", goal);
        sr.put("countdown", 0);
        sr.put("reward_action", "step_reward_exchange");
        m.put("step_reward", sr);
        int n = 0;
        for (JsonElement e : sc.getAsJsonArray("bubble")) {
            n++;
            Map<String, Object> b = new LinkedHashMap<>();
            boolean taken = st.count(u, "claim:action:step_reward_coin") >= n;
            b.put("num", taken ? 0 : e.getAsInt());
            b.put("countdown", 0);
            b.put("reward_action", "step_reward_coin");
            m.put("coin" + n + "_reward", b);
        }
        Map<String, Object> click = new LinkedHashMap<>();
        click.put("countdown", 0);
        click.put("reward_action", "step_reward_click");
        // the waits after a claim: a tapped packet, a claimed bubble
        click.put("countdown_config", sc.get("click_wait").getAsInt());
        m.put("click_reward", click);
        Map<String, Object> bubbleWait = new LinkedHashMap<>();
        bubbleWait.put("countdown_config", sc.get("bubble_wait").getAsInt());
        m.put("coin_ssp_position_config", bubbleWait);
        m.put("media_gm_scene_config", WallRoutes.scene(c, "step_exchange"));
        return m;
    }
}
