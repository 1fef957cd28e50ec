/*
 * The common base for load requests: it keeps its own copies of msisdn and shouldFetch and also
 * hands both to LoadDataRequest's constructor, so the two copies start out equal.
 */
package ru.ralrovik.mlk.storage.repository.remote.base;

import ru.quararo.components.storage.repository.base.LoadDataRequest;

public abstract class BaseRequest extends LoadDataRequest {

    private long msisdn;
    private boolean shouldFetch;

    /**
     * Chains through this(0) to this(0, false): msisdn 0 and shouldFetch false.
     */
    public BaseRequest() {
        this(0);
    }

    public BaseRequest(long msisdn) {
        this(msisdn, false);
    }

    public BaseRequest(boolean shouldFetch) {
        this(0, shouldFetch);
    }

    public BaseRequest(long msisdn, boolean shouldFetch) {
        super(msisdn, shouldFetch);
        this.msisdn = msisdn;
        this.shouldFetch = shouldFetch;
    }

    public long getMsisdn() {
        return msisdn;
    }

    /**
     * Uses the runtime class, so every subclass reports its own simple name, for example
     * "OdrRequest".
     */
    public String getRequestName() {
        return getClass().getSimpleName();
    }

    public boolean isShouldFetch() {
        return shouldFetch;
    }
}
