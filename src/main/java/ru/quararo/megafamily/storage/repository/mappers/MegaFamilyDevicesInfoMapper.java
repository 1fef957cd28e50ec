/*
 * Maps a devices info network entity to its persistence entity. mapNetworkToDb copies the maximum
 * device count and hands the nested available devices block to a private helper, which copies the
 * free device count and the device cost. The request type is the generic LoadDataRequest.
 */
package ru.quararo.megafamily.storage.repository.mappers;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.quararo.megafamily.storage.data.entities.devicesinfo.DataEntityMegaFamilyDevicesInfo;
import ru.quararo.megafamily.storage.data.entities.devicesinfo.DataEntityMegaFamilyDevicesInfoAvailableDevices;
import ru.quararo.megafamily.storage.repository.db.entities.devicesinfo.MegaFamilyDevicesInfoAvailableDevicesPersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.devicesinfo.MegaFamilyDevicesInfoPersistenceEntity;

public class MegaFamilyDevicesInfoMapper
        extends DataSourceMapper<MegaFamilyDevicesInfoPersistenceEntity, DataEntityMegaFamilyDevicesInfo, LoadDataRequest> {

    @Inject
    public MegaFamilyDevicesInfoMapper() {
    }

    /**
     * Called only from mapNetworkToDb after its null check, so networkData is never null here.
     */
    private MegaFamilyDevicesInfoAvailableDevicesPersistenceEntity mapAvailableDevices(DataEntityMegaFamilyDevicesInfo networkData) {
        DataEntityMegaFamilyDevicesInfoAvailableDevices networkEntity = networkData.getAvailableDevices();
        // A missing available devices block leaves a null field on the result, not an entity with
        // default values.
        if (networkEntity == null) {
            return null;
        }
        return  MegaFamilyDevicesInfoAvailableDevicesPersistenceEntity.Builder.anMegaFamilyDevicesInfoAvailableDevicesPersistenceEntity()
                .freeDevices(networkEntity.getFreeDevices())
                .deviceCost(networkEntity.getDeviceCost())
                .build();
    }

    @Override
    public MegaFamilyDevicesInfoPersistenceEntity mapNetworkToDb(DataEntityMegaFamilyDevicesInfo networkData) {
        // Null input gives null rather than an entity with a maximum device count and no available
        // devices block.
        if (networkData == null) {
            return null;
        }
        return MegaFamilyDevicesInfoPersistenceEntity.Builder.anMegaFamilyDevicesInfoPersistenceEntity()
                .maxDevices(networkData.getMaxDevices())
                .availableDevices(mapAvailableDevices(networkData))
                .build();
    }
}
