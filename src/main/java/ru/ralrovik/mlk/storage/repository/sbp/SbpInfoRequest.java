/*
 * Extends LoadDataRequest with a quickPaySupported flag, passing msisdn and shouldFetch to the
 * parent constructor.
 */
package ru.ralrovik.mlk.storage.repository.sbp;

import ru.quararo.components.storage.repository.base.LoadDataRequest;

public class SbpInfoRequest extends LoadDataRequest {

    private boolean quickPaySupported;

    public SbpInfoRequest(long msisdn, boolean shouldFetch, boolean quickPaySupported) {
        super(msisdn, shouldFetch);
        this.quickPaySupported = quickPaySupported;
    }

    public boolean getQuickPaySupported() {
        return quickPaySupported;
    }

    /**
     * The flag is mutable, so a change made after construction is seen by every holder of the same
     * instance.
     */
    public void setQuickPaySupported(boolean quickPaySupported) {
        this.quickPaySupported = quickPaySupported;
    }
}
