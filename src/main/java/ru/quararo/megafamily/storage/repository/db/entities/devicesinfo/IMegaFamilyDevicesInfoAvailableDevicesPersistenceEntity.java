/*
 * Read-only view of available devices: the device cost as text and the number of free devices.
 */
package ru.quararo.megafamily.storage.repository.db.entities.devicesinfo;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IMegaFamilyDevicesInfoAvailableDevicesPersistenceEntity extends IPersistenceEntity {

    String getDeviceCost();
    int getFreeDevices();
}
