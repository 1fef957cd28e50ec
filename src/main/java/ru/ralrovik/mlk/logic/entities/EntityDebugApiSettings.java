package ru.ralrovik.mlk.logic.entities;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.entities.Entity;
import ru.ralrovik.mlk.storage.sp.entities.SpEntityDebugSettings;

/**
 * The debug API settings being edited: the API URL, the external API URL, the known URLs, the
 * long-timeout switch and the HTTP headers sent with each request.
 */
public class EntityDebugApiSettings implements Entity {

    /**
     * A header sent with the API requests. Headers are the same when their names are, so setting
     * a header that exists replaces its value. locked: the API needs it, so it stays on;
     * modifiable: not one of the default automatic headers.
     */
    public static class Header {
        public long id;
        public String name;
        public String value;
        public boolean enabled = true;
        public boolean locked = false;
        public boolean modifiable = true;

        public Header() {
        }

        public Header(String name, String value) {
            this.name = name;
            this.value = value;
        }

        public Header(SpEntityDebugSettings.Header header) {
            this.id = header.id;
            this.name = header.name;
            this.value = header.value;
            this.enabled = header.enabled;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Header)) return false;
            Header header = (Header) o;
            return name != null ? name.equals(header.name) : header.name == null;
        }

        @Override
        public int hashCode() {
            return name != null ? name.hashCode() : 0;
        }
    }

    private String apiUrl;
    private String externalApiUrl;
    private List<String> apiUrls = new ArrayList<>();
    private boolean longTimeout;
    private List<Header> apiHeaders = new ArrayList<>();

    public List<Header> getApiHeaders() {
        return apiHeaders;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public List<String> getApiUrls() {
        return apiUrls;
    }

    public String getExternalApiUrl() {
        return externalApiUrl;
    }

    public boolean hasExternalApiUrl() {
        return hasStringValue(externalApiUrl);
    }

    public boolean isLongTimeout() {
        return longTimeout;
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

    public void setExternalApiUrl(String externalApiUrl) {
        this.externalApiUrl = externalApiUrl;
    }

    public void setLongTimeout(boolean longTimeout) {
        this.longTimeout = longTimeout;
    }
}
