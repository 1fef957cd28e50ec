/*
 * Load request for mobile TV data. It carries the msisdn and fetch flag of LoadDataRequest plus an
 * optional staging string that strategies can read through getStaging.
 */
package ru.ralrovik.mlk.storage.repository.mobiletv;

import ru.quararo.components.storage.repository.base.LoadDataRequest;

public class MobileTvRequest extends LoadDataRequest {

    /**
     * Stays null unless given to the constructor or set through setStaging.
     */
    private String staging;

    public MobileTvRequest(long msisdn, boolean shouldFetch) {
        super(msisdn, shouldFetch);
    }

    public MobileTvRequest(long msisdn, boolean shouldFetch, String staging) {
        super(msisdn, shouldFetch);
        this.staging = staging;
    }

    public String getStaging() {
        return staging;
    }

    /**
     * Changes this request in place and returns it so calls can be chained, for example new
     * MobileTvRequest(id, true).setStaging(value). Any holder of the same request object sees the
     * new value.
     */
    public MobileTvRequest setStaging(String staging) {
        this.staging = staging;
        return this;
    }
}
