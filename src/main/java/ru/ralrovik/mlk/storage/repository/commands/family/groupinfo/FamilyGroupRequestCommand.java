/*
 * Loads the family group list for a request from the remote service, as the network step of the
 * RequestCommand base. The base keeps the service as remoteService. Unlike the database commands,
 * run passes the whole request rather than only its msisdn.
 */
package ru.ralrovik.mlk.storage.repository.commands.family.groupinfo;

import java.util.List;

import javax.inject.Inject;

import ru.ralrovik.mlk.storage.data.entities.DataEntityFamilyGroup;
import ru.ralrovik.mlk.storage.repository.commands.base.RequestCommand;
import ru.ralrovik.mlk.storage.repository.family.groupinfo.FamilyGroupRequest;
import ru.quararo.components.storage.repository.base.ExpirableResponse;
import ru.ralrovik.mlk.storage.repository.remote.family.groupsinfo.FamilyGroupRemoteService;

public class FamilyGroupRequestCommand extends RequestCommand<FamilyGroupRequest, List<DataEntityFamilyGroup>, FamilyGroupRemoteService> {

    /**
     * Only the remote service is injected; this command takes no DAO, cache controller or cache
     * strategy.
     */
    @Inject
    public FamilyGroupRequestCommand(FamilyGroupRemoteService remoteService) {
        super(remoteService);
    }

    /**
     * The service's load gets the request; createResponse wraps the list as an expirable response.
     */
    @Override
    protected ExpirableResponse<List<DataEntityFamilyGroup>> run(FamilyGroupRequest request) {
        return createResponse(remoteService.load(request));
    }
}
