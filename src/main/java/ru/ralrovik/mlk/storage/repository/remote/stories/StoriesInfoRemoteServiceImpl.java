/*
 * Fetches stories info through the data gateway's stories_info API request.
 */
package ru.ralrovik.mlk.storage.repository.remote.stories;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.zenbeno.data.core.DataResult;
import ru.quararo.stories.storage.entities.DataEntityStoriesInfo;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class StoriesInfoRemoteServiceImpl implements StoriesInfoRemoteService {

    @Inject
    public StoriesInfoRemoteServiceImpl() {}

    @Override
    public DataResult<DataEntityStoriesInfo> load(LoadDataRequest request) {
        // A new gateway request is built on every call, so loads share no state in this class.
        return Data.requestApi("stories_info")
                .load();
    }
}
