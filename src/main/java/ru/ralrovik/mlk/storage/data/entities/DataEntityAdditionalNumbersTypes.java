/*
 * Holds a types response with a success flag, a list of type details and a list of conflicts; both
 * lists have presence checks through the inherited hasListValue helper.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.additionalNumbers.storage.data.entities.DataEntityAdditionalNumbersTypesDetails;
import ru.quararo.additionalNumbers.storage.data.entities.DataEntityAdditionalNumbersConflict;

public class DataEntityAdditionalNumbersTypes extends DataEntityApiResponse {

    /**
     * Primitive, so it reads false until setSuccess(true) is called, and it has no presence check
     * like the lists do.
     */
    private boolean success;
    private List<DataEntityAdditionalNumbersTypesDetails> typeDetails;
    /**
     * The element type is the imported ru.quararo conflict class, not a type from this package.
     */
    private List<DataEntityAdditionalNumbersConflict> conflicts;

    public boolean isSuccess() { return success; }
    public void setSuccess(boolean success) { this.success = success; }

    public List<DataEntityAdditionalNumbersTypesDetails> getTypeDetails() { return typeDetails; }
    public void setTypeDetails(List<DataEntityAdditionalNumbersTypesDetails> typeDetails) { this.typeDetails = typeDetails; }
    public boolean hasTypeDetails() { return hasListValue(typeDetails); }

    public List<DataEntityAdditionalNumbersConflict> getConflicts() { return conflicts; }
    public void setConflicts(List<DataEntityAdditionalNumbersConflict> conflicts) { this.conflicts = conflicts; }
    public boolean hasConflicts() { return hasListValue(conflicts); }

}
