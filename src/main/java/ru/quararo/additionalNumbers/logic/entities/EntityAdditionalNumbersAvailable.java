/*
 * Groups the result of an availability lookup: an optional conflict, a list of type details and a
 * map from a String key to numbers for that key. Each part can be absent, and the has* methods
 * report whether it is present.
 */
package ru.quararo.additionalNumbers.logic.entities;

import java.util.List;
import java.util.Map;

import ru.quararo.components.logic.entities.Entity;

public class EntityAdditionalNumbersAvailable implements Entity {

    /**
     * Null when there is no conflict, which hasConflict reports.
     */
    private EntityAdditionalNumbersConflict conflict;
    private List<EntityAdditionalNumbersAvailableTypeDetails> typeDetails;
    /**
     * Keyed by String. Lookups return null for keys that are absent.
     */
    private Map<String, EntityAdditionalNumbersAvailableTypeNumbers> typeNumbers;

    public boolean hasConflict() {
        return conflict != null;
    }

    public EntityAdditionalNumbersConflict getConflict() {
        return conflict;
    }

    public void setConflict(EntityAdditionalNumbersConflict conflict) {
        this.conflict = conflict;
    }

    public List<EntityAdditionalNumbersAvailableTypeDetails> getTypeDetails() {
        return typeDetails;
    }

    public void setTypeDetails(List<EntityAdditionalNumbersAvailableTypeDetails> typeDetails) {
        this.typeDetails = typeDetails;
    }

    public Map<String, EntityAdditionalNumbersAvailableTypeNumbers> getTypeNumbers() {
        return typeNumbers;
    }

    public void setTypeNumbers(Map<String, EntityAdditionalNumbersAvailableTypeNumbers> typeNumbers) {
        this.typeNumbers = typeNumbers;
    }


    public boolean hasTypeDetails() {
        return hasListValue(typeDetails);
    }

    /**
     * Checks the map directly. It is true only when the map is non-null and holds at least one
     * entry, so an empty map counts as absent just like null.
     */
    public boolean hasTypeNumbers() {
        return typeNumbers != null && typeNumbers.size() > 0;
    }

}
