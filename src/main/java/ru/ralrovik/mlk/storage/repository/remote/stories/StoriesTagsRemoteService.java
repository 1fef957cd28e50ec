/*
 * Binds the generic remote-service contract to the stories-tags network entity and
 * LoadDataRequest.
 */
package ru.ralrovik.mlk.storage.repository.remote.stories;

import ru.ralrovik.mlk.storage.data.entities.DataEntityStoriesTags;
import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.components.storage.repository.base.LoadDataRequest;

public interface StoriesTagsRemoteService extends IRemoteService<DataEntityStoriesTags, LoadDataRequest> {

}
