/*
 * Declares the contract for deleting a member: an IRemoteService that takes a
 * MegaFamilyDevicesActionMemberDeleteRequest and yields a DataEntityApiResponse.
 */
package ru.quararo.megafamily.storage.repository.remote.devices_action.member_delete;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.megafamily.storage.repository.repositories.devices_action.MegaFamilyDevicesActionMemberDeleteRequest;

public interface MegaFamilyDeviceActionsMemberDeleteRemoteService extends IRemoteService<DataEntityApiResponse, MegaFamilyDevicesActionMemberDeleteRequest> {
}
