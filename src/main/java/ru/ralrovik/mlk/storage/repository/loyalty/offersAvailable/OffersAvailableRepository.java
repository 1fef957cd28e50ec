/*
 * Declares two ways to load offers as a stream of Resource-wrapped OffersResult values, each built
 * from a summary request and a request for the available offers.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.offersAvailable;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.repository.loyalty.OffersResult;
import ru.ralrovik.mlk.storage.repository.loyalty.summary.OffersSummaryRequest;
import ru.quararo.components.storage.repository.base.LoadDataRequest;

public interface OffersAvailableRepository {
    Observable<Resource<OffersResult>> getAvailableOffers(OffersSummaryRequest summaryRequest, LoadDataRequest availableRequest);

    Observable<Resource<OffersResult>> getAvailableOffersObs(OffersSummaryRequest summaryRequest, LoadDataRequest availableRequest);
}
