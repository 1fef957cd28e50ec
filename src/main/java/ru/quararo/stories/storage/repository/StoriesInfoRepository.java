/*
 * Contract for reading stories info: a load request goes in and a stream of Resource values
 * wrapping the stored entity comes out.
 */
package ru.quararo.stories.storage.repository;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.stories.storage.repository.db.entities.IStoriesInfoPersistenceEntity;

public interface StoriesInfoRepository {
    Observable<Resource<IStoriesInfoPersistenceEntity>> getStoriesInfo(LoadDataRequest loadDataRequest);
}
