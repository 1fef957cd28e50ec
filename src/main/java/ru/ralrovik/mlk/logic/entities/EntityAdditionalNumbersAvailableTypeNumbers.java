/*
 * Holds the numbers offered for one type: a list of candidates plus one random number held apart
 * from it. Presence checks use the Entity helper hasListValue for the list and a null test for the
 * random number. Nothing here links the random number to the list.
 */
package ru.ralrovik.mlk.logic.entities;
import ru.quararo.additionalNumbers.logic.entities.EntityAdditionalNumbersAvailableItem;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityAdditionalNumbersAvailableTypeNumbers implements Entity {

    /**
     * Shares a name with the map in EntityAdditionalNumbersAvailable but is a plain list of items.
     */
    private List<EntityAdditionalNumbersAvailableItem> typeNumbers;
    /**
     * Held apart from the list, so it may or may not also appear in typeNumbers.
     */
    private EntityAdditionalNumbersAvailableItem randomNumber;

    public EntityAdditionalNumbersAvailableItem getRandomNumber() {
        return randomNumber;
    }

    public void setRandomNumber(EntityAdditionalNumbersAvailableItem randomNumber) {
        this.randomNumber = randomNumber;
    }

    public boolean hasRandomNumber() {
        // A null check only.
        return randomNumber != null;
    }

    public List<EntityAdditionalNumbersAvailableItem> getTypeNumbers() {
        return typeNumbers;
    }

    public void setTypeNumbers(List<EntityAdditionalNumbersAvailableItem> typeNumbers) {
        this.typeNumbers = typeNumbers;
    }

    public boolean hasTypeNumbers() {
        // Delegates to hasListValue, so the rule for an empty list comes from Entity.
        return hasListValue(typeNumbers);
    }
}
