// Part of the stand-in back end (see BackendServer): the content it ships, read from the data
// files under src/main/resources/backend. "{base}" in a file stands for the server's own base URL.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Content {
    private final Map<String, String> raw = new HashMap<>();
    private String base = "http://127.0.0.1/";

    void setBase(String base) {
        this.base = base;
    }

    /** A fresh copy of a data file (backend/NAME.json), with {base} filled in. */
    public JsonElement json(String name) {
        String text = raw.computeIfAbsent(name, n -> text("backend/" + n + ".json"));
        return JsonParser.parseString(text.replace("{base}", base));
    }

    public JsonObject obj(String name) {
        return json(name).getAsJsonObject();
    }

    /** A member of a data file, copied. */
    public JsonElement part(String name, String member) {
        JsonElement e = obj(name).get(member);
        if (e == null) {
            throw new IllegalArgumentException("no " + member + " in " + name);
        }
        return e;
    }

    /** Text of a resource (an H5 page), with {base} filled in; null when absent. */
    public String page(String resource) {
        InputStream in = Content.class.getClassLoader().getResourceAsStream(resource);
        if (in == null) {
            return null;
        }
        return read(in).replace("{base}", base);
    }

    // ---- articles and videos (articles.json, videos.json): list rows and their detail pages

    /** All articles and videos, each a feed row (model.Article fields) plus its "body" for the detail page. */
    public List<JsonObject> allItems() {
        List<JsonObject> out = new ArrayList<>();
        for (String f : new String[]{"articles", "videos"}) {
            for (JsonElement e : obj(f).getAsJsonArray("items")) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    public JsonObject item(String id) {
        for (JsonObject o : allItems()) {
            if (o.get("id").getAsString().equals(id)) {
                return o;
            }
        }
        return null;
    }

    /** The first object of a data array whose member key has the given value, or null. */
    public static JsonObject find(JsonArray items, String key, String value) {
        for (JsonElement e : items) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    public JsonArray array(String name, String member) {
        return part(name, member).getAsJsonArray();
    }

    private static String text(String resource) {
        InputStream in = Content.class.getClassLoader().getResourceAsStream(resource);
        if (in == null) {
            throw new IllegalStateException("missing data file " + resource);
        }
        return read(in);
    }

    private static String read(InputStream in) {
        try (InputStream i = in) {
            return new String(i.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
