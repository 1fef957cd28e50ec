/*
 * Declares how story tags are read: a load request goes in, and an Observable of Resource-wrapped
 * tag entities comes back, which callers subscribe to.
 */
package ru.ralrovik.mlk.storage.repository.stories;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.repository.db.entities.stories.IStoriesTagsPersistenceEntity;
import ru.quararo.components.storage.repository.base.LoadDataRequest;

public interface StoriesTagsRepository {

    Observable<Resource<IStoriesTagsPersistenceEntity>> getStoriesTags(LoadDataRequest request);
}
