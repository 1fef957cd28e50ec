/*
 * Request for a promo banner action, holding a banner id and an action string, each set through a
 * chainable setter.
 */
package ru.ralrovik.mlk.storage.repository.promobanners.post;

import ru.quararo.components.storage.repository.base.LoadDataRequest;

public class PromoBannerActionRequest extends LoadDataRequest {

    private String bannerId;
    private String action;

    /**
     * The persistence flag is fixed to false, so only the key holder comes from the caller.
     * bannerId and action stay null until their setters run.
     */
    public PromoBannerActionRequest(long keyHolder) {
        super(keyHolder, false);
    }

    public PromoBannerActionRequest setBannerId(String bannerId) {
        this.bannerId = bannerId;
        return this;
    }

    public String getBannerId() {
        return bannerId;
    }

    /**
     * Returns this, so a request can be built in one chain such as new
     * PromoBannerActionRequest(id).setBannerId(b).setAction(a).
     */
    public PromoBannerActionRequest setAction(String action) {
        this.action = action;
        return this;
    }

    public String getAction() {
        return action;
    }
}
