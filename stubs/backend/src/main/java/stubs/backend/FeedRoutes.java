// Part of the stand-in back end (see BackendServer): content. The feed pages, article and video
// detail (config, body, related list), the user's reading history, topics, follow, like and
// collect, comments (list, replies, post, like, report, delete), hot list, search, the AI
// questions, and the show/click/report calls the feed sends.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.backend.BackendServer.fail;
import static stubs.backend.BackendServer.ok;

final class FeedRoutes {
    private FeedRoutes() {
    }

    static final int PAGE = 6;
    /** Rows of a reading-history page, and of a topic module's page. */
    static final int HISTORY_PAGE = 20;
    static final int TOPIC_PAGE = 4;
    /** Coins for a comment, for the first COMMENT_LIMIT comments of a day. */
    static final int COMMENT_SCORE = 20;
    static final int COMMENT_LIMIT = 3;

    static void register(BackendServer s) {
        Store st = s.store();
        Content c = s.content();

        // ---- the feed: the app calls getArticleList with config content.feed_url
        s.on("v3/article/lists.json", r -> {
            String catid = r.get("catid");
            String videoCat = r.get("video_catid");
            int page = Math.max(r.getInt("page", 1), 1);
            boolean video = !videoCat.isEmpty() && !"0".equals(videoCat);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : c.allItems()) {
                boolean isVideo = o.get("ctype").getAsInt() == 3;
                if (video != isVideo) {
                    continue;
                }
                String want = video ? videoCat : catid;
                if (want.isEmpty() || "0".equals(want) || (video && "1".equals(want))
                        || want.equals(o.get("catid").getAsString())) {
                    rows.add(o);
                }
            }
            rows.sort(Comparator.comparingLong((JsonObject o) -> o.get("behot_time").getAsLong()).reversed());
            List<Object> out = new ArrayList<>();
            for (int i = (page - 1) * PAGE; i < Math.min(rows.size(), page * PAGE); i++) {
                out.add(row(st, rows.get(i)));
            }
            if (!video && page == 1 && ("0".equals(catid) || catid.isEmpty())) {
                out.add(Math.min(2, out.size()), playletRow(c));
                JsonObject topics = c.obj("topics");
                if (topics.getAsJsonArray("items").size() > 0) {
                    out.add(Math.min(topics.get("feed_index").getAsInt(), out.size()), topicRow(topics));
                }
            }
            return ok(out);
        });
        s.on("v6/article/top2.json", r -> ok(new ArrayList<>()));

