/*
 * Turns stored device info into domain entities, nesting the available-devices part inside the
 * top-level devices info.
 */
package ru.quararo.megafamily.logic.entities.devicesinfo;

import ru.quararo.megafamily.storage.repository.db.entities.devicesinfo.IMegaFamilyDevicesInfoAvailableDevicesPersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.devicesinfo.IMegaFamilyDevicesInfoPersistenceEntity;

public class MegaFamilyDevicesInfoAdapter {

    /**
     * Copies the free device count and the device cost; a null input returns null, so the parent's
     * hasAvailableDevices reports false.
     */
    private EntityMegaFamilyDevicesInfoAvailable parseAvailableDevices(IMegaFamilyDevicesInfoAvailableDevicesPersistenceEntity ipeAvailableDevices) {
        if (ipeAvailableDevices == null) return null;
        return EntityMegaFamilyDevicesInfoAvailable.Builder.anEntityMegaFamilyDevicesInfoAvailable()
                .freeDevices(ipeAvailableDevices.getFreeDevices())
                .deviceCost(ipeAvailableDevices.getDeviceCost())
                .build();
    }

    public EntityMegaFamilyDevicesInfo adapt(IMegaFamilyDevicesInfoPersistenceEntity ipeDevicesInfo) {
        // A null source yields null rather than an empty entity, so callers must check the result
        // for null.
        if (ipeDevicesInfo == null) return null;
        return EntityMegaFamilyDevicesInfo.Builder.anEntityMegaFamilyDevicesInfo()
                .maxDevices(ipeDevicesInfo.getMaxDevices())
                .availableDevices(parseAvailableDevices(ipeDevicesInfo.getAvailableDevices())
                ).build();
    }
}
