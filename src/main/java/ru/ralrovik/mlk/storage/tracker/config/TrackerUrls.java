package ru.ralrovik.mlk.storage.tracker.config;

import java.util.HashMap;

public class TrackerUrls {

    /**
     * Maps a url to the name its click is tracked under. A key mapped to null marks a url that is
     * never tracked.
     */
    private static HashMap<String, String> urls = new HashMap<>();

    static {
        exclude("tel:0500");
    }

    // A null track name means the url is not tracked at all
    private static void exclude(String url) {
        rename(url, null);
    }

    private static void rename(String url, String newUrl) {
        urls.put(url, newUrl);
    }

    public static String trackName(String url, String defaultValue) {
        // containsKey is checked so that an explicit null mapping returns null rather than the
        // default.
        return urls.containsKey(url) ? urls.get(url) : defaultValue;
    }
}
