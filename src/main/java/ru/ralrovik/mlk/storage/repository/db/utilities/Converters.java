/*
 * Room type converters that store Date values as epoch-millisecond Long columns and List<String>
 * values as JSON text written and read with Gson.
 */
package ru.ralrovik.mlk.storage.repository.db.utilities;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class Converters {

    @TypeConverter
    public static Date fromTimestamp(Long value) {
        // A null column stays null instead of becoming the epoch, so missing dates round-trip.
        return value == null ? null : new Date(value);
    }

    @TypeConverter
    public static Long dateToTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }

    @TypeConverter
    public static List<String> stringToList(String listString) {
        if (listString == null) {
            // A null column yields an immutable empty list rather than null, so callers can
            // iterate without a null check but must not add to it.
            return Collections.emptyList();
        }

        // The anonymous TypeToken subclass keeps the List<String> element type, which erasure
        // would otherwise lose, so Gson builds a list of strings.
        Type listType = new TypeToken<List<String>>() {
        }.getType();
        return new Gson().fromJson(listString, listType);
    }

    @TypeConverter
    public static String listToString(List<String> someObjects) {
        return new Gson().toJson(someObjects);
    }
}
