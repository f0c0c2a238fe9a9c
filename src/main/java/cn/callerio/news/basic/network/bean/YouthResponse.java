/*
 * Gson fills these fields by name through reflection, so the field names match the JSON keys and
 * fields missing from the answer keep Java defaults; checkResponse reads success, error_code,
 * message and extraText.
 */
package cn.callerio.news.basic.network.bean;

import com.google.gson.JsonElement;

/**
 * The envelope every API answer comes in: {success, error_code, message, items, extra}.
 */
public class YouthResponse<T> {

    /**
     * Defaults to false, so an answer without a success key is handled as an error.
     */
    private boolean success;

    private int error_code;

    private String message;

    private T items;

    /**
     * What an error answer carries besides its message (e.g. the account's cancel-logout data).
     */
    private JsonElement extra;

    public boolean isSuccess() {
        return success;
    }

    /**
     * Kotlin sees this getter as the property success, which is what checkResponse reads;
     * isSuccess() gives Java callers the usual form.
     */
    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getItems() {
        return items;
    }

    public void setItems(T items) {
        this.items = items;
    }

    public JsonElement getExtra() {
        return extra;
    }

    /**
     * extra as text: a JSON string's value, other JSON as written, or null.
     */
    public String getExtraText() {
        if (extra == null || extra.isJsonNull()) {
            return null;
        }
        // A JSON string "abc" gives abc, the number 5 gives "5", and {"a":1} gives {"a":1}.
        return extra.isJsonPrimitive() ? extra.getAsString() : extra.toString();
    }
}
