/*
 * Fetches the stories tags network entity from the remote data gateway under a fixed API key.
 */
package ru.ralrovik.mlk.storage.repository.remote.stories;

import javax.inject.Inject;

import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityStoriesTags;
import ru.ralrovik.mlk.storage.data.gateways.Data;
import ru.quararo.components.storage.repository.base.LoadDataRequest;

public class StoriesTagsRemoteServiceImpl implements StoriesTagsRemoteService {

    @Inject
    public StoriesTagsRemoteServiceImpl() {

    }

    @Override
    public DataResult<DataEntityStoriesTags> load(LoadDataRequest request) {
        // The gateway result is handed back as its DataResult unchanged; mapping happens
        // elsewhere.
        return Data.requestApi("stories_tags")
                .load();
    }

}
