/*
 * Describes a banner load for one msisdn. It passes shouldFetch to the base request and adds an
 * app-update flag that is set through a chaining setter.
 */
package ru.quararo.promobanner.storage.repository.repositories;

import ru.quararo.components.storage.repository.base.LoadDataRequest;

public class PromoBannersRequest extends LoadDataRequest {

    /**
     * Starts as false until setHasAppUpdate is called.
     */
    private boolean hasAppUpdate;

    public PromoBannersRequest(long msisdn, boolean shouldFetch) {
        super(msisdn, shouldFetch);
    }

    public boolean hasAppUpdate() {
        return hasAppUpdate;
    }

    public PromoBannersRequest setHasAppUpdate(boolean hasAppUpdate) {
        this.hasAppUpdate = hasAppUpdate;
        return this;
    }
}
