/*
 * Carries the parameters for accepting an offer. It holds a msisdn for LoadDataRequest, plus a
 * tariff change parameters body, channel, offerId and priceId. All four extra fields start as null
 * and are filled through setters that return this, so a request can be built in one chain.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.post.offerAccept;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffCurrentChangeParameters;

public class OfferAcceptRequest extends LoadDataRequest {

    /**
     * A payload object of the tariffs entity type. It stays null unless setBody is called.
     */
    private DataEntityTariffCurrentChangeParameters body;
    private String channel;
    private String offerId;
    private String priceId;

    public OfferAcceptRequest(long msisdn) {
        // shouldFetch is fixed to false, so callers cannot choose it. This differs from
        // OfferSurveyRequest, whose constructor takes the flag.
        super(msisdn, false);
    }

    public DataEntityTariffCurrentChangeParameters getBody() {
        return body;
    }

    public String getChannel() {
        return channel;
    }

    public String getOfferId() {
        return offerId;
    }

    public String getPriceId() {
        return priceId;
    }

    /**
     * Returns this so calls can chain, for example new
     * OfferAcceptRequest(msisdn).setOfferId(id).setPriceId(p).setBody(b).
     */
    public OfferAcceptRequest setBody(DataEntityTariffCurrentChangeParameters body) {
        this.body = body;
        return this;
    }

    public OfferAcceptRequest setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public OfferAcceptRequest setOfferId(String offerId) {
        this.offerId = offerId;
        return this;
    }

    public OfferAcceptRequest setPriceId(String priceId) {
        this.priceId = priceId;
        return this;
    }
}
