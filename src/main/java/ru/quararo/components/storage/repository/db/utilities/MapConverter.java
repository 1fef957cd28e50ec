/*
 * Converts a string-to-string HashMap to Gson JSON text and back. Any exception is logged and
 * swallowed instead of thrown, so callers always get a usable value.
 */
package ru.quararo.components.storage.repository.db.utilities;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;

import ru.zenbeno.utils.logs.Log;

public class MapConverter {
    private static final String TAG = MapConverter.class.getSimpleName();
    private static final String EMPTY_VALUE = "";

    public static String mapToString(HashMap<String, String> map) {
        // A null map and a serialization failure both leave this empty-string result.
        String result = EMPTY_VALUE;
        try {
            if (map != null) {
                Gson gson = new Gson();
                result = gson.toJson(map);
            }
        } catch (Exception e) {
            Log.e(TAG, e);
        }
        return result;
    }

    /**
     * Never throws. Null or empty input, the JSON text "null" or a parse failure give a new empty
     * map.
     */
    public static HashMap<String, String> stringToMap(String data) {
        try {
            Gson gson = new Gson();
            // The TypeToken subclass keeps the HashMap<String, String> type available to Gson at
            // runtime, so parsing yields string values.
            Type stringMap = new TypeToken<HashMap<String, String>>() {}.getType();
            HashMap<String, String> map = data != null
                    ? gson.fromJson(data, stringMap)
                    : null;
            return map != null ? map : new HashMap<>();
        } catch (Exception e) {
            Log.e(TAG, e);
            return new HashMap<>();
        }
    }
}
