/*
 * A load request that forwards its msisdn and shouldFetch flag unchanged to BaseRequest and adds
 * nothing else.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.offersAvailable;

import ru.ralrovik.mlk.storage.repository.remote.base.BaseRequest;

public class OffersAvailableRequest extends BaseRequest {

    public OffersAvailableRequest(long msisdn, boolean shouldFetch) {
        super(msisdn, shouldFetch);
    }
}
