// Part of the stand-in back end (see BackendServer): launch (device registration, start counts,
// config), accounts (user info, WeChat-code and phone login, SMS codes, phone binding, logout,
// invite code) and the home screen's small requests (update, popups, float icons, exit data).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.temporal.ChronoUnit;
import java.util.LinkedHashMap;
import java.util.Map;

import static stubs.backend.BackendServer.fail;
import static stubs.backend.BackendServer.ok;

final class StartRoutes {
    private StartRoutes() {
    }

    static void register(BackendServer s) {
        Store st = s.store();
        Content c = s.content();

        // ---- launch: device, registration, start count
        s.on("v6/system/init.json", r -> {
            Store.Device d = st.seeDevice(r.get("androidid"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("device_id", d.deviceId);
            return ok(m);
        });
        s.on("v3/user/log/config.json", r -> {
            // A bare string map, not the envelope. The device gets one guest account.
            Store.Device d = st.seeDevice(r.has("androidid") ? r.get("androidid") : r.get("clientudid"));
            Store.User g = d.guestUid == null ? null : st.userByUid(d.guestUid);
            if (g == null) {
                g = st.newUser(true);
                d.guestUid = g.uid;
            }
            Map<String, String> m = new LinkedHashMap<>();
            m.put("success", "true");
            m.put("error_code", "0");
            m.put("uid", g.uid);
            m.put("user_id", g.uid);
            m.put("device_id", d.deviceId);
            return m;
        });
        s.on("v6/count/start.json", r -> {
            Store.Device d = st.seeDevice(r.has("androidid") ? r.get("androidid") : r.get("device_id"));
            String uid = r.get("uid");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("device_id", d.deviceId);
            Map<String, Object> out = ok(m);
            // "1" tells the app its user id is unknown here, so it registers again.
            out.put("message", !uid.isEmpty() && st.userByUid(uid) == null ? "1" : "0");
            st.report("start:" + uid);
            return out;
        });
        s.on("v17/Menu/appUpdateActive.json", r -> {
            st.report("update-active:" + r.get("id"));
            return ok(null);
        });

        // ---- config
        s.on("v15/config/info.json", r -> {
            JsonObject app = c.part("config", "app").getAsJsonObject();
            Store.User u = st.userOrGuest();
            app.addProperty("user_id", u == null ? "" : u.uid);
            app.addProperty("register_time", u == null ? 0 : u.registered.atStartOfDay(java.time.ZoneId.of("Asia/Shanghai")).toEpochSecond());
            app.addProperty("is_today_reg", u != null && u.registered.equals(st.today()) ? 1 : 0);
            return ok(app);
        });
        s.on("v15/config/content.json", r -> ok(c.part("config", "content")));
        s.on("v15/config/style.json", r -> ok(c.part("config", "style")));
        s.on("v15/config/adconfig.json", r -> ok(c.part("config", "ad")));
        s.on("v15/config/media_config_gm.json", r -> {
            // contrast_data is "<what the app holds>-1": an unchanged config is not sent again.
            JsonObject media = c.part("config", "media").getAsJsonObject();
            String held = r.get("contrast_data");
            int dash = held.lastIndexOf('-');
            held = dash < 0 ? held : held.substring(0, dash);
            return ok(held.equals(media.get("contrast_data").getAsString()) ? null : media);
        });
        s.on("v17/Menu/appLatestVersion.json", r -> ok(c.part("config", "latest_version")));
        s.on("v17/Menu/appUpdate.json", r -> {
            JsonObject v = c.part("config", "latest_version").getAsJsonObject();
            int mine = c.obj("config").get("app_version_code").getAsInt();
            return v.get("versionCode").getAsInt() > mine ? ok(v) : fail(1, "已是最新版本");
        });

        // ---- user
        s.onUser("v3/user/userinfo.json", r -> ok(user(st, st.user())));
        s.on("v17/User/userLogin.json", r -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("new_red_packet_system", st.taskCenterType());
            m.put("is_login", st.user() == null ? 0 : 1);
            return ok(m);
        });
        s.on("v3/user/getinfo.json", r -> ok(c.part("channels", "home")));
        s.on("v17/user/getvideocate.json", r -> ok(c.part("channels", "video")));

        // ---- login by WeChat code. The account is the part of the code before its first "."
        // ("alice.1" and "alice.2" both sign in as alice); a code can be used once.
        s.on("v3/user/auth/login.json", r -> {
            String code = r.get("code");
            if (code.isEmpty()) {
                return fail(200100, "微信授权失败");
            }
            if (!st.markWxCodeUsed(code)) {
                return fail(200101, "授权码已使用，请重新授权");
            }
            String openId = "wx_" + (code.contains(".") ? code.substring(0, code.indexOf('.')) : code);
            Store.User u = st.userByWx(openId);
            if (u == null) {
                u = st.newUser(false);
                u.wxOpenId = openId;
                u.wxName = "微信用户" + u.uid;
                u.nickname = u.wxName;
            }
            st.login(u);
            return ok(user(st, u));
        });

        // ---- phone login: the app sends md5(sha1(password) + "ldfsyouth") (Store.appPasswordHash)
        s.on("v3/user/check/mobile.json", r -> {
            Store.User u = st.userByMobile(r.get("mobile"));
            Map<String, String> m = new LinkedHashMap<>();
            m.put("type", u == null ? "1" : u.passwordHash.isEmpty() ? "2" : "3");
            return ok(m);
        });
        s.on("v3/user/mobile/login.json", r -> {
            String mobile = r.get("mobile");
            Store.User u = st.userByMobile(mobile);
            if (!r.get("password").isEmpty() && !r.get("code").isEmpty()) {
                // a code with a password sets the password (forgotten or never set)
                if (u == null) {
                    return fail(200363, "手机号未注册");
                }
                if (!st.checkSms(mobile, r.get("code"))) {
                    return fail(200365, "验证码错误");
                }
                u.passwordHash = r.get("password").toLowerCase(java.util.Locale.ROOT);
            } else if (!r.get("password").isEmpty()) {
                if (u == null) {
                    return fail(200363, "手机号未注册");
                }
                if (u.passwordHash.isEmpty()) {
                    return fail(200600, "未设置密码");
                }
                if (!u.passwordHash.equalsIgnoreCase(r.get("password"))) {
                    return fail(200364, "密码错误");
                }
            } else if (!r.get("code").isEmpty()) {
                if (!st.checkSms(mobile, r.get("code"))) {
                    return fail(200365, "验证码错误");
                }
                if (u == null) {
                    u = st.newUser(false);
                    u.mobile = mobile;
                }
            } else {
                return fail(200366, "请输入密码");
            }
            st.login(u);
            return ok(user(st, u));
        });
        s.on("v3/user/sms_send.json", r -> {
            String mobile = r.get("mobile");
            if (!mobile.matches("1\\d{10}")) {
                return fail(202203, "手机号格式不正确");
            }
            if (st.sendSms(mobile) == null) {
                return fail(202204, "发送太频繁，请稍后再试");
            }
            Map<String, String> m = new LinkedHashMap<>();
            m.put("mobile", mobile);
            return ok(m);
        });
        s.onUser("v6/user/mobile/register/new.json", r -> {
            String mobile = r.get("mobile");
            Store.User u = st.user();
            if (!st.checkSms(mobile, r.get("code"))) {
                return fail(200365, "验证码错误");
            }
            Store.User other = st.userByMobile(mobile);
            if (other != null && other != u) {
                return fail(200367, "该手机号已绑定其他账号");
            }
            u.mobile = mobile;
            return ok(user(st, u));
        });
        s.on("v3/user/logout/put.json", r -> {
            st.logout();
            return ok(null);
        });
        s.onUser("v6/user/invite_put.json", r -> {
            Store.User u = st.user();
            String code = r.get("code");
            Store.User inviter = st.userByUid(code);
            if (inviter == null || inviter == u) {
                return fail(200400, "邀请码无效");
            }
            if (!u.invitedBy.isEmpty()) {
                return fail(200402, "已填写过邀请码");
            }
            u.invitedBy = inviter.uid;
            Store.Grant g = st.grant(u, "invite_code", Store.EVER, 500, 0, "invite_code");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("score", g == null ? 0 : g.score);
            m.put("title", "邀请码填写成功");
            return ok(m);
        });
        s.onUser("v17/User/downloadUserData.json", r -> {
            String email = r.get("email");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                return fail(200500, "邮箱格式不正确");
            }
            st.report("download-user-data:" + st.user().uid + ":" + email);
            return ok("申请已提交，数据将发送至" + email);
        });
        s.on("/v6/count/newUserBind.json", r -> {
            st.report("new-user-bind:" + r.get("clipboard"));
            return ok(null);
        });
        s.on("v6/clear/newuser.json", r -> {
            // debug: the logged-in user starts over as a new user
            Store.User u = st.user();
            if (u != null) {
                u.claims.clear();
                u.counts.clear();
                u.signRun = 0;
                u.lastSign = null;
                u.checkInDays = 0;
                u.lastCheckIn = null;
                u.registered = st.today();
            }
            return ok(null);
        });
        s.on("v6/clear/history.json", r -> ok(null));

        // ---- home screen
        s.on("v6/popup/get2.json", r -> ok(c.part("config", "popups")));
        s.on("v17/User/getActivityConf.json", r -> ok(c.part("config", "float_windows")));
        s.on("v17/NewUser/backPoint.json", r -> {
            JsonObject m = c.part("config", "home_exit").getAsJsonObject();
            Store.User u = st.user();
            if (u != null) {
                m.addProperty("score", u.score);
                m.addProperty("today_withdraw", todayWithdrawn(st, u) ? 1 : 0);
                m.addProperty("first_withdraw", u.withdrawals.isEmpty() ? 1 : 0);
            }
            return ok(m);
        });
        s.on("v17/User/shareReadRemind.json", r -> {
            Store.User u = st.user();
            Map<String, Object> m = new LinkedHashMap<>();
            int reads = u == null ? 0 : st.count(u, "shared_read");
            m.put("total_num", String.valueOf(reads));
            m.put("total_score", String.valueOf(reads * 10));
            m.put("jump", null);
            m.put("list", new java.util.ArrayList<>());
            return reads == 0 ? fail(1, "暂无被阅读奖励") : ok(m);
        });
        s.on("v17/User/userGuideConf.json", r -> ok(c.part("config", "newcomer_guide")));
        s.on("v3/search/suggest.json", r -> {
            // a bare object: items (hot words, shown by name and searched by word) and more
            JsonArray words = c.part("config", "hot_words").getAsJsonArray();
            for (JsonElement e : words) {
                JsonObject w = e.getAsJsonObject();
                if (Store.str(w, "word").isEmpty()) {
                    w.add("word", w.get("name"));
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("success", true);
            m.put("items", words);
            m.put("more", c.part("config", "hot_more"));
            return m;
        });
    }

    static boolean todayWithdrawn(Store st, Store.User u) {
        for (Store.Withdrawal w : u.withdrawals) {
            if (java.time.Instant.ofEpochMilli(w.time).atZone(java.time.ZoneId.of("Asia/Shanghai")).toLocalDate().equals(st.today())) {
                return true;
            }
        }
        return false;
    }

    /** model.UserInfo as the app reads it. */
    static Map<String, Object> user(Store st, Store.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uid", u.uid);
        m.put("user_id", u.uid);
        m.put("token", u.token);
        m.put("is_login", 1);
        m.put("nickname", u.nickname);
        m.put("avatar", u.avatar);
        m.put("mobile", u.mobile);
        m.put("phone_status", u.mobile.isEmpty() ? 0 : 1);
        m.put("is_bind_wx", u.wxOpenId.isEmpty() ? 0 : 1);
        m.put("score", u.score);
        m.put("total_score", u.totalScore);
        m.put("red_packet", u.red);
        m.put("total_red", u.totalRed);
        m.put("money", u.money());
        m.put("sign_status", st.today().equals(u.lastSign) ? 1 : 0);
        m.put("signText", st.today().equals(u.lastSign) ? "" : "签到领青豆");
        m.put("register_days", ChronoUnit.DAYS.between(u.registered, st.today()) + 1);
        m.put("is_newuser", u.registered.equals(st.today()) ? 1 : 0);
        m.put("new_red_packet_system", st.taskCenterType());
        m.put("red_packet_new_user", 0);
        m.put("is_invited", u.invitedBy.isEmpty() ? 0 : 1);
        m.put("beinvit_code", u.invitedBy);
        m.put("invite_code", u.uid);
        m.put("beread_money", 0);
        m.put("beread_red", 0);
        m.put("already_withdraw", u.withdrawals.isEmpty() ? 0 : 1);
        return m;
    }
}
