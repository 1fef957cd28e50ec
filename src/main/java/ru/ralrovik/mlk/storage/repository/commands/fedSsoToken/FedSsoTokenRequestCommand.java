/*
 * Fetches a FedSso token through the remote service and returns it in the form the base class's
 * createResponse produces.
 */
package ru.ralrovik.mlk.storage.repository.commands.fedSsoToken;

import javax.inject.Inject;

import ru.ralrovik.mlk.storage.data.entities.DataEntityFedSsoToken;
import ru.ralrovik.mlk.storage.repository.commands.base.RequestCommand;
import ru.ralrovik.mlk.storage.repository.fedSsoToken.FedSsoTokenRequest;
import ru.quararo.components.storage.repository.base.ExpirableResponse;
import ru.ralrovik.mlk.storage.repository.remote.fedSsoToken.FedSsoTokenRemoteService;

public class FedSsoTokenRequestCommand
        extends RequestCommand<FedSsoTokenRequest, DataEntityFedSsoToken, FedSsoTokenRemoteService> {

    @Inject
    public FedSsoTokenRequestCommand(FedSsoTokenRemoteService remoteService) {
        super(remoteService);
    }

    /**
     * The whole request, not just its msisdn, is passed to the remote service's load.
     */
    @Override
    protected ExpirableResponse<DataEntityFedSsoToken> run(FedSsoTokenRequest request) {
        // createResponse wraps the service's result as an ExpirableResponse.
        return createResponse(remoteService.load(request));
    }
}
