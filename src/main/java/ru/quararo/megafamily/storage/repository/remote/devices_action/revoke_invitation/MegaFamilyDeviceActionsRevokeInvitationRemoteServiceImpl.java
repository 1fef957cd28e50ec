/*
 * Maps a revoke-invitation request onto its data entity and posts it through the injected DataApi
 * gateway. load builds DataEntityMegaFamilyRevokeInvitationRequest from the member msisdn and the
 * subscription group id. It then sends the entity as the body to the MEGAFAMILY_REVOKE_INVITATION
 * endpoint and returns the gateway's DataResult as is.
 */
package ru.quararo.megafamily.storage.repository.remote.devices_action.revoke_invitation;

import javax.inject.Inject;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.megafamily.storage.data.config.MegaFamilyDataType;
import ru.quararo.megafamily.storage.data.entities.device_actions.DataEntityMegaFamilyRevokeInvitationRequest;
import ru.quararo.megafamily.storage.repository.repositories.devices_action.MegaFamilyDevicesActionRevokeInvitationRequest;
import ru.zenbeno.data.core.DataResult;

public class MegaFamilyDeviceActionsRevokeInvitationRemoteServiceImpl implements MegaFamilyDeviceActionsRevokeInvitationRemoteService {

    private final DataApi dataApi;

    @Inject
    public MegaFamilyDeviceActionsRevokeInvitationRemoteServiceImpl(DataApi dataApi) {
        this.dataApi = dataApi;
    }

    @Override
    public DataResult<DataEntityApiResponse> load(MegaFamilyDevicesActionRevokeInvitationRequest request) {
        // Argument order follows the entity constructor, msisdn first and group id second; keep it
        // in step if that constructor changes.
        DataEntityMegaFamilyRevokeInvitationRequest requestEntity = new DataEntityMegaFamilyRevokeInvitationRequest(request.getMemberMsisdn(), request.getSubscriptionGroupId());

        return dataApi
                .requestApi(MegaFamilyDataType.MEGAFAMILY_REVOKE_INVITATION)
                .body(requestEntity, DataEntityMegaFamilyRevokeInvitationRequest.class)
                .load();
    }
}
