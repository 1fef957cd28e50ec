/*
 * Contract for reading the offers summary as a stream of Resource-wrapped persistence entities,
 * either as a single lookup or as a lookup that also follows later stored changes.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.summary;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.summary.IOffersSummaryPersistenceEntity;

public interface OffersSummaryRepository {

    Observable<Resource<IOffersSummaryPersistenceEntity>> getOffersSummary(OffersSummaryRequest request);

    Observable<Resource<IOffersSummaryPersistenceEntity>> getOffersSummaryObs(OffersSummaryRequest request);

}
