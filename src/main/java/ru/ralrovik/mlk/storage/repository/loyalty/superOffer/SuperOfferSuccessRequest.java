/*
 * Request sent to mark a super offer successful, holding the msisdn and shouldFetch values plus an
 * offer id.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.superOffer;

import ru.quararo.components.storage.repository.base.LoadDataRequest;

public class SuperOfferSuccessRequest extends LoadDataRequest {
    
    /**
     * Null until setOfferId is called; SuperOfferSuccessRepositoryImpl fills it from the cached
     * offer before the remote call.
     */
    private String offerId;
    
    public SuperOfferSuccessRequest(long msisdn, boolean shouldFetch) {
        super(msisdn, shouldFetch);
    }

    public String getOfferId() {
        return offerId;
    }

    public SuperOfferSuccessRequest setOfferId(String offerId) {
        this.offerId = offerId;
        return this;
    }
}
