/*
 * Declares the contract for editing a member: an IRemoteService that takes a
 * MegaFamilyDevicesActionMemberEditRequest and yields a DataEntityApiResponse.
 */
package ru.quararo.megafamily.storage.repository.remote.devices_action.member_edit;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.megafamily.storage.repository.repositories.devices_action.MegaFamilyDevicesActionMemberEditRequest;

public interface MegaFamilyDeviceActionsMemberEditRemoteService extends IRemoteService<DataEntityApiResponse, MegaFamilyDevicesActionMemberEditRequest> {
}
