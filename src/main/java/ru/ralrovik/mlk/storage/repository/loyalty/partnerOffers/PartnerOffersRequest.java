/*
 * A load request that adds no fields and passes its msisdn and shouldFetch flag through to
 * BaseRequest.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.partnerOffers;

import ru.ralrovik.mlk.storage.repository.remote.base.BaseRequest;

public class PartnerOffersRequest extends BaseRequest {

    public PartnerOffersRequest(long msisdn, boolean shouldFetch) {
        super(msisdn, shouldFetch);
    }
}
