/*
 * Runs the accept-invitation check by requesting MEGAFAMILY_DEVICES_ACTION_ACCEPT_INVITATION_CHECK
 * from the injected DataApi and returning the DataResult of that load call as a single check
 * entity.
 */
package ru.quararo.megafamily.storage.repository.remote.invitation;

import javax.inject.Inject;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.megafamily.storage.data.config.MegaFamilyDataType;
import ru.quararo.megafamily.storage.data.entities.acceptinvitation.DataEntityMegaFamilyAcceptInvitationCheck;
import ru.zenbeno.data.core.DataResult;

public class MegaFamilyAcceptInvitationCheckRemoteServiceImpl implements MegaFamilyAcceptInvitationCheckRemoteService {

    private final DataApi dataApi;

    @Inject
    public MegaFamilyAcceptInvitationCheckRemoteServiceImpl(DataApi dataApi) {
        this.dataApi = dataApi;
    }

    @Override
    public DataResult<DataEntityMegaFamilyAcceptInvitationCheck> load(LoadDataRequest request) {
        // No request field is used and no body is attached, so every call issues an identical
        // request.
        return dataApi.requestApi(MegaFamilyDataType.MEGAFAMILY_DEVICES_ACTION_ACCEPT_INVITATION_CHECK).load();
    }

}
