/*
 * Response entity for accepting a partner offer, carrying the offer id and an optional personal
 * URL.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityLoyaltyPartnerOfferAccept extends DataEntityApiResponse {

    private String offerId;
    private String personalUrl;

    public String getOfferId() {
        return offerId;
    }

    public String getPersonalUrl() {
        return personalUrl;
    }

    public boolean hasOfferId() {
        return hasStringValue(offerId);
    }

    /**
     * LoaderLoyaltyPartnerOfferAccept checks this to choose between the personal URL and its
     * default URL.
     */
    public boolean hasPersonalUrl() {
        return hasStringValue(personalUrl);
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public void setPersonalUrl(String personalUrl) {
        this.personalUrl = personalUrl;
    }
}
