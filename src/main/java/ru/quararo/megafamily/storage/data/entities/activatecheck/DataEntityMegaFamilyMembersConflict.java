/*
 * Wraps one list of device conflicts; DataEntityMegaFamilyMembersConflicts collects these under
 * its membersConflicts field.
 */
package ru.quararo.megafamily.storage.data.entities.activatecheck;

import java.util.List;

import ru.quararo.megafamily.storage.data.entities.device_actions.DataEntityMegaFamilyDevicesConflict;
import ru.zenbeno.data.core.BaseEntity;

public class DataEntityMegaFamilyMembersConflict extends BaseEntity {

    private List<DataEntityMegaFamilyDevicesConflict> conflicts;

    /**
     * Returns the stored list itself, which stays null unless setConflicts has been given a value,
     * so check hasConflicts before iterating.
     */
    public List<DataEntityMegaFamilyDevicesConflict> getConflicts() {
        return conflicts;
    }

    public boolean hasConflicts() {
        return hasListValue(conflicts);
    }

    public void setConflicts(List<DataEntityMegaFamilyDevicesConflict> conflicts) {
        this.conflicts = conflicts;
    }
}
