/*
 * Declares the contract for adding a member: an IRemoteService that takes a
 * MegaFamilyDevicesActionMemberAddRequest and yields a DataEntityMegaFamilyDevicesResponse rather
 * than the DataEntityApiResponse the other actions return.
 */
package ru.quararo.megafamily.storage.repository.remote.devices_action.member_add;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.megafamily.storage.data.entities.device_actions.DataEntityMegaFamilyDevicesResponse;
import ru.quararo.megafamily.storage.repository.repositories.devices_action.MegaFamilyDevicesActionMemberAddRequest;

public interface MegaFamilyDeviceActionsMemberAddRemoteService extends IRemoteService<DataEntityMegaFamilyDevicesResponse, MegaFamilyDevicesActionMemberAddRequest> {
}
