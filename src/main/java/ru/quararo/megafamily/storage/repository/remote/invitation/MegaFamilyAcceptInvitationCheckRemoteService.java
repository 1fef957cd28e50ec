/*
 * Declares the remote-service contract for the accept-invitation check: a load that takes a
 * LoadDataRequest and yields one check entity.
 */
package ru.quararo.megafamily.storage.repository.remote.invitation;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.megafamily.storage.data.entities.acceptinvitation.DataEntityMegaFamilyAcceptInvitationCheck;

public interface MegaFamilyAcceptInvitationCheckRemoteService extends IRemoteService<DataEntityMegaFamilyAcceptInvitationCheck, LoadDataRequest> {
}
