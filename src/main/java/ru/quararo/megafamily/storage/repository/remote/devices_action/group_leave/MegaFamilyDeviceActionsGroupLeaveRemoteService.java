/*
 * Declares the contract for leaving a subscription group: an IRemoteService that takes a
 * MegaFamilyDevicesActionGroupLeaveRequest and yields a DataEntityApiResponse.
 */
package ru.quararo.megafamily.storage.repository.remote.devices_action.group_leave;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.megafamily.storage.repository.repositories.devices_action.MegaFamilyDevicesActionGroupLeaveRequest;

public interface MegaFamilyDeviceActionsGroupLeaveRemoteService extends IRemoteService<DataEntityApiResponse, MegaFamilyDevicesActionGroupLeaveRequest> {
}
