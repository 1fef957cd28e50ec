/*
 * Declares six actions, each taking its own request type and returning an Observable of Resource.
 * productDeactivate and memberAdd yield a list of MegaFamilyDevicesConflict, while the other four
 * carry Void, so for them only the success or error state matters.
 */
package ru.quararo.megafamily.storage.repository.repositories.devices_action;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.megafamily.storage.repository.db.entities.devices_action.MegaFamilyDevicesConflict;

public interface MegaFamilyDevicesActionsRepository {
    /**
     * Implementations decide when the remote call runs; MegaFamilyDevicesActionsRepositoryImpl
     * starts it from inside RxResource.create.
     */
    Observable<Resource<List<MegaFamilyDevicesConflict>>> productDeactivate(MegaFamilyDevicesActionProductDeactivateRequest request);
    Observable<Resource<Void>> revokeInvitation(MegaFamilyDevicesActionRevokeInvitationRequest request);
    Observable<Resource<List<MegaFamilyDevicesConflict>>> memberAdd(MegaFamilyDevicesActionMemberAddRequest request);
    Observable<Resource<Void>> memberDelete(MegaFamilyDevicesActionMemberDeleteRequest request);
    Observable<Resource<Void>> memberEdit(MegaFamilyDevicesActionMemberEditRequest request);
    Observable<Resource<Void>> groupLeave(MegaFamilyDevicesActionGroupLeaveRequest request);
}
