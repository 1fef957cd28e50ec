/*
 * Holds debug network settings: a primary url, an external url, a list of alternative urls, a
 * long-timeout flag and a list of custom headers, each Header having an id, name, value and
 * enabled flag. The has* checks let callers test for usable values without handling null or empty
 * themselves. Only externalUrl and longTimeout have setters; the rest come from the five-argument
 * constructor or keep their defaults.
 */
package ru.ralrovik.mlk.storage.sp.entities;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class SpEntityDebugSettings {

    public static class Header {
        public long id;
        public String name;
        public String value;
        /**
         * A Header built with the no-arg constructor starts disabled.
         */
        public boolean enabled = false;

        public Header() {}

        public Header(long id, String name, String value, boolean enabled) {
            this.id = id;
            this.name = name;
            this.value = value;
            this.enabled = enabled;
        }
    }

    private String url;
    private String externalUrl;
    /**
     * Starts as an empty list, but the five-argument constructor stores whatever list is passed,
     * including null, which hasUrls() checks for.
     */
    private List<String> urls = new ArrayList<>();
    private boolean longTimeout = false;
    /**
     * No default, so this is null after the no-arg constructor; hasHeaders() treats null the same
     * as an empty list.
     */
    private List<Header> headers;

    public SpEntityDebugSettings() {}

    public SpEntityDebugSettings(String url, String externalUrl, boolean longTimeout, List<String> urls, List<Header> headers) {
        this.url = url;
        this.externalUrl = externalUrl;
        this.longTimeout = longTimeout;
        this.urls = urls;
        this.headers = headers;
    }

    public String getExternalUrl() {
        return externalUrl;
    }

    public List<Header> getHeaders() {
        return headers;
    }

    public String getUrl() {
        return url;
    }

    public List<String> getUrls() {
        return urls;
    }

    public boolean hasHeaders() {
        return headers != null && !headers.isEmpty();
    }

    public boolean hasUrl() {
        // TextUtils.isEmpty is true for both null and a zero-length string, so either one counts
        // as no url.
        return !TextUtils.isEmpty(url);
    }

    public boolean hasUrls() {
        return urls != null && !urls.isEmpty();
    }

    public boolean isLongTimeout() {
        return longTimeout;
    }

    public void setExternalUrl(String externalUrl) {
        this.externalUrl = externalUrl;
    }

    public void setLongTimeout(boolean longTimeout) {
        this.longTimeout = longTimeout;
    }
}
