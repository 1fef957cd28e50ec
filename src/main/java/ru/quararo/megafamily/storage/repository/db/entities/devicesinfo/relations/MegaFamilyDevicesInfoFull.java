/*
 * Room relation result that embeds a device info row's columns and loads the available-devices
 * entity whose parent_id matches that row's id column; the relation field holds a single entity
 * rather than a list.
 */
package ru.quararo.megafamily.storage.repository.db.entities.devicesinfo.relations;

import androidx.room.Embedded;
import androidx.room.Relation;

import ru.quararo.megafamily.storage.repository.db.entities.devicesinfo.MegaFamilyDevicesInfoAvailableDevicesPersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.devicesinfo.MegaFamilyDevicesInfoPersistenceEntity;

public class MegaFamilyDevicesInfoFull {

    @Embedded
    public MegaFamilyDevicesInfoPersistenceEntity persistenceEntity;

    @Relation(parentColumn = "id", entityColumn = "parent_id", entity = MegaFamilyDevicesInfoAvailableDevicesPersistenceEntity.class)
    public MegaFamilyDevicesInfoAvailableDevicesPersistenceEntity availableDevices;
}
