package cn.callerio.news.basic.network.bean;

import com.google.gson.JsonElement;

/**
 * The envelope every API answer comes in: {success, error_code, message, items}.
 */
public class YouthResponse<T> {

    public boolean success;

    public int error_code;

    public String message;

    public T items;

    /**
     * What an error answer carries besides its message (e.g. the account's cancel-logout data).
     */
    public JsonElement extra;

    public boolean isSuccess() {
        return success;
    }

    public int getError_code() {
        return error_code;
    }

    public String getMessage() {
        return message;
    }

    public T getItems() {
        return items;
    }

    /**
     * extra as text: a JSON string's value, other JSON as written, or null.
     */
    public String getExtraText() {
        if (extra == null || extra.isJsonNull()) {
            return null;
        }
        return extra.isJsonPrimitive() ? extra.getAsString() : extra.toString();
    }
}
