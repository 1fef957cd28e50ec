/*
 * Gson helpers that deserialize either a whole JSON document or the value stored under one
 * top-level key. Each method returns null instead of throwing for an empty string, a null or
 * JsonNull input, or a missing or null key. All methods are static synchronized, so calls from
 * different threads run one at a time.
 */
package ru.ralrovik.mlk.utils.json;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

public class GsonConverter {

    private static final Gson GSON = new Gson();

    private static final JsonParser JSON_PARSER = new JsonParser();

    /**
     * The root must be a JSON object, or getAsJsonObject throws IllegalStateException. The
     * TypeToken carries generic types, for example new TypeToken<List<Foo>>(){} for a list value.
     */
    public static synchronized <T> T toObject(String json, String key, TypeToken clazz) {
        T result = null;
        if (!TextUtils.isEmpty(json)) {
            JsonElement rootAsJson = JSON_PARSER.parse(json);
            if (!rootAsJson.isJsonNull()) {
                // get returns null when the key is absent, which the next check turns into a null
                // result.
                JsonElement element = rootAsJson.getAsJsonObject().get(key);
                if (element != null && !element.isJsonNull()) {
                    result = GSON.fromJson(element, clazz.getType());
                }
            }
        }
        return result;
    }

    /**
     * Same lookup as the string overload, but it skips parsing because the element is already
     * parsed.
     */
    public static synchronized <T> T toObject(JsonElement rootAsJson, String key, TypeToken clazz) {
        T result = null;
        if (rootAsJson != null && !rootAsJson.isJsonNull()) {
            JsonElement element = rootAsJson.getAsJsonObject().get(key);
            if (element != null && !element.isJsonNull()) {
                result = GSON.fromJson(element, clazz.getType());
            }
        }
        return result;
    }

    public static synchronized <T> T toObject(String json, Class<T> clazz) {
        T result = null;
        // TextUtils.isEmpty is true for both null and "", so either one yields null.
        if (!TextUtils.isEmpty(json)) {
            result = GSON.fromJson(json, clazz);
        }
        return result;
    }

    public static synchronized <T> T toObject(JsonElement json, Class<T> clazz) {
        T result = null;
        if (json != null && !json.isJsonNull()) {
            result = GSON.fromJson(json, clazz);
        }
        return result;
    }

}
