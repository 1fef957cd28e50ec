/*
 * Extends the base load request, which carries an msisdn and a clear-cache flag, with optional
 * screen and type strings set through chainable setters.
 */
package ru.ralrovik.mlk.storage.repository.banner;

import ru.quararo.components.storage.repository.base.LoadDataRequest;

public class BannerRequest extends LoadDataRequest {

    /**
     * screen and type stay null until their setters are called, and the constructor does not set
     * them.
     */
    private String screen;
    private String type;

    public BannerRequest(long msisdn, boolean clearCache) {
        super(msisdn, clearCache);
    }

    public String getScreen() {
        return screen;
    }

    public String getType() {
        return type;
    }

    public BannerRequest setScreen(String screen) {
        this.screen = screen;
        return this;
    }

    public BannerRequest setType(String type) {
        this.type = type;
        return this;
    }
}
