/*
 * Request for the super offer that adds an allowExpiredData flag to LoadDataRequest's msisdn and
 * shouldFetch values.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.superOffer;

import ru.quararo.components.storage.repository.base.LoadDataRequest;

public class SuperOfferRequest extends LoadDataRequest {

    /**
     * Starts false and can only be switched to true, since setAllowExpiredData takes no argument
     * and nothing clears the flag.
     */
    private boolean allowExpiredData;

    /**
     * Defaults shouldFetch to false.
     */
    public SuperOfferRequest(long msisdn) {
        this(msisdn, false);
    }

    public SuperOfferRequest(long msisdn, boolean shouldFetch) {
        super(msisdn, shouldFetch);
    }

    public boolean allowExpiredData() {
        return allowExpiredData;
    }

    public SuperOfferRequest setAllowExpiredData() {
        allowExpiredData = true;
        return this;
    }
}
