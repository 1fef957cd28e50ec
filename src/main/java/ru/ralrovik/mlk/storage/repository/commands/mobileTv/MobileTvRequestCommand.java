/*
 * Loads mobile TV data from the remote service for a request and returns it as an
 * ExpirableResponse. It fills in the run step of RequestCommand, which holds the injected
 * remoteService.
 */
package ru.ralrovik.mlk.storage.repository.commands.mobileTv;

import javax.inject.Inject;

import ru.ralrovik.mlk.storage.data.entities.DataEntityMobileTv;
import ru.ralrovik.mlk.storage.repository.commands.base.RequestCommand;
import ru.ralrovik.mlk.storage.repository.mobiletv.MobileTvRequest;
import ru.quararo.components.storage.repository.base.ExpirableResponse;
import ru.ralrovik.mlk.storage.repository.remote.mobileTv.MobileTvRemoteService;

public class MobileTvRequestCommand extends RequestCommand<MobileTvRequest, DataEntityMobileTv, MobileTvRemoteService> {

    @Inject
    public MobileTvRequestCommand(MobileTvRemoteService remoteService) {
        super(remoteService);
    }

    @Override
    protected ExpirableResponse<DataEntityMobileTv> run(MobileTvRequest request) {
        // The whole request, not just its msisdn, is passed to the service. The base class's
        // createResponse turns the loaded entity into the ExpirableResponse.
        return createResponse(remoteService.load(request));
    }
}
