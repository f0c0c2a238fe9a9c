// Part of the stand-in back end (see BackendServer): the mine tab (its entries and account data),
// the profile edit and the user's lists (collected articles) and feedback.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.backend.BackendServer.fail;
import static stubs.backend.BackendServer.ok;

final class UserRoutes {
    private UserRoutes() {
    }

    static void register(BackendServer s) {
        Store st = s.store();
        Content c = s.content();

        // ---- the mine tab: its entries (mine.json; "login" entries only for a signed-in user)
        s.on("v14/user/center.json", r -> {
            boolean signedIn = "1".equals(r.get("is_login")) && st.user() != null;
            JsonArray out = new JsonArray();
            for (JsonElement e : c.array("mine", "entries")) {
                JsonObject entry = e.getAsJsonObject();
                if (signedIn || !entry.has("login") || !entry.get("login").getAsBoolean()) {
                    entry.remove("login");
                    out.add(entry);
                }
            }
            return ok(out);
        });
        s.onUser("v15/user/userdata.json", r -> {
            Store.User u = st.user();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("score", String.valueOf(u.score));
            m.put("red_account", u.money());
            m.put("mini_account", "0");
            return ok(m);
        });

        // ---- profile
        s.onUser("v3/user/update/put.json", r -> {
            Store.User u = st.user();
            String nickname = r.get("nickname").trim();
            if (nickname.isEmpty()) {
                return fail(200700, "昵称不能为空");
            }
            u.nickname = nickname;
            return ok(StartRoutes.user(st, u));
        });

        // ---- lists
        s.onUser("v3/user/collect/get.json", r -> {
            Store.User u = st.user();
            List<JsonObject> items = new ArrayList<>();
            for (String id : u.collected) {
                JsonObject item = c.item(id);
                if (item != null) {
                    item.remove("body");
                    items.add(item);
                }
            }
            Map<String, Object> out = ok(items);
            out.put("hasnext", 0);
            return out;
        });
        s.on("v1/index/feedback/put.json", r -> {
            String content = r.get("content");
            if (content.isEmpty()) {
                return fail(200800, "请填写反馈内容");
            }
            st.report("feedback:" + content);
            return ok(new ArrayList<>());
        });
    }
}
