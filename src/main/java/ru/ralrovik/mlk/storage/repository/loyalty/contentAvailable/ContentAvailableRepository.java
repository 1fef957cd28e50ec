/*
 * Declares the content-available repository contract: a one-shot load, a load-plus-observe stream,
 * both wrapped in Resource, and a single-offer delete.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.contentAvailable;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.contentAvailable.IContentAvailablePersistenceEntity;

public interface ContentAvailableRepository {

    Observable<Resource<IContentAvailablePersistenceEntity>> getContentAvailable(LoadDataRequest request);

    Observable<Resource<IContentAvailablePersistenceEntity>> getContentAvailableObs(LoadDataRequest request);

    /**
     * Returns nothing, so callers get no completion or failure signal from the delete.
     */
    void removeContentAvailableOffer(ContentAvailableOfferDeleteRequest request);
}
