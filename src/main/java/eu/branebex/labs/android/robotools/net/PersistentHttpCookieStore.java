package eu.branebex.labs.android.robotools.net;

import android.content.Context;
import android.content.SharedPreferences;

import java.net.CookieManager;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.util.List;
import java.util.Map;

/**
 * A cookie store kept in SharedPreferences, each cookie as the text of HttpCookieSerializer, so
 * that cookies outlive the process. Expired cookies are not loaded.
 */
public class PersistentHttpCookieStore implements CookieStore {
    private static final String PREFS = "robotools_cookies";

    private final CookieStore mStore = new CookieManager().getCookieStore();
    private final SharedPreferences mPrefs;

    public PersistentHttpCookieStore(Context ctx) {
        mPrefs = ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> entry : mPrefs.getAll().entrySet()) {
            String key = entry.getKey();
            HttpCookie cookie = HttpCookieSerializer.deserialize(String.valueOf(entry.getValue()));
            if (cookie != null && !cookie.hasExpired()) {
                mStore.add(URI.create(key.substring(0, key.lastIndexOf('|'))), cookie);
            }
        }
    }

    private static String key(URI uri, HttpCookie cookie) {
        return (uri == null ? "" : uri.toString()) + "|" + cookie.getName() + ";" + cookie.getDomain() + ";" + cookie.getPath();
    }

    @Override
    public synchronized void add(URI uri, HttpCookie cookie) {
        mStore.add(uri, cookie);
        mPrefs.edit().putString(key(uri, cookie), HttpCookieSerializer.serialize(cookie)).apply();
    }

    @Override
    public synchronized List<HttpCookie> get(URI uri) {
        return mStore.get(uri);
    }

    @Override
    public synchronized List<HttpCookie> getCookies() {
        return mStore.getCookies();
    }

    @Override
    public synchronized List<URI> getURIs() {
        return mStore.getURIs();
    }

    @Override
    public synchronized boolean remove(URI uri, HttpCookie cookie) {
        mPrefs.edit().remove(key(uri, cookie)).apply();
        return mStore.remove(uri, cookie);
    }

    @Override
    public synchronized boolean removeAll() {
        mPrefs.edit().clear().apply();
        return mStore.removeAll();
    }
}
