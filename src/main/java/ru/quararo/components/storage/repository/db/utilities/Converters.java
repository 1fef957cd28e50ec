/*
 * Static converters between Date and epoch-millisecond Long values, and between a list of strings
 * and its Gson JSON text. The Date methods pass null through, and stringToList returns an empty
 * list for null input.
 */
package ru.quararo.components.storage.repository.db.utilities;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class Converters {

    public static Date fromTimestamp(Long value) {
        return value == null ? null : new Date(value);
    }

    public static Long dateToTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }

    public static String listToString(List<String> list) {
        Gson gson = new Gson();
        return gson.toJson(list);
    }

    public static List<String> stringToList(String data) {
        if (data == null) {
            return Collections.emptyList();
        }

        // The anonymous TypeToken subclass keeps the generic List<String> type available to Gson
        // at runtime.
        Type listType = new TypeToken<List<String>>() {}.getType();
        return new Gson().fromJson(data, listType);
    }

}