        // ---- detail: a bare ArticleDetailConfigInfo, not the envelope. Opening one (article or
        // video) puts it at the top of the reader's history.
        for (String p : new String[]{"v5/article/info.json", "v5/article/detail.json"}) {
            s.on(p, r -> {
                Store.User u = st.userOrGuest();
                if (u != null && c.item(r.get("id")) != null) {
                    u.read.remove(r.get("id"));
                    u.read.add(0, r.get("id"));
                }
                return detail(st, c, r.get("id"));
            });
        }
        s.on("v17/Article/getHistoryList.json", r -> {
            Store.User u = st.userOrGuest();
            List<Object> out = new ArrayList<>();
            int from = (Math.max(r.getInt("page", 1), 1) - 1) * HISTORY_PAGE;
            for (int i = from; u != null && i < Math.min(u.read.size(), from + HISTORY_PAGE); i++) {
                out.add(row(st, c.item(u.read.get(i))));
            }
            return ok(out);
        });
        s.on("v16/api/content/article/content", r -> {
            JsonObject o = c.item(r.get("id"));
            if (o == null) {
                return fail(404, "文章不存在");
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", o.get("id").getAsString());
            m.put("title", o.get("title").getAsString());
            m.put("content", o.get("body").getAsString());
            m.put("account_name", o.get("account_name").getAsString());
            m.put("input_time", o.get("input_time").getAsString());
            m.put("audio_url", "");
            return ok(m);
        });
        s.on("v16/api/content/article/relate", r -> ok(related(c, r.get("id"), r.getInt("page", 1), r.getInt("page_size", 8))));
        s.on("v16/api/content/video/relate", r -> ok(related(c, r.get("id"), r.getInt("page", 1), r.getInt("page_size", 8))));
        s.on("v17/Article/getAddtionalData.json", r -> ok(new LinkedHashMap<>()));

        s.onUser("v17/Article/setFollow.json", r -> {
            Store.User u = st.user();
            String media = r.get("media_id");
            if (media.isEmpty()) {
                return fail(1, "参数错误");
            }
            boolean follow = r.getInt("type", 1) == 1;
            if (follow) {
                u.follows.add(media);
            } else {
                u.follows.remove(media);
            }
            return ok(follow ? "关注成功" : "已取消关注");
        });
        s.onUser("v5/article/digg/put.json", r -> {
            Store.User u = st.user();
            String id = r.get("article_id");
            // thumbs_up is the state the user wants: 1 like, 0 unlike; absent toggles
            boolean like = r.has("thumbs_up") ? r.getInt("thumbs_up", 0) == 1 : !u.liked.contains(id);
            if (like) {
                u.liked.add(id);
            } else {
                u.liked.remove(id);
            }
            Map<String, Object> m = detail(st, c, id);
            m.put("success", true);
            return m;
        });
        s.onUser("v5/article/favorite/put.json", r -> {
            Store.User u = st.user();
            String id = r.get("article_id");
            if (c.item(id) == null && topic(c, id) == null) {
                return fail(404, "文章不存在");
            }
            // the app reads no items here (BaseResponseModel<Void>): it flips its own state on success
            boolean collect = !u.collected.remove(id);
            if (collect) {
                u.collected.add(id);
            }
            Map<String, Object> m = ok(null);
            m.put("message", collect ? "收藏成功" : "已取消收藏");
            return m;
        });

        // ---- topics (topics.json): the page's head and modules, and a module's further pages
        s.on("v17/topic/info.json", r -> {
            JsonObject t = topic(c, r.get("topic_id"));
            if (t == null) {
                return fail(404, "专题不存在");
            }
            Store.User u = st.user();
            JsonObject desc = t.deepCopy();
            desc.remove("modules");
            desc.addProperty("isCollected", u != null && u.collected.contains(t.get("id").getAsString()));
            desc.addProperty("commentNum", st.commentCount(t.get("id").getAsString()));
            List<Object> modules = new ArrayList<>();
            for (JsonElement e : t.getAsJsonArray("modules")) {
                JsonObject mod = e.getAsJsonObject();
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", mod.get("id").getAsString());
                m.put("title", mod.get("title").getAsString());
                m.put("type", "article");
                m.put("list", topicPage(st, c, mod, 1));
                m.put("has_next", mod.getAsJsonArray("items").size() > TOPIC_PAGE ? 1 : 0);
                m.put("page", 1);
                modules.add(m);
            }
            Map<String, Object> comments = new LinkedHashMap<>();
            comments.put("id", "comment");
            comments.put("title", "评论");
            comments.put("type", "comment");
            modules.add(comments);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("desc", desc);
            m.put("content", modules);
            return ok(m);
        });
        s.on("v17/topic/content.json", r -> {
            JsonObject t = topic(c, r.get("topic_id"));
            JsonObject module = t == null ? null : Content.find(t.getAsJsonArray("modules"), "id", r.get("module_id"));
            return module == null ? fail(404, "专题不存在") : ok(topicPage(st, c, module, r.getInt("page", 1)));
        });

        // ---- AI questions (chat.json): its tags, and the replies whose words the question holds
        s.on("v17/Chatgpt/tagList.json", r -> ok(c.part("chat", "tags")));
        s.on("v17/Chatgpt/im.json", r -> {
            String msg = r.get("msg");
            JsonObject chat = c.obj("chat");
            List<Object> out = new ArrayList<>();
            for (JsonElement e : chat.getAsJsonArray("replies")) {
                for (JsonElement w : e.getAsJsonObject().getAsJsonArray("words")) {
                    if (msg.contains(w.getAsString())) {
                        out.add(answer(e.getAsJsonObject().get("reply").getAsString()));
                        break;
                    }
                }
            }
            if (out.isEmpty()) {
                out.add(answer(chat.get("fallback").getAsString()));
            }
            return ok(out);
        });

        // ---- reports the feed and detail send: recorded
        for (String p : new String[]{"v15/Article/relatedClick.json", "v1/article/report/put.json",
                "v17/article/userReport.json", "v3/article/shows.json", "v5/ads/shows.json", "v6/ad/census.json"}) {
            s.on(p, r -> {
                st.report(BackendServer.key(r.path) + ":" + r.params);
                return ok(null);
            });
        }
        s.on("v17/user/eventLog.json", r -> {
            st.report("event:" + r.get("action") + ":" + r.get("value"));
            return ok(new JsonObject());
        });

        // ---- comments
        s.on("v2/comment/lists/get.json", r -> {
            String article = r.get("article_id");
            String maxId = r.get("max_id");
            List<Store.Comment> all = st.comments(article);
            int from = 0;
            if (!maxId.isEmpty()) {
                for (int i = 0; i < all.size(); i++) {
                    if (all.get(i).id.equals(maxId)) {
                        from = i + 1;
                    }
                }
            }
            List<Object> page = new ArrayList<>();
            for (int i = from; i < Math.min(all.size(), from + 10); i++) {
                page.add(comment(st, all.get(i), true));
            }
            Map<String, Object> m = ok(page);
            m.put("new_comment", page);
            m.put("hasnext", from + 10 < all.size() ? 1 : 0);
            return m;
        });
        s.on("v2/comment/complete/get.json", r -> {
            List<Object> out = new ArrayList<>();
            for (Store.Comment rep : st.replies(r.get("commentid"))) {
                out.add(comment(st, rep, false));
            }
            return ok(out);
        });
        s.onUser("v2/comment/submit/put.json", r -> {
            Store.User u = st.user();
            String article = r.get("article_id");
            String text = r.get("content").trim();
            if (text.isEmpty()) {
                return fail(300001, "评论内容不能为空");
            }
            if (c.item(article) == null && topic(c, article) == null) {
                return fail(404, "文章不存在");
            }
            String parent = r.get("commentid");
            if (!parent.isEmpty() && st.comment(parent) == null) {
                return fail(300002, "评论已删除");
            }
            Store.Comment cm = st.addComment(article, parent, u, text, r.get("ruid"));
            Store.Grant g = st.grant(u, "comment", COMMENT_LIMIT, COMMENT_SCORE, 0, "comment");
            Map<String, Object> item = comment(st, cm, false);
            item.put("comment_msg", g == null ? "评论成功" : "评论成功，奖励" + g.score + "青豆");
            return ok(item, g == null ? 0 : g.score);
        });
        s.onUser("v5/comment/like/put.json", r -> {
            Store.User u = st.user();
            String id = r.has("subid") ? r.get("subid") : r.get("commentid");
            Store.Comment cm = st.comment(id);
            if (cm == null) {
                return fail(300002, "评论已删除");
            }
            // sub_type is the state the user is leaving: 1 liked (so unlike), else like
            if (r.getInt("sub_type", 0) == 1) {
                cm.likes.remove(u.uid);
            } else {
                cm.likes.add(u.uid);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("support", cm.likes.size());
            m.put("isSupport", cm.likes.contains(u.uid));
            return ok(m);
        });
        s.onUser("V3/Comment/reportComment.json", r -> {
            Store.User u = st.user();
            String id = r.has("commentid_sec") ? r.get("commentid_sec") : r.get("commentid");
            Store.Comment cm = st.comment(id);
            if (cm == null) {
                return fail(300002, "评论已删除");
            }
            if (r.getInt("oper", 0) == 1) {
                // delete: only the author may
                if (!cm.uid.equals(u.uid)) {
                    return fail(300003, "只能删除自己的评论");
                }
                cm.deleted = true;
                return ok("删除成功");
            }
            cm.reports.add(u.uid + ":" + r.get("type"));
            return ok("举报成功");
        });

        // ---- hot list and search
        s.on("v15/Article/hot_lists.json", r -> {
            List<JsonObject> rows = hot(c);
            int limit = r.getInt("limit", 10);
            List<Object> out = new ArrayList<>();
            for (int i = 0; i < Math.min(limit, rows.size()); i++) {
                JsonObject o = rows.get(i);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", o.get("id").getAsString());
                m.put("title", o.get("title").getAsString());
                m.put("rank", i + 1);
                m.put("hot_value", o.get("read_num").getAsString());
                m.put("thumb", o.get("thumb").getAsString());
                m.put("url", o.get("url").getAsString());
                m.put("article", row(st, o));
                out.add(m);
            }
            return ok(out);
        });
        s.on("v3/search/article.json", r -> ok(search(st, c, r.get("word"), r.getInt("page", 1))));
        s.on("V3/Search/articleV2.json", r -> {
            if (r.getInt("search_type", 0) == 3) {
                // accounts
                List<Object> out = new ArrayList<>();
                Map<String, Map<String, Object>> seen = new LinkedHashMap<>();
                for (JsonObject o : c.allItems()) {
                    String name = o.get("account_name").getAsString();
                    if (!r.get("word").isEmpty() && name.contains(r.get("word")) && !seen.containsKey(name)) {
                        Map<String, Object> m = new LinkedHashMap<>();
                        m.put("media_id", o.get("account_id").getAsString());
                        m.put("name", name);
                        m.put("avatar", o.get("account_avatar").getAsString());
                        Store.User u = st.user();
                        m.put("is_follow", u != null && u.follows.contains(o.get("account_id").getAsString()) ? 1 : 0);
                        seen.put(name, m);
                    }
                }
                out.addAll(seen.values());
                return ok(out);
            }
            return ok(search(st, c, r.get("word"), r.getInt("page", 1)));
        });
    }

    /** All articles and videos, most read first. */
    static List<JsonObject> hot(Content c) {
        List<JsonObject> rows = c.allItems();
        rows.sort(Comparator.comparingInt((JsonObject o) -> o.get("read_num").getAsInt()).reversed());
        return rows;
    }

    static List<Object> search(Store st, Content c, String word, int page) {
        List<Object> hits = new ArrayList<>();
        if (word.trim().isEmpty()) {
            return hits;
        }
        for (JsonObject o : c.allItems()) {
            if (o.get("title").getAsString().contains(word.trim()) || o.get("body").getAsString().contains(word.trim())) {
                hits.add(row(st, o));
            }
        }
        int from = (Math.max(page, 1) - 1) * PAGE;
        return from >= hits.size() ? new ArrayList<>() : new ArrayList<>(hits.subList(from, Math.min(hits.size(), from + PAGE)));
    }

    /** A feed row (model.Article) for this user: the data file's fields less the body, plus live counts. */
    static JsonObject row(Store st, JsonObject o) {
        JsonObject a = o.deepCopy();
        a.remove("body");
        String id = a.get("id").getAsString();
        Store.User u = st.user();
        a.addProperty("cmt_num", String.valueOf(st.commentCount(id)));
        a.addProperty("is_collect", u != null && u.collected.contains(id) ? 1 : 0);
        a.addProperty("is_follow", u != null && u.follows.contains(a.get("account_id").getAsString()) ? 1 : 0);
        a.addProperty("is_thumbs_up", u != null && u.liked.contains(id) ? 1 : 0);
        return a;
    }

    static JsonObject playletRow(Content c) {
        JsonObject a = new JsonObject();
        a.addProperty("id", "playlet");
        a.addProperty("title", "短剧推荐");
        a.addProperty("item_type", 16);
        a.addProperty("article_type", 14);
        JsonArray lists = new JsonArray();
        for (JsonElement e : c.array("dramas", "items")) {
            lists.add(e);
        }
        a.add("lists", lists);
        return a;
    }

    /** A feed row of topics (item_type 8): each topic a banner page (model.Article id, title, thumb). */
    static JsonObject topicRow(JsonObject topics) {
        JsonObject a = new JsonObject();
        a.addProperty("id", "topics");
        a.addProperty("item_type", 8);
        JsonArray latest = new JsonArray();
        for (JsonElement e : topics.getAsJsonArray("items")) {
            JsonObject t = new JsonObject();
            for (String k : new String[]{"id", "title", "thumb"}) {
                t.add(k, e.getAsJsonObject().get(k));
            }
            latest.add(t);
        }
        a.add("latest", latest);
        return a;
    }

    static JsonObject topic(Content c, String id) {
        return Content.find(c.array("topics", "items"), "id", id);
    }

    /** Page (from 1) of a topic module's rows (model.TopicContentData). */
    static List<Object> topicPage(Store st, Content c, JsonObject module, int page) {
        JsonArray ids = module.getAsJsonArray("items");
        List<Object> out = new ArrayList<>();
        for (int i = (Math.max(page, 1) - 1) * TOPIC_PAGE; i < Math.min(ids.size(), page * TOPIC_PAGE); i++) {
            JsonObject o = c.item(ids.get(i).getAsString());
            if (o != null) {
                out.add(row(st, o));
            }
        }
        return out;
    }

    /** ui.ai.ChatResultBean. */
    static Map<String, Object> answer(String text) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("content", text);
        return m;
    }

