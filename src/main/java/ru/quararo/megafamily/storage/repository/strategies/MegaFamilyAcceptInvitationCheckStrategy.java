/*
 * Remote-only strategy for the invitation check. It sends a LoadDataRequest through the injected
 * remote service and returns the response entity as the result, because the network and result
 * types are the same.
 */
package ru.quararo.megafamily.storage.repository.strategies;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.remote.RemoteDataStrategy;
import ru.quararo.megafamily.storage.data.entities.acceptinvitation.DataEntityMegaFamilyAcceptInvitationCheck;
import ru.quararo.megafamily.storage.repository.remote.invitation.MegaFamilyAcceptInvitationCheckRemoteService;

public class MegaFamilyAcceptInvitationCheckStrategy extends RemoteDataStrategy<LoadDataRequest, DataEntityMegaFamilyAcceptInvitationCheck, DataEntityMegaFamilyAcceptInvitationCheck, MegaFamilyAcceptInvitationCheckRemoteService> {

    @Inject
    public MegaFamilyAcceptInvitationCheckStrategy(MegaFamilyAcceptInvitationCheckRemoteService service) {
        super(service);
    }

    /**
     * Identity mapping: no conversion is needed because the response type already is the result
     * type.
     */
    @Override
    protected DataEntityMegaFamilyAcceptInvitationCheck prepareResult(DataEntityMegaFamilyAcceptInvitationCheck data) {
        return data;
    }
}
