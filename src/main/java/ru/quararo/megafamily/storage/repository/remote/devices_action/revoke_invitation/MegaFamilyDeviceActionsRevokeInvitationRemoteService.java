/*
 * Fixes the remote-service contract for revoking an invitation: it takes a
 * MegaFamilyDevicesActionRevokeInvitationRequest and yields a generic DataEntityApiResponse rather
 * than a devices payload.
 */
package ru.quararo.megafamily.storage.repository.remote.devices_action.revoke_invitation;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.megafamily.storage.repository.repositories.devices_action.MegaFamilyDevicesActionRevokeInvitationRequest;

public interface MegaFamilyDeviceActionsRevokeInvitationRemoteService extends IRemoteService<DataEntityApiResponse, MegaFamilyDevicesActionRevokeInvitationRequest> {
}
