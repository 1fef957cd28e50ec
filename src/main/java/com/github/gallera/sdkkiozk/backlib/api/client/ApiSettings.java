package com.github.gallera.sdkkiozk.backlib.api.client;

/**
 * Where the SDK's backend is and the key it is used with; set by WidgetManager.build().
 */
public class ApiSettings {
    private static ApiSettings INSTANCE;

    private String cacheDirPath;
    private String cmsUrl;
    private String cmsId;

    public static ApiSettings getInstance() {
        if (INSTANCE == null) INSTANCE = new ApiSettings();
        return INSTANCE;
    }

    public ApiSettings cacheDirPath(String cacheDirPath) {
        this.cacheDirPath = cacheDirPath;
        return this;
    }

    /**
     * A new backend address also drops the client built for the old one.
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

    public String getCacheDirPath() {
        return cacheDirPath;
    }

    public String getCmsUrl() {
        return cmsUrl;
    }

    public String getCmsId() {
        return cmsId;
    }
}
