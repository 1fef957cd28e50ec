package ru.ralrovik.mlk.storage.repository.mobiletv;

import ru.quararo.components.storage.repository.base.LoadDataRequest;

public class MobileTvRequest extends LoadDataRequest {

    /**
     * Stays null unless setStaging is called, because the constructor never sets it.
     */
    private String staging;

    public MobileTvRequest(long msisdn, boolean shouldFetch) {
        super(msisdn, shouldFetch);
    }

    public String getStaging() {
        return staging;
    }

    /**
     * Returns this so the setter can be chained onto the constructor call.
     */
    public MobileTvRequest setStaging(String staging) {
        this.staging = staging;
        return this;
    }
}
