/*
 * Converts a HashMap of strings to a Gson JSON string and back, so a map can be kept as one
 * string. Both directions catch any exception, log it under TAG, and fall back to EMPTY_VALUE or
 * an empty map instead of throwing.
 */
package ru.ralrovik.mlk.storage.monitoring.db.utilities;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;

import ru.zenbeno.utils.logs.Log;

public class MapConverter {

    private static final String EMPTY_VALUE = "";
    private static final String TAG = "MapConverter";

    public static String mapToString(HashMap<String, String> stringLongHashMap) {
        // A null map becomes EMPTY_VALUE rather than Gson's JSON null.
        if (stringLongHashMap == null) return EMPTY_VALUE;
        try {
            Gson gson = new Gson();
            return gson.toJson(stringLongHashMap);
        } catch (Exception e) {
            Log.e(TAG, e);
            return EMPTY_VALUE;
        }
    }

    /**
     * A null input, a JSON null result or a parse failure each yield a new empty map, so the
     * result is never null.
     */
    public static HashMap<String, String> stringToMap(String stringMap) {
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<HashMap<String, String>>(){}.getType();
            HashMap<String, String> map = stringMap != null ? gson.fromJson(stringMap, type) : null;
            return map != null ? map : new HashMap<>();
        } catch (Exception e) {
            Log.e(TAG, e);
            return new HashMap<>();
        }
    }
}
