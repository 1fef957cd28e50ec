/*
 * Read-only view of device info: the maximum device count plus a nested available-devices entity.
 */
package ru.quararo.megafamily.storage.repository.db.entities.devicesinfo;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IMegaFamilyDevicesInfoPersistenceEntity extends IPersistenceEntity {

    IMegaFamilyDevicesInfoAvailableDevicesPersistenceEntity getAvailableDevices();
    int getMaxDevices();
}
