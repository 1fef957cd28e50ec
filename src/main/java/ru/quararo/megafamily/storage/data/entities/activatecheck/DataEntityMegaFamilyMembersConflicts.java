/*
 * Response entity that reports conflicts at two levels. One is a flat list of device conflicts;
 * the other is a list of per-member entries, each wrapping its own device conflicts. Either list
 * may be null, so check hasConflicts and hasMembersConflicts before reading the matching getter.
 */
package ru.quararo.megafamily.storage.data.entities.activatecheck;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.megafamily.storage.data.entities.device_actions.DataEntityMegaFamilyDevicesConflict;

public class DataEntityMegaFamilyMembersConflicts extends DataEntityApiResponse {

    private List<DataEntityMegaFamilyDevicesConflict> conflicts;
    private List<DataEntityMegaFamilyMembersConflict> membersConflicts;

    public List<DataEntityMegaFamilyDevicesConflict> getConflicts() {
        return conflicts;
    }

    public List<DataEntityMegaFamilyMembersConflict> getMembersConflicts() {
        return membersConflicts;
    }

    public boolean hasConflicts() {
        return hasListValue(conflicts);
    }

    public boolean hasMembersConflicts() {
        return hasListValue(membersConflicts);
    }

    public void setConflicts(List<DataEntityMegaFamilyDevicesConflict> conflicts) {
        this.conflicts = conflicts;
    }

    /**
     * The parameter is named conflicts, but it fills membersConflicts, not the conflicts field.
     */
    public void setMembersConflicts(List<DataEntityMegaFamilyMembersConflict> conflicts) {
        this.membersConflicts = conflicts;
    }
}
