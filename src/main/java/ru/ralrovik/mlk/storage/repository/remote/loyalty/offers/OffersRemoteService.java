/*
 * A contract for fetching loyalty offer data from the remote API: four loaders cover available
 * offers, the summary, partner offers and the super offer, and one call reports super offer
 * success for a single offer id. Every method returns a DataResult wrapping the matching entity
 * type.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty.offers;

import java.util.List;

import ru.zenbeno.data.core.DataResult;
import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyOffer;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyOffersSummary;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyPartnerOffer;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltySuperOffer;
import ru.ralrovik.mlk.storage.repository.remote.base.BaseRemoteService;

public interface OffersRemoteService extends BaseRemoteService {

    DataResult<List<DataEntityLoyaltyOffer>> loadAvailableOffers();

    DataResult<DataEntityLoyaltyOffersSummary> loadOffersSummary();

    DataResult<List<DataEntityLoyaltyPartnerOffer>> loadPartnerOffers();

    DataResult<DataEntityLoyaltySuperOffer> loadSuperOffer();

    DataResult<DataEntityApiResponse> superOfferSuccess(String offerId);
}
