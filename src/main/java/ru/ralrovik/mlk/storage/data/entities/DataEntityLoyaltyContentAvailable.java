/*
 * Response listing which loyalty content is on offer: a game block, a list of offers, a stub
 * banner and a super offer. The three single objects are checked with plain null tests, while the
 * offers list goes through the inherited hasListValue.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityLoyaltyContentAvailable extends DataEntityApiResponse {

    private DataEntityLoyaltyContentAvailableGame game;
    /**
     * getOffersList returns this list itself, so any change a caller makes to it is seen by every
     * later caller.
     */
    private List<DataEntityLoyaltyOffer> offersList;
    private DataEntityLoyaltyStub stubBanner;
    private DataEntityLoyaltyContentAvailableSuperOffer superOffer;

    public DataEntityLoyaltyContentAvailableGame getGame() { return game; }

    public List<DataEntityLoyaltyOffer> getOffersList() { return offersList; }

    public DataEntityLoyaltyStub getStubBanner() { return stubBanner; }

    public DataEntityLoyaltyContentAvailableSuperOffer getSuperOffer() { return superOffer; }

    public boolean hasGame() { return game != null; }

    public boolean hasOffersList() { return hasListValue(offersList); }

    public boolean hasStubBanner() { return stubBanner != null; }

    public boolean hasSuperOffer() { return superOffer != null; }
}
