/*
 * A single process-wide response cache in the app's cache directory, capped at 5 MB on disk. It
 * adds removal by a custom region token found in each response's Cache-Control header, with
 * shortcuts for four named regions.
 */
package ru.ralrovik.mlk.utils.cache;

import eu.branebex.labs.android.robotools.content.ResponseContainer;

import java.util.ArrayList;
import java.util.Collection;

import ru.ralrovik.mlk.App;

public class RalrovikCache extends HttpLRUCache {

    private static volatile RalrovikCache sInstance;

    private RalrovikCache() {
        super(App.getContext().getCacheDir(), 5 * 1024 * 1024);
    }

    /**
     * Double-checked locking on the volatile field, so only one instance is constructed even under
     * concurrent first calls.
     */
    public static RalrovikCache getInstance() {
        if (sInstance == null) {
            synchronized (RalrovikCache.class) {
                if (sInstance == null) {
                    sInstance = new RalrovikCache();
                }
            }
        }
        return sInstance;
    }

    /**
     * Each URL is read through get, which also purges expired entries and loads live ones into
     * memory. Only responses whose region header part equals the argument exactly are removed.
     */
    public synchronized void clear(String region) {
        Collection<String> urls = new ArrayList<>(getURLs());
        for (String url : urls) {
            ResponseContainer response = get(url);
            if (response != null) {
                String regionValue = response.getHeaderPart("Cache-Control", "region");
                if (region.equals(regionValue)) {
                    remove(url);
                }
            }
        }
    }

    public void clearMain() {
        // The quotes are part of the compared value, so the header must carry region="main" with
        // quotes for a match.
        clear("\"main\"");
    }

    public void clearOptions() {
        clear("\"options\"");
    }

    public void clearTariff() {
        clear("\"tariff\"");
    }

    public void clearPayments() {
        clear("\"payments\"");
    }

}
