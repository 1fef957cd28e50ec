/*
 * Maps no-answer call-forwarding delays in seconds to the constant names sent for them. The map is
 * built lazily and in ascending order, and both public methods read it.
 */
package ru.ralrovik.mlk.logic.helpers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HelperCallForwarding {

    private static Map<Integer, String> noResponseMap;

    /**
     * Returns 5, 10, 15, 20, 25 and 30 in that order, as a fresh list.
     */
    public static List<Integer> getNoResponsePeriods() {
        if (noResponseMap == null) {
            initNoResponseMap();
        }
        return new ArrayList<>(noResponseMap.keySet());
    }

    /**
     * Any delay not in the map, for example 7, falls back to "SECONDS_5" rather than null.
     */
    public static String getNoResponseValue(int key) {
        if (noResponseMap == null) {
            initNoResponseMap();
        }
        String value = noResponseMap.get(key);
        return value == null ? "SECONDS_5" : value;
    }

    private static void initNoResponseMap() {
        noResponseMap = new LinkedHashMap<Integer, String>() {{
            put(5, "SECONDS_5");
            put(10, "SECONDS_10");
            put(15, "SECONDS_15");
            put(20, "SECONDS_20");
            put(25, "SECONDS_25");
            put(30, "SECONDS_30");
        }};
    }
}
