/*
 * Carries two lists from one response, entries that can be added and conflicts, each with a
 * getter, a setter and a presence check through the inherited hasListValue helper.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.additionalNumbers.storage.data.entities.DataEntityAdditionalNumbersAvailableForAdd;
import ru.quararo.additionalNumbers.storage.data.entities.DataEntityAdditionalNumbersConflict;

public class DataEntityAdditionalNumbersAvailable extends DataEntityApiResponse {

    /**
     * The element type comes from the imported ru.quararo class, which takes precedence over any
     * same-named class in this package.
     */
    private List<DataEntityAdditionalNumbersAvailableForAdd> availableForAdd;

    /**
     * Set and read independently of availableForAdd, so both lists may be present at once.
     */
    private List<DataEntityAdditionalNumbersConflict> conflicts;

    public List<DataEntityAdditionalNumbersAvailableForAdd> getAvailableForAdd() { return availableForAdd; }
    public void setAvailableForAdd(List<DataEntityAdditionalNumbersAvailableForAdd> availableForAdd) { this.availableForAdd = availableForAdd; }
    public boolean hasAvailableForAdd() { return hasListValue(availableForAdd); }

    public List<DataEntityAdditionalNumbersConflict> getConflicts() { return conflicts; }
    public void setConflicts(List<DataEntityAdditionalNumbersConflict> conflicts) { this.conflicts = conflicts; }
    public boolean hasConflicts() { return hasListValue(conflicts); }

}
