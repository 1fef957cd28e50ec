/*
 * Declares the three invitation operations a caller can run. Each returns an Observable of
 * Resource, so success and failure both arrive as items of the same stream.
 */
package ru.quararo.megafamily.storage.repository.repositories.invitation;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.megafamily.storage.data.entities.acceptinvitation.DataEntityMegaFamilyAcceptInvitationCheck;
import ru.quararo.megafamily.storage.repository.repositories.MegaFamilyDeclineInvitationRequest;

public interface MegaFamilyInvitationRepository {
    Observable<Resource<Void>> acceptInvitation(LoadDataRequest request);

    /**
     * Unlike the other two operations, this one carries a payload: the check entity produced by
     * the remote call.
     */
    Observable<Resource<DataEntityMegaFamilyAcceptInvitationCheck>> acceptInvitationCheck(LoadDataRequest request);

    Observable<Resource<Void>> declineInvitation(MegaFamilyDeclineInvitationRequest request);
}
