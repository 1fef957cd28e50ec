/*
 * Holds what is offered when adding a number: the type details, an optional conflict and a map of
 * offered numbers per type. The map is checked with an explicit null and size test, and the list
 * with the Entity helper hasListValue. Values are stored by reference with no copying.
 */
package ru.ralrovik.mlk.logic.entities;
import ru.quararo.additionalNumbers.logic.entities.EntityAdditionalNumbersAvailableTypeDetails;
import ru.quararo.additionalNumbers.logic.entities.EntityAdditionalNumbersConflict;

import java.util.List;
import java.util.Map;

import ru.quararo.components.logic.entities.Entity;

public class EntityAdditionalNumbersAvailable implements Entity {

    /**
     * Typed with the additionalNumbers module's type details entity, unlike the data entity list
     * held in EntityAdditionalNumbersTypes.
     */
    private List<EntityAdditionalNumbersAvailableTypeDetails> typeDetails;
    private EntityAdditionalNumbersConflict conflict;
    /**
     * Keyed by a string, with one EntityAdditionalNumbersAvailableTypeNumbers per key.
     */
    private Map<String, EntityAdditionalNumbersAvailableTypeNumbers> typeNumbers;

    public List<EntityAdditionalNumbersAvailableTypeDetails> getTypeDetails() {
        return typeDetails;
    }

    public void setTypeDetails(List<EntityAdditionalNumbersAvailableTypeDetails> typeDetails) {
        this.typeDetails = typeDetails;
    }

    public boolean hasTypeDetails() {
        // Delegates to the Entity helper hasListValue.
        return hasListValue(typeDetails);
    }

    public Map<String, EntityAdditionalNumbersAvailableTypeNumbers> getTypeNumbers() {
        return typeNumbers;
    }

    public void setTypeNumbers(Map<String, EntityAdditionalNumbersAvailableTypeNumbers> typeNumbers) {
        this.typeNumbers = typeNumbers;
    }

    public boolean hasTypeNumbers() {
        // Both null and an empty map count as absent.
        return typeNumbers != null && typeNumbers.size() > 0;
    }

    public EntityAdditionalNumbersConflict getConflict() {
        return conflict;
    }

    public void setConflict(EntityAdditionalNumbersConflict conflict) {
        this.conflict = conflict;
    }

    public boolean hasConflict() {
        // A non-null conflict counts as present, whatever its contents.
        return conflict != null;
    }
}
