/*
 * Fixes the generic types of the remote-service contract for product deactivation, so callers pass
 * a MegaFamilyDevicesActionProductDeactivateRequest and get back a
 * DataEntityMegaFamilyDevicesResponse.
 */
package ru.quararo.megafamily.storage.repository.remote.devices_action.product_deactivate;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.megafamily.storage.data.entities.device_actions.DataEntityMegaFamilyDevicesResponse;
import ru.quararo.megafamily.storage.repository.repositories.devices_action.MegaFamilyDevicesActionProductDeactivateRequest;

public interface MegaFamilyDeviceActionsProductDeactivateRemoteService extends IRemoteService<DataEntityMegaFamilyDevicesResponse, MegaFamilyDevicesActionProductDeactivateRequest> {
}
