/*
 * Reports a success flag with a list of type details and a list of conflicts, reusing the conflict
 * entity of DataEntityAdditionalNumbersAvailable. Both lists are checked through the inherited
 * hasListValue.
 */
package ru.quararo.additionalNumbers.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityAdditionalNumbersTypes extends DataEntityApiResponse {

    /**
     * Set only via setSuccess and independent of whether typeDetails or conflicts hold anything.
     */
    private boolean success;
    private List<DataEntityAdditionalNumbersTypesDetails> typeDetails;
    private List<DataEntityAdditionalNumbersConflict> conflicts;


    public boolean hasTypeDetails() {
        return hasListValue(typeDetails);
    }

    public boolean hasConflicts() {
        return hasListValue(conflicts);
    }

    public boolean isSuccess() {
        return success;
    }

    public List<DataEntityAdditionalNumbersTypesDetails> getTypeDetails() {
        return typeDetails;
    }

    public List<DataEntityAdditionalNumbersConflict> getConflicts() {
        return conflicts;
    }


    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setTypeDetails(List<DataEntityAdditionalNumbersTypesDetails> typeDetails) {
        this.typeDetails = typeDetails;
    }

    public void setConflicts(List<DataEntityAdditionalNumbersConflict> conflicts) {
        this.conflicts = conflicts;
    }
}
