/*
 * Declares the read API for stories info, taking a plain LoadDataRequest and returning a stream of
 * Resource-wrapped entities.
 */
package ru.ralrovik.mlk.storage.repository.stories;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.repository.db.entities.stories.IStoriesInfoPersistenceEntity;

public interface StoriesInfoRepository {
    /**
     * The request type is the base LoadDataRequest, so no extra parameters travel with it.
     */
    Observable<Resource<IStoriesInfoPersistenceEntity>> getStoriesInfo(LoadDataRequest request);
}
