/*
 * Implements every OffersRemoteService call by naming an API key for Data.requestApi, running
 * load() on the request and returning the DataResult unchanged. The class holds no fields, so the
 * calls share no state and can be made in any order.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty.offers;

import java.util.List;

import javax.inject.Inject;

import ru.zenbeno.data.core.DataResult;
import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyOffer;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyOffersSummary;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyPartnerOffer;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltySuperOffer;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class OffersRemoteServiceImpl implements OffersRemoteService {

    /**
     * An injectable no-argument constructor; the service needs no dependencies.
     */
    @Inject
    public OffersRemoteServiceImpl() {}

    @Override
    public DataResult<List<DataEntityLoyaltyOffer>> loadAvailableOffers() {
        return Data.requestApi("loyalty_offers_available").load();
    }

    @Override
    public DataResult<DataEntityLoyaltyOffersSummary> loadOffersSummary() {
        return Data.requestApi("personal_offers_summary").load();
    }

    @Override
    public DataResult<List<DataEntityLoyaltyPartnerOffer>> loadPartnerOffers() {
        return Data.requestApi("loyalty_partner_offers").load();
    }

    @Override
    public DataResult<DataEntityLoyaltySuperOffer> loadSuperOffer() {
        return Data.requestApi("loyalty_super_offer").load();
    }

    @Override
    public DataResult<DataEntityApiResponse> superOfferSuccess(String offerId) {
        // Binds offerId to the "{id}" argument of the request; none of the other calls pass
        // arguments.
        return Data.requestApi("loyalty_super_offer_success").arg("{id}", offerId).load();
    }

}
