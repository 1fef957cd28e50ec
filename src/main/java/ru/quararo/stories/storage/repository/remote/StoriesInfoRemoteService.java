/*
 * Declares the remote source contract for stories info: an IRemoteService that produces
 * DataEntityStoriesInfo from a LoadDataRequest, with no added methods.
 */
package ru.quararo.stories.storage.repository.remote;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.stories.storage.entities.DataEntityStoriesInfo;

public interface StoriesInfoRemoteService extends IRemoteService<DataEntityStoriesInfo, LoadDataRequest> {
}
