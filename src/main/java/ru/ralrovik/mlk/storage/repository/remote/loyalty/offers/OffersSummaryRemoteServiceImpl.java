/*
 * Loads the personal offers summary through the shared Data gateway.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty.offers;

import javax.inject.Inject;

import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyOffersSummary;
import ru.ralrovik.mlk.storage.data.gateways.Data;
import ru.ralrovik.mlk.storage.repository.loyalty.summary.OffersSummaryRequest;

public class OffersSummaryRemoteServiceImpl implements OffersSummaryRemoteService {

    @Inject
    public OffersSummaryRemoteServiceImpl() {
    }

    @Override
    public DataResult<DataEntityLoyaltyOffersSummary> load(OffersSummaryRequest request) {
        // The request is ignored, including its profile id and personal-offers flag, and each call
        // issues the same fixed API request.
        return Data.requestApi("personal_offers_summary").load();
    }
}
