package ru.quararo.interests.storage.repository;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.interests.storage.repository.db.entities.IInterestsPersistenceEntity;

/**
 * Loads the subscriber's interests, from the cache or the API.
 */
public interface InterestsRepository {
    Observable<Resource<IInterestsPersistenceEntity>> getInterests(final LoadDataRequest params);
}
