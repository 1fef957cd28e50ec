/*
 * Data holder for an optional conflict and a list of type details, each with a getter, a setter
 * and a presence check. hasConflict is true whenever a conflict object is set. hasTypeDetails
 * passes the list to hasListValue from the Entity interface it implements.
 */
package ru.quararo.additionalNumbers.logic.entities;

import java.util.List;

import ru.quararo.additionalNumbers.storage.data.entities.DataEntityAdditionalNumbersTypesDetails;
import ru.quararo.components.logic.entities.Entity;

public class EntityAdditionalNumbersTypes implements Entity {

    private EntityAdditionalNumbersConflict conflict;
    private List<DataEntityAdditionalNumbersTypesDetails> typeDetails;

    public EntityAdditionalNumbersConflict getConflict() {
        return conflict;
    }

    public List<DataEntityAdditionalNumbersTypesDetails> getTypeDetails() {
        return typeDetails;
    }

    public boolean hasConflict() {
        return conflict != null;
    }

    public boolean hasTypeDetails() {
        return hasListValue(typeDetails);
    }

    public void setConflict(EntityAdditionalNumbersConflict conflict) {
        this.conflict = conflict;
    }

    public void setTypeDetails(List<DataEntityAdditionalNumbersTypesDetails> typeDetails) {
        this.typeDetails = typeDetails;
    }
}
