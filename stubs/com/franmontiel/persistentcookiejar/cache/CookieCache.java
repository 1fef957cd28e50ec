// Stand-in for PersistentCookieJar (not served by the registry): the cookies a jar holds in memory.
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;

import okhttp3.Cookie;

public interface CookieCache extends Iterable<Cookie> {

    /**
     * A cookie replaces a held one with the same name, domain and path.
     */
    void addAll(Collection<Cookie> cookies);

    void clear();
}
