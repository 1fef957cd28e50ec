/*
 * Carries a msisdn number and a shouldFetch flag, both fixed at construction.
 */
package ru.quararo.components.storage.repository.base;

/**
 * Request passed to repositories to tell them what to load
 */
public class LoadDataRequest {

    private final long msisdn;
    private final boolean shouldFetch;

    public LoadDataRequest(long msisdn, boolean shouldFetch) {
        this.msisdn = msisdn;
        this.shouldFetch = shouldFetch;
    }

    /**
     * msisdn defaults to 0 when only the fetch flag is given.
     */
    public LoadDataRequest(boolean shouldFetch) {
        this.shouldFetch = shouldFetch;
        msisdn = 0;
    }

    public long getMsisdn() {
        return msisdn;
    }

    /**
     * Uses the runtime class, so subclasses report their own name. For example, a subclass
     * FooRequest built with true prints "FooRequest{shouldFetch=true, msisdn=0}".
     */
    public String getRequestName() {
        return this.getClass().getSimpleName();
    }

    public boolean isShouldFetch() {
        return shouldFetch;
    }

    @Override
    public String toString() {
        return getRequestName() + "{" +
                "shouldFetch=" + shouldFetch +
                ", msisdn=" + msisdn +
                '}';
    }
}
