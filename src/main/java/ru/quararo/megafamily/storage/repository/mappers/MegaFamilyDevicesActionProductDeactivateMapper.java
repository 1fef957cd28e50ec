/*
 * Adapts the shared device conflict mapper to the product-deactivate request: it fills the
 * DataSourceMapper slot typed by MegaFamilyDevicesActionProductDeactivateRequest and passes each
 * network response straight to the injected conflict mapper, adding no logic of its own.
 */
package ru.quararo.megafamily.storage.repository.mappers;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.quararo.megafamily.storage.data.entities.device_actions.DataEntityMegaFamilyDevicesResponse;
import ru.quararo.megafamily.storage.repository.db.entities.devices_action.MegaFamilyDevicesConflict;
import ru.quararo.megafamily.storage.repository.repositories.devices_action.MegaFamilyDevicesActionProductDeactivateRequest;

public class MegaFamilyDevicesActionProductDeactivateMapper extends DataSourceMapper<List<MegaFamilyDevicesConflict>, DataEntityMegaFamilyDevicesResponse, MegaFamilyDevicesActionProductDeactivateRequest> {

    private final MegaFamilyDevicesConflictMapper devicesConflictMapper;

    @Inject
    public MegaFamilyDevicesActionProductDeactivateMapper(MegaFamilyDevicesConflictMapper devicesConflictMapper){
        this.devicesConflictMapper = devicesConflictMapper;
    }

    @Override
    public List<MegaFamilyDevicesConflict> mapNetworkToDb(DataEntityMegaFamilyDevicesResponse networkData) {
        // Result is null when the response is null or reports no conflicts; otherwise it holds one
        // conflict per network entry, in the order received.
        return this.devicesConflictMapper.mapNetworkToDb(networkData);
    }
}
