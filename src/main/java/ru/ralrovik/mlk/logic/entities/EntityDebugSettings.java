/*
 * Holds the debug settings being edited: the active API url, the list of known urls, the request
 * headers and the app version. Headers can be built from their stored form, taking its id and
 * enabled flag. Headers compare equal by name alone, so list lookups such as indexOf and remove
 * match the first header with the same name.
 */
package ru.ralrovik.mlk.logic.entities;

import java.util.ArrayList;
import java.util.List;

import ru.ralrovik.mlk.storage.sp.entities.SpEntityDebugSettings;

public class EntityDebugSettings extends Entity {

    private String apiUrl;
    private List<String> apiUrls = new ArrayList<>();
    private List<Header> apiHeaders = new ArrayList<>();
    private String appVersion;

    public List<Header> getApiHeaders() {
        return apiHeaders;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public List<String> getApiUrls() {
        return apiUrls;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setApiHeaders(List<Header> apiHeaders) {
        this.apiHeaders = apiHeaders;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public void setApiUrls(List<String> apiUrls) {
        this.apiUrls = apiUrls;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public static class Header {
        /**
         * Defaults to the creation time in milliseconds, and header lists are sorted by this
         * value, so it orders headers.
         */
        public long id = System.currentTimeMillis();
        public boolean enabled = true;
        public boolean locked = false;
        public String name;
        public String value;

        public Header() {}

        public Header(String name, String value) {
            this.name = name;
            this.value = value;
        }

        /**
         * Copies name, value, id and enabled from the stored header; locked keeps its default of
         * false because the stored form does not carry it.
         */
        public Header(SpEntityDebugSettings.Header header) {
            this(header.name, header.value);
            this.id = header.id;
            this.enabled = header.enabled;
        }

        @Override
        public boolean equals(Object object) {
            if (object instanceof Header) {
                // Only the name is compared; value, id and flags are ignored.
                return name.equals(((Header) object).name);
            } else {
                return super.equals(object);
            }
        }
    }
}