    /** model ArticleDetailConfigInfo for an article or video. */
    static Map<String, Object> detail(Store st, Content c, String id) {
        JsonObject o = c.item(id);
        Map<String, Object> m = new LinkedHashMap<>();
        if (o == null) {
            m.put("id", id);
            m.put("status", 0);
            m.put("is_expire", 1);
            return m;
        }
        Store.User u = st.user();
        String media = o.get("account_id").getAsString();
        m.put("id", id);
        m.put("title", o.get("title").getAsString());
        m.put("status", 1);
        m.put("is_expire", 0);
        m.put("source_type", 0);
        m.put("account_name", o.get("account_name").getAsString());
        m.put("account_avatar", o.get("account_avatar").getAsString());
        m.put("media_id", media);
        m.put("article_url", o.get("url").getAsString());
        m.put("share_url", o.get("share_url").getAsString());
        m.put("share_paste", o.get("title").getAsString() + " " + o.get("share_url").getAsString());
        m.put("has_video", o.get("ctype").getAsInt() == 3 ? 1 : 0);
        m.put("video_play_url", o.has("video_play_url") ? o.get("video_play_url").getAsString() : "");
        m.put("audio_play_url", "");
        m.put("ban_comment", 0);
        m.put("comment_num", st.commentCount(id));
        m.put("is_collect", u != null && u.collected.contains(id) ? 1 : 0);
        m.put("is_follow", u != null && u.follows.contains(media) ? 1 : 0);
        m.put("is_thumbs_up", u != null && u.liked.contains(id) ? 1 : 0);
        m.put("digg_num", Integer.parseInt(o.get("like_num").getAsString()) + (u != null && u.liked.contains(id) ? 1 : 0));
        return m;
    }

