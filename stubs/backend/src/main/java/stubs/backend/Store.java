// Part of the stand-in back end (see BackendServer): everything the server remembers. Devices and
// users, the session (which device is talking, who is logged in), SMS codes, balances (coins and
// cash), claims of rewards, task progress, withdrawals, comments, collections and follows.
// The app's requests carry no token, so the server keeps one session: the device that last
// registered and the user that last logged in. All access is under the BackendServer's lock.
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Store {

    /** Coins (青豆) and cash (red, in 1/10000 yuan: 10000 = 1 yuan) use the same unit. */
    public static final int UNIT = 10000;

    public static final class Device {
        public final String androidId;
        public final String deviceId;
        public boolean banned;
        public String guestUid;

        Device(String androidId, String deviceId) {
            this.androidId = androidId;
            this.deviceId = deviceId;
        }
    }

    public static final class Withdrawal {
        public final int id;
        public final String way;
        public final String account;
        public final int red;
        public final int score;
        public final long time;

        Withdrawal(int id, String way, String account, int red, int score, long time) {
            this.id = id;
            this.way = way;
            this.account = account;
            this.red = red;
            this.score = score;
            this.time = time;
        }
    }

    public static final class Comment {
        public final String id;
        public final String articleId;
        public final String parentId;
        public final String uid;
        public final String content;
        public final String replyUid;
        public final long time;
        public final Set<String> likes = new HashSet<>();
        public boolean deleted;
        public final List<String> reports = new ArrayList<>();

        Comment(String id, String articleId, String parentId, String uid, String content, String replyUid, long time) {
            this.id = id;
            this.articleId = articleId;
            this.parentId = parentId;
            this.uid = uid;
            this.content = content;
            this.replyUid = replyUid;
            this.time = time;
        }
    }

    /** A reward paid out, which a later double claim may pay once more. */
    public static final class Grant {
        public final String id;
        public final String action;
        public final int score;
        public final int red;
        public boolean doubled;
        /** The action a double of this grant is claimed with, when one is offered. */
        public String doubleAction;

        Grant(String id, String action, int score, int red) {
            this.id = id;
            this.action = action;
            this.score = score;
            this.red = red;
        }
    }

    public static final class User {
        public final String uid;
        public String token;
        public String nickname;
        public String avatar = "";
        public String mobile = "";
        public String passwordHash = "";
        public String wxOpenId = "";
        public String wxName = "";
        public String alipayName = "";
        public String alipayAccount = "";
        public String inviteCode = "";
        public String invitedBy = "";
        public boolean guest;
        public LocalDate registered;
        public int score;
        public int red;
        public int totalScore;
        public int totalRed;
        /** Classic 7-day sign: days in the current run and the last day signed. */
        public int signRun;
        public LocalDate lastSign;
        /** New-user 7-day check-in. */
        public int checkInDays;
        public LocalDate lastCheckIn;
        /** Treasure box (short video / task centre): when it opens next, epoch ms. */
        public long boxOpensAt;
        public int boxesOpened;
        public final Map<String, String> claims = new HashMap<>();
        public final Map<String, Integer> counts = new HashMap<>();
        public final List<Withdrawal> withdrawals = new ArrayList<>();
        public final Set<String> collected = new HashSet<>();
        public final Set<String> follows = new HashSet<>();
        public final Set<String> liked = new HashSet<>();
        /** Articles and videos opened, the latest first. */
        public final List<String> read = new ArrayList<>();
        public final Map<String, Grant> grants = new LinkedHashMap<>();
        /** Integral-wall task states: 0 new, 1 clicked, 2 downloaded, 3 installed, 4 completed, 5 awarded. */
        public final Map<String, Integer> market = new HashMap<>();
        /** Browse tasks: started (epoch ms), pages seen, awarded. */
        public final Map<String, long[]> browse = new HashMap<>();

        User(String uid) {
            this.uid = uid;
            this.token = "t" + uid;
            this.nickname = "用户" + uid;
        }

        public String money() {
            return yuan(red);
        }
    }

    private final Content content;
    private final Map<String, Device> devices = new LinkedHashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Long> smsSentAt = new HashMap<>();
    private final List<String[]> smsOutbox = new ArrayList<>();
    private final Set<String> usedWxCodes = new HashSet<>();
    private final Map<String, Comment> comments = new LinkedHashMap<>();
    private final List<String> reports = new ArrayList<>();
    private Device device;
    private String loginUid;
    private boolean replaced;
    private long shiftMillis;
    private int nextUid = 100001;
    private int nextId = 1;

    Store(Content content) {
        this.content = content;
        for (JsonElement e : content.obj("users").getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = newUser(false);
            u.nickname = o.get("nickname").getAsString();
            u.mobile = str(o, "mobile");
            if (!str(o, "password").isEmpty()) {
                u.passwordHash = appPasswordHash(str(o, "password"));
            }
            u.wxOpenId = str(o, "wx_openid");
            u.alipayName = str(o, "alipay_name");
            u.alipayAccount = str(o, "alipay_account");
            u.score = o.has("score") ? o.get("score").getAsInt() : 0;
            u.red = o.has("red") ? o.get("red").getAsInt() : 0;
            u.totalScore = u.score;
            u.totalRed = u.red;
        }
    }

    /** Which task centre users get: 0 the classic one, 1 the new one (users.json task_center_type). */
    public int taskCenterType() {
        return content.obj("users").get("task_center_type").getAsInt();
    }

    // ---- time (tests may move it forward)

    public long now() {
        return System.currentTimeMillis() + shiftMillis;
    }

    public LocalDate today() {
        return java.time.Instant.ofEpochMilli(now()).atZone(ZoneId.of("Asia/Shanghai")).toLocalDate();
    }

    public synchronized void advanceMillis(long millis) {
        shiftMillis += millis;
    }

    public synchronized void advanceDays(int days) {
        advanceMillis(days * 86_400_000L);
    }

    // ---- devices and session

    /** The device that sent its android id (init, countStart, register), made the current one. */
    Device seeDevice(String androidId) {
        Device d = devices.get(androidId);
        if (d == null) {
            d = new Device(androidId, "d" + (nextId++) + Integer.toHexString(androidId.hashCode()));
            devices.put(androidId, d);
        }
        device = d;
        return d;
    }

    public Device device() {
        return device;
    }

    boolean deviceBanned() {
        return device != null && device.banned;
    }

    /** Bans a device: from then on every answer to it is error 199999. */
    public synchronized void banDevice(String androidId) {
        seeDevice(androidId).banned = true;
    }

    /** Marks the current login as taken over elsewhere: calls that need it answer 199998. */
    public synchronized void loginElsewhere() {
        replaced = loginUid != null;
    }

    boolean loginReplaced() {
        return replaced;
    }

    /** The logged-in user, or null. */
    public User user() {
        return loginUid == null ? null : users.get(loginUid);
    }

    /** The logged-in user, else the device's guest account (registration), else null. */
    User userOrGuest() {
        User u = user();
        if (u == null && device != null && device.guestUid != null) {
            u = users.get(device.guestUid);
        }
        return u;
    }

    public User userByUid(String uid) {
        return users.get(uid);
    }

    public User userByMobile(String mobile) {
        for (User u : users.values()) {
            if (!u.guest && mobile.equals(u.mobile)) {
                return u;
            }
        }
        return null;
    }

    User userByWx(String openId) {
        for (User u : users.values()) {
            if (!u.guest && openId.equals(u.wxOpenId)) {
                return u;
            }
        }
        return null;
    }

    User newUser(boolean guest) {
        User u = new User(String.valueOf(nextUid++));
        u.guest = guest;
        u.registered = today();
        users.put(u.uid, u);
        return u;
    }

    void login(User u) {
        loginUid = u.uid;
        replaced = false;
    }

    void logout() {
        loginUid = null;
        replaced = false;
    }

    boolean markWxCodeUsed(String code) {
        return usedWxCodes.add(code);
    }

    // ---- SMS

    /** Sends a code to a phone (the outbox stands in for the SMS gateway); null within 60 s of the last one. */
    String sendSms(String mobile) {
        Long last = smsSentAt.get(mobile);
        if (last != null && now() - last < 60_000) {
            return null;
        }
        smsSentAt.put(mobile, now());
        String code = String.format("%04d", (int) ((now() / 7 + mobile.hashCode()) % 10000 + 10000) % 10000);
        smsCodes.put(mobile, code);
        smsOutbox.add(new String[]{mobile, code});
        return code;
    }

    boolean checkSms(String mobile, String code) {
        String want = smsCodes.get(mobile);
        if (want != null && want.equals(code)) {
            smsCodes.remove(mobile);
            return true;
        }
        return false;
    }

    /** The last code sent to a phone, or null: what the user reads on the phone. */
    public synchronized String lastSmsCode(String mobile) {
        for (int i = smsOutbox.size() - 1; i >= 0; i--) {
            if (smsOutbox.get(i)[0].equals(mobile)) {
                return smsOutbox.get(i)[1];
            }
        }
        return null;
    }

    // ---- rewards

    /** How often a reward may be claimed: once ever, once a day, or up to n times a day. */
    public static final int EVER = -1;
    public static final int DAILY = 1;

    /**
     * Pays a reward unless its claim key is used up: limit EVER (once), or n claims a day.
     * Returns null when refused.
     */
    Grant grant(User u, String key, int limit, int score, int red, String action) {
        String dayKey = today() + "|" + key;
        if (limit == EVER) {
            if (u.claims.containsKey(key)) {
                return null;
            }
            u.claims.put(key, today().toString());
        } else {
            int n = count(u, "claim:" + key);
            if (limit > 0 && n >= limit) {
                return null;
            }
            bump(u, "claim:" + key, 1);
            u.claims.put(dayKey, today().toString());
        }
        return pay(u, action, score, red);
    }

    Grant pay(User u, String action, int score, int red) {
        u.score += score;
        u.totalScore += Math.max(score, 0);
        u.red += red;
        u.totalRed += Math.max(red, 0);
        Grant g = new Grant("g" + (nextId++), action, score, red);
        u.grants.put(g.id, g);
        return g;
    }

    /**
     * Pays a reward's double once: the grant named by id, else the latest one offered with this
     * double action. Null when there is none, or it was doubled already.
     */
    Grant doubleOf(User u, String grantId, String doubleAction) {
        Grant g = grantId == null || grantId.isEmpty() ? null : u.grants.get(grantId);
        if (g == null) {
            List<Grant> all = new ArrayList<>(u.grants.values());
            for (int i = all.size() - 1; i >= 0 && g == null; i--) {
                Grant c = all.get(i);
                if (c.doubleAction != null && !c.doubled
                        && (doubleAction.equals(c.doubleAction) || doubleAction.equals(c.action))) {
                    g = c;
                }
            }
        }
        if (g == null || g.doubleAction == null || g.doubled) {
            return null;
        }
        g.doubled = true;
        Grant extra = pay(u, g.doubleAction, g.score, g.red);
        extra.doubled = true;
        return extra;
    }

    /** Today's count of something per user (reads, videos, shares, claims). */
    int count(User u, String what) {
        Integer n = u.counts.get(today() + "|" + what);
        return n == null ? 0 : n;
    }

    int bump(User u, String what, int by) {
        int n = count(u, what) + by;
        u.counts.put(today() + "|" + what, n);
        return n;
    }

    // ---- withdrawals

    /** Takes cash (red) or coins (score) out; null when the balance is short. */
    Withdrawal withdraw(User u, String way, String account, int red, int score) {
        if (red > u.red || score > u.score || (red <= 0 && score <= 0)) {
            return null;
        }
        u.red -= red;
        u.score -= score;
        Withdrawal w = new Withdrawal(nextId++, way, account, red, score, now());
        u.withdrawals.add(w);
        return w;
    }

    // ---- comments

    Comment addComment(String articleId, String parentId, User u, String content, String replyUid) {
        Comment c = new Comment("c" + (nextId++), articleId, parentId, u.uid, content, replyUid, now());
        comments.put(c.id, c);
        return c;
    }

    Comment comment(String id) {
        Comment c = comments.get(id);
        return c == null || c.deleted ? null : c;
    }

    /** Top-level comments of an article, newest first. */
    List<Comment> comments(String articleId) {
        List<Comment> out = new ArrayList<>();
        for (Comment c : comments.values()) {
            if (!c.deleted && c.articleId.equals(articleId) && c.parentId.isEmpty()) {
                out.add(0, c);
            }
        }
        return out;
    }

    List<Comment> replies(String parentId) {
        List<Comment> out = new ArrayList<>();
        for (Comment c : comments.values()) {
            if (!c.deleted && c.parentId.equals(parentId)) {
                out.add(c);
            }
        }
        return out;
    }

    int commentCount(String articleId) {
        int n = 0;
        for (Comment c : comments.values()) {
            if (!c.deleted && c.articleId.equals(articleId)) {
                n++;
            }
        }
        return n;
    }

    // ---- reports the app sends (shows, clicks, events): kept, so a test can see them

    void report(String what) {
        reports.add(what);
        if (reports.size() > 500) {
            reports.remove(0);
        }
    }

    public synchronized List<String> reports() {
        return new ArrayList<>(reports);
    }

    // ---- helpers

    /** The app's phone-login password hash: md5(sha1(password) + "ldfsyouth"), both lower-case hex. */
    public static String appPasswordHash(String password) {
        return hex("MD5", hex("SHA-1", password) + "ldfsyouth");
    }

    static String hex(String algorithm, String s) {
        try {
            byte[] d = MessageDigest.getInstance(algorithm).digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%0" + (d.length * 2) + "x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String yuan(int red) {
        return String.format("%d.%02d", red / UNIT, (Math.abs(red) % UNIT) / 100);
    }

    static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }
}
