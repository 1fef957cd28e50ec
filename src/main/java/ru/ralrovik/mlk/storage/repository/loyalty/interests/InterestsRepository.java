/*
 * Repository contract for loading a loyalty interests entity as a stream of Resource values built
 * from a load request.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.interests;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.interests.IInterestsPersistenceEntity;

public interface InterestsRepository {
    /**
     * Returns an Observable of Resource wrappers, so loading outcomes arrive as stream values tied
     * to the given request.
     */
    Observable<Resource<IInterestsPersistenceEntity>> getInterests(LoadDataRequest request);
}
