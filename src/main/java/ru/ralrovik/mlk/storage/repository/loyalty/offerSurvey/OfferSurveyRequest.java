/*
 * Carries the parameters for loading an offer survey. The msisdn and shouldFetch flag go to
 * LoadDataRequest, and channel and offerId are added through setters that return this for
 * chaining.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.offerSurvey;

import ru.quararo.components.storage.repository.base.LoadDataRequest;

public class OfferSurveyRequest extends LoadDataRequest {

    private String channel;
    private String offerId;

    /**
     * Unlike the accept and copy-code requests, this constructor lets the caller choose
     * shouldFetch. channel and offerId stay null until their setters run.
     */
    public OfferSurveyRequest(long msisdn, boolean shouldFetch) {
        super(msisdn, shouldFetch);
    }

    public String getChannel() {
        return channel;
    }

    public String getOfferId() {
        return offerId;
    }

    public OfferSurveyRequest setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public OfferSurveyRequest setOfferId(String offerId) {
        this.offerId = offerId;
        return this;
    }
}
