/*
 * Top-up info load request: the base msisdn and shouldFetch parameters plus a new-types flag.
 */
package ru.ralrovik.mlk.storage.repository.topup;

import ru.quararo.components.storage.repository.base.LoadDataRequest;

public class TopUpInfoRequest extends LoadDataRequest {

    /**
     * Mutable through the setter, so a shared request can change after construction.
     */
    private boolean newTypesSupported;

    public TopUpInfoRequest(long msisdn, boolean shouldFetch, boolean newTypesSupported) {
        super(msisdn, shouldFetch);
        this.newTypesSupported = newTypesSupported;
    }

    public boolean isNewTypesSupported() {
        return newTypesSupported;
    }

    public void setNewTypesSupported(boolean newTypesSupported) {
        this.newTypesSupported = newTypesSupported;
    }
}
