/*
 * Loads stories tags from the remote service and wraps the result as an ExpirableResponse, as the
 * network step of a RequestCommand. The constructor passes the service to the base class, which
 * exposes it as remoteService.
 */
package ru.ralrovik.mlk.storage.repository.commands.stories;

import javax.inject.Inject;

import ru.ralrovik.mlk.storage.data.entities.DataEntityStoriesTags;
import ru.ralrovik.mlk.storage.repository.commands.base.RequestCommand;
import ru.quararo.components.storage.repository.base.ExpirableResponse;
import ru.ralrovik.mlk.storage.repository.remote.stories.StoriesTagsRemoteService;
import ru.ralrovik.mlk.storage.repository.stories.StoriesTagsRequest;

public class StoriesTagsRequestCommand extends RequestCommand<StoriesTagsRequest, DataEntityStoriesTags, StoriesTagsRemoteService> {

    @Inject
    public StoriesTagsRequestCommand(StoriesTagsRemoteService remoteService) {
        super(remoteService);
    }

    @Override
    protected ExpirableResponse<DataEntityStoriesTags> run(StoriesTagsRequest request) {
        // The remote service ignores the request, so the result does not depend on the msisdn.
        return createResponse(remoteService.load(request));
    }
}
