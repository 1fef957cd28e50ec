/*
 * Carries the parameters for the copy-code action. It holds a msisdn for LoadDataRequest and an
 * optional channel and offerId, set through setters that return this.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.post.offerCopyCode;

import ru.quararo.components.storage.repository.base.LoadDataRequest;

public class OfferCopyCodeRequest extends LoadDataRequest {

    private String channel;
    private String offerId;

    /**
     * shouldFetch is fixed to false. channel and offerId remain null until their setters are
     * called.
     */
    public OfferCopyCodeRequest(long msisdn) {
        super(msisdn, false);
    }

    public String getChannel() {
        return channel;
    }

    public String getOfferId() {
        return offerId;
    }

    public OfferCopyCodeRequest setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public OfferCopyCodeRequest setOfferId(String offerId) {
        this.offerId = offerId;
        return this;
    }
}
