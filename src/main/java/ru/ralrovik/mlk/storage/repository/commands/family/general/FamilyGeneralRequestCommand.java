package ru.ralrovik.mlk.storage.repository.commands.family.general;

import javax.inject.Inject;

import ru.ralrovik.mlk.storage.data.entities.DataEntityFamilyGeneral;
import ru.ralrovik.mlk.storage.repository.commands.base.RequestCommand;
import ru.ralrovik.mlk.storage.repository.family.general.FamilyGeneralRequest;
import ru.quararo.components.storage.repository.base.ExpirableResponse;
import ru.ralrovik.mlk.storage.repository.remote.family.general.FamilyGeneralRemoteService;

/**
 * Network side of the family general data. It has no DAO or cache, so storing the result is left
 * to other commands.
 */
public class FamilyGeneralRequestCommand extends RequestCommand<FamilyGeneralRequest, DataEntityFamilyGeneral, FamilyGeneralRemoteService> {

    @Inject
    public FamilyGeneralRequestCommand(FamilyGeneralRemoteService remoteService) {
        super(remoteService);
    }

    @Override
    protected ExpirableResponse<DataEntityFamilyGeneral> run(FamilyGeneralRequest request) {
        // The remote service ignores the request: the call takes no msisdn. The result is wrapped
        // as an ExpirableResponse for the base class.
        return createResponse(remoteService.load(request));
    }
}
