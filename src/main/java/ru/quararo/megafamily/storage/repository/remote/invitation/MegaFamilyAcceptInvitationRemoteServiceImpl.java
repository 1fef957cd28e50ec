/*
 * Accepts an invitation by requesting MEGAFAMILY_DEVICES_ACTION_ACCEPT_INVITATION from the
 * injected DataApi and returning the DataResult of its load call.
 */
package ru.quararo.megafamily.storage.repository.remote.invitation;

import javax.inject.Inject;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.megafamily.storage.data.config.MegaFamilyDataType;
import ru.zenbeno.data.core.DataResult;

public class MegaFamilyAcceptInvitationRemoteServiceImpl implements MegaFamilyAcceptInvitationRemoteService {

    private final DataApi dataApi;

    @Inject
    public MegaFamilyAcceptInvitationRemoteServiceImpl(DataApi dataApi) {
        this.dataApi = dataApi;
    }

    @Override
    public DataResult<DataEntityApiResponse> load(LoadDataRequest request) {
        // The request argument is ignored and no body is sent, so the call carries no
        // caller-specific data.
        return dataApi.requestApi(MegaFamilyDataType.MEGAFAMILY_DEVICES_ACTION_ACCEPT_INVITATION).load();
    }
}
