package com.github.gallera.storieslib.backlib.backend.client;

/**
 * Where the stories backend is and the key it is used with; set by StoriesManager.
 */
public class ApiSettings {
    private static ApiSettings INSTANCE;

    private String cacheDirPath;
    private String cmsUrl;
    private String cmsId;
    private String cmsKey;
    private String webUrl;

    public static ApiSettings getInstance() {
        if (INSTANCE == null) INSTANCE = new ApiSettings();
        return INSTANCE;
    }

    public ApiSettings cacheDirPath(String cacheDirPath) {
        this.cacheDirPath = cacheDirPath;
        return this;
    }

    /**
     * A new backend address also drops the clients built for the old one.
     */
    public ApiSettings cmsUrl(String cmsUrl) {
        if (cmsUrl != null && !cmsUrl.equals(this.cmsUrl)) ApiClient.reset();
        this.cmsUrl = cmsUrl;
        return this;
    }

    public ApiSettings cmsId(String cmsId) {
        this.cmsId = cmsId;
        return this;
    }

    public ApiSettings cmsKey(String cmsKey) {
        this.cmsKey = cmsKey;
        return this;
    }

    public ApiSettings setWebUrl(String webUrl) {
        this.webUrl = webUrl;
        return this;
    }

    public String getCacheDirPath() {
        return cacheDirPath;
    }

    public String getCmsUrl() {
        return cmsUrl;
    }

    public String getCmsId() {
        return cmsId;
    }

    public String getCmsKey() {
        return cmsKey;
    }

    public String getWebUrl() {
        return webUrl;
    }
}
