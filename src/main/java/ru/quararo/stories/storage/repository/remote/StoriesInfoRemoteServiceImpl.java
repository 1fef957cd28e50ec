/*
 * Fetches stories info from the remote side by handing the STORIES_INFO data type to the injected
 * DataApi and returning its load result.
 */
package ru.quararo.stories.storage.repository.remote;

import javax.inject.Inject;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.stories.storage.data.config.StoriesDataType;
import ru.quararo.stories.storage.entities.DataEntityStoriesInfo;
import ru.zenbeno.data.core.DataResult;

public class StoriesInfoRemoteServiceImpl implements StoriesInfoRemoteService {

    private final DataApi dataApi;

    @Inject
    public StoriesInfoRemoteServiceImpl(DataApi dataApi) {
        this.dataApi = dataApi;
    }

    /**
     * Builds the STORIES_INFO request on each call, then loads it and passes the resulting
     * DataResult straight back to the caller.
     */
    @Override
    public DataResult<DataEntityStoriesInfo> load(LoadDataRequest storiesInfoRequest) {
        return dataApi.requestApi(StoriesDataType.STORIES_INFO).load();
    }
}
