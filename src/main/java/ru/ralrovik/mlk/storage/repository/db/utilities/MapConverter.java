/*
 * Room type converters that store a HashMap<String, String> as a JSON string through Gson. Both
 * directions catch any exception, log it under the class tag and fall back to a default: an empty
 * map when reading and an empty string when writing, so a bad column never throws into Room.
 */
package ru.ralrovik.mlk.storage.repository.db.utilities;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;

import ru.zenbeno.utils.logs.Log;

public class MapConverter {

    private static final String TAG = MapConverter.class.getSimpleName();

    private static final String EMPTY_VALUE = "";

    @TypeConverter
    public static HashMap<String, String> stringToMap(String value) {
        try {
            Type type = new TypeToken<HashMap<String, String>>() {
            }.getType();

            // A null column skips parsing, and if Gson also yields null the next line substitutes
            // a new empty map, so callers always get a mutable map.
            HashMap<String, String> map = value != null
                    ? new Gson().<HashMap<String, String>>fromJson(value, type)
                    : null;
            return map != null ? map : new HashMap<>();
        } catch (Exception e) {
            Log.e(TAG, e);
            return new HashMap<>();
        }
    }

    @TypeConverter
    public static String mapToString(HashMap<String, String> map) {
        // Starting from the empty string means a null map, or a serialization failure, is written
        // as an empty string instead of the JSON text "null".
        String result = EMPTY_VALUE;
        try {
            if (map != null) {
                result = new Gson().toJson(map);
            }
        } catch (Exception e) {
            Log.e(TAG, e);
        }
        return result;
    }
}
