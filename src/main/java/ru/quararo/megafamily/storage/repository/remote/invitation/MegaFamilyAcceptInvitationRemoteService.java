/*
 * Declares the remote-service contract for accepting an invitation: a load that takes a
 * LoadDataRequest and yields a generic API response entity.
 */
package ru.quararo.megafamily.storage.repository.remote.invitation;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.components.storage.repository.base.LoadDataRequest;

public interface MegaFamilyAcceptInvitationRemoteService extends IRemoteService<DataEntityApiResponse, LoadDataRequest> {
}
