/*
 * Declares the remote source contract that loads stories info entities for a plain
 * LoadDataRequest.
 */
package ru.ralrovik.mlk.storage.repository.remote.stories;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.stories.storage.entities.DataEntityStoriesInfo;

public interface StoriesInfoRemoteService extends IRemoteService<DataEntityStoriesInfo, LoadDataRequest> {
}
