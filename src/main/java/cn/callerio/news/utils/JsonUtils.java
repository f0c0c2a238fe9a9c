/*
 * Wraps one shared Gson for reading objects and lists and for flattening an object into string
 * params. Every read turns empty input or a parse exception into null, or into an empty map for
 * getResponseParams, so callers check for that instead of catching.
 */
package cn.callerio.news.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** JSON helpers on Gson. Reads return null (or an empty map) for empty or broken JSON. */
public final class JsonUtils {

    /**
     * One Gson serves every call; a Gson instance can be shared across threads.
     */
    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        return getObject(json, cls);
    }

    public static <T> T getObject(String json, Class<T> cls) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, cls);
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> ArrayList<T> fromJsonList(String json, Class<T> cls) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            // getParameterized builds ArrayList<cls> at run time because T is erased; a bare
            // ArrayList type would give a list of maps.
            return GSON.fromJson(json, TypeToken.getParameterized(ArrayList.class, cls).getType());
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> ArrayList<T> getLists(String json, Class<T> cls) {
        return fromJsonList(json, cls);
    }

    /**
     * The top-level fields of a JSON object as text: strings and numbers as they are, nested
     * objects and arrays as their JSON, null fields left out. Empty for anything else.
     */
    public static HashMap<String, String> getResponseParams(String json) {
        HashMap<String, String> params = new HashMap<>();
        if (TextUtils.isEmpty(json)) {
            return params;
        }
        try {
            JsonElement element = JsonParser.parseString(json);
            if (!element.isJsonObject()) {
                return params;
            }
            JsonObject object = element.getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                JsonElement value = entry.getValue();
                if (value == null || value.isJsonNull()) {
                    continue;
                }
                // getAsString gives a primitive's text without quotes, so {"a":"x","b":2,"c":[1]}
                // becomes a=x, b=2 and c=[1], and booleans become true or false.
                params.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
        } catch (Exception ignored) {
        }
        return params;
    }
}
