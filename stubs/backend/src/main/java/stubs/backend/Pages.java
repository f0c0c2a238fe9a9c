// Part of the stand-in back end (see BackendServer): the H5 pages the app's web screens load (task
// rules, withdraw record, activity tab, article pages, the hot list) as simple local pages, and
// plain one-colour images and empty media files for the URLs the data files give.
package stubs.backend;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

final class Pages {
    private Pages() {
    }

    static void register(BackendServer s) {
        Store st = s.store();
        Content c = s.content();
        s.onPrefix("h5/article/", r -> {
            String id = r.path.substring(r.path.lastIndexOf('/') + 1).replace(".html", "");
            JsonObject o = c.item(id);
            if (o == null) {
                return html(404, page("文章不存在", "<p>这篇文章已经不存在了。</p>"));
            }
            return html(200, page(esc(o.get("title").getAsString()),
                    "<p class=\"meta\">" + esc(o.get("account_name").getAsString()) + "</p>" + o.get("body").getAsString()));
        });
        s.on("h5/withdraw_record.html", r -> {
            Store.User u = st.user();
            StringBuilder b = new StringBuilder();
            if (u == null) {
                b.append("<p>登录后查看提现记录。</p>");
            } else if (u.withdrawals.isEmpty()) {
                b.append("<p>还没有提现记录。</p>");
            } else {
                DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(ZoneId.of("Asia/Shanghai"));
                b.append("<ul>");
                for (int i = u.withdrawals.size() - 1; i >= 0; i--) {
                    Store.Withdrawal w = u.withdrawals.get(i);
                    b.append("<li>").append(f.format(Instant.ofEpochMilli(w.time))).append(' ')
                            .append("wechat".equals(w.way) ? "微信" : "支付宝").append(" 提现 ")
                            .append(Store.yuan(w.red)).append("元 · 处理中</li>");
                }
                b.append("</ul>");
            }
            return html(200, page("提现记录", b.toString()));
        });
        s.on("h5/hot.html", r -> {
            StringBuilder b = new StringBuilder("<ol>");
            for (JsonObject o : FeedRoutes.hot(c)) {
                b.append("<li><a href=\"").append(o.get("url").getAsString()).append("\">")
                        .append(esc(o.get("title").getAsString())).append("</a> ")
                        .append(o.get("read_num").getAsString()).append("阅读</li>");
            }
            return html(200, page("热榜", b.append("</ol>").toString()));
        });
        s.onPrefix("h5/", r -> {
            String name = r.path.substring(r.path.indexOf("h5/") + 3);
            String text = c.page("h5/" + name);
            return text == null ? html(404, page("页面不存在", "<p>页面不存在。</p>")) : html(200, text);
        });
        s.onPrefix("img/", r -> new BackendServer.Raw(200, "image/png", png(r.path.hashCode())));
        s.onPrefix("media/", r -> new BackendServer.Raw(200, "application/octet-stream", new byte[0]));
    }

    static BackendServer.Raw html(int status, String text) {
        return new BackendServer.Raw(status, "text/html;charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + title + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>";
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** An 8x8 PNG of one colour picked from the seed. */
    static byte[] png(int seed) {
        int w = 8;
        int h = 8;
        byte r = (byte) (0x60 + (seed & 0x7f));
        byte g = (byte) (0x60 + ((seed >> 8) & 0x7f));
        byte b = (byte) (0x60 + ((seed >> 16) & 0x7f));
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0; y < h; y++) {
            int o = y * (1 + w * 3);
            for (int x = 0; x < w; x++) {
                raw[o + 1 + x * 3] = r;
                raw[o + 2 + x * 3] = g;
                raw[o + 3 + x * 3] = b;
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        byte[] buf = new byte[1024];
        int n = d.deflate(buf);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2)
                .put((byte) 0).put((byte) 0).put((byte) 0).array());
        byte[] idat = new byte[n];
        System.arraycopy(buf, 0, idat, 0, n);
        chunk(out, "IDAT", idat);
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
