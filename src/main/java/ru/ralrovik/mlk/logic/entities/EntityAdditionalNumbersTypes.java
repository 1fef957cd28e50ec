/*
 * Holds the list of number type details together with an optional conflict. Presence checks use
 * the Entity helper hasListValue for the list and a null test for the conflict. Unlike
 * EntityAdditionalNumbersAvailable, the details are data layer entities and there is no per-type
 * number map.
 */
package ru.ralrovik.mlk.logic.entities;
import ru.quararo.additionalNumbers.logic.entities.EntityAdditionalNumbersConflict;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.additionalNumbers.storage.data.entities.DataEntityAdditionalNumbersTypesDetails;

public class EntityAdditionalNumbersTypes implements Entity {

    /**
     * Holds data layer entities directly rather than logic entities.
     */
    private List<DataEntityAdditionalNumbersTypesDetails> typeDetails;
    private EntityAdditionalNumbersConflict conflict;

    public List<DataEntityAdditionalNumbersTypesDetails> getTypeDetails() {
        return typeDetails;
    }

    public void setTypeDetails(List<DataEntityAdditionalNumbersTypesDetails> typeDetails) {
        this.typeDetails = typeDetails;
    }

    public boolean hasTypeDetails() {
        // Delegates to hasListValue, so the empty-list rule comes from Entity.
        return hasListValue(typeDetails);
    }

    public EntityAdditionalNumbersConflict getConflict() {
        return conflict;
    }

    public void setConflict(EntityAdditionalNumbersConflict conflict) {
        this.conflict = conflict;
    }

    public boolean hasConflict() {
        // A non-null conflict counts as present.
        return conflict != null;
    }
}
