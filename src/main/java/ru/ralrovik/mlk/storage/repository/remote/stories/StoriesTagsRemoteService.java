package ru.ralrovik.mlk.storage.repository.remote.stories;

import ru.ralrovik.mlk.storage.data.entities.DataEntityStoriesTags;
import ru.ralrovik.mlk.storage.repository.remote.base.IRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.base.LoadDataRequest;

/**
 * Remote source for story tags. It declares nothing beyond the base remote service contract.
 */
public interface StoriesTagsRemoteService extends IRemoteService<DataEntityStoriesTags, LoadDataRequest> {

}
