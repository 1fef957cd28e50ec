/*
 * Carries the parameters for a view-code request: the msisdn passed to LoadDataRequest, plus
 * channel, offer id and promoaction id set through chained setters that return this.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.post.offerViewCode;

import ru.quararo.components.storage.repository.base.LoadDataRequest;

public class OfferViewCodeRequest extends LoadDataRequest {
    /**
     * The three string fields start as null and stay null unless their setter is called.
     */
    private String channel;
    private String offerId;
    private String promoactionId;

    public OfferViewCodeRequest(long msisdn) {
        // The second argument is fixed to false; other requests here name that parameter
        // shouldFetch.
        super(msisdn, false);
    }

    public String getChannel() {
        return channel;
    }

    public String getOfferId() {
        return offerId;
    }

    public String getPromoactionId() {
        return promoactionId;
    }

    public OfferViewCodeRequest setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public OfferViewCodeRequest setOfferId(String offerId) {
        this.offerId = offerId;
        return this;
    }

    public OfferViewCodeRequest setPromoactionId(String promoactionId) {
        this.promoactionId = promoactionId;
        return this;
    }
}
