/*
 * Result of a personal-data update request: the base API response plus any conflicts reported for
 * the end user, typed from the personal-data package.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.personalData.storage.entities.DataEntityPersonalDataUpdateConflict;

public class DataEntityPersonalDataUpdateResult extends DataEntityApiResponse {

    private List<DataEntityPersonalDataUpdateConflict> endUserConflicts;

    public List<DataEntityPersonalDataUpdateConflict> getEndUserConflicts() {
        return endUserConflicts;
    }

    public void setEndUserConflicts(List<DataEntityPersonalDataUpdateConflict> endUserConflicts) {
        this.endUserConflicts = endUserConflicts;
    }

    /**
     * Uses the inherited list helper rather than a null test, so check it before iterating
     * getEndUserConflicts.
     */
    public boolean hasEndUserConflicts() {
        return hasListValue(endUserConflicts);
    }
}
