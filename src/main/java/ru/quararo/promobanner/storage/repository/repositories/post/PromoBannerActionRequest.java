/*
 * Carries the banner id and action type for one banner-action call. Both are set through chaining
 * setters and read by the remote service when it builds the API arguments.
 */
package ru.quararo.promobanner.storage.repository.repositories.post;

import ru.quararo.components.storage.repository.base.LoadDataRequest;

public class PromoBannerActionRequest extends LoadDataRequest {

    private String action;
    private String bannerId;

    public PromoBannerActionRequest(long msisdn) {
        // Passes false as the base shouldFetch flag. action and bannerId stay null until their
        // setters run.
        super(msisdn, false);
    }

    public String getAction() {
        return action;
    }

    public String getBannerId() {
        return bannerId;
    }

    public PromoBannerActionRequest setAction(String action) {
        this.action = action;
        return this;
    }

    public PromoBannerActionRequest setBannerId(String bannerId) {
        this.bannerId = bannerId;
        return this;
    }
}
