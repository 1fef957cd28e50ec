/*
 * Declares the remote-service contract for declining an invitation: a load that takes a
 * MegaFamilyDeclineInvitationRequest and yields a generic API response entity.
 */
package ru.quararo.megafamily.storage.repository.remote.invitation;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.megafamily.storage.repository.repositories.MegaFamilyDeclineInvitationRequest;

public interface MegaFamilyDeclineInvitationRemoteService extends IRemoteService<DataEntityApiResponse, MegaFamilyDeclineInvitationRequest> {
}
