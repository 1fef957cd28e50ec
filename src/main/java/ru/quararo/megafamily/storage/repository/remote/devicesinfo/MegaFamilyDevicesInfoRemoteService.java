/*
 * Fixes the remote-service contract for loading devices info: a plain LoadDataRequest goes in and
 * a DataEntityMegaFamilyDevicesInfo comes out.
 */
package ru.quararo.megafamily.storage.repository.remote.devicesinfo;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.megafamily.storage.data.entities.devicesinfo.DataEntityMegaFamilyDevicesInfo;

public interface MegaFamilyDevicesInfoRemoteService extends IRemoteService<DataEntityMegaFamilyDevicesInfo, LoadDataRequest> {
}
