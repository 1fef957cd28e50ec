/*
 * Maps a link URL to the name its click is tracked under: a URL mapped to null is not tracked, and
 * an unlisted URL keeps the caller's name.
 */
package ru.quararo.tracker.storage.config;

import java.util.HashMap;

public class TrackerUrls {

    private static HashMap<String, String> urls = new HashMap<>();

    static {
        // Ссылки, клики по которым не отслеживаются
        exclude("tel:0500");
    }

    private static void exclude(String url) {
        urls.put(url, null);
    }

    private static void rename(String url, String name) {
        urls.put(url, name);
    }

    /**
     * containsKey tells an excluded URL, whose stored value is null, apart from an absent one. For
     * example, the excluded tel link returns null, so Tracker.clickUrl sends nothing for it.
     */
    public static String trackName(String url, String name) {
        return urls.containsKey(url) ? urls.get(url) : name;
    }
}
