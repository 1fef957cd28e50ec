/*
 * Response that wraps a list of family conflicts. Unlike DataEntityChangeLimitResult, this list
 * can be replaced through setConflicts.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityFamilyConflicts extends DataEntityApiResponse {

    private List<DataEntityFamilyConflict> conflicts;

    public List<DataEntityFamilyConflict> getConflicts() {
        return conflicts;
    }

    public boolean hasConflicts() {
        // hasListValue is inherited, so what counts as present for this list is decided in the
        // base class.
        return hasListValue(conflicts);
    }

    public void setConflicts(List<DataEntityFamilyConflict> conflicts) {
        this.conflicts = conflicts;
    }
}
