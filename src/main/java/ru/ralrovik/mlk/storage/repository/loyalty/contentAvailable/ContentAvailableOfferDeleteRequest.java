/*
 * Carries the subscriber number and offer id that identify one content-available offer, handed to
 * the local strategy's delete call.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.contentAvailable;

import ru.quararo.components.storage.repository.strategies.local.LocalDeleteRequest;

public class ContentAvailableOfferDeleteRequest extends LocalDeleteRequest {

    private final long msisdn;
    private final String offerId;

    public ContentAvailableOfferDeleteRequest(long msisdn, String offerId) {
        this.msisdn = msisdn;
        this.offerId = offerId;
    }

    public long getMsisdn() {
        return msisdn;
    }

    public String getOfferId() {
        return offerId;
    }
}
