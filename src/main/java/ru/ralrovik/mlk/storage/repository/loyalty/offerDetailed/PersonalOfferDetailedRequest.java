/*
 * Extends the base load request with an optional channel and offer id used to fetch a detailed
 * personal offer.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.offerDetailed;

import ru.quararo.components.storage.repository.base.LoadDataRequest;

public class PersonalOfferDetailedRequest extends LoadDataRequest {

    private String channel;
    private String offerId;

    public PersonalOfferDetailedRequest(long msisdn, boolean shouldFetch) {
        super(msisdn, shouldFetch);
    }

    public String getChannel() {
        return channel;
    }

    public String getOfferId() {
        return offerId;
    }

    /**
     * channel and offerId stay null until set. The setters return this so calls can chain, for
     * example new PersonalOfferDetailedRequest(msisdn, true).setChannel(c).setOfferId(id).
     */
    public PersonalOfferDetailedRequest setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public PersonalOfferDetailedRequest setOfferId(String offerId) {
        this.offerId = offerId;
        return this;
    }
}
