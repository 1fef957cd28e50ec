/*
 * Remote source contract for the offers summary, typed by IRemoteService to take an
 * OffersSummaryRequest and yield a DataEntityLoyaltyOffersSummary.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty.offers;

import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyOffersSummary;
import ru.ralrovik.mlk.storage.repository.loyalty.summary.OffersSummaryRequest;
import ru.quararo.components.storage.repository.base.IRemoteService;

public interface OffersSummaryRemoteService extends IRemoteService<DataEntityLoyaltyOffersSummary, OffersSummaryRequest> {
}
