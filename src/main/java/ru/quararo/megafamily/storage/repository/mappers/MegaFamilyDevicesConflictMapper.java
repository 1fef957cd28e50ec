/*
 * Turns a device action network response into a list of conflict records, one for each network
 * conflict, copying code, type, message and conflict type through the entity builder. Both device
 * action mappers delegate to this single method.
 */
package ru.quararo.megafamily.storage.repository.mappers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.megafamily.storage.data.entities.device_actions.DataEntityMegaFamilyDevicesConflict;
import ru.quararo.megafamily.storage.data.entities.device_actions.DataEntityMegaFamilyDevicesResponse;
import ru.quararo.megafamily.storage.repository.db.entities.devices_action.MegaFamilyDevicesConflict;

public class MegaFamilyDevicesConflictMapper {


    @Inject
    public MegaFamilyDevicesConflictMapper() {
    }

    public List<MegaFamilyDevicesConflict> mapNetworkToDb(DataEntityMegaFamilyDevicesResponse networkData) {
        // Null, not an empty list, stands for a missing response or one without conflicts, so
        // callers must check for null before iterating.
        if (networkData == null || !networkData.hasConflicts()) {
            return null;
        }
        List<MegaFamilyDevicesConflict> result = new ArrayList<>();
        // Entries keep the order of getConflicts, and each entry is read without a null check.
        for (DataEntityMegaFamilyDevicesConflict networkEntity : networkData.getConflicts()) {
            MegaFamilyDevicesConflict persistenceEntity =  MegaFamilyDevicesConflict.Builder.anMegaFamilyDevicesConflict()
                    .code(networkEntity.getCode())
                    .type(networkEntity.getType())
                    .message(networkEntity.getMessage())
                    .conflictType(networkEntity.getConflictType())
                    .build();
            result.add(persistenceEntity);
        }
        return result;
    }
}