    /** model.Feed rows: other items of the same kind, by the same channel first. */
    static List<Object> related(Content c, String id, int page, int size) {
        JsonObject self = c.item(id);
        List<Object> out = new ArrayList<>();
        if (self == null || page > 1) {
            return out;
        }
        boolean video = self.get("ctype").getAsInt() == 3;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : c.allItems()) {
            if (!o.get("id").getAsString().equals(id) && (o.get("ctype").getAsInt() == 3) == video) {
                rows.add(o);
            }
        }
        String cat = self.get("catid").getAsString();
        rows.sort(Comparator.comparingInt((JsonObject o) -> o.get("catid").getAsString().equals(cat) ? 0 : 1));
        for (JsonObject o : rows.subList(0, Math.min(size, rows.size()))) {
            Map<String, Object> f = new LinkedHashMap<>();
            f.put("id", o.get("id").getAsString());
            f.put("title", o.get("title").getAsString());
            f.put("abstract", o.get("description").getAsString());
            f.put("article_url", o.get("url").getAsString());
            f.put("url", o.get("url").getAsString());
            f.put("thumb", o.get("thumb").getAsString());
            f.put("type", video ? 2 : 1);
            f.put("tag_id", o.get("catid").getAsString());
            f.put("input_time", o.get("input_time").getAsString());
            f.put("account_name", o.get("account_name").getAsString());
            f.put("account_avatar", o.get("account_avatar").getAsString());
            f.put("has_video", video ? 1 : 0);
            f.put("image_type", 1);
            List<Object> img = new ArrayList<>();
            Map<String, Object> im = new LinkedHashMap<>();
            im.put("url", o.get("thumb").getAsString());
            img.add(im);
            f.put("one_image", img);
            f.put("read_num", o.get("read_num").getAsString());
            f.put("comment_count", o.get("cmt_num").getAsString());
            f.put("behot_time", o.get("behot_time").getAsLong());
            Map<String, Object> media = new LinkedHashMap<>();
            media.put("id", o.get("account_id").getAsString());
            media.put("name", o.get("account_name").getAsString());
            media.put("avatar_url", o.get("account_avatar").getAsString());
            f.put("media_info", media);
            out.add(f);
        }
        return out;
    }

    /** model.ArticleComment. */
    static Map<String, Object> comment(Store st, Store.Comment cm, boolean withReplies) {
        Store.User author = st.userByUid(cm.uid);
        Store.User me = st.user();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", cm.id);
        m.put("uid", cm.uid);
        m.put("nickname", author == null ? "" : author.nickname);
        m.put("avatar", author == null ? "" : author.avatar);
        m.put("content", cm.content);
        m.put("add_time", String.valueOf(cm.time / 1000));
        m.put("ruid", cm.replyUid);
        Store.User replied = cm.replyUid.isEmpty() ? null : st.userByUid(cm.replyUid);
        m.put("rnickname", replied == null ? "" : replied.nickname);
        m.put("support", cm.likes.size());
        m.put("isSupport", me != null && cm.likes.contains(me.uid));
        m.put("is_hot", 0);
        List<Store.Comment> reps = st.replies(cm.id);
        m.put("reply_count", reps.size());
        if (withReplies) {
            List<Object> first = new ArrayList<>();
            for (Store.Comment rep : reps.subList(0, Math.min(2, reps.size()))) {
                first.add(comment(st, rep, false));
            }
            m.put("reply", first);
        }
        return m;
    }
}
