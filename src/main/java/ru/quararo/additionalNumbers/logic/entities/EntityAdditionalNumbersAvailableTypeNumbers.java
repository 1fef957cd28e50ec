/*
 * Holds the numbers offered under one type: a single randomNumber and a list of typeNumbers,
 * either of which may be absent.
 */
package ru.quararo.additionalNumbers.logic.entities;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityAdditionalNumbersAvailableTypeNumbers implements Entity {

    /**
     * May be null, so callers check hasRandomNumber before using it.
     */
    private EntityAdditionalNumbersAvailableItem randomNumber;
    private List<EntityAdditionalNumbersAvailableItem> typeNumbers;

    public EntityAdditionalNumbersAvailableItem getRandomNumber() {
        return randomNumber;
    }

    public void setRandomNumber(EntityAdditionalNumbersAvailableItem randomNumber) {
        this.randomNumber = randomNumber;
    }

    public List<EntityAdditionalNumbersAvailableItem> getTypeNumbers() {
        return typeNumbers;
    }

    public void setTypeNumbers(List<EntityAdditionalNumbersAvailableItem> typeNumbers) {
        this.typeNumbers = typeNumbers;
    }


    public boolean hasRandomNumber() {
        return randomNumber != null;
    }

    /**
     * Presence of the list is judged by the Entity helper hasListValue, not by a plain null check
     * as used for randomNumber.
     */
    public boolean hasTypeNumbers() {
        return hasListValue(typeNumbers);
    }

}
