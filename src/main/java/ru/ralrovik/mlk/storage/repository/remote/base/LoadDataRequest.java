/*
 * Base request holding the msisdn and a shouldFetch flag, both fixed at construction.
 */
package ru.ralrovik.mlk.storage.repository.remote.base;

public class LoadDataRequest {

    private final long msisdn;
    private final boolean shouldFetch;

    public LoadDataRequest(long msisdn, boolean shouldFetch) {
        this.msisdn = msisdn;
        this.shouldFetch = shouldFetch;
    }

    public long getMsisdn() {
        return msisdn;
    }

    /**
     * Defaults to the runtime subclass's simple name, so each subclass gets its own name without
     * overriding this method.
     */
    public String getRequestName() {
        return this.getClass().getSimpleName();
    }

    public boolean isShouldFetch() {
        return shouldFetch;
    }
}
