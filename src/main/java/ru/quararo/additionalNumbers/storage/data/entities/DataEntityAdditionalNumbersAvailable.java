/*
 * Pairs the offers that can be added with the conflicts, both on a DataEntityApiResponse; callers
 * test each list with its has* method, which defers to the inherited hasListValue, before reading
 * it.
 */
package ru.quararo.additionalNumbers.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityAdditionalNumbersAvailable extends DataEntityApiResponse {

    private List<DataEntityAdditionalNumbersAvailableForAdd> availableForAdd;
    private List<DataEntityAdditionalNumbersConflict> conflicts;


    /**
     * Either list may be unset, so check this before iterating getAvailableForAdd.
     */
    public boolean hasAvailableForAdd() {
        return hasListValue(availableForAdd);
    }

    public boolean hasConflicts() {
        return hasListValue(conflicts);
    }

    public List<DataEntityAdditionalNumbersAvailableForAdd> getAvailableForAdd() {
        return availableForAdd;
    }

    public List<DataEntityAdditionalNumbersConflict> getConflicts() {
        return conflicts;
    }


    public void setAvailableForAdd(List<DataEntityAdditionalNumbersAvailableForAdd> availableForAdd) {
        this.availableForAdd = availableForAdd;
    }

    public void setConflicts(List<DataEntityAdditionalNumbersConflict> conflicts) {
        this.conflicts = conflicts;
    }
}
