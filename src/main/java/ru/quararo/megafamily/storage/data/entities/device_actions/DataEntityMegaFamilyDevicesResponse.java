/*
 * Response entity for device actions that carries an optional list of conflicts.
 */
package ru.quararo.megafamily.storage.data.entities.device_actions;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityMegaFamilyDevicesResponse extends DataEntityApiResponse {

    private List<DataEntityMegaFamilyDevicesConflict> conflicts;

    public List<DataEntityMegaFamilyDevicesConflict> getConflicts() {
        return conflicts;
    }

    /**
     * This is only a null check, so a set but empty list still returns true and iterating it
     * yields no items.
     */
    public boolean hasConflicts() {
        return conflicts != null;
    }

    public void setConflicts(List<DataEntityMegaFamilyDevicesConflict> conflicts) {
        this.conflicts = conflicts;
    }
}
