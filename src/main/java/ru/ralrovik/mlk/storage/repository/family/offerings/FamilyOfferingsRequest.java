/*
 * A load request with no fields of its own; the msisdn and shouldFetch flag go straight to
 * BaseRequest.
 */
package ru.ralrovik.mlk.storage.repository.family.offerings;

import ru.ralrovik.mlk.storage.repository.remote.base.BaseRequest;

public class FamilyOfferingsRequest extends BaseRequest {

    public FamilyOfferingsRequest(long msisdn, boolean shouldFetch) {
        super(msisdn, shouldFetch);
    }
}
