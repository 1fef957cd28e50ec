/*
 * Load request for the offers summary that adds a personal-offers flag and an expired-data
 * permission to the profile id and fetch flag kept by LoadDataRequest.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.summary;

import ru.quararo.components.storage.repository.base.LoadDataRequest;

public class OffersSummaryRequest extends LoadDataRequest {

    private boolean allowExpiredData;
    private boolean personalOffersAllowed;

    public OffersSummaryRequest(long profileId, boolean shouldFetch) {
        // Delegates with personalOffersAllowed set to false.
        this(profileId, shouldFetch, false);
    }

    public OffersSummaryRequest(long profileId, boolean shouldFetch, boolean personalOffersAllowed) {
        super(profileId, shouldFetch);
        setPersonalOffersAllowed(personalOffersAllowed);
    }

    public boolean allowExpiredData() {
        return allowExpiredData;
    }

    public boolean personalOffersAllowed() {
        return personalOffersAllowed;
    }

    /**
     * Can only switch the flag on, because it starts false and no method resets it.
     */
    public void setAllowExpiredData() {
        allowExpiredData = true;
    }

    public void setPersonalOffersAllowed(boolean personalOffersAllowed) {
        this.personalOffersAllowed = personalOffersAllowed;
    }
}
